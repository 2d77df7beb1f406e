/*
 * Binds the pie_chart_marker_view layout, a FrameLayout root holding one TextView named value.
 * Callers inflate it through either overload or bind an existing root. bind finds the TextView by
 * id and throws if it is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class PieChartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView value;

  private PieChartMarkerViewBinding(@NonNull FrameLayout rootView, @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.pie_chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieChartMarkerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new PieChartMarkerViewBinding((FrameLayout) rootView, value);
    }
    // Reached only when value is missing, so the message always names the value id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
