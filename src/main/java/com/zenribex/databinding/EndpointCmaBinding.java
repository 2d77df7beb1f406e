/*
 * Binds the single button of the CMA section. inflate adds the layout to a caller-supplied parent
 * and binds against that parent, so the parent is the root. bind throws, naming the button's ID,
 * if the button is not found below the root.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointCmaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button endpointCmaButtonSendARapidCma;

  private EndpointCmaBinding(@NonNull View rootView,
      @NonNull Button endpointCmaButtonSendARapidCma) {
    this.rootView = rootView;
    this.endpointCmaButtonSendARapidCma = endpointCmaButtonSendARapidCma;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointCmaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, since the annotation alone does not stop a null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.endpoint_cma, parent);
    // Binding against parent means getRoot returns the caller's container rather than a new view.
    return bind(parent);
  }

  @NonNull
  public static EndpointCmaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endpointCmaButtonSendARapidCma;
      Button endpointCmaButtonSendARapidCma = ViewBindings.findChildViewById(rootView, id);
      if (endpointCmaButtonSendARapidCma == null) {
        break missingId;
      }

      return new EndpointCmaBinding(rootView, endpointCmaButtonSendARapidCma);
    }
    // Only one lookup exists, so id here is always the button's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
