/*
 * Gives typed access to the village_view card layout. inflate creates the card and hands its root
 * to bind. bind resolves one image and five texts by id in a fixed order and wraps them in a new
 * instance. If any is absent it throws at once, naming the first missing id, so a partly bound
 * card is never returned.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

/**
 * Binding for village_view (second/view/VillageView): the estate card on the resale and rental
 * detail screens, with its link to the estate page.
 */
public final class VillageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvBoroughName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private: only bind calls it, once all six children are found.
   */
  private VillageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvAvgPrice, @NonNull TextView tvBoroughName, @NonNull TextView tvCompany,
      @NonNull TextView tvDeveloper, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAvgPrice = tvAvgPrice;
    this.tvBoroughName = tvBoroughName;
    this.tvCompany = tvCompany;
    this.tvDeveloper = tvDeveloper;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.village_view, parent, false);
    // attachToParent true requires a non-null parent; the card is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    // Lookup order is iv_img, tv_avg_price, tv_borough_name, tv_company, tv_developer, tv_info. If
    // both tv_company and tv_info are missing, for example, the message names tv_company, the
    // earlier one.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_avg_price;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_borough_name;
      TextView tvBoroughName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoroughName == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      TextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root must be a LinearLayout or
      // this cast throws.
      return new VillageViewBinding((LinearLayout) rootView, ivImg, tvAvgPrice, tvBoroughName,
          tvCompany, tvDeveloper, tvInfo);
    }
    // Here id equals the failed lookup's id, resolved to its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
