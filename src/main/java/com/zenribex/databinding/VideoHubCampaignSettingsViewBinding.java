/*
 * Binds a campaign-settings layout whose views are inflated straight into a caller's container,
 * giving typed references to its labels, logo, price and layout rows. inflate adds the layout's
 * views to the given parent and then binds that parent, so the parent itself becomes the root
 * returned by getRoot. bind searches under the root for twelve ids in a fixed order and builds the
 * holder only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class VideoHubCampaignSettingsViewBinding implements ViewBinding {
  /**
   * This is the container passed to inflate or bind, not a view from the layout, so it may hold
   * other children besides these.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView instagram;

  @NonNull
  public final ImageView instagramLogo;

  @NonNull
  public final TextView instagramState;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView perDayLabel;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceWrapper;

  @NonNull
  public final TextView saturationScore;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updatedBadge;

  @NonNull
  public final TextView zipCodes;

  /**
   * Private, so instances come only from bind after every view has been found, which is what keeps
   * each field non-null.
   */
  private VideoHubCampaignSettingsViewBinding(@NonNull View rootView,
      @NonNull Guideline guideline2, @NonNull TextView instagram, @NonNull ImageView instagramLogo,
      @NonNull TextView instagramState, @NonNull LinearLayout linearLayout3,
      @NonNull TextView perDayLabel, @NonNull TextView price, @NonNull LinearLayout priceWrapper,
      @NonNull TextView saturationScore, @NonNull TextView title, @NonNull TextView updatedBadge,
      @NonNull TextView zipCodes) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.instagram = instagram;
    this.instagramLogo = instagramLogo;
    this.instagramState = instagramState;
    this.linearLayout3 = linearLayout3;
    this.perDayLabel = perDayLabel;
    this.price = price;
    this.priceWrapper = priceWrapper;
    this.saturationScore = saturationScore;
    this.title = title;
    this.updatedBadge = updatedBadge;
    this.zipCodes = zipCodes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the two-argument inflater call always attaches when given a parent,
   * so a parent is required.
   */
  @NonNull
  public static VideoHubCampaignSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only an annotation and does not stop a null at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent. It
    // returns the parent, so the result is ignored and parent is bound directly.
    inflater.inflate(R.layout.video_hub_campaign_settings_view, parent);
    // Calling inflate twice on the same parent adds a second copy of the views, and bind then
    // takes whichever match it finds first for each id.
    return bind(parent);
  }

  /**
   * Accepts any view that has these ids beneath it, such as a parent previously filled by inflate.
   */
  @NonNull
  public static VideoHubCampaignSettingsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline2;
      // Lookups run in declaration order, and the first failure stops the block, so later ids are
      // never searched.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.instagram;
      TextView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.instagramLogo;
      ImageView instagramLogo = ViewBindings.findChildViewById(rootView, id);
      if (instagramLogo == null) {
        break missingId;
      }

      id = R.id.instagramState;
      TextView instagramState = ViewBindings.findChildViewById(rootView, id);
      if (instagramState == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.perDayLabel;
      TextView perDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (perDayLabel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceWrapper;
      LinearLayout priceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (priceWrapper == null) {
        break missingId;
      }

      id = R.id.saturationScore;
      TextView saturationScore = ViewBindings.findChildViewById(rootView, id);
      if (saturationScore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updatedBadge;
      TextView updatedBadge = ViewBindings.findChildViewById(rootView, id);
      if (updatedBadge == null) {
        break missingId;
      }

      id = R.id.zipCodes;
      TextView zipCodes = ViewBindings.findChildViewById(rootView, id);
      if (zipCodes == null) {
        break missingId;
      }

      return new VideoHubCampaignSettingsViewBinding(rootView, guideline2, instagram, instagramLogo,
          instagramState, linearLayout3, perDayLabel, price, priceWrapper, saturationScore, title,
          updatedBadge, zipCodes);
    }
    // For example, if priceWrapper is missing, the seven earlier lookups succeed and id holds
    // R.id.priceWrapper. The message carries that id's full resource name, and the views already
    // found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
