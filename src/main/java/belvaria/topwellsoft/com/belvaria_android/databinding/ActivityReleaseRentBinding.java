/*
 * Binds the activity_release_rent form: a LinearLayout root holding a Button, four EditText
 * inputs, three RelativeLayout rows and eight TextViews. inflate creates the layout and passes it
 * to bind. bind looks up the sixteen children in field order and stops at the first absent one
 * with a NullPointerException that names it. The resulting object holds only references, so
 * reading or writing the inputs goes straight through these fields to the live views.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityReleaseRentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFabu;

  /**
   * These EditText fields hold the views, not their text; the current input is read through
   * getText on each at the time it is needed.
   */
  @NonNull
  public final EditText etFloorValue;

  @NonNull
  public final EditText etNameValue;

  @NonNull
  public final EditText etPriceValue;

  @NonNull
  public final EditText etVillageValue;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final RelativeLayout rlRenovation;

  @NonNull
  public final RelativeLayout rlStructure;

  /**
   * Bound as a TextView rather than an EditText, so only TextView methods are reachable through
   * this field without a cast.
   */
  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionValue;

  @NonNull
  public final TextView tvRenovation;

  @NonNull
  public final TextView tvRenovationValue;

  @NonNull
  public final TextView tvStructure;

  @NonNull
  public final TextView tvStructureValue;

  private ActivityReleaseRentBinding(@NonNull LinearLayout rootView, @NonNull Button btnFabu,
      @NonNull EditText etFloorValue, @NonNull EditText etNameValue,
      @NonNull EditText etPriceValue, @NonNull EditText etVillageValue,
      @NonNull RelativeLayout rlRegion, @NonNull RelativeLayout rlRenovation,
      @NonNull RelativeLayout rlStructure, @NonNull TextView tvPhoneValue, @NonNull TextView tvPrice,
      @NonNull TextView tvRegion, @NonNull TextView tvRegionValue, @NonNull TextView tvRenovation,
      @NonNull TextView tvRenovationValue, @NonNull TextView tvStructure,
      @NonNull TextView tvStructureValue) {
    this.rootView = rootView;
    this.btnFabu = btnFabu;
    this.etFloorValue = etFloorValue;
    this.etNameValue = etNameValue;
    this.etPriceValue = etPriceValue;
    this.etVillageValue = etVillageValue;
    this.rlRegion = rlRegion;
    this.rlRenovation = rlRenovation;
    this.rlStructure = rlStructure;
    this.tvPhoneValue = tvPhoneValue;
    this.tvPrice = tvPrice;
    this.tvRegion = tvRegion;
    this.tvRegionValue = tvRegionValue;
    this.tvRenovation = tvRenovation;
    this.tvRenovationValue = tvRenovationValue;
    this.tvStructure = tvStructure;
    this.tvStructureValue = tvStructureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseRentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_release_rent, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the root is already in
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseRentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error path with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.btn_fabu;
      // Each assignment from findChildViewById checks the view's class at run time, so an ID found
      // on a view of another type throws ClassCastException rather than the missing-view error.
      Button btnFabu = ViewBindings.findChildViewById(rootView, id);
      if (btnFabu == null) {
        break missingId;
      }

      id = R.id.et_floor_value;
      EditText etFloorValue = ViewBindings.findChildViewById(rootView, id);
      if (etFloorValue == null) {
        break missingId;
      }

      id = R.id.et_name_value;
      EditText etNameValue = ViewBindings.findChildViewById(rootView, id);
      if (etNameValue == null) {
        break missingId;
      }

      id = R.id.et_price_value;
      EditText etPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (etPriceValue == null) {
        break missingId;
      }

      id = R.id.et_village_value;
      EditText etVillageValue = ViewBindings.findChildViewById(rootView, id);
      if (etVillageValue == null) {
        break missingId;
      }

      id = R.id.rl_region;
      RelativeLayout rlRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlRegion == null) {
        break missingId;
      }

      id = R.id.rl_renovation;
      RelativeLayout rlRenovation = ViewBindings.findChildViewById(rootView, id);
      if (rlRenovation == null) {
        break missingId;
      }

      id = R.id.rl_structure;
      RelativeLayout rlStructure = ViewBindings.findChildViewById(rootView, id);
      if (rlStructure == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_value;
      TextView tvRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionValue == null) {
        break missingId;
      }

      id = R.id.tv_renovation;
      TextView tvRenovation = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovation == null) {
        break missingId;
      }

      id = R.id.tv_renovation_value;
      TextView tvRenovationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationValue == null) {
        break missingId;
      }

      id = R.id.tv_structure;
      TextView tvStructure = ViewBindings.findChildViewById(rootView, id);
      if (tvStructure == null) {
        break missingId;
      }

      id = R.id.tv_structure_value;
      TextView tvStructureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStructureValue == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned a view; the root cast comes last, so a
      // wrongly typed root is reported only when no child is missing.
      return new ActivityReleaseRentBinding((LinearLayout) rootView, btnFabu, etFloorValue,
          etNameValue, etPriceValue, etVillageValue, rlRegion, rlRenovation, rlStructure,
          tvPhoneValue, tvPrice, tvRegion, tvRegionValue, tvRenovation, tvRenovationValue,
          tvStructure, tvStructureValue);
    }
    // For instance, if every view up to tv_region is found but tv_region_value is absent, id is
    // R.id.tv_region_value when the block is left and the message ends with id/tv_region_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
