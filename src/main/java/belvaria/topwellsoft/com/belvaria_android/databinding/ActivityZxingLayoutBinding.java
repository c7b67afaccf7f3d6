/*
 * Wraps the activity_zxing_layout layout, whose root is a FrameLayout, in an object holding a
 * TextView, an androidx Toolbar and a DecoratedBarcodeView from the journeyapps scanner library.
 * Both inflate overloads build the tree and pass it to bind. bind must find all three views
 * beneath the root or throw, naming the first absent one.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityZxingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView barOk;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found by id like the others; this binding only exposes it and starts or stops nothing on it.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityZxingLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView barOk,
      @NonNull Toolbar toolbar, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.barOk = barOk;
    this.toolbar = toolbar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.activity_zxing_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar_ok;
      TextView barOk = ViewBindings.findChildViewById(rootView, id);
      if (barOk == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the LinearLayout roots of the other bindings;
      // a different root type throws ClassCastException.
      return new ActivityZxingLayoutBinding((FrameLayout) rootView, barOk, toolbar,
          zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names the view that failed: if toolbar is absent after bar_ok was found, the message
    // carries the toolbar resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
