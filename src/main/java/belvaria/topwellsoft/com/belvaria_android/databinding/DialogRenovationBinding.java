/*
 * Binds the dialog_renovation layout: a RelativeLayout root, exposed both as getRoot() and as
 * parent, plus four TextViews tvHaohua, tvJing, tvMaopi and tvPutong. The inflate overloads
 * inflate without attaching, optionally add the view to the parent, then call bind. bind looks the
 * four ids up in that order and throws a NullPointerException naming the first one not found.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class DialogRenovationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvHaohua;

  @NonNull
  public final TextView tvJing;

  @NonNull
  public final TextView tvMaopi;

  @NonNull
  public final TextView tvPutong;

  private DialogRenovationBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parent,
      @NonNull TextView tvHaohua, @NonNull TextView tvJing, @NonNull TextView tvMaopi,
      @NonNull TextView tvPutong) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvHaohua = tvHaohua;
    this.tvJing = tvJing;
    this.tvMaopi = tvMaopi;
    this.tvPutong = tvPutong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenovationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_renovation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenovationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException before any id is checked. id is still unassigned at that point, but
      // nothing on that path reads it.
      RelativeLayout parent = (RelativeLayout) rootView;

      // If tv_haohua is found but tv_jing is not, id holds R.id.tv_jing at the break and the
      // message names tv_jing.
      id = R.id.tv_haohua;
      TextView tvHaohua = ViewBindings.findChildViewById(rootView, id);
      if (tvHaohua == null) {
        break missingId;
      }

      id = R.id.tv_jing;
      TextView tvJing = ViewBindings.findChildViewById(rootView, id);
      if (tvJing == null) {
        break missingId;
      }

      id = R.id.tv_maopi;
      TextView tvMaopi = ViewBindings.findChildViewById(rootView, id);
      if (tvMaopi == null) {
        break missingId;
      }

      id = R.id.tv_putong;
      TextView tvPutong = ViewBindings.findChildViewById(rootView, id);
      if (tvPutong == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once as parent.
      return new DialogRenovationBinding((RelativeLayout) rootView, parent, tvHaohua, tvJing,
          tvMaopi, tvPutong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
