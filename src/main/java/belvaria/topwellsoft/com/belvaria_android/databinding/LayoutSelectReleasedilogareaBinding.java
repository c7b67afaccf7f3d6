/*
 * Holds typed references to the submit button and ReleaseDropdownColumnView of the
 * layout_select_releasedilogarea layout. inflate creates the view tree and passes its root to
 * bind, and bind can also be called on a root built elsewhere. In both cases a missing child ends
 * in a NullPointerException naming that child, rather than a binding with null fields.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.release.dropdown.ReleaseDropdownColumnView;

public final class LayoutSelectReleasedilogareaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSubmit;

  public final ReleaseDropdownColumnView lvRegion;

  private LayoutSelectReleasedilogareaBinding(LinearLayout rootView, Button btnSubmit,
      ReleaseDropdownColumnView lvRegion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lvRegion = lvRegion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSelectReleasedilogareaBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  public static LayoutSelectReleasedilogareaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_releasedilogarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSelectReleasedilogareaBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lvRegion;
      ReleaseDropdownColumnView lvRegion = ViewBindings.findChildViewById(rootView, id);
      if (lvRegion == null) {
        break missingId;
      }

      return new LayoutSelectReleasedilogareaBinding((LinearLayout) rootView, btnSubmit, lvRegion);
    }
    // getResourceName turns the numeric id left in id into its resource name, so the message shows
    // the id declared in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
