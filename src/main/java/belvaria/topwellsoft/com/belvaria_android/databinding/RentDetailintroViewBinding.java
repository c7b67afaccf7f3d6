/*
 * Binds the rent_detailintro_view layout, a LinearLayout root with a button, a RecyclerView and a
 * text view, to typed final fields. inflate creates the view tree and passes it to bind. bind
 * checks btn_more, rl_support and tv_miaoshu in that order and throws a NullPointerException
 * naming the first that is absent.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class RentDetailintroViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final RecyclerView rlSupport;

  /**
   * Looked up under the tv_miaoshu ID and typed as TextView; a view with that ID of another type
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView tvMiaoshu;

  private RentDetailintroViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull RecyclerView rlSupport, @NonNull TextView tvMiaoshu) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.rlSupport = rlSupport;
    this.tvMiaoshu = tvMiaoshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentDetailintroViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent must stay false here; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentDetailintroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_detailintro_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentDetailintroViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.rl_support;
      RecyclerView rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu;
      TextView tvMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshu == null) {
        break missingId;
      }

      // The root cast happens last, after all three children are found, so a missing child is
      // reported before a wrong root type.
      return new RentDetailintroViewBinding((LinearLayout) rootView, btnMore, rlSupport, tvMiaoshu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
