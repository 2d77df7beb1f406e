/*
 * Binds the detailed_history_row layout, whose root is a DetailedHistoryRowView, to two image
 * fields and three text fields. The inflate methods inflate the layout and pass its root to bind.
 * bind finds the five children by id in order and throws a NullPointerException naming the first
 * id it cannot find. The resulting object holds only final references to those views.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.snap.history.DetailedHistoryRowView;

public final class DetailedHistoryRowBinding implements ViewBinding {
  /**
   * Typed as DetailedHistoryRowView, so getRoot hands callers that class directly; bind's cast
   * requires the layout root to be one.
   */
  @NonNull
  private final DetailedHistoryRowView rootView;

  @NonNull
  public final ImageView endpointHistoryDetailedRowImageViewConnector;

  @NonNull
  public final ImageView endpointHistoryDetailedRowImageViewExpand;

  /**
   * bind checks the three text views in the order left, middle, right, after both images.
   */
  @NonNull
  public final TextView endpointHistoryDetailedRowTextViewLeft;

  @NonNull
  public final TextView endpointHistoryDetailedRowTextViewMiddle;

  @NonNull
  public final TextView endpointHistoryDetailedRowTextViewRight;

  /**
   * Private; bind calls it only after each lookup has returned non-null.
   */
  private DetailedHistoryRowBinding(@NonNull DetailedHistoryRowView rootView,
      @NonNull ImageView endpointHistoryDetailedRowImageViewConnector,
      @NonNull ImageView endpointHistoryDetailedRowImageViewExpand,
      @NonNull TextView endpointHistoryDetailedRowTextViewLeft,
      @NonNull TextView endpointHistoryDetailedRowTextViewMiddle,
      @NonNull TextView endpointHistoryDetailedRowTextViewRight) {
    this.rootView = rootView;
    this.endpointHistoryDetailedRowImageViewConnector = endpointHistoryDetailedRowImageViewConnector;
    this.endpointHistoryDetailedRowImageViewExpand = endpointHistoryDetailedRowImageViewExpand;
    this.endpointHistoryDetailedRowTextViewLeft = endpointHistoryDetailedRowTextViewLeft;
    this.endpointHistoryDetailedRowTextViewMiddle = endpointHistoryDetailedRowTextViewMiddle;
    this.endpointHistoryDetailedRowTextViewRight = endpointHistoryDetailedRowTextViewRight;
  }

  @Override
  @NonNull
  public DetailedHistoryRowView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static DetailedHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static DetailedHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attachment happens in the next step, so the value
    // passed to bind is always the inflated row, never parent.
    View root = inflater.inflate(R.layout.detailed_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the subtree under rootView is searched, so the five ids must sit below the row's root.
   */
  @NonNull
  public static DetailedHistoryRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.endpoint_history_detailed_row_image_view_connector;
      // Each lookup is typed by the local it is assigned to: a view with this id that is not an
      // ImageView throws ClassCastException instead of reaching the missing-id path.
      ImageView endpointHistoryDetailedRowImageViewConnector = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryDetailedRowImageViewConnector == null) {
        break missingId;
      }

      id = R.id.endpoint_history_detailed_row_image_view_expand;
      ImageView endpointHistoryDetailedRowImageViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryDetailedRowImageViewExpand == null) {
        break missingId;
      }

      id = R.id.endpoint_history_detailed_row_text_view_left;
      TextView endpointHistoryDetailedRowTextViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryDetailedRowTextViewLeft == null) {
        break missingId;
      }

      id = R.id.endpoint_history_detailed_row_text_view_middle;
      TextView endpointHistoryDetailedRowTextViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryDetailedRowTextViewMiddle == null) {
        break missingId;
      }

      id = R.id.endpoint_history_detailed_row_text_view_right;
      TextView endpointHistoryDetailedRowTextViewRight = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryDetailedRowTextViewRight == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups succeeded, so a root of another
      // class throws ClassCastException only once every child has been found.
      return new DetailedHistoryRowBinding((DetailedHistoryRowView) rootView,
          endpointHistoryDetailedRowImageViewConnector, endpointHistoryDetailedRowImageViewExpand,
          endpointHistoryDetailedRowTextViewLeft, endpointHistoryDetailedRowTextViewMiddle,
          endpointHistoryDetailedRowTextViewRight);
    }
    // For example, with the expand image absent the message ends in
    // id/endpoint_history_detailed_row_image_view_expand, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
