/*
 * Binds the second_detailhigh_view layout: three TextViews, tvMiaoshu, tvXintai and tvmessage,
 * under a LinearLayout root. inflate creates the tree and bind resolves the three ids in order,
 * constructing the binding only if all are found. Otherwise it throws NullPointerException naming
 * the first id that was missing.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class SecondDetailhighViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvXintai;

  @NonNull
  public final TextView tvmessage;

  private SecondDetailhighViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMiaoshu,
      @NonNull TextView tvXintai, @NonNull TextView tvmessage) {
    this.rootView = rootView;
    this.tvMiaoshu = tvMiaoshu;
    this.tvXintai = tvXintai;
    this.tvmessage = tvmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondDetailhighViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; nothing is attached, and the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondDetailhighViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the returned view stays the layout root that
    // bind casts.
    View root = inflater.inflate(R.layout.second_detailhigh_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondDetailhighViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_miaoshu;
      TextView tvMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_xintai;
      TextView tvXintai = ViewBindings.findChildViewById(rootView, id);
      if (tvXintai == null) {
        break missingId;
      }

      // The id is tvmessage exactly, with no underscore, unlike the other two ids.
      id = R.id.tvmessage;
      TextView tvmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvmessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new SecondDetailhighViewBinding((LinearLayout) rootView, tvMiaoshu, tvXintai,
          tvmessage);
    }
    // Uses the resource name, such as package:id/tv_xintai, so the error identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
