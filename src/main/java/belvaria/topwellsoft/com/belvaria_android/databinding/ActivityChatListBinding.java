/*
 * Holds typed references to the activity_chat_list layout: a Button, a LinearLayout, and
 * ConversationLayout and TitleBarLayout views from imported UI libraries, under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass the result to bind. Bind looks each
 * child up by id and returns the holder only when all four are present, otherwise it throws with
 * the missing view's resource name.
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

public final class ActivityChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final TitleBarLayout mainTitleBar;

  private ActivityChatListBinding(@NonNull LinearLayout rootView, @NonNull Button btnFind,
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
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes stay unresolved until the caller
    // places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done here with addView, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches btn_find, conversation_layout, ll_none, then main_title_bar, leaving the block at
    // the first null. id keeps the id being searched, so if ll_none is absent the message names
    // ll_none and main_title_bar is never looked up.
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

      return new ActivityChatListBinding((LinearLayout) rootView, btnFind, conversationLayout,
          llNone, mainTitleBar);
    }
    // Turns the numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
