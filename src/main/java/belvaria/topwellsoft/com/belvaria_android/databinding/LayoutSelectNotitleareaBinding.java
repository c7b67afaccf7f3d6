/*
 * Wraps the layout_select_notitlearea layout in a typed holder that exposes its submit button and
 * its ReleaseDropdownColumnView. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id and throws as soon as one is absent.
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

public final class LayoutSelectNotitleareaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSubmit;

  public final ReleaseDropdownColumnView lvRegion;

  private LayoutSelectNotitleareaBinding(LinearLayout rootView, Button btnSubmit,
      ReleaseDropdownColumnView lvRegion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lvRegion = lvRegion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSelectNotitleareaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it can supply layout parameters
   * without adding the view. Attachment happens afterwards only when attachToParent is true, so
   * parent must not be null in that case.
   */
  public static LayoutSelectNotitleareaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_notitlearea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSelectNotitleareaBinding bind(View rootView) {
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

      return new LayoutSelectNotitleareaBinding((LinearLayout) rootView, btnSubmit, lvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
