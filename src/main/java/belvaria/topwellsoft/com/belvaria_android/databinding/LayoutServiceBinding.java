/*
 * Wraps the layout_service layout, whose cancel, email and phone entries are typed as TextView, in
 * an object with one public field per entry. Instances come only from bind, which the inflate
 * methods call after building the view tree. The private constructor just stores the references it
 * is handed.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LayoutServiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The btn_cancel element must be a TextView or a subclass, or assigning the lookup result fails
   * with ClassCastException.
   */
  public final TextView btnCancel;

  public final TextView btnEmail;

  public final TextView btnPhone;

  private LayoutServiceBinding(LinearLayout rootView, TextView btnCancel, TextView btnEmail,
      TextView btnPhone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEmail = btnEmail;
    this.btnPhone = btnPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutServiceBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_email;
      TextView btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      TextView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null views, and the root must be
      // a LinearLayout for the cast to succeed.
      return new LayoutServiceBinding((LinearLayout) rootView, btnCancel, btnEmail, btnPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
