/*
 * Binds a ConstraintLayout holding two buttons: a plain Button for the report and a MaterialButton
 * for settings. bind looks them up by id in that order and builds the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenribex.R;

public final class ShowingListingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain Button, unlike the MaterialButton below. The assignment in bind casts to
   * this type, so the layout's view must be at least a Button.
   */
  @NonNull
  public final Button showingReportButton;

  @NonNull
  public final MaterialButton showingSettingsButton;

  private ShowingListingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button showingReportButton, @NonNull MaterialButton showingSettingsButton) {
    this.rootView = rootView;
    this.showingReportButton = showingReportButton;
    this.showingSettingsButton = showingSettingsButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowingListingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowingListingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.showing_listings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowingListingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the error path. The return inside is the only
    // normal exit.
    missingId: {
      id = R.id.showing_report_button;
      Button showingReportButton = ViewBindings.findChildViewById(rootView, id);
      if (showingReportButton == null) {
        break missingId;
      }

      id = R.id.showing_settings_button;
      MaterialButton showingSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (showingSettingsButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both buttons are found. Any other root
      // type throws ClassCastException here.
      return new ShowingListingsLayoutBinding((ConstraintLayout) rootView, showingReportButton,
          showingSettingsButton);
    }
    // Converts the failing id into its resource name, such as one ending in
    // id/showing_settings_button when only the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
