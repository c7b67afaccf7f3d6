/*
 * Connects an ImagePageVillageView to its views. The constructor looks up the four views by id
 * under a source view, casts them and stores them in the target's fields, and routes clicks on the
 * image tab to onViewClicked through a debouncing listener. unbind reverses this once, nulling the
 * fields and detaching the click listener.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class ImagePageVillageView_ViewBinding implements Unbinder {
  private ImagePageVillageView target;

  private View tvImageView;

  public ImagePageVillageView_ViewBinding(ImagePageVillageView target) {
    // Uses the target itself as the root to search for the views.
    this(target, target);
  }

  public ImagePageVillageView_ViewBinding(final ImagePageVillageView target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing or the view has another
    // type.
    target.flLable = Utils.findRequiredViewAsType(source, R.id.fl_lable, "field 'flLable'", FrameLayout.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_image, "field 'tvImage' and method 'onViewClicked'");
    target.tvImage = Utils.castView(view, R.id.tv_image, "field 'tvImage'", TextView.class);
    // Kept so that unbind can detach the click listener later.
    tvImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ImagePageVillageView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLable = null;
    target.vpPic = null;
    target.tvPage = null;
    target.tvImage = null;

    tvImageView.setOnClickListener(null);
    tvImageView = null;
  }
}
