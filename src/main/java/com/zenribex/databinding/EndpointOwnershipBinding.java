/*
 * Binds the endpoint_ownership layout, a LinearLayout whose root is also exposed as
 * endpointOwnership. inflate creates the tree and passes it to bind. bind reuses the root for that
 * field and looks up four children: the owner details, the owner list, the see-more button and the
 * related people list. The first missing child ends binding with a NullPointerException naming its
 * ID.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class EndpointOwnershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, taken from the cast at the start of bind rather than found
   * by a lookup.
   */
  @NonNull
  public final LinearLayout endpointOwnership;

  @NonNull
  public final LinearLayout ownerDetails;

  @NonNull
  public final LinearLayout ownerList;

  @NonNull
  public final Button ownershipSeeMoreButton;

  @NonNull
  public final LinearLayout relatedPeopleList;

  private EndpointOwnershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endpointOwnership, @NonNull LinearLayout ownerDetails,
      @NonNull LinearLayout ownerList, @NonNull Button ownershipSeeMoreButton,
      @NonNull LinearLayout relatedPeopleList) {
    this.rootView = rootView;
    this.endpointOwnership = endpointOwnership;
    this.ownerDetails = ownerDetails;
    this.ownerList = ownerList;
    this.ownershipSeeMoreButton = ownershipSeeMoreButton;
    this.relatedPeopleList = relatedPeopleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointOwnershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only provides layout params. The later addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.endpoint_ownership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointOwnershipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    LinearLayout endpointOwnership = (LinearLayout) rootView;
    // The cast just above reuses the root as endpointOwnership, since findChildViewById searches
    // only the root's children. A root that is not a LinearLayout fails there with
    // ClassCastException before any lookup.
    int id;
    missingId: {
      id = R.id.owner_details;
      LinearLayout ownerDetails = ViewBindings.findChildViewById(rootView, id);
      if (ownerDetails == null) {
        break missingId;
      }

      id = R.id.owner_list;
      LinearLayout ownerList = ViewBindings.findChildViewById(rootView, id);
      if (ownerList == null) {
        break missingId;
      }

      id = R.id.ownership_see_more_button;
      Button ownershipSeeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ownershipSeeMoreButton == null) {
        break missingId;
      }

      id = R.id.related_people_list;
      LinearLayout relatedPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (relatedPeopleList == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as endpointOwnership, so both fields
      // refer to one view.
      return new EndpointOwnershipBinding((LinearLayout) rootView, endpointOwnership, ownerDetails,
          ownerList, ownershipSeeMoreButton, relatedPeopleList);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables are kept apart. The local holds the resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
