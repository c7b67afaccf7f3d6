/*
 * Binds the quotation_adapter layout, a LinearLayout root with three required TextViews: tvCity,
 * tvNum and tvPrice. inflate creates the view tree and bind looks the three children up once, so
 * callers can update them repeatedly without searching again. If a child is missing, bind throws
 * instead of returning a partial binding.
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

public final class QuotationAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private QuotationAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while the root itself
    // is still returned for bind; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.quotation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationAdapterBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below, naming its id.
    int id;
    missingId: {
      // Lookups run in the order tv_city, tv_num, tv_price; if tv_city and tv_price are both
      // missing, the message names tv_city only.
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root class is only reported once every child
      // has been found.
      return new QuotationAdapterBinding((LinearLayout) rootView, tvCity, tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
