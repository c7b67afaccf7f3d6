/*
 * Binds the village_detailbasic_view layout, the largest of these bindings: a LinearLayout root
 * holding a line chart, three inner LinearLayouts and eleven text views, fifteen children in all.
 * The inflate overloads produce the view tree and pass its root to bind. bind resolves the fifteen
 * children in a fixed order, from line through tv_unprice, and calls the private constructor only
 * when every lookup returned a view. Any gap stops the chain at once and raises a
 * NullPointerException carrying that child's resource name, so the fields are never partly filled.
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

import com.github.mikephil.charting.charts.LineChart;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class VillageDetailbasicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LineChart from the com.github.mikephil.charting library; bind only finds it, and nothing in
   * this class configures it or feeds it data.
   */
  @NonNull
  public final LineChart line;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRent;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvAvgprice;

  @NonNull
  public final TextView tvNewQuotation;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRentNum;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnprice;

  /**
   * Takes the root plus fifteen views in the same order that bind resolves them; it is private so
   * that every instance comes through bind's checks.
   */
  private VillageDetailbasicViewBinding(@NonNull LinearLayout rootView, @NonNull LineChart line,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRent, @NonNull LinearLayout llSell,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressValue, @NonNull TextView tvAlias,
      @NonNull TextView tvAvgprice, @NonNull TextView tvNewQuotation, @NonNull TextView tvRent,
      @NonNull TextView tvRentNum, @NonNull TextView tvSell, @NonNull TextView tvSellNum,
      @NonNull TextView tvTitle, @NonNull TextView tvUnprice) {
    this.rootView = rootView;
    this.line = line;
    this.llPrice = llPrice;
    this.llRent = llRent;
    this.llSell = llSell;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvAlias = tvAlias;
    this.tvAvgprice = tvAvgprice;
    this.tvNewQuotation = tvNewQuotation;
    this.tvRent = tvRent;
    this.tvRentNum = tvRentNum;
    this.tvSell = tvSell;
    this.tvSellNum = tvSellNum;
    this.tvTitle = tvTitle;
    this.tvUnprice = tvUnprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageDetailbasicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageDetailbasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.village_detailbasic_view, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageDetailbasicViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.line;
      LineChart line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_rent;
      LinearLayout llRent = ViewBindings.findChildViewById(rootView, id);
      if (llRent == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // tv_address and tv_address_value are separate ids with separate checks, so a layout that
      // has only one of them fails at whichever is missing.
      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      // Example: if tv_avgprice is the first absent child, the seven views before it have already
      // been found, but the block is left with id = R.id.tv_avgprice and the seven lookups after
      // it never run.
      id = R.id.tv_avgprice;
      TextView tvAvgprice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgprice == null) {
        break missingId;
      }

      id = R.id.tv_new_quotation;
      TextView tvNewQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvNewQuotation == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_rent_num;
      TextView tvRentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRentNum == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last of the fifteen checks; passing it is the only way the constructor call
      // below is reached.
      id = R.id.tv_unprice;
      TextView tvUnprice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnprice == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many arguments share the
      // TextView type, so swapping two of them would still compile and would bind the wrong view
      // to a field.
      return new VillageDetailbasicViewBinding((LinearLayout) rootView, line, llPrice, llRent,
          llSell, tvAddress, tvAddressValue, tvAlias, tvAvgprice, tvNewQuotation, tvRent, tvRentNum,
          tvSell, tvSellNum, tvTitle, tvUnprice);
    }
    // The message carries the full resource name, e.g.
    // "belvaria.topwellsoft.com.belvaria_android:id/tv_unprice", rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
