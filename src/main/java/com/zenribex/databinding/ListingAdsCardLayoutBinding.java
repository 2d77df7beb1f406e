/*
 * Wraps a card layout whose root is a CardView, giving typed access to its title, description,
 * image and guideline. inflate builds the view tree and delegates to bind. bind requires each
 * id-tagged child and reuses the root itself as the card field, so getRoot and listingAdsCard
 * return the same object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ListingAdsCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView listingAdImage;

  /**
   * Same instance as rootView; it has no lookup of its own, so it can never be reported missing.
   */
  @NonNull
  public final CardView listingAdsCard;

  @NonNull
  public final TextView listingAdsDescription;

  @NonNull
  public final TextView listingAdsTitle;

  private ListingAdsCardLayoutBinding(@NonNull CardView rootView, @NonNull Guideline guideline4,
      @NonNull ImageView listingAdImage, @NonNull CardView listingAdsCard,
      @NonNull TextView listingAdsDescription, @NonNull TextView listingAdsTitle) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.listingAdImage = listingAdImage;
    this.listingAdsCard = listingAdsCard;
    this.listingAdsDescription = listingAdsDescription;
    this.listingAdsTitle = listingAdsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAdsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAdsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens below through addView, so the returned root
    // is the card rather than parent.
    View root = inflater.inflate(R.layout.listing_ads_card_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAdsCardLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can name the id that was requested last.
    int id;
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.listingAdImage;
      ImageView listingAdImage = ViewBindings.findChildViewById(rootView, id);
      if (listingAdImage == null) {
        break missingId;
      }

      // The card is the layout's root view itself.
      CardView listingAdsCard = (CardView) rootView;

      id = R.id.listingAdsDescription;
      TextView listingAdsDescription = ViewBindings.findChildViewById(rootView, id);
      if (listingAdsDescription == null) {
        break missingId;
      }

      id = R.id.listingAdsTitle;
      TextView listingAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingAdsTitle == null) {
        break missingId;
      }

      // Both the root and the card argument come from casting the same rootView, which must
      // therefore be a CardView.
      return new ListingAdsCardLayoutBinding((CardView) rootView, guideline4, listingAdImage,
          listingAdsCard, listingAdsDescription, listingAdsTitle);
    }
    // If listingAdsDescription is the first missing child, id still holds its value here, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
