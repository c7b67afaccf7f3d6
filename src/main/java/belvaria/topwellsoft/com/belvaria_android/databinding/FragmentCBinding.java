/*
 * Binds the four buttons of the fragment_c layout (about, chat, login and web) to typed fields on
 * a LinearLayout root. inflate creates the tree and delegates to bind. bind finds the four buttons
 * in that order and builds the object only when all four exist, so a returned binding has every
 * field set.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class FragmentCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field is looked up under the same-named id by bind.
   */
  @NonNull
  public final Button about;

  @NonNull
  public final Button chat;

  @NonNull
  public final Button login;

  @NonNull
  public final Button web;

  private FragmentCBinding(@NonNull LinearLayout rootView, @NonNull Button about,
      @NonNull Button chat, @NonNull Button login, @NonNull Button web) {
    this.rootView = rootView;
    this.about = about;
    this.chat = chat;
    this.login = login;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root is not attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so the returned view is this layout's root. addView on a
    // non-null parent attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent button ends the search: control breaks out with id holding that button's
    // resource. For example, with about and chat present but login absent, the web button is not
    // searched and the message names login.
    missingId: {
      id = R.id.about;
      Button about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.chat;
      Button chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.web;
      Button web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new FragmentCBinding((LinearLayout) rootView, about, chat, login, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
