/*
 * Binds the notification_dialog_item_view layout, a ConstraintLayout holding a title, a subtitle,
 * a RadioGroup container, and cancel and save buttons. Both inflate overloads end in bind, which
 * looks up the five children by id and constructs the binding only if all are present. Otherwise
 * it throws an exception naming the first one it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class NotificationDialogItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RadioGroup radioGroupContainer;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private NotificationDialogItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull RadioGroup radioGroupContainer,
      @NonNull Button saveButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.radioGroupContainer = radioGroupContainer;
    this.saveButton = saveButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.notification_dialog_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel_button, radio_group_container, save_button, subtitle, title.
    // Because id is set before each and break exits at once, a layout lacking both subtitle and
    // title reports subtitle.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.radio_group_container;
      RadioGroup radioGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupContainer == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a root of another type throws
      // ClassCastException only after every child has been found.
      return new NotificationDialogItemViewBinding((ConstraintLayout) rootView, cancelButton,
          radioGroupContainer, saveButton, subtitle, title);
    }
    // The message is the fixed prefix joined with the package:type/entry name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
