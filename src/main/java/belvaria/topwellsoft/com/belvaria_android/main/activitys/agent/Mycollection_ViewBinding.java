/*
 * Wires the views of Mycollection's layout into its fields and clears them again.
 * findRequiredViewAsType looks each id up under the given root view and casts it to the field's
 * type. The quoted field name is used in the error raised when a view is missing or has the wrong
 * type.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.agent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class Mycollection_ViewBinding implements Unbinder {
    private Mycollection target;

    public Mycollection_ViewBinding(Mycollection target) {
        // With no root given, the activity's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public Mycollection_ViewBinding(Mycollection target, View source) {
        this.target = target;

        target.questionImgBack = Utils.findRequiredViewAsType(source, R.id.question_img_back, "field 'questionImgBack'", ImageView.class);
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        target.rlTarbar = Utils.findRequiredViewAsType(source, R.id.rl_tarbar, "field 'rlTarbar'", RelativeLayout.class);
        target.btnMycollection = Utils.findRequiredViewAsType(source, R.id.btn_mycollection, "field 'btnMycollection'", Button.class);
    }

    @Override
    public void unbind() {
        Mycollection target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.questionImgBack = null;
        target.tvMiddle = null;
        target.rlTarbar = null;
        target.btnMycollection = null;
    }
}
