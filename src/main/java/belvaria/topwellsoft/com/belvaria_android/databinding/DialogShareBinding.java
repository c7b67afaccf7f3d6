/*
 * Binds the dialog_share layout: a RelativeLayout root holding a cancel Button and four
 * LinearLayouts, shareQq, shareQzone, shareWeixin and shareWxcircle, all final fields. inflate
 * builds the tree and hands it to bind, the only caller of the private constructor. bind looks
 * each id up in field order, reuses the root as shareRoot, and throws a NullPointerException
 * naming the first missing id.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareQzone;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout shareRoot;

  @NonNull
  public final LinearLayout shareWeixin;

  @NonNull
  public final LinearLayout shareWxcircle;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout shareQq, @NonNull LinearLayout shareQzone,
      @NonNull RelativeLayout shareRoot, @NonNull LinearLayout shareWeixin,
      @NonNull LinearLayout shareWxcircle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareRoot = shareRoot;
    this.shareWeixin = shareWeixin;
    this.shareWxcircle = shareWxcircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the returned view is the layout root; with true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view searched for last. If share_weixin is
    // missing after the first three succeed, the message names share_weixin.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qzone;
      LinearLayout shareQzone = ViewBindings.findChildViewById(rootView, id);
      if (shareQzone == null) {
        break missingId;
      }

      // This cast sits mid-sequence, so a wrong root type throws ClassCastException only after
      // btn_cancel, share_qq and share_qzone were found.
      RelativeLayout shareRoot = (RelativeLayout) rootView;

      id = R.id.share_weixin;
      LinearLayout shareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixin == null) {
        break missingId;
      }

      id = R.id.share_wxcircle;
      LinearLayout shareWxcircle = ViewBindings.findChildViewById(rootView, id);
      if (shareWxcircle == null) {
        break missingId;
      }

      return new DialogShareBinding((RelativeLayout) rootView, btnCancel, shareQq, shareQzone,
          shareRoot, shareWeixin, shareWxcircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
