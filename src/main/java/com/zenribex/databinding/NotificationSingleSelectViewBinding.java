/*
 * Turns the notification_single_select_view layout into typed references to its button, its text
 * view and its divider. inflate builds the tree from the layout resource and hands the root to
 * bind; bind finds the three children in a fixed order and wraps them with the root in an
 * immutable holder. If any child is absent, bind throws a NullPointerException naming the first id
 * it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class NotificationSingleSelectViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button notificationButton;

  @NonNull
  public final TextView notificationSingleSelectTextView;

  @NonNull
  public final View singleSelectDivider;

  private NotificationSingleSelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button notificationButton,
      @NonNull TextView notificationSingleSelectTextView, @NonNull View singleSelectDivider) {
    this.rootView = rootView;
    this.notificationButton = notificationButton;
    this.notificationSingleSelectTextView = notificationSingleSelectTextView;
    this.singleSelectDivider = singleSelectDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSingleSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSingleSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; if attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.notification_single_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSingleSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was not found, instead of repeating the throw three times.
    missingId: {
      id = R.id.notification_button;
      Button notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notification_single_select_text_view;
      TextView notificationSingleSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSingleSelectTextView == null) {
        break missingId;
      }

      id = R.id.single_select_divider;
      View singleSelectDivider = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectDivider == null) {
        break missingId;
      }

      // The root passed to bind has to be a ConstraintLayout, because getRoot returns that type;
      // any other root type fails this cast.
      return new NotificationSingleSelectViewBinding((ConstraintLayout) rootView,
          notificationButton, notificationSingleSelectTextView, singleSelectDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
