/*
 * Binds two StatusLabelView children of the view_endpoint_label layout. Unlike the other bindings
 * here, the root it reports is the caller's parent. inflate adds the layout's contents straight
 * into that parent and then binds the parent itself.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.snap.view.viewendpoint.label.StatusLabelView;

import java.util.Objects;

public final class ViewEndpointLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StatusLabelView primaryLabel;

  @NonNull
  public final StatusLabelView secondaryLabel;

  private ViewEndpointLabelBinding(@NonNull View rootView, @NonNull StatusLabelView primaryLabel,
      @NonNull StatusLabelView secondaryLabel) {
    this.rootView = rootView;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEndpointLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent"; this inflate has no
    // detached form, so a parent is required.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, which
    // is why the next line searches parent for them.
    inflater.inflate(R.layout.view_endpoint_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEndpointLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.primary_label;
      StatusLabelView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.secondary_label;
      StatusLabelView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View containing both labels can be
      // bound.
      return new ViewEndpointLabelBinding(rootView, primaryLabel, secondaryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
