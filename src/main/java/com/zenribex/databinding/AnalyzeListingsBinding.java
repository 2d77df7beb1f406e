/*
 * Binds the analyze_listings layout, whose views are inflated straight into a caller-supplied
 * container, so the container itself becomes the binding's root. It exposes a LinearLayout section
 * and a Button and offers no parentless inflate.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class AnalyzeListingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout listingSection;

  @NonNull
  public final Button seeMore;

  private AnalyzeListingsBinding(@NonNull View rootView, @NonNull LinearLayout listingSection,
      @NonNull Button seeMore) {
    this.rootView = rootView;
    this.listingSection = listingSection;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeListingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then runs on parent, so getRoot()
    // returns the caller's container rather than a new view.
    inflater.inflate(R.layout.analyze_listings, parent);
    return bind(parent);
  }

  @NonNull
  public static AnalyzeListingsBinding bind(@NonNull View rootView) {
    int id;
    // The section is looked up before the button, so when both are absent the exception names
    // listing_section.
    missingId: {
      id = R.id.listing_section;
      LinearLayout listingSection = ViewBindings.findChildViewById(rootView, id);
      if (listingSection == null) {
        break missingId;
      }

      id = R.id.see_more;
      Button seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // No cast is applied, so any view containing both children can be bound.
      return new AnalyzeListingsBinding(rootView, listingSection, seeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
