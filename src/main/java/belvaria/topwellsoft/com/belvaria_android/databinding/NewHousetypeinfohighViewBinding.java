/*
 * Wraps the new_housetypeinfohigh_view layout and holds its four required children: a Button, a
 * RelativeLayout and two TextViews. The inflate overloads inflate the layout and pass the result
 * to bind. bind looks up each child in order and either returns a fully populated instance or
 * throws naming the first missing id.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class NewHousetypeinfohighViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBaoming;

  @NonNull
  public final RelativeLayout rlYouhui;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvMsg;

  private NewHousetypeinfohighViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBaoming, @NonNull RelativeLayout rlYouhui, @NonNull TextView tvMiaoshu,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnBaoming = btnBaoming;
    this.rlYouhui = rlYouhui;
    this.tvMiaoshu = tvMiaoshu;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHousetypeinfohighViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHousetypeinfohighViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply. Attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.new_housetypeinfohigh_view, parent, false);
    // Only safe with a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHousetypeinfohighViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // With btn_baoming present but rl_youhui absent, control leaves the block at the second
      // check and id holds rl_youhui's value.
      id = R.id.btn_baoming;
      Button btnBaoming = ViewBindings.findChildViewById(rootView, id);
      if (btnBaoming == null) {
        break missingId;
      }

      id = R.id.rl_youhui;
      RelativeLayout rlYouhui = ViewBindings.findChildViewById(rootView, id);
      if (rlYouhui == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu;
      TextView tvMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Constructed only once all four views are found, which keeps the @NonNull fields truthful.
      return new NewHousetypeinfohighViewBinding((LinearLayout) rootView, btnBaoming, rlYouhui,
          tvMiaoshu, tvMsg);
    }
    // The id left in place by the failed step is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
