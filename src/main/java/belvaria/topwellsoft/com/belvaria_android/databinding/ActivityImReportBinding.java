/*
 * Inflates the activity_im_report layout and exposes five typed child views: a Button, an
 * EditText, a LinearLayout, a ListView and the app's GridViewDefined. The root is a LinearLayout.
 * Inflation and binding are split so that bind can also be used on a view inflated elsewhere. Bind
 * looks up the five ids in declaration order and either returns a binding with all of them or
 * throws, naming the first id it cannot find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.GridViewDefined;

public final class ActivityImReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTijiao;

  @NonNull
  public final EditText etConn;

  @NonNull
  public final LinearLayout llRepostone;

  @NonNull
  public final ListView lvReportreason;

  /**
   * Typed as the app's GridViewDefined, so the noScrollgridview element must be declared as that
   * class or a subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final GridViewDefined noScrollgridview;

  /**
   * Takes the views already found and checked by bind and stores them unchanged; it adds no checks
   * of its own.
   */
  private ActivityImReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnTijiao,
      @NonNull EditText etConn, @NonNull LinearLayout llRepostone, @NonNull ListView lvReportreason,
      @NonNull GridViewDefined noScrollgridview) {
    this.rootView = rootView;
    this.btnTijiao = btnTijiao;
    this.etConn = etConn;
    this.llRepostone = llRepostone;
    this.lvReportreason = lvReportreason;
    this.noScrollgridview = noScrollgridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the view by hand, so bind always receives the
   * inflated layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityImReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_im_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_tijiao, et_conn, ll_repostone, lv_reportreason and noScrollgridview in that order.
   * For example, a layout lacking lv_reportreason gets through three lookups, then breaks, and the
   * exception names lv_reportreason.
   */
  @NonNull
  public static ActivityImReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_tijiao;
      Button btnTijiao = ViewBindings.findChildViewById(rootView, id);
      if (btnTijiao == null) {
        break missingId;
      }

      id = R.id.et_conn;
      EditText etConn = ViewBindings.findChildViewById(rootView, id);
      if (etConn == null) {
        break missingId;
      }

      id = R.id.ll_repostone;
      LinearLayout llRepostone = ViewBindings.findChildViewById(rootView, id);
      if (llRepostone == null) {
        break missingId;
      }

      id = R.id.lv_reportreason;
      ListView lvReportreason = ViewBindings.findChildViewById(rootView, id);
      if (lvReportreason == null) {
        break missingId;
      }

      // This id uses camel case as it stands, so it must match the layout's id exactly.
      id = R.id.noScrollgridview;
      GridViewDefined noScrollgridview = ViewBindings.findChildViewById(rootView, id);
      if (noScrollgridview == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires a LinearLayout at
      // the top of the layout.
      return new ActivityImReportBinding((LinearLayout) rootView, btnTijiao, etConn, llRepostone,
          lvReportreason, noScrollgridview);
    }
    // The id variable holds the failed lookup's id, and getResourceName turns it into a name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
