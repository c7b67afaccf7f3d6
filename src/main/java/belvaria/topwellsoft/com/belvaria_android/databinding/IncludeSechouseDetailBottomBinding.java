/*
 * Binds the include_sechouse_detail_bottom layout's call and message buttons, picture, broker and
 * yuyue containers, and name and store-name text views to public fields. It extends the house
 * detail bottom bar with the picture, the yuyue container and the two text views. inflate puts the
 * layout's views into the caller's parent and binds that parent. bind looks up all seven IDs in a
 * fixed order. It returns the binding only when each is found, and otherwise throws a
 * NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class IncludeSechouseDetailBottomBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the caller's container, since no root
   * view of its own is inflated.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final LinearLayout llYuyue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreName;

  private IncludeSechouseDetailBottomBinding(@NonNull View rootView, @NonNull Button btnCall,
      @NonNull Button btnMessage, @NonNull ImageView ivPic, @NonNull LinearLayout llBroker,
      @NonNull LinearLayout llYuyue, @NonNull TextView tvName, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
    this.ivPic = ivPic;
    this.llBroker = llBroker;
    this.llYuyue = llYuyue;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSechouseDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, because both inflation and
    // the lookups in bind depend on this container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_sechouse_detail_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSechouseDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so the break leaves the failing ID in place. For
    // example, if iv_pic, ll_yuyue and tv_name were all missing, the block would exit at iv_pic
    // and the message would name only that ID.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_message;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_broker;
      LinearLayout llBroker = ViewBindings.findChildViewById(rootView, id);
      if (llBroker == null) {
        break missingId;
      }

      id = R.id.ll_yuyue;
      LinearLayout llYuyue = ViewBindings.findChildViewById(rootView, id);
      if (llYuyue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Only reached when all seven views were found, which is why every field can be @NonNull.
      return new IncludeSechouseDetailBottomBinding(rootView, btnCall, btnMessage, ivPic, llBroker,
          llYuyue, tvName, tvStoreName);
    }
    // getResourceName maps the numeric ID to its package:type/entry name so the exception is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
