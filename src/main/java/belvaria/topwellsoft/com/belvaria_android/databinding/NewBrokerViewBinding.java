/*
 * Gives typed references to the root LinearLayout, a RecyclerView (rlDy) and a TextView (tvMore)
 * of a new_broker_view tree. inflate always routes through bind, so a binding exists only once
 * both children have been found. A caller holding an already inflated tree can call bind directly.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

/**
 * Binding for new_broker_view (NewBrokerView): the "more" link and the broker list.
 */
public final class NewBrokerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlDy;

  @NonNull
  public final TextView tvMore;

  private NewBrokerViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlDy,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rlDy = rlDy;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBrokerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams; whatever
    // container adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBrokerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.new_broker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBrokerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.rl_dy;
      // The assignment casts the lookup, so a view with id rl_dy that is not a RecyclerView throws
      // ClassCastException here instead of the missing-view exception.
      RecyclerView rlDy = ViewBindings.findChildViewById(rootView, id);
      if (rlDy == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewBrokerViewBinding((LinearLayout) rootView, rlDy, tvMore);
    }
    // id holds the last id tried, so the message ends with id/rl_dy or id/tv_more, matching the
    // check that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
