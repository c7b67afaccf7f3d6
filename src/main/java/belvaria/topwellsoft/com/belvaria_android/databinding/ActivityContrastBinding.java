/*
 * Holds typed references to the activity_contrast layout: an ImageView and the app's VHTableView
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass it to bind, which
 * finds both children by id and returns the holder, or throws naming the first missing view.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.vhtableview.VHTableView;

public final class ActivityContrastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VHTableView vhtTable;

  private ActivityContrastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull VHTableView vhtTable) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vhtTable = vhtTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root with addView only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContrastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_back is searched first. If it is missing, vht_table is never looked up and id keeps
    // R.id.iv_back for the message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vht_table;
      VHTableView vhtTable = ViewBindings.findChildViewById(rootView, id);
      if (vhtTable == null) {
        break missingId;
      }

      return new ActivityContrastBinding((LinearLayout) rootView, ivBack, vhtTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
