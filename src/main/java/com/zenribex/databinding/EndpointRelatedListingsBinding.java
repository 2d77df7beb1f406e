/*
 * Binds the endpoint_related_listings layout, whose root must be a ViewEndpointRelatedListings
 * because bind casts to it. inflate creates a detached tree, optionally adds it to a parent, and
 * then hands it to bind. bind resolves four required children by id and throws, naming the first
 * absent one, before any instance is built.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedListings;

public final class EndpointRelatedListingsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ViewEndpointRelatedListings, so callers get the root's own class
   * without casting.
   */
  @NonNull
  private final ViewEndpointRelatedListings rootView;

  @NonNull
  public final LinearLayout endpointRelatedListingsViewGroupRelatedListings;

  @NonNull
  public final LinearLayout endpointRelatedListingsViewGroupRelatedSold;

  @NonNull
  public final HeaderSectionLayout relatedListingsParent;

  @NonNull
  public final HeaderSectionLayout soldListingsParent;

  /**
   * Private; only bind calls it, after all four lookups have returned non-null views.
   */
  private EndpointRelatedListingsBinding(@NonNull ViewEndpointRelatedListings rootView,
      @NonNull LinearLayout endpointRelatedListingsViewGroupRelatedListings,
      @NonNull LinearLayout endpointRelatedListingsViewGroupRelatedSold,
      @NonNull HeaderSectionLayout relatedListingsParent,
      @NonNull HeaderSectionLayout soldListingsParent) {
    this.rootView = rootView;
    this.endpointRelatedListingsViewGroupRelatedListings = endpointRelatedListingsViewGroupRelatedListings;
    this.endpointRelatedListingsViewGroupRelatedSold = endpointRelatedListingsViewGroupRelatedSold;
    this.relatedListingsParent = relatedListingsParent;
    this.soldListingsParent = soldListingsParent;
  }

  @Override
  @NonNull
  public ViewEndpointRelatedListings getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointRelatedListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointRelatedListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root itself; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.endpoint_related_listings, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointRelatedListingsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.endpointRelatedListingsViewGroupRelatedListings;
      LinearLayout endpointRelatedListingsViewGroupRelatedListings = ViewBindings.findChildViewById(rootView, id);
      if (endpointRelatedListingsViewGroupRelatedListings == null) {
        break missingId;
      }

      id = R.id.endpointRelatedListingsViewGroupRelatedSold;
      LinearLayout endpointRelatedListingsViewGroupRelatedSold = ViewBindings.findChildViewById(rootView, id);
      if (endpointRelatedListingsViewGroupRelatedSold == null) {
        break missingId;
      }

      id = R.id.related_listings_parent;
      HeaderSectionLayout relatedListingsParent = ViewBindings.findChildViewById(rootView, id);
      if (relatedListingsParent == null) {
        break missingId;
      }

      id = R.id.sold_listings_parent;
      HeaderSectionLayout soldListingsParent = ViewBindings.findChildViewById(rootView, id);
      if (soldListingsParent == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a root of another class raises
      // ClassCastException rather than the missing-id error.
      return new EndpointRelatedListingsBinding((ViewEndpointRelatedListings) rootView,
          endpointRelatedListingsViewGroupRelatedListings,
          endpointRelatedListingsViewGroupRelatedSold, relatedListingsParent, soldListingsParent);
    }
    // id still holds the first lookup that returned null. For example, with only
    // sold_listings_parent missing, it is R.id.sold_listings_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
