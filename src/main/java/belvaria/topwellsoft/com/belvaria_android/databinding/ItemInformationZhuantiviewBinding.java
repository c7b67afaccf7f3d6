/*
 * Binds the item_information_zhuantiview layout: a LinearLayout root with iv_pic, tv_title and
 * tv_value. bind requires all three below the root and checks them in that order, throwing with
 * the name of the first one absent. The inflate overloads create the layout and pass its root to
 * bind.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ItemInformationZhuantiviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivPic, tvTitle and tvValue are final and set only by the private constructor, so they stay
   * tied to the views bind found.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemInformationZhuantiviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationZhuantiviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationZhuantiviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent yields matching LayoutParams. The false flag keeps the inflater from
    // attaching, leaving that to addView so that bind gets the root.
    View root = inflater.inflate(R.layout.item_information_zhuantiview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationZhuantiviewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If only tv_value is missing, id already holds R.id.tv_value when the break jumps to the
      // message.
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemInformationZhuantiviewBinding((LinearLayout) rootView, ivPic, tvTitle,
          tvValue);
    }
    // Turns the numeric id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
