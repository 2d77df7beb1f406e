/*
 * Binds the mls_row_view_2 layout, whose root is an MLSRowView2, into final fields for a long
 * name, a short name and a divider view. bind looks up the three ids in order and, only if all are
 * found, casts the root and constructs the binding. A missing id raises a NullPointerException
 * naming its resource.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.agent.view.MLSRowView2;

public final class MlsRowView2Binding implements ViewBinding {
  private final MLSRowView2 rootView;

  public final TextView longName;

  public final TextView shortName;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  public final View viewUserRowViewButtonDivider;

  private MlsRowView2Binding(MLSRowView2 rootView, TextView longName, TextView shortName,
      View viewUserRowViewButtonDivider) {
    this.rootView = rootView;
    this.longName = longName;
    this.shortName = shortName;
    this.viewUserRowViewButtonDivider = viewUserRowViewButtonDivider;
  }

  @Override
  public MLSRowView2 getRoot() {
    return rootView;
  }

  public static MlsRowView2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MlsRowView2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; attaching happens afterwards, only when
    // requested.
    View root = inflater.inflate(R.layout.mls_row_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MlsRowView2Binding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.long_name;
      TextView longName = ViewBindings.findChildViewById(rootView, id);
      if (longName == null) {
        break missingId;
      }

      id = R.id.short_name;
      TextView shortName = ViewBindings.findChildViewById(rootView, id);
      if (shortName == null) {
        break missingId;
      }

      id = R.id.viewUserRowViewButtonDivider;
      View viewUserRowViewButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewUserRowViewButtonDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an MLSRowView2.
      return new MlsRowView2Binding((MLSRowView2) rootView, longName, shortName,
          viewUserRowViewButtonDivider);
    }
    // If long_name is found but short_name is not, id holds short_name's id here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
