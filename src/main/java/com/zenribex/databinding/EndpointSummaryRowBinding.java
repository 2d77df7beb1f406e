/*
 * Holds typed references to the endpoint_summary_row layout: a TableRow root with a label TextView
 * and a value TextView. The inflate overloads create the row and pass it to bind. bind finds both
 * text views by id and throws a NullPointerException naming the first one it could not find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointSummaryRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView endpointDetailsRowTextViewLabel;

  @NonNull
  public final TextView endpointDetailsRowTextViewValue;

  private EndpointSummaryRowBinding(@NonNull TableRow rootView,
      @NonNull TextView endpointDetailsRowTextViewLabel,
      @NonNull TextView endpointDetailsRowTextViewValue) {
    this.rootView = rootView;
    this.endpointDetailsRowTextViewLabel = endpointDetailsRowTextViewLabel;
    this.endpointDetailsRowTextViewValue = endpointDetailsRowTextViewValue;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind receives the row, not parent; parent only lends
    // layout params. addView with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.endpoint_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointSummaryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label is looked up before the value, so a row lacking both reports
    // endpointDetailsRowTextViewLabel.
    missingId: {
      id = R.id.endpointDetailsRowTextViewLabel;
      TextView endpointDetailsRowTextViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (endpointDetailsRowTextViewLabel == null) {
        break missingId;
      }

      id = R.id.endpointDetailsRowTextViewValue;
      TextView endpointDetailsRowTextViewValue = ViewBindings.findChildViewById(rootView, id);
      if (endpointDetailsRowTextViewValue == null) {
        break missingId;
      }

      // A root that is not a TableRow fails with ClassCastException here, after both lookups.
      return new EndpointSummaryRowBinding((TableRow) rootView, endpointDetailsRowTextViewLabel,
          endpointDetailsRowTextViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
