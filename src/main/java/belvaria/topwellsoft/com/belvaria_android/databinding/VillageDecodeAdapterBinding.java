/*
 * Binds the village_decode_adapter layout: a LinearLayout root with a button, an image, a
 * RelativeLayout, a RecyclerView and two text views. Either inflate overload builds the tree and
 * delegates to bind. bind resolves the six children in the order btn_msg, iv_pic, rl_have,
 * rl_value, tv_name, tv_time, and either constructs the binding or throws on the first gap. The
 * RecyclerView field is handed out as found, and nothing here sets its adapter or layout manager.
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

import belvaria.topwellsoft.com.belvaria_android.R;

public final class VillageDecodeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMsg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlHave;

  @NonNull
  public final RecyclerView rlValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private VillageDecodeAdapterBinding(@NonNull LinearLayout rootView, @NonNull Button btnMsg,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlHave, @NonNull RecyclerView rlValue,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.ivPic = ivPic;
    this.rlHave = rlHave;
    this.rlValue = rlValue;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageDecodeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageDecodeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive the root's layout params from
    // that container without adding the root to it yet.
    View root = inflater.inflate(R.layout.village_decode_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageDecodeAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_msg;
      Button btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_have;
      RelativeLayout rlHave = ViewBindings.findChildViewById(rootView, id);
      if (rlHave == null) {
        break missingId;
      }

      id = R.id.rl_value;
      // The lookup's result takes the type of the variable it is assigned to, so a view with id
      // rl_value that is not a RecyclerView fails with a ClassCastException at this assignment
      // rather than yielding null.
      RecyclerView rlValue = ViewBindings.findChildViewById(rootView, id);
      if (rlValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new VillageDecodeAdapterBinding((LinearLayout) rootView, btnMsg, ivPic, rlHave,
          rlValue, tvName, tvTime);
    }
    // id still holds the last id tried, so the message names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
