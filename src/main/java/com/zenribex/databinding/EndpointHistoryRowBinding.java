/*
 * Binds one row of the endpoint_history_row layout, whose root must be a TableRow. The row holds
 * two image views, date, event and price text views, and a FrameLayout. Both inflate overloads
 * inflate the layout without attaching it, optionally add the new root to a parent, and then call
 * bind on that root. bind requires all six children by id before casting the root, so a missing
 * child is reported ahead of a wrong root type.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointHistoryRowBinding implements ViewBinding {
  /**
   * The root is typed as TableRow, so getRoot can return it without a cast.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ImageView endpointHistoryRowImageViewBlur;

  @NonNull
  public final ImageView endpointHistoryRowImageViewConnector;

  @NonNull
  public final TextView endpointHistoryRowTextViewDate;

  @NonNull
  public final TextView endpointHistoryRowTextViewEvent;

  /**
   * Although its name contains TextView, this field is a FrameLayout. The event text itself is
   * endpointHistoryRowTextViewEvent.
   */
  @NonNull
  public final FrameLayout endpointHistoryRowTextViewEventWrapper;

  @NonNull
  public final TextView endpointHistoryRowTextViewPrice;

  private EndpointHistoryRowBinding(@NonNull TableRow rootView,
      @NonNull ImageView endpointHistoryRowImageViewBlur,
      @NonNull ImageView endpointHistoryRowImageViewConnector,
      @NonNull TextView endpointHistoryRowTextViewDate,
      @NonNull TextView endpointHistoryRowTextViewEvent,
      @NonNull FrameLayout endpointHistoryRowTextViewEventWrapper,
      @NonNull TextView endpointHistoryRowTextViewPrice) {
    this.rootView = rootView;
    this.endpointHistoryRowImageViewBlur = endpointHistoryRowImageViewBlur;
    this.endpointHistoryRowImageViewConnector = endpointHistoryRowImageViewConnector;
    this.endpointHistoryRowTextViewDate = endpointHistoryRowTextViewDate;
    this.endpointHistoryRowTextViewEvent = endpointHistoryRowTextViewEvent;
    this.endpointHistoryRowTextViewEventWrapper = endpointHistoryRowTextViewEventWrapper;
    this.endpointHistoryRowTextViewPrice = endpointHistoryRowTextViewPrice;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attaching, so the inflater
    // has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from parent without
    // adding the view. Attaching is done separately below, only when asked.
    View root = inflater.inflate(R.layout.endpoint_history_row, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointHistoryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endpointHistoryRowImageViewBlur;
      ImageView endpointHistoryRowImageViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryRowImageViewBlur == null) {
        break missingId;
      }

      id = R.id.endpointHistoryRowImageViewConnector;
      ImageView endpointHistoryRowImageViewConnector = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryRowImageViewConnector == null) {
        break missingId;
      }

      id = R.id.endpointHistoryRowTextViewDate;
      TextView endpointHistoryRowTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryRowTextViewDate == null) {
        break missingId;
      }

      id = R.id.endpointHistoryRowTextViewEvent;
      TextView endpointHistoryRowTextViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryRowTextViewEvent == null) {
        break missingId;
      }

      id = R.id.endpointHistoryRowTextViewEventWrapper;
      FrameLayout endpointHistoryRowTextViewEventWrapper = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryRowTextViewEventWrapper == null) {
        break missingId;
      }

      id = R.id.endpointHistoryRowTextViewPrice;
      TextView endpointHistoryRowTextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryRowTextViewPrice == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. If the inflated root is not a TableRow,
      // it throws a ClassCastException instead of the missing-view error.
      return new EndpointHistoryRowBinding((TableRow) rootView, endpointHistoryRowImageViewBlur,
          endpointHistoryRowImageViewConnector, endpointHistoryRowTextViewDate,
          endpointHistoryRowTextViewEvent, endpointHistoryRowTextViewEventWrapper,
          endpointHistoryRowTextViewPrice);
    }
    // This turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
