/*
 * Binds the activity_mycollection layout to typed fields. inflate builds the tree and passes its
 * root to bind, which looks up a Button, an ImageView, a RelativeLayout and a TextView by id and
 * stores them with the root in one holder that cannot change afterwards. The lookups stop at the
 * first id that is not found, which bind reports in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityMycollectionBinding implements ViewBinding {
  /**
   * The root LinearLayout. getRoot returns this same object every time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMycollection;

  @NonNull
  public final ImageView questionImgBack;

  @NonNull
  public final RelativeLayout rlTarbar;

  @NonNull
  public final TextView tvMiddle;

  /**
   * Private. bind creates an instance only after all four views have been found, so none of the
   * fields is null.
   */
  private ActivityMycollectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMycollection, @NonNull ImageView questionImgBack,
      @NonNull RelativeLayout rlTarbar, @NonNull TextView tvMiddle) {
    this.rootView = rootView;
    this.btnMycollection = btnMycollection;
    this.questionImgBack = questionImgBack;
    this.rlTarbar = rlTarbar;
    this.tvMiddle = tvMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off in this call. The inflater returns the layout's root and uses parent only
    // for layout params.
    View root = inflater.inflate(R.layout.activity_mycollection, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent can be true only when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_mycollection;
      // findChildViewById returns null if no descendant of rootView carries this id. The break
      // then leaves this id in place for the error message.
      Button btnMycollection = ViewBindings.findChildViewById(rootView, id);
      if (btnMycollection == null) {
        break missingId;
      }

      id = R.id.question_img_back;
      ImageView questionImgBack = ViewBindings.findChildViewById(rootView, id);
      if (questionImgBack == null) {
        break missingId;
      }

      id = R.id.rl_tarbar;
      RelativeLayout rlTarbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTarbar == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise it throws
      // ClassCastException here.
      return new ActivityMycollectionBinding((LinearLayout) rootView, btnMycollection,
          questionImgBack, rlTarbar, tvMiddle);
    }
    // Names the first id that failed, in the package:type/entry form from getResourceName. For
    // example, a missing rl_tarbar ends the message with id/rl_tarbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
