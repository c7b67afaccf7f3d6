/*
 * Binds one item_agent layout, a LinearLayout root holding three image views and four text views,
 * to public fields. Named titles, scores and values suggest one agent row for a list. inflate
 * builds the root, adds it to a parent only when asked, and hands it to bind. bind resolves all
 * seven IDs in order. It returns a binding when every view exists and otherwise throws a
 * NullPointerException naming the first one that is missing.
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

public final class ItemAgentBinding implements ViewBinding {
  /**
   * The inflated root itself, kept as a LinearLayout so getRoot can return that type without a
   * cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGomessage;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGomessage,
      @NonNull ImageView ivPic, @NonNull ImageView ivRecommend, @NonNull TextView tvCommentScore,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivGomessage = ivGomessage;
    this.ivPic = ivPic;
    this.ivRecommend = ivRecommend;
    this.tvCommentScore = tvCommentScore;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent only supplies layout params; the row is added manually below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break keeps the failing ID. For example, with tv_score and
    // tv_title both absent, the block stops at tv_score and tv_title is never searched.
    missingId: {
      id = R.id.iv_gomessage;
      ImageView ivGomessage = ViewBindings.findChildViewById(rootView, id);
      if (ivGomessage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      TextView tvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type fails with a
      // ClassCastException.
      return new ItemAgentBinding((LinearLayout) rootView, ivGomessage, ivPic, ivRecommend,
          tvCommentScore, tvScore, tvTitle, tvValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
