/*
 * Holds direct references to the views of the activity_release_sell layout, so callers can reach
 * its five EditTexts, its button and its text views without repeated lookups. A caller either
 * inflates the layout through one of the two inflate methods, both of which end in bind, or passes
 * an already inflated view straight to bind. bind resolves all fifteen views up front and builds
 * the object only once every one is found. Otherwise it throws an exception that names the first
 * absent id. Every field is final and is set once in the private constructor.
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

public final class ActivityReleaseSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFabu;

  @NonNull
  public final EditText etAreaValue;

  @NonNull
  public final EditText etFloorValue;

  @NonNull
  public final EditText etNameValue;

  @NonNull
  public final EditText etPriceValue;

  @NonNull
  public final EditText etVillageValue;

  @NonNull
  public final RelativeLayout rlQuyu;

  @NonNull
  public final RelativeLayout rlRenovation;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuyu;

  @NonNull
  public final TextView tvRegionValue;

  @NonNull
  public final TextView tvRenovation;

  @NonNull
  public final TextView tvRenovationValue;

  private ActivityReleaseSellBinding(@NonNull LinearLayout rootView, @NonNull Button btnFabu,
      @NonNull EditText etAreaValue, @NonNull EditText etFloorValue, @NonNull EditText etNameValue,
      @NonNull EditText etPriceValue, @NonNull EditText etVillageValue,
      @NonNull RelativeLayout rlQuyu, @NonNull RelativeLayout rlRenovation, @NonNull TextView tvArea,
      @NonNull TextView tvPhoneValue, @NonNull TextView tvPrice, @NonNull TextView tvQuyu,
      @NonNull TextView tvRegionValue, @NonNull TextView tvRenovation,
      @NonNull TextView tvRenovationValue) {
    this.rootView = rootView;
    this.btnFabu = btnFabu;
    this.etAreaValue = etAreaValue;
    this.etFloorValue = etFloorValue;
    this.etNameValue = etNameValue;
    this.etPriceValue = etPriceValue;
    this.etVillageValue = etVillageValue;
    this.rlQuyu = rlQuyu;
    this.rlRenovation = rlRenovation;
    this.tvArea = tvArea;
    this.tvPhoneValue = tvPhoneValue;
    this.tvPrice = tvPrice;
    this.tvQuyu = tvQuyu;
    this.tvRegionValue = tvRegionValue;
    this.tvRenovation = tvRenovation;
    this.tvRenovationValue = tvRenovationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view a caller attaches or
    // displays.
    return rootView;
  }

  @NonNull
  public static ActivityReleaseSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_release_sell, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseSellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so on any break id holds exactly the id that
    // failed, and later ids are never searched. For example, if tv_price is absent, the search
    // stops right after tv_phone_value succeeds and the message names tv_price.
    missingId: {
      id = R.id.btn_fabu;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      Button btnFabu = ViewBindings.findChildViewById(rootView, id);
      if (btnFabu == null) {
        break missingId;
      }

      id = R.id.et_area_value;
      EditText etAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (etAreaValue == null) {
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

      id = R.id.rl_quyu;
      RelativeLayout rlQuyu = ViewBindings.findChildViewById(rootView, id);
      if (rlQuyu == null) {
        break missingId;
      }

      id = R.id.rl_renovation;
      RelativeLayout rlRenovation = ViewBindings.findChildViewById(rootView, id);
      if (rlRenovation == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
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

      id = R.id.tv_quyu;
      TextView tvQuyu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuyu == null) {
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

      // Reached only when all fifteen lookups succeed. The cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityReleaseSellBinding((LinearLayout) rootView, btnFabu, etAreaValue,
          etFloorValue, etNameValue, etPriceValue, etVillageValue, rlQuyu, rlRenovation, tvArea,
          tvPhoneValue, tvPrice, tvQuyu, tvRegionValue, tvRenovation, tvRenovationValue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see the failure at bind
    // time and not on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
