/*
 * Turns the notification_radio_view layout into typed references to its children. The two inflate
 * methods build the view tree from the layout resource and pass its root to bind, which looks up
 * the switch, its text view and the divider in that order. The returned object keeps the root and
 * those three views, so callers reach the widgets through its fields instead of searching the tree
 * again.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenribex.R;

public final class NotificationRadioViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final TextView notificationSwitchTextView;

  @NonNull
  public final View radioDivider;

  private NotificationRadioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial notificationSwitch,
      @NonNull TextView notificationSwitchTextView, @NonNull View radioDivider) {
    this.rootView = rootView;
    this.notificationSwitch = notificationSwitch;
    this.notificationSwitchTextView = notificationSwitchTextView;
    this.radioDivider = radioDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRadioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lets the inflater give the root its
    // layout params; attaching is done by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_radio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRadioViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it names the first missing view and
    // the error message below reports that one; when all three are found the method returns inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.notification_switch;
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notification_switch_text_view;
      TextView notificationSwitchTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchTextView == null) {
        break missingId;
      }

      id = R.id.radio_divider;
      View radioDivider = ViewBindings.findChildViewById(rootView, id);
      if (radioDivider == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; a view of any other type passed
      // to bind fails here with a ClassCastException.
      return new NotificationRadioViewBinding((ConstraintLayout) rootView, notificationSwitch,
          notificationSwitchTextView, radioDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
