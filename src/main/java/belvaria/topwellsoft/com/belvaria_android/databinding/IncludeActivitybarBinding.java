/*
 * Binds the include_activitybar layout's search text view, message icon and back container to
 * typed fields, so callers need no repeated findViewById calls. inflate adds the layout's views
 * straight into a caller's parent and then passes that parent to bind. bind looks up each ID in a
 * fixed sequence. It either returns a binding holding all three views or throws a
 * NullPointerException naming the first ID it could not find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class IncludeActivitybarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llBack;

  private IncludeActivitybarBinding(@NonNull View rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivMessage, @NonNull LinearLayout llBack) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMessage = ivMessage;
    this.llBack = llBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActivitybarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflating, since the layout's views are placed
    // directly into this container and bind searches it afterwards.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_activitybar, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeActivitybarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the failing ID; if both
    // iv_message and ll_back are absent, the block stops at iv_message and only that ID is
    // reported.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      return new IncludeActivitybarBinding(rootView, etSearch, ivMessage, llBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
