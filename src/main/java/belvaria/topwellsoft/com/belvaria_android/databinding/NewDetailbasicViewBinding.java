/*
 * Gives typed references to nine children of a new_detailbasic_view tree (a Button, a FluidLayout,
 * a nested LinearLayout and six TextViews), plus the LinearLayout root. inflate creates the tree
 * and hands it to bind. bind checks each child in a fixed order and builds the binding only when
 * all nine are present, so every public field is non-null afterwards. Because the fields are
 * final, a caller that re-inflates the layout must call inflate or bind again to get references to
 * the new views.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

/**
 * Binding for new_detailbasic_view (NewDetailBasicView): the new-house name, tags, price, area,
 * opening time, address and the sign-up button.
 */
public final class NewDetailbasicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBaoming;

  @NonNull
  public final FluidLayout flTag;

  @NonNull
  public final LinearLayout llYouhui;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * null-checked.
   */
  private NewDetailbasicViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnBaoming,
      @NonNull FluidLayout flTag, @NonNull LinearLayout llYouhui, @NonNull TextView tvAddressValue,
      @NonNull TextView tvAlias, @NonNull TextView tvArea, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBaoming = btnBaoming;
    this.flTag = flTag;
    this.llYouhui = llYouhui;
    this.tvAddressValue = tvAddressValue;
    this.tvAlias = tvAlias;
    this.tvArea = tvArea;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDetailbasicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no LayoutParams yet and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDetailbasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.new_detailbasic_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDetailbasicViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    // The lookups run from btn_baoming first to tv_title last. If both fl_tag and tv_time are
    // absent, the break happens at fl_tag, and only that name reaches the message.
    missingId: {
      id = R.id.btn_baoming;
      Button btnBaoming = ViewBindings.findChildViewById(rootView, id);
      if (btnBaoming == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FluidLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.ll_youhui;
      // llYouhui has the same type as the root, but findChildViewById skips the root itself, so
      // only a descendant with id ll_youhui can satisfy it.
      LinearLayout llYouhui = ViewBindings.findChildViewById(rootView, id);
      if (llYouhui == null) {
        break missingId;
      }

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

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, even after every
      // child was found.
      return new NewDetailbasicViewBinding((LinearLayout) rootView, btnBaoming, flTag, llYouhui,
          tvAddressValue, tvAlias, tvArea, tvPrice, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
