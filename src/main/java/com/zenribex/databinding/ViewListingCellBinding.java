/*
 * Binds a listing cell whose views are inflated into a caller's container: the image, story
 * bubble, status, price, address lines and the layouts that group them. inflate adds the views to
 * the parent and binds that parent, so the parent is the root this binding reports. bind resolves
 * ten ids in a fixed order and returns the holder only if all are present. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;
import com.zenribex.listingmedia.view.mediabar.ListingMediaBubbleView;

public final class ViewListingCellBinding implements ViewBinding {
  /**
   * This is the container given to inflate or bind, so it may contain other children as well.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ListingMediaBubbleView addStory;

  @NonNull
  public final LinearLayout addressAndZipWrapper;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View agentOpenBadge;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final HsImageView listingImage;

  @NonNull
  public final TextView listingStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceAndAddressInfo;

  @NonNull
  public final TextView propertyAddress;

  @NonNull
  public final RelativeLayout propertyInfo;

  private ViewListingCellBinding(@NonNull View rootView,
      @NonNull ListingMediaBubbleView addStory, @NonNull LinearLayout addressAndZipWrapper,
      @NonNull View agentOpenBadge, @NonNull TextView cityStateZip,
      @NonNull HsImageView listingImage, @NonNull TextView listingStatus, @NonNull TextView price,
      @NonNull LinearLayout priceAndAddressInfo, @NonNull TextView propertyAddress,
      @NonNull RelativeLayout propertyInfo) {
    this.rootView = rootView;
    this.addStory = addStory;
    this.addressAndZipWrapper = addressAndZipWrapper;
    this.agentOpenBadge = agentOpenBadge;
    this.cityStateZip = cityStateZip;
    this.listingImage = listingImage;
    this.listingStatus = listingStatus;
    this.price = price;
    this.priceAndAddressInfo = priceAndAddressInfo;
    this.propertyAddress = propertyAddress;
    this.propertyInfo = propertyInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's views are added straight into it.
   */
  @NonNull
  public static ViewListingCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check gives a null parent a named failure
    // before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater attaches the views. Its return value is
    // parent, so parent is bound directly below.
    inflater.inflate(R.layout.view_listing_cell, parent);
    // A second call on the same parent appends another copy of the views, and each id then
    // resolves to the first match.
    return bind(parent);
  }

  /**
   * Accepts any view containing these ids beneath it; the lookups do not check that the views came
   * from this layout.
   */
  @NonNull
  public static ViewListingCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addStory;
      // Each lookup records its id first, and the first failure leaves the block, so later ids are
      // never searched.
      ListingMediaBubbleView addStory = ViewBindings.findChildViewById(rootView, id);
      if (addStory == null) {
        break missingId;
      }

      id = R.id.addressAndZipWrapper;
      LinearLayout addressAndZipWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressAndZipWrapper == null) {
        break missingId;
      }

      id = R.id.agentOpenBadge;
      View agentOpenBadge = ViewBindings.findChildViewById(rootView, id);
      if (agentOpenBadge == null) {
        break missingId;
      }

      id = R.id.cityStateZip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.listingImage;
      HsImageView listingImage = ViewBindings.findChildViewById(rootView, id);
      if (listingImage == null) {
        break missingId;
      }

      id = R.id.listingStatus;
      TextView listingStatus = ViewBindings.findChildViewById(rootView, id);
      if (listingStatus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceAndAddressInfo;
      LinearLayout priceAndAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceAndAddressInfo == null) {
        break missingId;
      }

      id = R.id.propertyAddress;
      TextView propertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddress == null) {
        break missingId;
      }

      id = R.id.propertyInfo;
      RelativeLayout propertyInfo = ViewBindings.findChildViewById(rootView, id);
      if (propertyInfo == null) {
        break missingId;
      }

      return new ViewListingCellBinding(rootView, addStory, addressAndZipWrapper, agentOpenBadge,
          cityStateZip, listingImage, listingStatus, price, priceAndAddressInfo, propertyAddress,
          propertyInfo);
    }
    // For example, if the cell lacks propertyAddress, eight lookups succeed, id holds
    // R.id.propertyAddress, and the exception names that resource. The views already found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
