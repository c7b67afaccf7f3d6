/*
 * Wraps the layout_im_setting layout in an object with typed references to a LinearLayout root and
 * ten required children. The children include library views of type LineControllerView,
 * TitleBarLayout and ShadeImageView alongside standard TextViews and RelativeLayouts. The inflate
 * overloads inflate the layout and pass the root to bind, which can also wrap a view inflated
 * elsewhere. bind looks up each child in a fixed order and builds the holder only when all ten are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The holder's
 * public final fields never change after construction.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LayoutImSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView blackList;

  @NonNull
  public final LineControllerView chatToTop;

  @NonNull
  public final TextView friendAccount;

  @NonNull
  public final TextView friendAccountTag;

  @NonNull
  public final RelativeLayout friendDetailArea;

  @NonNull
  public final ShadeImageView friendIcon;

  @NonNull
  public final TextView friendNickName;

  @NonNull
  public final TitleBarLayout friendTitlebar;

  @NonNull
  public final LineControllerView msgRevOpt;

  @NonNull
  public final RelativeLayout rlReport;

  private LayoutImSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView blackList, @NonNull LineControllerView chatToTop,
      @NonNull TextView friendAccount, @NonNull TextView friendAccountTag,
      @NonNull RelativeLayout friendDetailArea, @NonNull ShadeImageView friendIcon,
      @NonNull TextView friendNickName, @NonNull TitleBarLayout friendTitlebar,
      @NonNull LineControllerView msgRevOpt, @NonNull RelativeLayout rlReport) {
    // Each field is set exactly once here from a view that bind has already checked to be
    // non-null, so the @NonNull annotations hold for the life of the binding.
    this.rootView = rootView;
    this.blackList = blackList;
    this.chatToTop = chatToTop;
    this.friendAccount = friendAccount;
    this.friendAccountTag = friendAccountTag;
    this.friendDetailArea = friendDetailArea;
    this.friendIcon = friendIcon;
    this.friendNickName = friendNickName;
    this.friendTitlebar = friendTitlebar;
    this.msgRevOpt = msgRevOpt;
    this.rlReport = rlReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation. The view is attached on the
    // next lines, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_im_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookups run from blackList through rl_report in this order. If, say, friend_icon and
      // rl_report are both missing, only friend_icon is reported.
      id = R.id.blackList;
      LineControllerView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.chat_to_top;
      LineControllerView chatToTop = ViewBindings.findChildViewById(rootView, id);
      if (chatToTop == null) {
        break missingId;
      }

      id = R.id.friend_account;
      TextView friendAccount = ViewBindings.findChildViewById(rootView, id);
      if (friendAccount == null) {
        break missingId;
      }

      id = R.id.friend_account_tag;
      TextView friendAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (friendAccountTag == null) {
        break missingId;
      }

      id = R.id.friend_detail_area;
      RelativeLayout friendDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (friendDetailArea == null) {
        break missingId;
      }

      id = R.id.friend_icon;
      // The target type comes from this assignment, so a child with id friend_icon that is not a
      // ShadeImageView throws ClassCastException instead of the missing-view error.
      ShadeImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.friend_nick_name;
      TextView friendNickName = ViewBindings.findChildViewById(rootView, id);
      if (friendNickName == null) {
        break missingId;
      }

      id = R.id.friend_titlebar;
      // The title bar must be a descendant of the root and is found the same way as the other
      // children. A layout whose root is itself the title bar would make this lookup fail.
      TitleBarLayout friendTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (friendTitlebar == null) {
        break missingId;
      }

      id = R.id.msg_rev_opt;
      LineControllerView msgRevOpt = ViewBindings.findChildViewById(rootView, id);
      if (msgRevOpt == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed. A root that is not a LinearLayout
      // then throws ClassCastException.
      return new LayoutImSettingBinding((LinearLayout) rootView, blackList, chatToTop, friendAccount,
          friendAccountTag, friendDetailArea, friendIcon, friendNickName, friendTitlebar,
          msgRevOpt, rlReport);
    }
    // id still holds the value set just before the failed lookup, so the full resource name
    // reported matches the view that stopped bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
