/*
 * Wraps the notification_group_header_layout, a FrameLayout root with one required TextView.
 * inflate builds the tree and calls bind, which either returns a binding holding both views or
 * throws a NullPointerException naming the missing header_text id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class NotificationGroupHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerText;

  private NotificationGroupHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationGroupHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationGroupHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_group_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationGroupHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, id keeps this value and the break leads
      // straight to the throw below.
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup, so a root of another type fails here with a
      // ClassCastException.
      return new NotificationGroupHeaderLayoutBinding((FrameLayout) rootView, headerText);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/header_text for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
