/*
 * Binds the history sub-row, a TableRow holding a connector image and a RecyclerView. inflate
 * produces the row and calls bind, which finds both views by ID and throws naming the first one
 * missing. The cast in bind requires the layout's root element to be a TableRow.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class SummaryHistorySubRowBinding implements ViewBinding {
  /**
   * Typed as TableRow, so getRoot returns it ready to be added to a table without a cast.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ImageView endpointHistorySummarySubRowImageViewConnector;

  /**
   * bind only looks the RecyclerView up and sets nothing on it, such as an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView endpointHistorySummarySubRowRecycler;

  private SummaryHistorySubRowBinding(@NonNull TableRow rootView,
      @NonNull ImageView endpointHistorySummarySubRowImageViewConnector,
      @NonNull RecyclerView endpointHistorySummarySubRowRecycler) {
    this.rootView = rootView;
    this.endpointHistorySummarySubRowImageViewConnector = endpointHistorySummarySubRowImageViewConnector;
    this.endpointHistorySummarySubRowRecycler = endpointHistorySummarySubRowRecycler;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryHistorySubRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is returned detached, with no parent to resolve its root
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryHistorySubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the row by hand. attachToParent true requires a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.summary_history_sub_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryHistorySubRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // These IDs are written in camelCase in R.id and must match the layout's declarations
      // exactly, or the lookup returns null and bind throws.
      id = R.id.endpointHistorySummarySubRowImageViewConnector;
      ImageView endpointHistorySummarySubRowImageViewConnector = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistorySummarySubRowImageViewConnector == null) {
        break missingId;
      }

      id = R.id.endpointHistorySummarySubRowRecycler;
      RecyclerView endpointHistorySummarySubRowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistorySummarySubRowRecycler == null) {
        break missingId;
      }

      // A root that is not a TableRow throws ClassCastException at this cast.
      return new SummaryHistorySubRowBinding((TableRow) rootView,
          endpointHistorySummarySubRowImageViewConnector, endpointHistorySummarySubRowRecycler);
    }
    // Only reached through a break. id still holds the missing view's ID, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
