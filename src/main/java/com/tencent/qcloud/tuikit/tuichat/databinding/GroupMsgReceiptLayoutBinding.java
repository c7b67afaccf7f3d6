/*
 * Holds typed references to the views of the group_msg_receipt_layout resource so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up each of
 * fifteen required child views by id and hands them, with the root LinearLayout, to the private
 * constructor. A binding exists only once every listed view has been found; otherwise bind throws
 * instead of returning a partly filled object. After construction the fields are final and point
 * at the same view instances for the life of the binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Implements ViewBinding, whose getRoot is the only way to reach the outer LinearLayout, since the
 * field holding it is private.
 */
public final class GroupMsgReceiptLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete LinearLayout type rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns this from a generic lookup, so the view under group_receipt_title must really be
   * a TitleBarLayout or a ClassCastException follows.
   */
  @NonNull
  public final TitleBarLayout groupReceiptTitle;

  @NonNull
  public final TextView msgAbstract;

  @NonNull
  public final LinearLayout msgAbstractArea;

  @NonNull
  public final ImageView msgAbstractIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout readDetails;

  /**
   * Only the view itself is bound; nothing in this class sets an adapter or layout manager, so the
   * caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView readList;

  @NonNull
  public final LinearLayout readTitle;

  /**
   * Typed as a plain View because bind needs only its presence, so callers get only View methods
   * on it.
   */
  @NonNull
  public final View readTitleLine;

  @NonNull
  public final TextView readTitleTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Like readList, this arrives unconfigured, with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView unreadList;

  @NonNull
  public final LinearLayout unreadTitle;

  @NonNull
  public final View unreadTitleLine;

  @NonNull
  public final TextView unreadTitleTv;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private GroupMsgReceiptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout groupReceiptTitle, @NonNull TextView msgAbstract,
      @NonNull LinearLayout msgAbstractArea, @NonNull ImageView msgAbstractIv,
      @NonNull TextView nameTv, @NonNull LinearLayout readDetails, @NonNull RecyclerView readList,
      @NonNull LinearLayout readTitle, @NonNull View readTitleLine, @NonNull TextView readTitleTv,
      @NonNull TextView timeTv, @NonNull RecyclerView unreadList, @NonNull LinearLayout unreadTitle,
      @NonNull View unreadTitleLine, @NonNull TextView unreadTitleTv) {
    this.rootView = rootView;
    this.groupReceiptTitle = groupReceiptTitle;
    this.msgAbstract = msgAbstract;
    this.msgAbstractArea = msgAbstractArea;
    this.msgAbstractIv = msgAbstractIv;
    this.nameTv = nameTv;
    this.readDetails = readDetails;
    this.readList = readList;
    this.readTitle = readTitle;
    this.readTitleLine = readTitleLine;
    this.readTitleTv = readTitleTv;
    this.timeTv = timeTv;
    this.unreadList = unreadList;
    this.unreadTitle = unreadTitle;
    this.unreadTitleLine = unreadTitleLine;
    this.unreadTitleTv = unreadTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static GroupMsgReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are generated from it, always
   * with attach false; the view is then added by hand when attachToParent is set, and bind runs
   * after that, so a missing view throws with the root already in the parent.
   */
  @NonNull
  public static GroupMsgReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_msg_receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source, such as one inflated elsewhere, as long as it is a
   * LinearLayout holding all fifteen ids.
   */
  @NonNull
  public static GroupMsgReceiptLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The checks run in a fixed order, so when several views are absent the first one checked is
    // reported; for example, if both read_list and time_tv are missing, the block exits at
    // read_list and time_tv is never looked up.
    missingId: {
      id = R.id.group_receipt_title;
      TitleBarLayout groupReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupReceiptTitle == null) {
        break missingId;
      }

      id = R.id.msg_abstract;
      TextView msgAbstract = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstract == null) {
        break missingId;
      }

      id = R.id.msg_abstract_area;
      LinearLayout msgAbstractArea = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstractArea == null) {
        break missingId;
      }

      id = R.id.msg_abstract_iv;
      ImageView msgAbstractIv = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstractIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.read_details;
      LinearLayout readDetails = ViewBindings.findChildViewById(rootView, id);
      if (readDetails == null) {
        break missingId;
      }

      id = R.id.read_list;
      RecyclerView readList = ViewBindings.findChildViewById(rootView, id);
      if (readList == null) {
        break missingId;
      }

      id = R.id.read_title;
      LinearLayout readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.read_title_line;
      View readTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (readTitleLine == null) {
        break missingId;
      }

      id = R.id.read_title_tv;
      TextView readTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (readTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unread_list;
      RecyclerView unreadList = ViewBindings.findChildViewById(rootView, id);
      if (unreadList == null) {
        break missingId;
      }

      id = R.id.unread_title;
      LinearLayout unreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitle == null) {
        break missingId;
      }

      id = R.id.unread_title_line;
      View unreadTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitleLine == null) {
        break missingId;
      }

      id = R.id.unread_title_tv;
      TextView unreadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitleTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new GroupMsgReceiptLayoutBinding((LinearLayout) rootView, groupReceiptTitle,
          msgAbstract, msgAbstractArea, msgAbstractIv, nameTv, readDetails, readList, readTitle,
          readTitleLine, readTitleTv, timeTv, unreadList, unreadTitle, unreadTitleLine,
          unreadTitleTv);
    }
    // Turns the numeric id left by the break into its package:type/name form through the root's
    // Resources, so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
