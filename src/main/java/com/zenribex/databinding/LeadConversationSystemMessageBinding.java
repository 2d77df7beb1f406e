/*
 * Binds the system-message row layout: a ConstraintLayout root holding start and end guidelines
 * and two text views for the message and its timestamp. Callers reach it through inflate or bind,
 * and bind resolves each id under the root and raises an exception naming the first one that is
 * absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class LeadConversationSystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child, so a layout without end_guideline fails bind even
   * though a guideline draws nothing.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView systemMessageTextTv;

  @NonNull
  public final TextView systemTimestampTv;

  private LeadConversationSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull TextView systemMessageTextTv, @NonNull TextView systemTimestampTv) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.systemMessageTextTv = systemMessageTextTv;
    this.systemTimestampTv = systemTimestampTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadConversationSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadConversationSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout_ attributes resolve against the container,
    // while attachment is left to the explicit addView call.
    View root = inflater.inflate(R.layout.lead_conversation_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadConversationSystemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.end_guideline;
      // The lookup's result is typed by this assignment, so a view with this id that is not a
      // Guideline fails with ClassCastException rather than the missing-view error.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.system_message_text_tv;
      TextView systemMessageTextTv = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTextTv == null) {
        break missingId;
      }

      id = R.id.system_timestamp_tv;
      TextView systemTimestampTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTimestampTv == null) {
        break missingId;
      }

      return new LeadConversationSystemMessageBinding((ConstraintLayout) rootView, endGuideline,
          startGuideline, systemMessageTextTv, systemTimestampTv);
    }
    // getResourceName turns the saved int id back into its full name, so the message states which
    // view the layout lacks, for example system_timestamp_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
