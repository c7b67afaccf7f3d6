/*
 * Binds the button, conversation list, empty-state container and title bar of the fragment_b
 * layout to typed fields on a LinearLayout root. Two of these fields use the ConversationLayout
 * and TitleBarLayout widget classes from the chat UI library. inflate builds the tree and passes
 * its root to bind. bind checks all four children in a fixed order before creating the object, and
 * throws with the resource name of the first one it cannot find. Unlike some sibling bindings, the
 * root has no second public field and is reachable only through getRoot.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class FragmentBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFind;

  /**
   * Typed as the library's ConversationLayout, so the view found under conversation_layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final TitleBarLayout mainTitleBar;

  private FragmentBBinding(@NonNull LinearLayout rootView, @NonNull Button btnFind,
      @NonNull ConversationLayout conversationLayout, @NonNull LinearLayout llNone,
      @NonNull TitleBarLayout mainTitleBar) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.conversationLayout = conversationLayout;
    this.llNone = llNone;
    this.mainTitleBar = mainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives this layout's root. The parent only
    // informs the root's layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_find, conversation_layout, ll_none, main_title_bar. A null
    // result breaks to the throw with id still naming that view, so later views are not searched.
    // For example, if ll_none is absent, main_title_bar is never looked up and the message names
    // ll_none.
    missingId: {
      id = R.id.btn_find;
      Button btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.ll_none;
      LinearLayout llNone = ViewBindings.findChildViewById(rootView, id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.main_title_bar;
      TitleBarLayout mainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBar == null) {
        break missingId;
      }

      // The root is cast here, only after all four children are found; a non-LinearLayout root
      // raises ClassCastException at this point.
      return new FragmentBBinding((LinearLayout) rootView, btnFind, conversationLayout, llNone,
          mainTitleBar);
    }
    // The numeric id becomes a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
