/*
 * Connects MiddleAdView's vpAd field to the vp_ad view found in the given source view; unbind
 * clears that field again.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.newhouse.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class MiddleAdView_ViewBinding implements Unbinder {
    private MiddleAdView target;

    public MiddleAdView_ViewBinding(MiddleAdView target, View source) {
        this.target = target;

        target.vpAd = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'vpAd'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MiddleAdView target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpAd = null;
    }
}
