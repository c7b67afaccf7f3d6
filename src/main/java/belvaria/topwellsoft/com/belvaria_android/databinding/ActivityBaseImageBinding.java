/*
 * Holds typed references to the views of the activity_base_image layout: two LinearLayouts (the
 * root and btnBack), a RelativeLayout, a TextView, a TabLayout and a ViewPager. Both inflate
 * overloads inflate the layout and pass the result to bind. Bind resolves every required child by
 * id and builds the immutable holder, or throws if any child is absent. getRoot hands back the top
 * LinearLayout, for example to set it as an activity's content view.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityBaseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TabLayout tabBrowse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpagerImage;

  private ActivityBaseImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull RelativeLayout layoutTitle, @NonNull TabLayout tabBrowse, @NonNull TextView tvTitle,
      @NonNull ViewPager viewpagerImage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutTitle = layoutTitle;
    this.tabBrowse = tabBrowse;
    this.tvTitle = tvTitle;
    this.viewpagerImage = viewpagerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout parameters and
    // attaching is done separately with addView. Passing true with a null parent therefore fails
    // with a NullPointerException on the next lines.
    View root = inflater.inflate(R.layout.activity_base_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup returns null and the block is
    // left, id still names the missing view. For example, if tab_browse is absent, the tv_title
    // and viewpager_image lookups never run and the message names tab_browse.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab_browse;
      TabLayout tabBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tabBrowse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_image;
      ViewPager viewpagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImage == null) {
        break missingId;
      }

      return new ActivityBaseImageBinding((LinearLayout) rootView, btnBack, layoutTitle, tabBrowse,
          tvTitle, viewpagerImage);
    }
    // getResourceName gives the name in package:type/entry form, so a missing title text yields a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
