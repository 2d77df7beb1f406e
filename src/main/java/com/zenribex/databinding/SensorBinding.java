/*
 * Binds the sensor layout, whose root is a SensorDebugView holding a button and five text views.
 * bind searches for the button and text views by id but takes sensorDebugView straight from the
 * root, so that field and getRoot return the same object. As in the other lookups, id is set
 * before each search, and the first missing view is named in the thrown exception.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.cycle.view.SensorDebugView;

public final class SensorBinding implements ViewBinding {
  @NonNull
  private final SensorDebugView rootView;

  @NonNull
  public final Button button1;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by searching.
   */
  @NonNull
  public final SensorDebugView sensorDebugView;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView text20;

  @NonNull
  public final TextView text9;

  private SensorBinding(@NonNull SensorDebugView rootView, @NonNull Button button1,
      @NonNull SensorDebugView sensorDebugView, @NonNull TextView text14, @NonNull TextView text16,
      @NonNull TextView text19, @NonNull TextView text20, @NonNull TextView text9) {
    this.rootView = rootView;
    this.button1 = button1;
    this.sensorDebugView = sensorDebugView;
    this.text14 = text14;
    this.text16 = text16;
    this.text19 = text19;
    this.text20 = text20;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public SensorDebugView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root must be a SensorDebugView, since bind casts it twice.
    View root = inflater.inflate(R.layout.sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup or id update happens here. If the root
      // is not a SensorDebugView, the cast throws ClassCastException rather than the missing-view
      // exception.
      SensorDebugView sensorDebugView = (SensorDebugView) rootView;

      // Text views are checked in the order text14, text16, text19, text20, text9, which decides
      // which id is reported when several are absent.
      id = R.id.text14;
      TextView text14 = ViewBindings.findChildViewById(rootView, id);
      if (text14 == null) {
        break missingId;
      }

      id = R.id.text16;
      TextView text16 = ViewBindings.findChildViewById(rootView, id);
      if (text16 == null) {
        break missingId;
      }

      id = R.id.text19;
      TextView text19 = ViewBindings.findChildViewById(rootView, id);
      if (text19 == null) {
        break missingId;
      }

      id = R.id.text20;
      TextView text20 = ViewBindings.findChildViewById(rootView, id);
      if (text20 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      return new SensorBinding((SensorDebugView) rootView, button1, sensorDebugView, text14, text16,
          text19, text20, text9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
