/*
 * Binds the listing_media_mid_view layout, rooted at a ListingMediaMidView, to a gradient view,
 * two image views and a nested binding for a child layout. bind finds the views in a fixed order.
 * For circle_view, it wraps the found view in ListingMediaTopViewBinding, so that binding's own
 * checks run before the sticker and background are looked up. A missing view at either level stops
 * binding with an exception.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.listingmedia.view.mediabar.ListingMediaMidView;

public final class ListingMediaMidViewBinding implements ViewBinding {
  @NonNull
  private final ListingMediaMidView rootView;

  /**
   * Typed as plain View, so any widget class in the layout satisfies it.
   */
  @NonNull
  public final View bottomGradient;

  /**
   * A whole binding rather than a single view, giving access to the children of the view found
   * under circle_view.
   */
  @NonNull
  public final ListingMediaTopViewBinding circleView;

  @NonNull
  public final ImageView listingStatusSticker;

  @NonNull
  public final ImageView mediaBackground;

  private ListingMediaMidViewBinding(@NonNull ListingMediaMidView rootView,
      @NonNull View bottomGradient, @NonNull ListingMediaTopViewBinding circleView,
      @NonNull ImageView listingStatusSticker, @NonNull ImageView mediaBackground) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.circleView = circleView;
    this.listingStatusSticker = listingStatusSticker;
    this.mediaBackground = mediaBackground;
  }

  @Override
  @NonNull
  public ListingMediaMidView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMediaMidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMediaMidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_media_mid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMediaMidViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.bottomGradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.circle_view;
      // Looked up as a plain View because only its presence is checked here. Its children are
      // checked by ListingMediaTopViewBinding.bind on the next line, which can throw its own
      // missing-view error.
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }
      ListingMediaTopViewBinding binding_circleView = ListingMediaTopViewBinding.bind(circleView);

      id = R.id.listing_status_sticker;
      ImageView listingStatusSticker = ViewBindings.findChildViewById(rootView, id);
      if (listingStatusSticker == null) {
        break missingId;
      }

      id = R.id.media_background;
      ImageView mediaBackground = ViewBindings.findChildViewById(rootView, id);
      if (mediaBackground == null) {
        break missingId;
      }

      return new ListingMediaMidViewBinding((ListingMediaMidView) rootView, bottomGradient,
          binding_circleView, listingStatusSticker, mediaBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
