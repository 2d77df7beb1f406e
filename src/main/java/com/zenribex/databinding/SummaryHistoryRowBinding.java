/*
 * Binds one history summary row, whose root is the custom SummaryHistoryRowView. The row exposes
 * two images, three texts and a FrameLayout. The inflate overloads inflate summary_history_row and
 * hand the root to bind, which looks up the six views in a fixed order and throws on the first one
 * missing. Because bind casts the root to SummaryHistoryRowView, the layout's root element must be
 * that class. Callers reach the row through getRoot and its children through the fields.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.snap.history.SummaryHistoryRowView;

public final class SummaryHistoryRowBinding implements ViewBinding {
  /**
   * Typed as SummaryHistoryRowView, so getRoot hands callers that class with no cast needed where
   * it is called.
   */
  @NonNull
  private final SummaryHistoryRowView rootView;

  @NonNull
  public final ImageView endpointHistorySummaryRowImageViewConnector;

  @NonNull
  public final ImageView endpointHistorySummaryRowImageViewExpand;

  @NonNull
  public final TextView endpointHistorySummaryRowTextViewDate;

  @NonNull
  public final TextView endpointHistorySummaryRowTextViewEvent;

  /**
   * This FrameLayout and the event TextView are separate lookups, so both IDs must be present in
   * the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout endpointHistorySummaryRowTextViewEventWrapper;

  @NonNull
  public final TextView endpointHistorySummaryRowTextViewPrice;

  private SummaryHistoryRowBinding(@NonNull SummaryHistoryRowView rootView,
      @NonNull ImageView endpointHistorySummaryRowImageViewConnector,
      @NonNull ImageView endpointHistorySummaryRowImageViewExpand,
      @NonNull TextView endpointHistorySummaryRowTextViewDate,
      @NonNull TextView endpointHistorySummaryRowTextViewEvent,
      @NonNull FrameLayout endpointHistorySummaryRowTextViewEventWrapper,
      @NonNull TextView endpointHistorySummaryRowTextViewPrice) {
    this.rootView = rootView;
    this.endpointHistorySummaryRowImageViewConnector = endpointHistorySummaryRowImageViewConnector;
    this.endpointHistorySummaryRowImageViewExpand = endpointHistorySummaryRowImageViewExpand;
    this.endpointHistorySummaryRowTextViewDate = endpointHistorySummaryRowTextViewDate;
    this.endpointHistorySummaryRowTextViewEvent = endpointHistorySummaryRowTextViewEvent;
    this.endpointHistorySummaryRowTextViewEventWrapper = endpointHistorySummaryRowTextViewEventWrapper;
    this.endpointHistorySummaryRowTextViewPrice = endpointHistorySummaryRowTextViewPrice;
  }

  @Override
  @NonNull
  public SummaryHistoryRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached row with no parent to resolve its root layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root by hand when asked. attachToParent true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.summary_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryHistoryRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The break statements skip the constructor and fall through to the exception, with id left at
    // the lookup that failed.
    missingId: {
      // The lookup order decides which ID the exception names when several are missing: the first
      // one in this sequence is reported.
      id = R.id.endpoint_history_summary_row_image_view_connector;
      ImageView endpointHistorySummaryRowImageViewConnector = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistorySummaryRowImageViewConnector == null) {
        break missingId;
      }

      id = R.id.endpoint_history_summary_row_image_view_expand;
      ImageView endpointHistorySummaryRowImageViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistorySummaryRowImageViewExpand == null) {
        break missingId;
      }

      id = R.id.endpoint_history_summary_row_text_view_date;
      TextView endpointHistorySummaryRowTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistorySummaryRowTextViewDate == null) {
        break missingId;
      }

      id = R.id.endpoint_history_summary_row_text_view_event;
      TextView endpointHistorySummaryRowTextViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistorySummaryRowTextViewEvent == null) {
        break missingId;
      }

      id = R.id.endpoint_history_summary_row_text_view_event_wrapper;
      FrameLayout endpointHistorySummaryRowTextViewEventWrapper = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistorySummaryRowTextViewEventWrapper == null) {
        break missingId;
      }

      id = R.id.endpoint_history_summary_row_text_view_price;
      TextView endpointHistorySummaryRowTextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistorySummaryRowTextViewPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SummaryHistoryRowView, for example
      // when bind is called on an unrelated view.
      return new SummaryHistoryRowBinding((SummaryHistoryRowView) rootView,
          endpointHistorySummaryRowImageViewConnector, endpointHistorySummaryRowImageViewExpand,
          endpointHistorySummaryRowTextViewDate, endpointHistorySummaryRowTextViewEvent,
          endpointHistorySummaryRowTextViewEventWrapper, endpointHistorySummaryRowTextViewPrice);
    }
    // getResourceName turns the failing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
