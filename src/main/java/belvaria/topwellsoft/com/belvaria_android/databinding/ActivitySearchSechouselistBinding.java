/*
 * Binds the activity_search_sechouselist layout to typed references to seventeen child views under
 * a LinearLayout root. The children include buttons, images, text fields, a RecyclerView and two
 * app classes from util.view, DropDownMenu and RecyclerRefreshLayout. The inflate overloads create
 * the tree and pass it to bind. bind resolves every id in a fixed order and then calls the private
 * constructor. If any id is absent, bind throws instead of returning a partial binding, so each
 * public field is non-null for any instance a caller holds.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivitySearchSechouselistBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; a LinearLayout here, so the refresh layout below is a
   * descendant rather than the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnMsg;

  /**
   * bind checks only that a view exists under ddm_filter; assigning the result to this
   * DropDownMenu-typed variable throws ClassCastException if the view under that id is of another
   * class.
   */
  @NonNull
  public final DropDownMenu ddmFilter;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNohouse;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBorough;

  @NonNull
  public final LinearLayout llBroker;

  /**
   * Found under R.id.recyclerView, which is camel-case, unlike the underscore names of the other
   * ids in this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up as a child under srl_house, with the same ClassCastException rule as ddmFilter if
   * the view's class differs.
   */
  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  @NonNull
  public final TextView tvBoroName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceunit;

  @NonNull
  public final TextView tvVillageInfo;

  /**
   * Takes the root plus seventeen children in the same order as the fields; only bind calls it,
   * after every argument has passed its null check.
   */
  private ActivitySearchSechouselistBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCall, @NonNull Button btnMsg, @NonNull DropDownMenu ddmFilter,
      @NonNull ImageView ivAvt, @NonNull ImageView ivMessage, @NonNull ImageView ivNohouse,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBorough, @NonNull LinearLayout llBroker,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlHouse,
      @NonNull TextView tvBoroName, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceunit, @NonNull TextView tvVillageInfo) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMsg = btnMsg;
    this.ddmFilter = ddmFilter;
    this.ivAvt = ivAvt;
    this.ivMessage = ivMessage;
    this.ivNohouse = ivNohouse;
    this.llBack = llBack;
    this.llBorough = llBorough;
    this.llBroker = llBroker;
    this.recyclerView = recyclerView;
    this.srlHouse = srlHouse;
    this.tvBoroName = tvBoroName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceunit = tvPriceunit;
    this.tvVillageInfo = tvVillageInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivitySearchSechouselistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSechouselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that attachment happens only through addView below; when
    // attachToParent is true, parent must be non-null, or that call fails.
    View root = inflater.inflate(R.layout.activity_search_sechouselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind holds all the checks, so a layout missing any of the seventeen ids fails here the same
    // way as in a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSechouselistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it names the first view not found. With
    // seventeen ids tried from btn_call to tv_village_info, a layout lacking both iv_avt and
    // tv_phone reports only iv_avt, because it comes sixth and tv_phone fourteenth.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      Button btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.ddm_filter;
      DropDownMenu ddmFilter = ViewBindings.findChildViewById(rootView, id);
      if (ddmFilter == null) {
        break missingId;
      }

      id = R.id.iv_avt;
      ImageView ivAvt = ViewBindings.findChildViewById(rootView, id);
      if (ivAvt == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_nohouse;
      ImageView ivNohouse = ViewBindings.findChildViewById(rootView, id);
      if (ivNohouse == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_borough;
      LinearLayout llBorough = ViewBindings.findChildViewById(rootView, id);
      if (llBorough == null) {
        break missingId;
      }

      id = R.id.ll_broker;
      LinearLayout llBroker = ViewBindings.findChildViewById(rootView, id);
      if (llBroker == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_house;
      RecyclerRefreshLayout srlHouse = ViewBindings.findChildViewById(rootView, id);
      if (srlHouse == null) {
        break missingId;
      }

      id = R.id.tv_boro_name;
      TextView tvBoroName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoroName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceunit;
      TextView tvPriceunit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceunit == null) {
        break missingId;
      }

      id = R.id.tv_village_info;
      TextView tvVillageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageInfo == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed; casting the root throws ClassCastException
      // if it is not a LinearLayout.
      return new ActivitySearchSechouselistBinding((LinearLayout) rootView, btnCall, btnMsg,
          ddmFilter, ivAvt, ivMessage, ivNohouse, llBack, llBorough, llBroker, recyclerView,
          srlHouse, tvBoroName, tvName, tvPhone, tvPrice, tvPriceunit, tvVillageInfo);
    }
    // getResourceName yields the package:type/entry name, so the iv_avt example produces a message
    // ending in id/iv_avt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
