/*
 * Binds the views of the fragment_agent_confirm layout, whose RelativeLayout root holds two
 * buttons and two text views, into typed fields. Callers can use either inflate overload, and both
 * end in bind. Callers can also call bind directly on a view they already have. bind looks up each
 * child by id in a fixed order and throws at the first missing one. So a constructed instance
 * always holds every view.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentAgentConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agentAlreadyConfirmedButton;

  @NonNull
  public final TextView agentHeaderTextView;

  @NonNull
  public final Button agentResendConfirmationButton;

  @NonNull
  public final TextView agentSubheaderTextView;

  private FragmentAgentConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button agentAlreadyConfirmedButton, @NonNull TextView agentHeaderTextView,
      @NonNull Button agentResendConfirmationButton, @NonNull TextView agentSubheaderTextView) {
    this.rootView = rootView;
    this.agentAlreadyConfirmedButton = agentAlreadyConfirmedButton;
    this.agentHeaderTextView = agentHeaderTextView;
    this.agentResendConfirmationButton = agentResendConfirmationButton;
    this.agentSubheaderTextView = agentSubheaderTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching stays off here
    // because inflate would then return the parent instead of the layout root that bind needs.
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_agent_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed. For example, a
    // missing header text view jumps to the throw with id set to R.id.agent_header_text_view.
    missingId: {
      id = R.id.agent_already_confirmed_button;
      Button agentAlreadyConfirmedButton = ViewBindings.findChildViewById(rootView, id);
      if (agentAlreadyConfirmedButton == null) {
        break missingId;
      }

      id = R.id.agent_header_text_view;
      TextView agentHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (agentHeaderTextView == null) {
        break missingId;
      }

      id = R.id.agent_resend_confirmation_button;
      Button agentResendConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (agentResendConfirmationButton == null) {
        break missingId;
      }

      id = R.id.agent_subheader_text_view;
      TextView agentSubheaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (agentSubheaderTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root; any other view type
      // throws ClassCastException here.
      return new FragmentAgentConfirmBinding((RelativeLayout) rootView, agentAlreadyConfirmedButton,
          agentHeaderTextView, agentResendConfirmationButton, agentSubheaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
