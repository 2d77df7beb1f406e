/*
 * Holds typed references to the views of the saved-search row layout, so callers can reach them
 * without repeated lookups. Either inflate method builds the layout and hands its root to bind.
 * bind finds all eight child views by id and constructs the binding only once every one of them is
 * present; otherwise it throws, naming the first absent id. The instance never changes after
 * construction, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.CheckBoxRowView;
import com.zenribex.R;

/**
 * Each public field is assigned once in the constructor and points into the view tree rooted at
 * rootView, so it stays valid as long as that tree does.
 */
public final class SavedSearchRowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView overflowOptions;

  @NonNull
  public final TextView savedSearchAlerts;

  @NonNull
  public final CheckBoxRowView savedSearchCheckbox;

  @NonNull
  public final TextView savedSearchDate;

  @NonNull
  public final TextView savedSearchDescription;

  @NonNull
  public final TextView savedSearchRecipients;

  @NonNull
  public final ImageView savedSearchRecipientsIcon;

  @NonNull
  public final TextView savedSearchTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after its null check succeeded.
   */
  private SavedSearchRowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView overflowOptions, @NonNull TextView savedSearchAlerts,
      @NonNull CheckBoxRowView savedSearchCheckbox, @NonNull TextView savedSearchDate,
      @NonNull TextView savedSearchDescription, @NonNull TextView savedSearchRecipients,
      @NonNull ImageView savedSearchRecipientsIcon, @NonNull TextView savedSearchTitle) {
    this.rootView = rootView;
    this.overflowOptions = overflowOptions;
    this.savedSearchAlerts = savedSearchAlerts;
    this.savedSearchCheckbox = savedSearchCheckbox;
    this.savedSearchDate = savedSearchDate;
    this.savedSearchDescription = savedSearchDescription;
    this.savedSearchRecipients = savedSearchRecipients;
    this.savedSearchRecipientsIcon = savedSearchRecipientsIcon;
    this.savedSearchTitle = savedSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-supplied layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is always
    // false here. Attaching is done separately below so that bind receives the layout's own root
    // rather than the parent, which LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.saved_search_row_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchRowViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Every lookup below stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if overflow_options is found but saved_search_alerts is not, the block
    // exits with id equal to R.id.saved_search_alerts and the later checks never run.
    missingId: {
      id = R.id.overflow_options;
      ImageView overflowOptions = ViewBindings.findChildViewById(rootView, id);
      if (overflowOptions == null) {
        break missingId;
      }

      id = R.id.saved_search_alerts;
      TextView savedSearchAlerts = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchAlerts == null) {
        break missingId;
      }

      id = R.id.saved_search_checkbox;
      CheckBoxRowView savedSearchCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchCheckbox == null) {
        break missingId;
      }

      id = R.id.saved_search_date;
      TextView savedSearchDate = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDate == null) {
        break missingId;
      }

      id = R.id.saved_search_description;
      TextView savedSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDescription == null) {
        break missingId;
      }

      id = R.id.saved_search_recipients;
      TextView savedSearchRecipients = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchRecipients == null) {
        break missingId;
      }

      id = R.id.saved_search_recipients_icon;
      ImageView savedSearchRecipientsIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchRecipientsIcon == null) {
        break missingId;
      }

      id = R.id.saved_search_title;
      TextView savedSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new SavedSearchRowViewBinding((ConstraintLayout) rootView, overflowOptions,
          savedSearchAlerts, savedSearchCheckbox, savedSearchDate, savedSearchDescription,
          savedSearchRecipients, savedSearchRecipientsIcon, savedSearchTitle);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
