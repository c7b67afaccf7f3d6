/*
 * Inflates or binds the single-row item layout and holds typed references to its root row, its
 * radio button and its title text. Callers get an instance from either inflate overload or from
 * bind. Both inflate paths end in bind, which finds the children by resource id and throws at
 * once, naming the id, if one is missing.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class AdapterSingleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind casts rootView instead of looking it up, so it is
   * never a separate child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvTitle;

  private AdapterSingleRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull RadioButton rbSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rbSelect = rbSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attachment happens below only when asked, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSingleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterSingleRowBinding((LinearLayout) rootView, llItem, rbSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
