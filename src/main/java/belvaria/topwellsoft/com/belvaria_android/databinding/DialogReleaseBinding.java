/*
 * Binds the dialog_release layout, whose RelativeLayout root holds an ll_drop LinearLayout; the
 * root, llDrop and a parent field are the exposed views. Both inflate forms feed bind, which makes
 * one id lookup and throws a NullPointerException naming ll_drop when it is absent.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class DialogReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDrop;

  /**
   * Not looked up by id; bind sets it to the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout parent;

  private DialogReleaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDrop,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.llDrop = llDrop;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseBinding bind(@NonNull View rootView) {
    int id;
    // ll_drop is the only id checked, so it is the only name the error message can report.
    missingId: {
      id = R.id.ll_drop;
      LinearLayout llDrop = ViewBindings.findChildViewById(rootView, id);
      if (llDrop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new DialogReleaseBinding((RelativeLayout) rootView, llDrop, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
