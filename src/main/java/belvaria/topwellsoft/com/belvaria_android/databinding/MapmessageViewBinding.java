/*
 * Binds the mapmessage_view layout: a LinearLayout root with eleven required children, namely a
 * Button, three LinearLayouts, a RecyclerView, a WebView and five TextViews. inflate builds the
 * tree from the layout and passes its root to bind. bind resolves the children one at a time in a
 * fixed order and constructs the binding only once all eleven are found. The fields are public and
 * final, so callers read the views directly from the instance; nothing here loads content into the
 * WebView or sets up the RecyclerView.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class MapmessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final LinearLayout llGoinfo;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view only. Any page shown in this WebView must be loaded by the caller after bind
   * returns.
   */
  @NonNull
  public final WebView secondDetailHouseMap;

  @NonNull
  public final TextView tvArder;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvSchool;

  private MapmessageViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnInfo,
      @NonNull LinearLayout llGoinfo, @NonNull LinearLayout llMap, @NonNull LinearLayout llPosition,
      @NonNull RecyclerView recyclerView, @NonNull WebView secondDetailHouseMap,
      @NonNull TextView tvArder, @NonNull TextView tvBus, @NonNull TextView tvHospital,
      @NonNull TextView tvMarket, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.llGoinfo = llGoinfo;
    this.llMap = llMap;
    this.llPosition = llPosition;
    this.recyclerView = recyclerView;
    this.secondDetailHouseMap = secondDetailHouseMap;
    this.tvArder = tvArder;
    this.tvBus = tvBus;
    this.tvHospital = tvHospital;
    this.tvMarket = tvMarket;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapmessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapmessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent supplying layout params only. Attaching is decided by
    // attachToParent, so bind always works on the mapmessage_view root and not on parent.
    View root = inflater.inflate(R.layout.mapmessage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapmessageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in the same order as the constructor's parameters. Because id is overwritten
    // before each search, after a break it holds the ID that failed. For example, if tv_bus is
    // absent, the seven views found before it are discarded, id equals R.id.tv_bus, and the error
    // names tv_bus.
    missingId: {
      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.ll_goinfo;
      LinearLayout llGoinfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoinfo == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_detail_house_map;
      WebView secondDetailHouseMap = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailHouseMap == null) {
        break missingId;
      }

      id = R.id.tv_arder;
      TextView tvArder = ViewBindings.findChildViewById(rootView, id);
      if (tvArder == null) {
        break missingId;
      }

      id = R.id.tv_bus;
      TextView tvBus = ViewBindings.findChildViewById(rootView, id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // All eleven locals are non-null at this point, so every @NonNull field holds a real view.
      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new MapmessageViewBinding((LinearLayout) rootView, btnInfo, llGoinfo, llMap,
          llPosition, recyclerView, secondDetailHouseMap, tvArder, tvBus, tvHospital, tvMarket,
          tvSchool);
    }
    // Only the first absent view is reported. A layout lacking both tv_hospital and tv_school
    // produces an error naming tv_hospital alone, because tv_school is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
