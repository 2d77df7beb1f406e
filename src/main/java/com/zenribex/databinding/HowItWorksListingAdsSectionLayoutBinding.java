/*
 * Binds the how_it_works_listing_ads_section_layout layout, whose root is the custom
 * HowItWorksListingAdsSection view, to a HeaderSectionLayout, an ImageView and a WebView.
 * Inflation feeds bind. bind requires all three children and casts the root to the custom class,
 * so the layout's root must be that class.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.views.HowItWorksListingAdsSection;
import com.zenribex.core.view.HeaderSectionLayout;

public final class HowItWorksListingAdsSectionLayoutBinding implements ViewBinding {
  /**
   * Typed as the custom section view, so callers can use its own methods on getRoot without a
   * cast.
   */
  @NonNull
  private final HowItWorksListingAdsSection rootView;

  @NonNull
  public final HeaderSectionLayout headerSection;

  @NonNull
  public final ImageView image;

  @NonNull
  public final WebView text;

  private HowItWorksListingAdsSectionLayoutBinding(@NonNull HowItWorksListingAdsSection rootView,
      @NonNull HeaderSectionLayout headerSection, @NonNull ImageView image,
      @NonNull WebView text) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public HowItWorksListingAdsSection getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksListingAdsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksListingAdsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the custom root itself rather than parent.
    View root = inflater.inflate(R.layout.how_it_works_listing_ads_section_layout, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksListingAdsSectionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks header_section, image and text in that order and stops at the first null, so with
    // both image and text absent the error names image.
    missingId: {
      id = R.id.header_section;
      HeaderSectionLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      WebView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other view class, even when all
      // three children exist.
      return new HowItWorksListingAdsSectionLayoutBinding((HowItWorksListingAdsSection) rootView,
          headerSection, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
