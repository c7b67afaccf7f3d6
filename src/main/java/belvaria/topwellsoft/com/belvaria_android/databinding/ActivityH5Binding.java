/*
 * Inflates the activity_h5 layout and exposes its ProgressBar and WebView through final fields,
 * with a LinearLayout root. The inflate overloads produce the view tree and hand it to bind. Bind
 * finds pgb_web, then web_view, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pgbWeb;

  /**
   * Declared as android.webkit.WebView, so the web_view element must be a WebView or a subclass.
   */
  @NonNull
  public final WebView webView;

  private ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar pgbWeb,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.pgbWeb = pgbWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; the view is added to it
   * afterwards only if attachToParent is true.
   */
  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view passed here must contain both ids beneath it; pgb_web is checked first, so a layout
   * missing both reports pgb_web.
   */
  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pgb_web;
      ProgressBar pgbWeb = ViewBindings.findChildViewById(rootView, id);
      if (pgbWeb == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityH5Binding((LinearLayout) rootView, pgbWeb, webView);
    }
    // Converts the failing id into its resource name so the exception message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
