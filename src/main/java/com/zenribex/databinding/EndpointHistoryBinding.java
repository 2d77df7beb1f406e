/*
 * Binds the endpoint_history layout's notifications button, spacer, table layout and notifications
 * divider. inflate adds the layout into a caller's parent and treats that parent as the root. bind
 * finds the four views by id in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button endpointHistoryButtonNotifications;

  /**
   * The spacer and the divider are plain View fields, so no narrowing cast applies to them in
   * bind.
   */
  @NonNull
  public final View endpointHistorySpacer;

  @NonNull
  public final TableLayout endpointHistoryTableLayout;

  @NonNull
  public final View endpointHistoryViewNotificationsDivider;

  private EndpointHistoryBinding(@NonNull View rootView,
      @NonNull Button endpointHistoryButtonNotifications,
      @NonNull View endpointHistorySpacer, @NonNull TableLayout endpointHistoryTableLayout,
      @NonNull View endpointHistoryViewNotificationsDivider) {
    this.rootView = rootView;
    this.endpointHistoryButtonNotifications = endpointHistoryButtonNotifications;
    this.endpointHistorySpacer = endpointHistorySpacer;
    this.endpointHistoryTableLayout = endpointHistoryTableLayout;
    this.endpointHistoryViewNotificationsDivider = endpointHistoryViewNotificationsDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, before inflation, even though the parameter is
    // annotated @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation always attaches to parent, and bind(parent) then searches parent, so getRoot
    // returns the caller's ViewGroup.
    inflater.inflate(R.layout.endpoint_history, parent);
    return bind(parent);
  }

  @NonNull
  public static EndpointHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it on the missing view. For example, a layout
    // with the button and the spacer but no table reports the table's id.
    missingId: {
      id = R.id.endpointHistoryButtonNotifications;
      Button endpointHistoryButtonNotifications = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryButtonNotifications == null) {
        break missingId;
      }

      id = R.id.endpointHistorySpacer;
      View endpointHistorySpacer = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistorySpacer == null) {
        break missingId;
      }

      id = R.id.endpointHistoryTableLayout;
      TableLayout endpointHistoryTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryTableLayout == null) {
        break missingId;
      }

      id = R.id.endpointHistoryViewNotificationsDivider;
      View endpointHistoryViewNotificationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (endpointHistoryViewNotificationsDivider == null) {
        break missingId;
      }

      return new EndpointHistoryBinding(rootView, endpointHistoryButtonNotifications,
          endpointHistorySpacer, endpointHistoryTableLayout, endpointHistoryViewNotificationsDivider);
    }
    // The exception message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
