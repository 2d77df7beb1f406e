/*
 * Wraps the fragment_new_user_pending_agent_invitation layout: a RelativeLayout root with confirm
 * and deny buttons plus header and subheader text views. The inflate overloads create the tree and
 * delegate to bind. bind checks the four children in order and either builds the binding or throws
 * naming the first missing id. Its header and subheader fields use the same ids as
 * FragmentNewUserNotificationsBinding, and each binding finds them only within its own root.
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

public final class FragmentNewUserPendingAgentInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button newUserAgentConfirmButton;

  @NonNull
  public final Button newUserAgentDenyButton;

  @NonNull
  public final TextView newUserHeaderTextView;

  @NonNull
  public final TextView newUserSubheaderTextView;

  private FragmentNewUserPendingAgentInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button newUserAgentConfirmButton, @NonNull Button newUserAgentDenyButton,
      @NonNull TextView newUserHeaderTextView, @NonNull TextView newUserSubheaderTextView) {
    this.rootView = rootView;
    this.newUserAgentConfirmButton = newUserAgentConfirmButton;
    this.newUserAgentDenyButton = newUserAgentDenyButton;
    this.newUserHeaderTextView = newUserHeaderTextView;
    this.newUserSubheaderTextView = newUserSubheaderTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserPendingAgentInvitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether addView is called after inflation; the inflater itself is
   * always given false. A true flag therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentNewUserPendingAgentInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_user_pending_agent_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserPendingAgentInvitationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Because id is reassigned just before every lookup, the value left on a break always matches
    // the failed search. For example, a missing deny button leaves
    // R.id.new_user_agent_deny_button.
    missingId: {
      id = R.id.new_user_agent_confirm_button;
      Button newUserAgentConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (newUserAgentConfirmButton == null) {
        break missingId;
      }

      id = R.id.new_user_agent_deny_button;
      Button newUserAgentDenyButton = ViewBindings.findChildViewById(rootView, id);
      if (newUserAgentDenyButton == null) {
        break missingId;
      }

      id = R.id.new_user_header_text_view;
      TextView newUserHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (newUserHeaderTextView == null) {
        break missingId;
      }

      id = R.id.new_user_subheader_text_view;
      TextView newUserSubheaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (newUserSubheaderTextView == null) {
        break missingId;
      }

      // Every argument here has passed its null check, matching the NonNull annotations on the
      // constructor.
      return new FragmentNewUserPendingAgentInvitationBinding((RelativeLayout) rootView,
          newUserAgentConfirmButton, newUserAgentDenyButton, newUserHeaderTextView,
          newUserSubheaderTextView);
    }
    // A missing child throws NullPointerException instead of producing a null field, so a layout
    // lacking any of the four ids fails as soon as bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
