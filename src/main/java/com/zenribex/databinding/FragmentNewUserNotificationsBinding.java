/*
 * Wraps the fragment_new_user_notifications layout, a RelativeLayout with header and subheader
 * text views and two buttons. Both inflate overloads end in bind, which finds each of the four
 * children by id and stops at the first one absent. A missing child surfaces as a
 * NullPointerException whose message carries the resource name of that id, never as a null field.
 * Callers can therefore use every field without null checks.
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

public final class FragmentNewUserNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newUserHeaderTextView;

  @NonNull
  public final Button newUserNotificationsNoThanksButton;

  @NonNull
  public final Button newUserNotificationsOkButton;

  @NonNull
  public final TextView newUserSubheaderTextView;

  private FragmentNewUserNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newUserHeaderTextView,
      @NonNull Button newUserNotificationsNoThanksButton,
      @NonNull Button newUserNotificationsOkButton,
      @NonNull TextView newUserSubheaderTextView) {
    this.rootView = rootView;
    this.newUserHeaderTextView = newUserHeaderTextView;
    this.newUserNotificationsNoThanksButton = newUserNotificationsNoThanksButton;
    this.newUserNotificationsOkButton = newUserNotificationsOkButton;
    this.newUserSubheaderTextView = newUserSubheaderTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. When attachToParent is true the root is added by
    // addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_user_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The header and subheader ids also appear in FragmentNewUserPendingAgentInvitationBinding;
      // the search here covers only this root's descendants, so each binding finds its own views.
      id = R.id.new_user_header_text_view;
      TextView newUserHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (newUserHeaderTextView == null) {
        break missingId;
      }

      id = R.id.new_user_notifications_no_thanks_button;
      Button newUserNotificationsNoThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (newUserNotificationsNoThanksButton == null) {
        break missingId;
      }

      id = R.id.new_user_notifications_ok_button;
      Button newUserNotificationsOkButton = ViewBindings.findChildViewById(rootView, id);
      if (newUserNotificationsOkButton == null) {
        break missingId;
      }

      id = R.id.new_user_subheader_text_view;
      TextView newUserSubheaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (newUserSubheaderTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child lookup succeeded.
      return new FragmentNewUserNotificationsBinding((RelativeLayout) rootView,
          newUserHeaderTextView, newUserNotificationsNoThanksButton,
          newUserNotificationsOkButton, newUserSubheaderTextView);
    }
    // Example: with new_user_notifications_ok_button missing, the two earlier lookups succeed and
    // the third breaks, so this line resolves R.id.new_user_notifications_ok_button to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
