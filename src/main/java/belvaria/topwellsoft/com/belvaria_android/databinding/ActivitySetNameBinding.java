/*
 * Binds the activity_set_name layout: a LinearLayout root with an ImageView btnDel and an EditText
 * etName. Both inflate overloads create the root and pass it to bind, which finds the two children
 * by ID in order and throws if either is absent. Only a holder with both fields set is ever
 * returned.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivitySetNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final EditText etName;

  private ActivitySetNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDel,
      @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets its LayoutParams apply to the root without
    // attaching it; the addView below attaches only on request and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.activity_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is then reported.
    int id;
    missingId: {
      // btn_del is checked first, so when both views are absent only btn_del is named in the
      // exception, because the block breaks at the first null.
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivitySetNameBinding((LinearLayout) rootView, btnDel, etName);
    }
    // getResourceName turns the int ID into a readable "package:type/entry" string for the
    // message; the exception is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
