/*
 * Holds direct references to the four child views of the incoming-message row and its
 * ConstraintLayout root, so callers can set the initials, message and timestamp without repeated
 * lookups. Both inflate overloads end in bind, which resolves each child id under the root and
 * fails on the first one it cannot find. The constructor is private, so bind is the only way to
 * build an instance, and the final fields keep a binding tied to one view tree.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class LeadConversationIncomingMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView conversationInitialsBackground;

  @NonNull
  public final TextView conversationInitialsTextView;

  @NonNull
  public final TextView incomingMessageTextTv;

  @NonNull
  public final TextView incomingTimestampTv;

  private LeadConversationIncomingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView conversationInitialsBackground,
      @NonNull TextView conversationInitialsTextView, @NonNull TextView incomingMessageTextTv,
      @NonNull TextView incomingTimestampTv) {
    this.rootView = rootView;
    this.conversationInitialsBackground = conversationInitialsBackground;
    this.conversationInitialsTextView = conversationInitialsTextView;
    this.incomingMessageTextTv = incomingMessageTextTv;
    this.incomingTimestampTv = incomingTimestampTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadConversationIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadConversationIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is always done
    // separately below, so attachToParent true with a null parent reaches addView on null and
    // throws.
    View root = inflater.inflate(R.layout.lead_conversation_incoming_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadConversationIncomingMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.conversation_initials_background;
      // The id is set before each search so that, when this or a later check breaks out, it still
      // names the view that was missing.
      ImageView conversationInitialsBackground = ViewBindings.findChildViewById(rootView, id);
      if (conversationInitialsBackground == null) {
        break missingId;
      }

      id = R.id.conversation_initials_text_view;
      TextView conversationInitialsTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversationInitialsTextView == null) {
        break missingId;
      }

      id = R.id.incoming_message_text_tv;
      TextView incomingMessageTextTv = ViewBindings.findChildViewById(rootView, id);
      if (incomingMessageTextTv == null) {
        break missingId;
      }

      id = R.id.incoming_timestamp_tv;
      TextView incomingTimestampTv = ViewBindings.findChildViewById(rootView, id);
      if (incomingTimestampTv == null) {
        break missingId;
      }

      return new LeadConversationIncomingMessageBinding((ConstraintLayout) rootView,
          conversationInitialsBackground, conversationInitialsTextView, incomingMessageTextTv,
          incomingTimestampTv);
    }
    // Reached only by a break. If incoming_message_text_tv is the first absent view, the message
    // ends with a name of the form package:id/incoming_message_text_tv, and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
