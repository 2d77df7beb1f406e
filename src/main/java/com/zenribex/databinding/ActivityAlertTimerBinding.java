/*
 * Binds the activity_alert_timer layout, whose LinearLayout root holds a single required child, a
 * ViewEndpointDistressTimer. bind returns a binding only if that child is found below the root,
 * and otherwise throws a NullPointerException naming its id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.snap.view.viewendpoint.ViewEndpointDistressTimer;

public final class ActivityAlertTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEndpointDistressTimer startTimer;

  /**
   * Private, so instances come only from bind, with the timer already found.
   */
  private ActivityAlertTimerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEndpointDistressTimer startTimer) {
    this.rootView = rootView;
    this.startTimer = startTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below only when requested, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_alert_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.start_timer;
      ViewEndpointDistressTimer startTimer = ViewBindings.findChildViewById(rootView, id);
      if (startTimer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAlertTimerBinding((LinearLayout) rootView, startTimer);
    }
    // With a single lookup, id can only be R.id.start_timer when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
