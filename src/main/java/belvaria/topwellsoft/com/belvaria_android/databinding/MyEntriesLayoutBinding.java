/*
 * Wraps the my_entries_layout layout: a LinearLayout root with four required LinearLayout
 * children, btn_calculator, btn_qualification, btn_service and btn_setting. inflate creates the
 * tree and passes its root to bind, which finds the four children in that order. bind returns a
 * binding holding all of them, or throws NullPointerException naming the first one it cannot find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class MyEntriesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the btn prefix, this field and the three after it are typed LinearLayout. The matching
   * views in the layout must be LinearLayouts or subclasses, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCalculator;

  @NonNull
  public final LinearLayout btnQualification;

  @NonNull
  public final LinearLayout btnService;

  @NonNull
  public final LinearLayout btnSetting;

  private MyEntriesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCalculator, @NonNull LinearLayout btnQualification,
      @NonNull LinearLayout btnService, @NonNull LinearLayout btnSetting) {
    this.rootView = rootView;
    this.btnCalculator = btnCalculator;
    this.btnQualification = btnQualification;
    this.btnService = btnService;
    this.btnSetting = btnSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEntriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEntriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_entries_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEntriesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. If btn_service is the first absent view,
      // btn_calculator and btn_qualification are found, id becomes R.id.btn_service, and the error
      // names btn_service without btn_setting being searched.
      id = R.id.btn_calculator;
      LinearLayout btnCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculator == null) {
        break missingId;
      }

      id = R.id.btn_qualification;
      LinearLayout btnQualification = ViewBindings.findChildViewById(rootView, id);
      if (btnQualification == null) {
        break missingId;
      }

      id = R.id.btn_service;
      LinearLayout btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // All four children are non-null here, so every @NonNull field on the returned binding
      // refers to a real view.
      return new MyEntriesLayoutBinding((LinearLayout) rootView, btnCalculator, btnQualification,
          btnService, btnSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
