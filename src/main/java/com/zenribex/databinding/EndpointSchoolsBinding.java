/*
 * Binds the endpoint_schools layout, whose views are inflated straight into a caller's container.
 * inflate attaches the layout's views to parent and then binds parent itself, so getRoot returns
 * that container. endpointSchoolsViewGroupContainer is the LinearLayout found inside it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointSchoolsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout endpointSchoolsViewGroupContainer;

  private EndpointSchoolsBinding(@NonNull View rootView,
      @NonNull LinearLayout endpointSchoolsViewGroupContainer) {
    this.rootView = rootView;
    this.endpointSchoolsViewGroupContainer = endpointSchoolsViewGroupContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached into it and bind searches it; a null
    // parent throws NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.endpoint_schools, parent);
    return bind(parent);
  }

  @NonNull
  public static EndpointSchoolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.endpointSchoolsViewGroupContainer;
      LinearLayout endpointSchoolsViewGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointSchoolsViewGroupContainer == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, so bind accepts any container that holds a child
      // with this id.
      return new EndpointSchoolsBinding(rootView, endpointSchoolsViewGroupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
