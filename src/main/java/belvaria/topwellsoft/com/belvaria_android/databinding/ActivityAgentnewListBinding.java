/*
 * Inflates the agent-list layout and keeps typed references to its seven required children and its
 * LinearLayout root. inflate never attaches during inflation, adds the root to the parent itself
 * when asked, and always delegates to bind. bind looks the children up in field order and throws,
 * naming the first absent id, so a binding either has every reference or is never built.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;

/**
 * Binding for activity_agentnew_list (AgentNewActivity): search bar, featured agents and the
 * filter menu.
 */
public final class ActivityAgentnewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  /**
   * Typed as the app's DropDownMenu; the generic lookup casts to this type, so a ddm_filter view
   * of another class fails with ClassCastException.
   */
  @NonNull
  public final DropDownMenu ddmFilter;

  @NonNull
  public final ImageView ivGomessage;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An EditText despite the tv prefix, so callers can read and change its text.
   */
  @NonNull
  public final EditText tvSearch;

  /**
   * Private, so the only way in is through bind, after every argument has been checked non-null.
   */
  private ActivityAgentnewListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull DropDownMenu ddmFilter, @NonNull ImageView ivGomessage, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llStart, @NonNull RecyclerView recyclerView,
      @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ddmFilter = ddmFilter;
    this.ivGomessage = ivGomessage;
    this.llMore = llMore;
    this.llStart = llStart;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentnewListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentnewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_agentnew_list, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentnewListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    missingId: {
      // btn_back is checked first, so it is the id reported whenever it is among several missing
      // views.
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ddm_filter;
      DropDownMenu ddmFilter = ViewBindings.findChildViewById(rootView, id);
      if (ddmFilter == null) {
        break missingId;
      }

      id = R.id.iv_gomessage;
      ImageView ivGomessage = ViewBindings.findChildViewById(rootView, id);
      if (ivGomessage == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      // Uses the same R.id.recyclerView constant as the other list bindings; only this root's
      // subtree is searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast throws ClassCastException.
      return new ActivityAgentnewListBinding((LinearLayout) rootView, btnBack, ddmFilter,
          ivGomessage, llMore, llStart, recyclerView, tvSearch);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
