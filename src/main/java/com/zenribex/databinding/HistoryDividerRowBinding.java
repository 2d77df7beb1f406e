/*
 * Binds the history_divider_row layout, whose root is a TableRow, to the one image view it
 * contains. inflate creates the row and optionally adds it to the given parent. bind looks up the
 * image by id and throws with the resource name if it is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class HistoryDividerRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ImageView historyDividerRowImageViewConnector;

  private HistoryDividerRowBinding(@NonNull TableRow rootView,
      @NonNull ImageView historyDividerRowImageViewConnector) {
    this.rootView = rootView;
    this.historyDividerRowImageViewConnector = historyDividerRowImageViewConnector;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDividerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and attached below only when requested, so bind always receives
    // the row itself.
    View root = inflater.inflate(R.layout.history_divider_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDividerRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The error message uses getResourceName of this id, so a missing connector image is
      // reported as historyDividerRowImageViewConnector.
      id = R.id.historyDividerRowImageViewConnector;
      ImageView historyDividerRowImageViewConnector = ViewBindings.findChildViewById(rootView, id);
      if (historyDividerRowImageViewConnector == null) {
        break missingId;
      }

      // A root that is not a TableRow makes this cast throw ClassCastException.
      return new HistoryDividerRowBinding((TableRow) rootView,
          historyDividerRowImageViewConnector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
