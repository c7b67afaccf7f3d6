/*
 * Binds the activity_no_load layout, whose root is a RecyclerRefreshLayout, exposing nineteen of
 * its views as typed fields. Either inflate overload builds the tree and passes it to bind. bind
 * fetches eighteen children by ID in field order, casts the root itself for srlHouse, and throws
 * naming the first ID it cannot find. All references are set once in the constructor, so an
 * instance always describes one view tree.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityNoLoadBinding implements ViewBinding {
  /**
   * Private; the same object is also public as srlHouse, and getRoot returns it.
   */
  @NonNull
  private final RecyclerRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Each public field below is guaranteed non-null, because bind throws before construction if any
   * lookup fails.
   */
  @NonNull
  public final Button btnLookup;

  @NonNull
  public final DropDownMenu ddmFilter;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivNohouse;

  @NonNull
  public final LinearLayout llHuxing;

  @NonNull
  public final LinearLayout llMonery;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the root, not a child, so it and getRoot return the same instance.
   */
  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvHuxing;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRegion;

  /**
   * Private: only bind calls this, after every argument has been checked.
   */
  private ActivityNoLoadBinding(@NonNull RecyclerRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnLookup,
      @NonNull DropDownMenu ddmFilter, @NonNull ImageView ivCheck, @NonNull ImageView ivNohouse,
      @NonNull LinearLayout llHuxing, @NonNull LinearLayout llMonery, @NonNull LinearLayout llNew,
      @NonNull LinearLayout llRecycler, @NonNull LinearLayout llSec, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlHouse,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAvgPrice,
      @NonNull TextView tvHuxing, @NonNull TextView tvMonery, @NonNull TextView tvNum,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnLookup = btnLookup;
    this.ddmFilter = ddmFilter;
    this.ivCheck = ivCheck;
    this.ivNohouse = ivNohouse;
    this.llHuxing = llHuxing;
    this.llMonery = llMonery;
    this.llNew = llNew;
    this.llRecycler = llRecycler;
    this.llSec = llSec;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.srlHouse = srlHouse;
    this.toolbarLayout = toolbarLayout;
    this.tvAvgPrice = tvAvgPrice;
    this.tvHuxing = tvHuxing;
    this.tvMonery = tvMonery;
    this.tvNum = tvNum;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public RecyclerRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.activity_no_load, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoLoadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Every break leaves id holding the ID of the view just looked up, which the code after the
    // block turns into the error text.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Checked right after appbar_layout, so if both are absent the message names appbar_layout,
      // not btn_lookup.
      id = R.id.btn_lookup;
      Button btnLookup = ViewBindings.findChildViewById(rootView, id);
      if (btnLookup == null) {
        break missingId;
      }

      id = R.id.ddm_filter;
      DropDownMenu ddmFilter = ViewBindings.findChildViewById(rootView, id);
      if (ddmFilter == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_nohouse;
      ImageView ivNohouse = ViewBindings.findChildViewById(rootView, id);
      if (ivNohouse == null) {
        break missingId;
      }

      id = R.id.ll_huxing;
      LinearLayout llHuxing = ViewBindings.findChildViewById(rootView, id);
      if (llHuxing == null) {
        break missingId;
      }

      id = R.id.ll_monery;
      LinearLayout llMonery = ViewBindings.findChildViewById(rootView, id);
      if (llMonery == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_recycler;
      LinearLayout llRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llRecycler == null) {
        break missingId;
      }

      id = R.id.ll_sec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched, and this happens between lookups. A root that is not a
      // RecyclerRefreshLayout therefore throws ClassCastException before toolbar_layout and the
      // text views are checked, even if some of them are also absent.
      RecyclerRefreshLayout srlHouse = (RecyclerRefreshLayout) rootView;

      // The lookups below run only once every earlier child exists and the root cast has
      // succeeded.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_avg_price;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_huxing;
      TextView tvHuxing = ViewBindings.findChildViewById(rootView, id);
      if (tvHuxing == null) {
        break missingId;
      }

      id = R.id.tv_monery;
      TextView tvMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every field has a non-null view.
      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The root is cast again for the private root field; the earlier cast has already shown it
      // has this type.
      return new ActivityNoLoadBinding((RecyclerRefreshLayout) rootView, appbarLayout, btnLookup,
          ddmFilter, ivCheck, ivNohouse, llHuxing, llMonery, llNew, llRecycler, llSec, llTop,
          recyclerView, srlHouse, toolbarLayout, tvAvgPrice, tvHuxing, tvMonery, tvNum, tvRegion);
    }
    // For example, if only tv_num is absent, every earlier lookup passes and the message names
    // tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
