package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.messaging.view.ConversationRowView;
import com.zenribex.messaging.view.HsMultipleUserIconView;

/**
 * A view binding can be used to simply access views in the layout.
 */
public final class ConversationRowViewBinding implements ViewBinding {
  @NonNull
  private final ConversationRowView rootView;

  @NonNull
  public final ImageView conversation;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final HsMultipleUserIconView userImage;

  private ConversationRowViewBinding(@NonNull ConversationRowView rootView,
      @NonNull ImageView conversation, @NonNull TextView date, @NonNull TextView message,
      @NonNull TextView name, @NonNull HsMultipleUserIconView userImage) {
    this.rootView = rootView;
    this.conversation = conversation;
    this.date = date;
    this.message = message;
    this.name = name;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConversationRowView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link ConversationRowViewBinding} instance.
   */
  @NonNull
  public static ConversationRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link ConversationRowViewBinding} instance, optionally into the specified {@code parent} view.
   *
   * @param attachToParent when true, the inflated view is attached to the parent view (as a final step)
   */
  @NonNull
  public static ConversationRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new {@link ConversationRowViewBinding} instance to the specified {@code rootView}.
   *
   * It is assumed that the view was inflated from the layout which this binding is based upon.
   */
  @NonNull
  public static ConversationRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conversation;
      ImageView conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_image;
      HsMultipleUserIconView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new ConversationRowViewBinding((ConversationRowView) rootView, conversation, date,
          message, name, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
