/*
 * Binds a layout rooted at a LinearLayoutCompat that holds a listings container and a see-more
 * button. inflate creates the root, adds it to the parent if asked, and hands it to bind. bind
 * finds both children by id and throws a NullPointerException naming the first one missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ViewEndpointMultiplePropertiesOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by id anywhere under the root's children, so it need not be a direct child.
   */
  @NonNull
  public final LinearLayout endpointMultipleListingsContainer;

  @NonNull
  public final Button seeMore;

  private ViewEndpointMultiplePropertiesOldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout endpointMultipleListingsContainer, @NonNull Button seeMore) {
    this.rootView = rootView;
    this.endpointMultipleListingsContainer = endpointMultipleListingsContainer;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEndpointMultiplePropertiesOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEndpointMultiplePropertiesOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind gets the inflated root rather than the
    // parent. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.view_endpoint_multiple_properties_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEndpointMultiplePropertiesOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.endpointMultipleListingsContainer;
      LinearLayout endpointMultipleListingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (endpointMultipleListingsContainer == null) {
        break missingId;
      }

      // The layout id is see_more while the field is seeMore. Search for the id, not the field
      // name, when editing the layout.
      id = R.id.see_more;
      Button seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type. A root that is not a LinearLayoutCompat then throws ClassCastException.
      return new ViewEndpointMultiplePropertiesOldBinding((LinearLayoutCompat) rootView,
          endpointMultipleListingsContainer, seeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
