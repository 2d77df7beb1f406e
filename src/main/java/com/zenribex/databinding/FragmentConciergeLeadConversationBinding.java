/*
 * Binds the fragment_concierge_lead_conversation layout, rooted at a ConstraintLayout, to a
 * recycler view, an action button and a title text. The inflate overloads produce the root and
 * hand it to bind, which resolves the three ids in order and builds the binding only if none is
 * missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentConciergeLeadConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the ScrollView in its name, this field is typed as a RecyclerView, matching the lookup
   * in bind.
   */
  @NonNull
  public final RecyclerView messageScrollView;

  @NonNull
  public final Button takeActionButton;

  @NonNull
  public final TextView titleText;

  private FragmentConciergeLeadConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView messageScrollView, @NonNull Button takeActionButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageScrollView = messageScrollView;
    this.takeActionButton = takeActionButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConciergeLeadConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciergeLeadConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if asked, is done by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_concierge_lead_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConciergeLeadConversationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.message_scroll_view;
      RecyclerView messageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (messageScrollView == null) {
        break missingId;
      }

      id = R.id.take_action_button;
      Button takeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (takeActionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every lookup returned non-null to reach this point. A root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new FragmentConciergeLeadConversationBinding((ConstraintLayout) rootView,
          messageScrollView, takeActionButton, titleText);
    }
    // id holds the first id that failed, and the exception message ends with its resource name.
    // For example, it is title_text when the list and button were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
