/*
 * Holds typed references to the ten child views of the lead status filter dialog: apply, close and
 * reset controls, two status text views, a sort label and spinner, a header, a guideline and a
 * title. Instances come from bind, either directly on an inflated root or through the inflate
 * overloads, which inflate filter_lead_status_dialog_view and then call bind. The lookups in bind
 * run in a fixed order, and the first missing view stops the process with an exception naming it.
 * The root must be a ConstraintLayout, and getRoot hands it back for display.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FilterLeadStatusDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView filterStatus;

  @NonNull
  public final TextView filterStatusText;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final Guideline labelGuide;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind, after all ten lookups have succeeded, can create an instance; this
   * keeps every public field non-null.
   */
  private FilterLeadStatusDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull ImageView closeButton, @NonNull TextView filterStatus,
      @NonNull TextView filterStatusText, @NonNull ConstraintLayout headerView,
      @NonNull Guideline labelGuide, @NonNull TextView resetButton, @NonNull TextView sortLabel,
      @NonNull Spinner sortSpinner, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.filterStatus = filterStatus;
    this.filterStatusText = filterStatusText;
    this.headerView = headerView;
    this.labelGuide = labelGuide;
    this.resetButton = resetButton;
    this.sortLabel = sortLabel;
    this.sortSpinner = sortSpinner;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLeadStatusDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLeadStatusDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the parent, if any, only shapes layout params, and adding to
    // it happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_lead_status_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLeadStatusDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw below, and id keeps the failing id so the message
    // can name it. The search covers rootView's descendants only.
    missingId: {
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so the same close_button, header_view,
      // labelGuide and reset_button ids also appear in the detail dialog binding. Each lookup
      // still searches only within this rootView's subtree.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filter_status;
      TextView filterStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus == null) {
        break missingId;
      }

      id = R.id.filter_status_text;
      TextView filterStatusText = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusText == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.labelGuide;
      Guideline labelGuide = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide == null) {
        break missingId;
      }

      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.sort_label;
      TextView sortLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortLabel == null) {
        break missingId;
      }

      // The spinner is only located here; its adapter and selection are left to the caller.
      id = R.id.sort_spinner;
      Spinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      // The platform title id, not an app id, so the layout's title view must use
      // android.R.id.title.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after every lookup has passed; a rootView that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new FilterLeadStatusDialogViewBinding((ConstraintLayout) rootView, applyButton,
          closeButton, filterStatus, filterStatusText, headerView, labelGuide, resetButton,
          sortLabel, sortSpinner, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
