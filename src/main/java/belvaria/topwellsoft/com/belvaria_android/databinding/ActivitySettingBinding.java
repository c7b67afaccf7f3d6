/*
 * Binds the activity_setting layout, a LinearLayout root with thirteen views: ten LinearLayout
 * rows named btn*, a Switch and two TextViews. Both inflate overloads build the root and pass it
 * to bind, which finds each view by ID in the same order the fields are declared. It stops at the
 * first missing view and throws with that view's resource name, so a returned holder has all
 * thirteen references set. Callers attach listeners to the rows and write into the TextViews
 * through the public fields.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each btn* field is typed LinearLayout, not Button, so click handling goes on the row
   * container. Changing a row's element type in the layout without changing the field type makes
   * the typed lookup in bind fail.
   */
  @NonNull
  public final LinearLayout btnAbout;

  @NonNull
  public final LinearLayout btnAgreement;

  @NonNull
  public final LinearLayout btnCache;

  @NonNull
  public final LinearLayout btnEdition;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnList;

  @NonNull
  public final LinearLayout btnOfficial;

  @NonNull
  public final LinearLayout btnPolicy;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnPush;

  /**
   * The framework android.widget.Switch, not a compat or Material switch; the layout element must
   * be compatible with this type for the typed lookup to return it.
   */
  @NonNull
  public final Switch swPersonality;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvEdition;

  /**
   * Private: instances come only from bind, which passes in thirteen found views plus the root, so
   * the NonNull fields hold in practice.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAbout,
      @NonNull LinearLayout btnAgreement, @NonNull LinearLayout btnCache,
      @NonNull LinearLayout btnEdition, @NonNull LinearLayout btnFeedback,
      @NonNull LinearLayout btnList, @NonNull LinearLayout btnOfficial,
      @NonNull LinearLayout btnPolicy, @NonNull LinearLayout btnPrivacy,
      @NonNull LinearLayout btnPush, @NonNull Switch swPersonality, @NonNull TextView tvCache,
      @NonNull TextView tvEdition) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAgreement = btnAgreement;
    this.btnCache = btnCache;
    this.btnEdition = btnEdition;
    this.btnFeedback = btnFeedback;
    this.btnList = btnList;
    this.btnOfficial = btnOfficial;
    this.btnPolicy = btnPolicy;
    this.btnPrivacy = btnPrivacy;
    this.btnPush = btnPush;
    this.swPersonality = swPersonality;
    this.tvCache = tvCache;
    this.tvEdition = tvEdition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root is attached separately below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is then reported.
    int id;
    missingId: {
      // Thirteen lookups follow, each setting id before searching, so that whichever lookup first
      // returns null leaves its own ID for the error message. For example, if every row through
      // btn_privacy exists but btn_push does not, id holds R.id.btn_push at the break.
      id = R.id.btn_about;
      LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      LinearLayout btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_cache;
      LinearLayout btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btn_edition;
      LinearLayout btnEdition = ViewBindings.findChildViewById(rootView, id);
      if (btnEdition == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_list;
      LinearLayout btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btn_official;
      LinearLayout btnOfficial = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficial == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      LinearLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_push;
      LinearLayout btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      // The switch is found with the same typed lookup as the rows; only its declared type
      // differs.
      id = R.id.sw_personality;
      Switch swPersonality = ViewBindings.findChildViewById(rootView, id);
      if (swPersonality == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_edition;
      TextView tvEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvEdition == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAbout, btnAgreement, btnCache,
          btnEdition, btnFeedback, btnList, btnOfficial, btnPolicy, btnPrivacy, btnPush,
          swPersonality, tvCache, tvEdition);
    }
    // getResourceName gives a "package:type/entry" string, so the message reads like "Missing
    // required view with ID: <package>:id/btn_push" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
