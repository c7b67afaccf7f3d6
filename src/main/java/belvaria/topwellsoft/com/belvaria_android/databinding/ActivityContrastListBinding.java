/*
 * Holds typed references to the activity_contrast_list layout: two Buttons, an ImageView, a
 * SwipeRecyclerView from an imported library and the app's RecyclerRefreshLayout, under a
 * LinearLayout root. Both inflate overloads inflate the layout and then delegate to bind. Bind
 * resolves all five children by id and returns the holder, or throws a NullPointerException naming
 * the first absent one.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityContrastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnContrast;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as SwipeRecyclerView, so the view found under R.id.recyclerView in this layout must be
   * that class for the assignment in bind to hold.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RecyclerRefreshLayout srlValue;

  private ActivityContrastListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnContrast, @NonNull ImageView ivBack,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlValue) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnContrast = btnContrast;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.srlValue = srlValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContrastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root element are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContrastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does that when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contrast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContrastListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches btn_add, btn_contrast, iv_back, recyclerView, then srl_value, and stops at the
    // first null. For example, if btn_contrast is absent, id still holds R.id.btn_contrast and the
    // last three lookups are skipped.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_contrast;
      Button btnContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_value;
      RecyclerRefreshLayout srlValue = ViewBindings.findChildViewById(rootView, id);
      if (srlValue == null) {
        break missingId;
      }

      return new ActivityContrastListBinding((LinearLayout) rootView, btnAdd, btnContrast, ivBack,
          recyclerView, srlValue);
    }
    // Converts the failing id to its package:id/entry name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
