/*
 * Binds the main screen layout, whose root is a PercentFrameLayout holding a BottomNavigationView,
 * an UnreadCountTextView and a LinearLayout content area. inflate creates the view tree and passes
 * it to bind. bind looks up the three children and returns an immutable binding, or throws naming
 * the first id it could not find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout, typed as PercentFrameLayout so getRoot can return it without a cast by the
   * caller.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final BottomNavigationView layoutBottom;

  @NonNull
  public final UnreadCountTextView msgTotalUnread;

  @NonNull
  public final LinearLayout tabcontent;

  private ActivityMainBinding(@NonNull PercentFrameLayout rootView,
      @NonNull BottomNavigationView layoutBottom, @NonNull UnreadCountTextView msgTotalUnread,
      @NonNull LinearLayout tabcontent) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.msgTotalUnread = msgTotalUnread;
    this.tabcontent = tabcontent;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the three-argument inflate does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true the root is added by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it pointing at the missing view.
      id = R.id.layout_bottom;
      BottomNavigationView layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.msg_total_unread;
      UnreadCountTextView msgTotalUnread = ViewBindings.findChildViewById(rootView, id);
      if (msgTotalUnread == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R. The layout must
      // declare it as the platform tabcontent id or the lookup returns null and bind throws.
      id = android.R.id.tabcontent;
      LinearLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // The cast needs the supplied root to be a PercentFrameLayout; any other root class throws
      // ClassCastException here.
      return new ActivityMainBinding((PercentFrameLayout) rootView, layoutBottom, msgTotalUnread,
          tabcontent);
    }
    // The platform id resolves through the same getResourceName call, so the message names it too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
