/*
 * Connects a NewAdView's fields to views in its layout. The constructor finds the ad pager, the
 * back and search rows and the message icon by id inside source and stores them on the target, and
 * unbind clears them. unbind works once: a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class NewAdView_ViewBinding implements Unbinder {
  private NewAdView target;

  public NewAdView_ViewBinding(NewAdView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found has another type.
    target.vpAd = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'vpAd'", ViewPager.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.Ivmessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'Ivmessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAd = null;
    target.llBack = null;
    target.llSearch = null;
    target.Ivmessage = null;
  }
}
