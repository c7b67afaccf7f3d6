/*
 * Binds the information_titleview layout, a LinearLayout root holding one RecyclerView. Unlike the
 * container-filling bindings, inflate creates this layout's own root, adds it to a parent only on
 * request, and passes that root to bind.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class InformationTitleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlTitle;

  private InformationTitleviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationTitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it. The view is added only below, when attachToParent is true.
    View root = inflater.inflate(R.layout.information_titleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationTitleviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_title;
      RecyclerView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new InformationTitleviewBinding((LinearLayout) rootView, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
