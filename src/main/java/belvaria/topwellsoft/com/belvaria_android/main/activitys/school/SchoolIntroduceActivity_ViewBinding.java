/*
 * Connects SchoolIntroduceActivity's view fields to its layout. The constructor finds each
 * required view by id, checks its type and assigns it to the matching field. unbind nulls those
 * fields and releases the target. The field names given to the lookups appear in messages from the
 * lookup helper when a view is missing.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class SchoolIntroduceActivity_ViewBinding implements Unbinder {
  private SchoolIntroduceActivity target;

  /**
   * Searches the whole window through the decor view, so setContentView must have run first.
   */
  public SchoolIntroduceActivity_ViewBinding(SchoolIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolIntroduceActivity_ViewBinding(SchoolIntroduceActivity target, View source) {
    this.target = target;

    target.questionImgBack = Utils.findRequiredViewAsType(source, R.id.question_img_back, "field 'questionImgBack'", ImageView.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
    target.llZs = Utils.findRequiredViewAsType(source, R.id.ll_zs, "field 'llZs'", LinearLayout.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
    target.ivZs = Utils.findRequiredViewAsType(source, R.id.iv_zs, "field 'ivZs'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolIntroduceActivity target = this.target;
    // Guards against unbinding twice: the first call clears target, so any later call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionImgBack = null;
    target.llSchool = null;
    target.tvSchool = null;
    target.ivSchool = null;
    target.llZs = null;
    target.tvZs = null;
    target.ivZs = null;
    target.tvValue = null;
  }
}
