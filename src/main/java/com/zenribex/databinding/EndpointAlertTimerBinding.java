/*
 * Binds the alert timer views: the time display and its container, the add-time, plus-ten-minutes
 * and stop labels, the distress alert label and two progress bars. Unlike a self-rooted binding,
 * inflate inflates the layout into the given parent and binds against that parent, so the parent
 * becomes the root. bind checks each ID in turn and throws, naming the first one it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointAlertTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView distressAlert;

  @NonNull
  public final ProgressBar distressAlertProgress;

  @NonNull
  public final TextView plusTenMinutes;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final TextView stopTimer;

  @NonNull
  public final TextView time;

  @NonNull
  public final FrameLayout timeContainer;

  private EndpointAlertTimerBinding(@NonNull View rootView, @NonNull TextView addTime,
      @NonNull TextView distressAlert, @NonNull ProgressBar distressAlertProgress,
      @NonNull TextView plusTenMinutes, @NonNull ProgressBar progressSpinner,
      @NonNull TextView stopTimer, @NonNull TextView time, @NonNull FrameLayout timeContainer) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.distressAlert = distressAlert;
    this.distressAlertProgress = distressAlertProgress;
    this.plusTenMinutes = plusTenMinutes;
    this.progressSpinner = progressSpinner;
    this.stopTimer = stopTimer;
    this.time = time;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointAlertTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is ignored because bind
    // searches parent for the new views.
    inflater.inflate(R.layout.endpoint_alert_timer, parent);
    // Because bind receives parent, getRoot later returns the caller's container, not a new view.
    return bind(parent);
  }

  @NonNull
  public static EndpointAlertTimerBinding bind(@NonNull View rootView) {
    // Holds the ID being checked so the failure path can report it.
    int id;
    missingId: {
      id = R.id.add_time;
      TextView addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.distress_alert;
      TextView distressAlert = ViewBindings.findChildViewById(rootView, id);
      if (distressAlert == null) {
        break missingId;
      }

      id = R.id.distressAlertProgress;
      ProgressBar distressAlertProgress = ViewBindings.findChildViewById(rootView, id);
      if (distressAlertProgress == null) {
        break missingId;
      }

      id = R.id.plus_ten_minutes;
      TextView plusTenMinutes = ViewBindings.findChildViewById(rootView, id);
      if (plusTenMinutes == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.stop_timer;
      TextView stopTimer = ViewBindings.findChildViewById(rootView, id);
      if (stopTimer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_container;
      FrameLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, since any View can serve as the root.
      return new EndpointAlertTimerBinding(rootView, addTime, distressAlert, distressAlertProgress,
          plusTenMinutes, progressSpinner, stopTimer, time, timeContainer);
    }
    // id names the lookup that returned null; its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
