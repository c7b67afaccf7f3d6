/*
 * Binds the dialog_structure layout: a RelativeLayout root with a btnSure Button and two WheelView
 * widgets, wvOne and wvTwo, kept as final fields alongside parent. inflate creates the view tree
 * and calls bind. bind checks btn_sure, wv_one and wv_two in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class DialogStructureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  /**
   * Refers to the root layout itself, not a separate child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final WheelView wvOne;

  @NonNull
  public final WheelView wvTwo;

  private DialogStructureBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull RelativeLayout parent, @NonNull WheelView wvOne, @NonNull WheelView wvTwo) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.parent = parent;
    this.wvOne = wvOne;
    this.wvTwo = wvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStructureBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a missing wv_one leaves id at R.id.wv_one for the error
    // text, after btn_sure has already been found.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The root is cast only after btn_sure is found; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.wv_one;
      WheelView wvOne = ViewBindings.findChildViewById(rootView, id);
      if (wvOne == null) {
        break missingId;
      }

      id = R.id.wv_two;
      WheelView wvTwo = ViewBindings.findChildViewById(rootView, id);
      if (wvTwo == null) {
        break missingId;
      }

      return new DialogStructureBinding((RelativeLayout) rootView, btnSure, parent, wvOne, wvTwo);
    }
    // getResourceName gives the id's full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
