/*
 * Binds the village_decodevalue_adapter layout, a LinearLayout that holds a title text view and a
 * value text view. Unlike the other bindings, bind does not look llMain up. The root is cast and
 * used both as rootView and as llMain, so both fields refer to the same object, and only the two
 * text views can be reported missing.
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

public final class VillageDecodevalueAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private VillageDecodevalueAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageDecodevalueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageDecodevalueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The views are resolved only after the optional attach, so the lookups run on the inflated
    // tree wherever it was placed.
    View root = inflater.inflate(R.layout.village_decodevalue_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageDecodevalueAdapterBinding bind(@NonNull View rootView) {
    // The root view itself is the llMain layout.
    LinearLayout llMain = (LinearLayout) rootView;

    int id;
    // The two text views are checked in the order tv_title, then tv_value; if both are absent, the
    // message names tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is cast again here, yielding the same object already held in llMain.
      return new VillageDecodevalueAdapterBinding((LinearLayout) rootView, llMain, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
