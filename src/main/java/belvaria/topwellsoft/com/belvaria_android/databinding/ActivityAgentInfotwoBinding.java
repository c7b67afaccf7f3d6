/*
 * Inflates the agent-detail layout and exposes 22 typed view fields, one of which is the
 * RecyclerRefreshLayout root itself. inflate never attaches during inflation; it adds the root to
 * the parent itself when asked and then delegates to bind. bind checks the children one at a time
 * in field order, stops at the first absent id and throws with that resource name, so a partly
 * built binding never escapes.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

/**
 * Binding for activity_agent_infotwo (AgentInfoActivity). The root RecyclerRefreshLayout is also
 * exposed as srlHouse.
 */
public final class ActivityAgentInfotwoBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as srlHouse.
   */
  @NonNull
  private final RecyclerRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed as plain View, so the element with id iv_rent may be any view class, and callers get
   * only View methods without casting.
   */
  @NonNull
  public final View ivRent;

  /**
   * Typed as plain View, like ivRent.
   */
  @NonNull
  public final View ivSecond;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llRent;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Not a child view: bind assigns the root here, so refresh calls on srlHouse and on getRoot()
   * act on the same view.
   */
  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoefficient;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityAgentInfotwoBinding(@NonNull RecyclerRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnMessage, @NonNull Button btnPhone,
      @NonNull ImageView ivPic, @NonNull View ivRent, @NonNull View ivSecond,
      @NonNull ImageView ivType, @NonNull LinearLayout llButton, @NonNull LinearLayout llRent,
      @NonNull LinearLayout llSecond, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerRefreshLayout srlHouse,
      @NonNull TextView tvAddress, @NonNull TextView tvCoefficient, @NonNull TextView tvMark,
      @NonNull TextView tvPlace, @NonNull TextView tvRegion, @NonNull TextView tvRent,
      @NonNull TextView tvSecond, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnMessage = btnMessage;
    this.btnPhone = btnPhone;
    this.ivPic = ivPic;
    this.ivRent = ivRent;
    this.ivSecond = ivSecond;
    this.ivType = ivType;
    this.llButton = llButton;
    this.llRent = llRent;
    this.llSecond = llSecond;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.srlHouse = srlHouse;
    this.tvAddress = tvAddress;
    this.tvCoefficient = tvCoefficient;
    this.tvMark = tvMark;
    this.tvPlace = tvPlace;
    this.tvRegion = tvRegion;
    this.tvRent = tvRent;
    this.tvSecond = tvSecond;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RecyclerRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentInfotwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentInfotwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_agent_infotwo, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so callers passing true
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentInfotwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, while success returns
    // from inside, so the code past the block runs only when a view is missing.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_message;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      Button btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_rent;
      // Looked up with the View type, so any view class carrying iv_rent is accepted.
      View ivRent = ViewBindings.findChildViewById(rootView, id);
      if (ivRent == null) {
        break missingId;
      }

      id = R.id.iv_second;
      View ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_rent;
      LinearLayout llRent = ViewBindings.findChildViewById(rootView, id);
      if (llRent == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      // The same R.id.recyclerView constant also appears in the agent-start and agent-list
      // bindings. The search is limited to this root, so that reuse does not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // srl_house is the root itself, so it is cast rather than looked up.
      RecyclerRefreshLayout srlHouse = (RecyclerRefreshLayout) rootView;

      // Lookups resume after srl_house, whose view is taken from the root instead of being
      // searched for.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coefficient;
      TextView tvCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefficient == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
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

      // The root is cast here and also passed as srlHouse, so both fields hold the same object.
      // The cast fails with ClassCastException if the view is not a RecyclerRefreshLayout.
      return new ActivityAgentInfotwoBinding((RecyclerRefreshLayout) rootView, appbarLayout,
          btnMessage, btnPhone, ivPic, ivRent, ivSecond, ivType, llButton, llRent, llSecond,
          recyclerView, rlBack, srlHouse, tvAddress, tvCoefficient, tvMark, tvPlace, tvRegion,
          tvRent, tvSecond, tvTime, tvTitle);
    }
    // id is the last one assigned before the break, which is the missing view; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
