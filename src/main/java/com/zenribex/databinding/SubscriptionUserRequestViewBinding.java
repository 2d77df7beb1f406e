/*
 * Binds the subscription user request layout, a ConstraintLayout holding date, name, email, phone
 * and request text views, a divider, a send-message button and an included user icon. The user
 * icon is exposed as a nested HsUserIconViewBinding built from the included view rather than as a
 * raw view. Both inflate variants create the root and call bind, which finds every child by ID in
 * a fixed order and throws on the first one missing, so no instance exists with a null field.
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

public final class SubscriptionUserRequestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Held as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView requestText;

  @NonNull
  public final Button sendMessageButton;

  /**
   * Nested binding over the included user icon view rather than the view itself.
   */
  @NonNull
  public final HsUserIconViewBinding userIcon;

  private SubscriptionUserRequestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull View divider, @NonNull TextView email, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView requestText, @NonNull Button sendMessageButton,
      @NonNull HsUserIconViewBinding userIcon) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.email = email;
    this.name = name;
    this.phone = phone;
    this.requestText = requestText;
    this.sendMessageButton = sendMessageButton;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionUserRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionUserRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView attaches afterwards only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.subscription_user_request_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionUserRequestViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.request_text;
      TextView requestText = ViewBindings.findChildViewById(rootView, id);
      if (requestText == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // Found as a plain View and then passed to HsUserIconViewBinding.bind as the last step
      // before construction, so its failures surface only after the seven other children are
      // found.
      View userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }
      HsUserIconViewBinding binding_userIcon = HsUserIconViewBinding.bind(userIcon);

      // The cast fails with ClassCastException if the view handed to bind is not the
      // ConstraintLayout root.
      return new SubscriptionUserRequestViewBinding((ConstraintLayout) rootView, date, divider,
          email, name, phone, requestText, sendMessageButton, binding_userIcon);
    }
    // id holds the first ID whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
