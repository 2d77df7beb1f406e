/*
 * Binds the impersonation layout, whose single required view is the disable_impersonation button.
 * inflate adds the layout's views into the given parent and binds that parent as the root. bind
 * throws a NullPointerException naming the id when the button is absent.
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

public final class ProfileImpersonationContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button disableImpersonation;

  private ProfileImpersonationContainerBinding(@NonNull View rootView,
      @NonNull Button disableImpersonation) {
    this.rootView = rootView;
    this.disableImpersonation = disableImpersonation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImpersonationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the views are attached to parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater attaches the views itself. The returned view is unused
    // because bind searches from parent.
    inflater.inflate(R.layout.profile_impersonation_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileImpersonationContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disable_impersonation;
      // Typed as Button, so a view with this id but a different class fails here with
      // ClassCastException.
      Button disableImpersonation = ViewBindings.findChildViewById(rootView, id);
      if (disableImpersonation == null) {
        break missingId;
      }

      return new ProfileImpersonationContainerBinding(rootView, disableImpersonation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
