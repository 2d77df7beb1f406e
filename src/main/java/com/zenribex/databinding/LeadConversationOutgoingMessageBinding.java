/*
 * Binds the outgoing-message row layout, keeping its ConstraintLayout root and two text views for
 * the message body and the timestamp. The inflate overloads call bind, which looks up each child
 * under the root and throws if one is absent. Because the constructor is private, bind is the only
 * way to get an instance.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class LeadConversationOutgoingMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outgoingMessageTextTv;

  @NonNull
  public final TextView outgoingTimestampTv;

  private LeadConversationOutgoingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outgoingMessageTextTv, @NonNull TextView outgoingTimestampTv) {
    this.rootView = rootView;
    this.outgoingMessageTextTv = outgoingMessageTextTv;
    this.outgoingTimestampTv = outgoingTimestampTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadConversationOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadConversationOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attachment happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lead_conversation_outgoing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadConversationOutgoingMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.outgoing_message_text_tv;
      // Lookups run in field order, so outgoing_message_text_tv is checked before
      // outgoing_timestamp_tv, and when both are absent only the first is reported.
      TextView outgoingMessageTextTv = ViewBindings.findChildViewById(rootView, id);
      if (outgoingMessageTextTv == null) {
        break missingId;
      }

      id = R.id.outgoing_timestamp_tv;
      TextView outgoingTimestampTv = ViewBindings.findChildViewById(rootView, id);
      if (outgoingTimestampTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new LeadConversationOutgoingMessageBinding((ConstraintLayout) rootView,
          outgoingMessageTextTv, outgoingTimestampTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
