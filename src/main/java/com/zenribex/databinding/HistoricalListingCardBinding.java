/*
 * Binds the historical_listing_card layout, rooted at a HistoricalListingCardView, to its single
 * photo view. inflate creates the card, adds it to a parent only when asked, and passes it to
 * bind, which finds the photo by id or throws with that id's resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;
import com.zenribex.snap.history.HistoricalListingCardView;

public final class HistoricalListingCardBinding implements ViewBinding {
  @NonNull
  private final HistoricalListingCardView rootView;

  @NonNull
  public final HsImageView historicalListingPhoto;

  private HistoricalListingCardBinding(@NonNull HistoricalListingCardView rootView,
      @NonNull HsImageView historicalListingPhoto) {
    this.rootView = rootView;
    this.historicalListingPhoto = historicalListingPhoto;
  }

  @Override
  @NonNull
  public HistoricalListingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalListingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller is responsible for attaching the card and giving it layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalListingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.historical_listing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalListingCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With just one lookup, the labelled block's only failure case is historical_listing_photo
    // being absent.
    missingId: {
      id = R.id.historical_listing_photo;
      HsImageView historicalListingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (historicalListingPhoto == null) {
        break missingId;
      }

      // Requires rootView to be a HistoricalListingCardView; other types fail the cast.
      return new HistoricalListingCardBinding((HistoricalListingCardView) rootView,
          historicalListingPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
