/*
 * Holds typed references to the views of the lead status detail filter dialog: a checkbox
 * container, close and reset controls, a header, a guideline, a results button and a title. A
 * caller can inflate the layout through either inflate overload, or pass an already inflated root
 * to bind. Both paths end in bind, which looks up each child by id and builds an instance only
 * when all seven are found. The root is cast to ConstraintLayout, and getRoot returns that same
 * view so the caller can place it in a dialog.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FilterLeadStatusDetailDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkboxWrapper;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final Guideline labelGuide;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final Button seeResultsButton;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private FilterLeadStatusDetailDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkboxWrapper, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout headerView, @NonNull Guideline labelGuide,
      @NonNull TextView resetButton, @NonNull Button seeResultsButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkboxWrapper = checkboxWrapper;
    this.closeButton = closeButton;
    this.headerView = headerView;
    this.labelGuide = labelGuide;
    this.resetButton = resetButton;
    this.seeResultsButton = seeResultsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLeadStatusDetailDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; this is the
    // same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLeadStatusDetailDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given, so the parent only
    // supplies layout params and attaching is done by hand below; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.filter_lead_status_detail_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLeadStatusDetailDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that failed, so
    // the exception after the block names exactly that view. Lookups search the children of
    // rootView, never rootView itself.
    missingId: {
      id = R.id.checkbox_wrapper;
      LinearLayout checkboxWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWrapper == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.see_results_button;
      Button seeResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeResultsButton == null) {
        break missingId;
      }

      // This is the platform id android.R.id.title, not an app id, so the layout must give its
      // title view that id.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FilterLeadStatusDetailDialogViewBinding((ConstraintLayout) rootView,
          checkboxWrapper, closeButton, headerView, labelGuide, resetButton, seeResultsButton,
          title);
    }
    // For example, if reset_button is absent, id still holds R.id.reset_button here and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
