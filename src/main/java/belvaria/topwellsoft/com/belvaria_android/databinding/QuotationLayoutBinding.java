/*
 * Binds quotation_layout, a LinearLayout root with two nested LinearLayouts, three TextViews and a
 * ViewFlipper, all of which must be present. inflate turns the layout resource into views, and
 * bind collects the six children in one pass. Any absent id ends that pass with a
 * NullPointerException naming it. The binding only holds the views; it does not start the
 * ViewFlipper or set any text.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class QuotationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvQuotation;

  @NonNull
  public final TextView tvSecPrice;

  /**
   * Bound as found; flipping, the flip interval and the flipper's child views are left to whoever
   * uses this binding.
   */
  @NonNull
  public final ViewFlipper vfNews;

  /**
   * Private, so bind, after all six lookups succeed, is the only caller.
   */
  private QuotationLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNew,
      @NonNull LinearLayout llSec, @NonNull TextView tvNewPrice, @NonNull TextView tvQuotation,
      @NonNull TextView tvSecPrice, @NonNull ViewFlipper vfNews) {
    this.rootView = rootView;
    this.llNew = llNew;
    this.llSec = llSec;
    this.tvNewPrice = tvNewPrice;
    this.tvQuotation = tvQuotation;
    this.tvSecPrice = tvSecPrice;
    this.vfNews = vfNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller is responsible for placing getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at false so that the inflater returns the new root for bind; a true attachToParent is
    // honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.quotation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below, naming its id.
    int id;
    missingId: {
      // Order is ll_new, ll_sec, tv_new_price, tv_quotation, tv_sec_price, vf_news; with ll_sec
      // and vf_news both absent, only ll_sec is named.
      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_sec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_quotation;
      TextView tvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotation == null) {
        break missingId;
      }

      id = R.id.tv_sec_price;
      TextView tvSecPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecPrice == null) {
        break missingId;
      }

      id = R.id.vf_news;
      ViewFlipper vfNews = ViewBindings.findChildViewById(rootView, id);
      if (vfNews == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another class throws ClassCastException here
      // instead of the missing-view error.
      return new QuotationLayoutBinding((LinearLayout) rootView, llNew, llSec, tvNewPrice,
          tvQuotation, tvSecPrice, vfNews);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
