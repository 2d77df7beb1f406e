/*
 * Binds the suggest-edit bottom sheet, a ConstraintLayout with a description, a dropdown, two text
 * input layouts, a comment field and a send button. The inflate overloads create the layout and
 * pass its root to bind. bind looks up each of the six views by ID in a fixed order and throws,
 * naming the first one missing, so a returned binding has every field set. Callers then work with
 * the views through the public final fields and reach the sheet itself through getRoot.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.R;

public final class SuggestEditBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The comment edit text and its TextInputLayout are two separate required lookups, so removing
   * either ID from the layout makes bind throw.
   */
  @NonNull
  public final TextInputEditText additionalCommentsEditText;

  @NonNull
  public final TextInputLayout additionalCommentsTextInputLayout;

  @NonNull
  public final TextView description;

  /**
   * The lookup result is assigned as AutoCompleteTextView, so the view with this ID must be that
   * class or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView exposedDropdown;

  @NonNull
  public final Button sendReportButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  private SuggestEditBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText additionalCommentsEditText,
      @NonNull TextInputLayout additionalCommentsTextInputLayout, @NonNull TextView description,
      @NonNull AutoCompleteTextView exposedDropdown, @NonNull Button sendReportButton,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.additionalCommentsEditText = additionalCommentsEditText;
    this.additionalCommentsTextInputLayout = additionalCommentsTextInputLayout;
    this.description = description;
    this.exposedDropdown = exposedDropdown;
    this.sendReportButton = sendReportButton;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestEditBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the sheet is created detached and with no parent to
    // resolve its root layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestEditBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, then adds the root by hand. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.suggest_edit_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestEditBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The break statements skip the constructor and land on the exception below, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.additional_comments_edit_text;
      TextInputEditText additionalCommentsEditText = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsEditText == null) {
        break missingId;
      }

      id = R.id.additional_comments_text_input_layout;
      TextInputLayout additionalCommentsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsTextInputLayout == null) {
        break missingId;
      }

      // R.id.description is an app-wide constant also used by other layouts. The search runs only
      // under this rootView, so a description elsewhere in the window is not picked up.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exposed_dropdown;
      AutoCompleteTextView exposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (exposedDropdown == null) {
        break missingId;
      }

      id = R.id.send_report_button;
      Button sendReportButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReportButton == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new SuggestEditBottomSheetLayoutBinding((ConstraintLayout) rootView,
          additionalCommentsEditText, additionalCommentsTextInputLayout, description,
          exposedDropdown, sendReportButton, textInputLayout);
    }
    // getResourceName turns the failing ID into its package:type/name form, so the message names
    // the missing view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
