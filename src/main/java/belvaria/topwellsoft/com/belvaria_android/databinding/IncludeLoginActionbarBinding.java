/*
 * Binds the include_login_actionbar layout's confirm and title text views and its androidx Toolbar
 * to fields. inflate adds the layout's views into the given parent and binds that parent. bind
 * finds bar_ok, bar_title and toolbar in that order. It throws a NullPointerException naming the
 * first one that is missing.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class IncludeLoginActionbarBinding implements ViewBinding {
  /**
   * The view handed to bind; through inflate this is the caller's parent, not a view created for
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView barOk;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final Toolbar toolbar;

  private IncludeLoginActionbarBinding(@NonNull View rootView, @NonNull TextView barOk,
      @NonNull TextView barTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barOk = barOk;
    this.barTitle = barTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation, since the views go
    // directly into this container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_login_actionbar, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLoginActionbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_ok;
      TextView barOk = ViewBindings.findChildViewById(rootView, id);
      if (barOk == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is typed by the assignment, so a view with this ID that is not an androidx
      // Toolbar fails with a ClassCastException here, not with the missing-view message.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new IncludeLoginActionbarBinding(rootView, barOk, barTitle, toolbar);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
