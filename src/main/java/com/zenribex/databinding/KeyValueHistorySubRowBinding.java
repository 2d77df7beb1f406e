/*
 * Binds a table row layout used as a history sub-row. inflate builds it, bind finds the details
 * container and the connector image by id, and the constructor stores them with the TableRow root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

/**
 * All three references are final and non-null once bind returns.
 */
public final class KeyValueHistorySubRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final LinearLayout endpointHistoryDetailedSubRowDetails;

  @NonNull
  public final ImageView endpointHistoryDetailedSubRowImageViewConnector;

  private KeyValueHistorySubRowBinding(@NonNull TableRow rootView,
      @NonNull LinearLayout endpointHistoryDetailedSubRowDetails,
      @NonNull ImageView endpointHistoryDetailedSubRowImageViewConnector) {
    this.rootView = rootView;
    this.endpointHistoryDetailedSubRowDetails = endpointHistoryDetailedSubRowDetails;
    this.endpointHistoryDetailedSubRowImageViewConnector = endpointHistoryDetailedSubRowImageViewConnector;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueHistorySubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyValueHistorySubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so layout parameters come from parent when one is given; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.key_value_history_sub_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueHistorySubRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The details container is looked up first. If only the connector image is missing, id ends as
    // its id, and the details container found earlier is dropped.
    missingId: {
      id = R.id.endpoint_history_detailed_sub_row_details;
      LinearLayout endpointHistoryDetailedSubRowDetails = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryDetailedSubRowDetails == null) {
        break missingId;
      }

      id = R.id.endpoint_history_detailed_sub_row_image_view_connector;
      ImageView endpointHistoryDetailedSubRowImageViewConnector = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryDetailedSubRowImageViewConnector == null) {
        break missingId;
      }

      // The root must be a TableRow, or the cast throws even though both children were found.
      return new KeyValueHistorySubRowBinding((TableRow) rootView,
          endpointHistoryDetailedSubRowDetails, endpointHistoryDetailedSubRowImageViewConnector);
    }
    // id names the first missing child, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
