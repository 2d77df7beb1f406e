/*
 * Binds the endpoint_property_header layout, which is inflated straight into a caller-supplied
 * parent rather than as a standalone tree. inflate adds the layout's views to parent and then runs
 * bind on parent itself. As a result, the binding's root is the parent, and its public fields
 * point at the children just added. bind resolves sixteen required views by id in a fixed order
 * and throws, naming the first absent id, before any instance is built. The root is typed as plain
 * View, so bind accepts any container holding these ids.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSubheader;
import com.zenribex.snap.view.viewendpoint.label.ViewEndpointLabel;

public final class EndpointPropertyHeaderBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, with no cast. After inflate this is the parent, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Fields are assigned once in the constructor and are non-null, since bind constructs only after
   * every lookup has succeeded.
   */
  @NonNull
  public final RecyclerView buildingPagesUnits;

  @NonNull
  public final TextView endpointHeaderTextViewAddress;

  @NonNull
  public final ViewEndpointSubheader endpointSubheader;

  /**
   * Declared as plain View, so whatever view class sits at this id is accepted without a cast
   * failing.
   */
  @NonNull
  public final View fragmentEndpointGradientBackground;

  @NonNull
  public final HsImageView fragmentEndpointImageViewLarge;

  @NonNull
  public final HsImageView fragmentEndpointTransitionImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headerDetailsEstimatedMortgage;

  @NonNull
  public final TextView headerDetailsPrice;

  @NonNull
  public final ViewEndpointLabel labels;

  @NonNull
  public final RecyclerView listingMediaBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView scrollArrow;

  @NonNull
  public final FrameLayout teaser;

  @NonNull
  public final TextView teaserAction;

  @NonNull
  public final TextView teaserTitle;

  /**
   * Private and reached only from bind. Several adjacent parameters share a type, such as
   * headerDetailsEstimatedMortgage and headerDetailsPrice, or teaserAction and teaserTitle. A swap
   * in the call would still compile and bind the wrong view, so keep the order identical.
   */
  private EndpointPropertyHeaderBinding(@NonNull View rootView,
      @NonNull RecyclerView buildingPagesUnits, @NonNull TextView endpointHeaderTextViewAddress,
      @NonNull ViewEndpointSubheader endpointSubheader,
      @NonNull View fragmentEndpointGradientBackground,
      @NonNull HsImageView fragmentEndpointImageViewLarge,
      @NonNull HsImageView fragmentEndpointTransitionImageView, @NonNull Guideline guideline,
      @NonNull TextView headerDetailsEstimatedMortgage, @NonNull TextView headerDetailsPrice,
      @NonNull ViewEndpointLabel labels, @NonNull RecyclerView listingMediaBar,
      @NonNull ProgressBar progress, @NonNull ImageView scrollArrow, @NonNull FrameLayout teaser,
      @NonNull TextView teaserAction, @NonNull TextView teaserTitle) {
    this.rootView = rootView;
    this.buildingPagesUnits = buildingPagesUnits;
    this.endpointHeaderTextViewAddress = endpointHeaderTextViewAddress;
    this.endpointSubheader = endpointSubheader;
    this.fragmentEndpointGradientBackground = fragmentEndpointGradientBackground;
    this.fragmentEndpointImageViewLarge = fragmentEndpointImageViewLarge;
    this.fragmentEndpointTransitionImageView = fragmentEndpointTransitionImageView;
    this.guideline = guideline;
    this.headerDetailsEstimatedMortgage = headerDetailsEstimatedMortgage;
    this.headerDetailsPrice = headerDetailsPrice;
    this.labels = labels;
    this.listingMediaBar = listingMediaBar;
    this.progress = progress;
    this.scrollArrow = scrollArrow;
    this.teaser = teaser;
    this.teaserAction = teaserAction;
    this.teaserTitle = teaserTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the inflated views are added into it and it becomes the binding's
   * root.
   */
  @NonNull
  public static EndpointPropertyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, with the message "parent", so nothing is added and no lookup
    // runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the layout's views
    // become descendants of parent; the return value is not needed.
    inflater.inflate(R.layout.endpoint_property_header, parent);
    // Binding parent means the lookups search everything under parent, including views it already
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static EndpointPropertyHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.building_pages_units;
      RecyclerView buildingPagesUnits = ViewBindings.findChildViewById(rootView, id);
      if (buildingPagesUnits == null) {
        break missingId;
      }

      id = R.id.endpointHeaderTextViewAddress;
      TextView endpointHeaderTextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (endpointHeaderTextViewAddress == null) {
        break missingId;
      }

      id = R.id.endpointSubheader;
      ViewEndpointSubheader endpointSubheader = ViewBindings.findChildViewById(rootView, id);
      if (endpointSubheader == null) {
        break missingId;
      }

      id = R.id.fragmentEndpointGradientBackground;
      View fragmentEndpointGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEndpointGradientBackground == null) {
        break missingId;
      }

      id = R.id.fragmentEndpointImageViewLarge;
      HsImageView fragmentEndpointImageViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEndpointImageViewLarge == null) {
        break missingId;
      }

      id = R.id.fragmentEndpointTransitionImageView;
      HsImageView fragmentEndpointTransitionImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEndpointTransitionImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_details_estimated_mortgage;
      TextView headerDetailsEstimatedMortgage = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailsEstimatedMortgage == null) {
        break missingId;
      }

      id = R.id.header_details_price;
      TextView headerDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailsPrice == null) {
        break missingId;
      }

      id = R.id.labels;
      ViewEndpointLabel labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.listing_media_bar;
      RecyclerView listingMediaBar = ViewBindings.findChildViewById(rootView, id);
      if (listingMediaBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_arrow;
      ImageView scrollArrow = ViewBindings.findChildViewById(rootView, id);
      if (scrollArrow == null) {
        break missingId;
      }

      id = R.id.teaser;
      FrameLayout teaser = ViewBindings.findChildViewById(rootView, id);
      if (teaser == null) {
        break missingId;
      }

      id = R.id.teaserAction;
      TextView teaserAction = ViewBindings.findChildViewById(rootView, id);
      if (teaserAction == null) {
        break missingId;
      }

      id = R.id.teaserTitle;
      TextView teaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; rootView is passed through unchanged as the
      // root.
      return new EndpointPropertyHeaderBinding(rootView, buildingPagesUnits,
          endpointHeaderTextViewAddress, endpointSubheader, fragmentEndpointGradientBackground,
          fragmentEndpointImageViewLarge, fragmentEndpointTransitionImageView, guideline,
          headerDetailsEstimatedMortgage, headerDetailsPrice, labels, listingMediaBar, progress,
          scrollArrow, teaser, teaserAction, teaserTitle);
    }
    // Example: if teaser is absent but every earlier lookup succeeds, id ends as R.id.teaser.
    // getResourceName then gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
