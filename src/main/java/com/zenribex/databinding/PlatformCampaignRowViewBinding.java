/*
 * Gives typed access to a platform campaign row whose root is a PlatformCampaignRowView. inflate
 * builds the layout unattached, adds it to a parent on request and binds the new root. bind
 * resolves the required children in a fixed order and throws on the first missing one. The root is
 * exposed twice, through getRoot and through campaignRow, and both hold the same object.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.views.PlatformCampaignRowView;

public final class PlatformCampaignRowViewBinding implements ViewBinding {
  @NonNull
  private final PlatformCampaignRowView rootView;

  @NonNull
  public final TextView banner;

  /**
   * Same object as rootView; bind takes it from the root itself rather than looking it up by id.
   */
  @NonNull
  public final PlatformCampaignRowView campaignRow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editText;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView platformImage;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final TextView platformPrice;

  @NonNull
  public final TextView platformSubtitle;

  private PlatformCampaignRowViewBinding(@NonNull PlatformCampaignRowView rootView,
      @NonNull TextView banner, @NonNull PlatformCampaignRowView campaignRow,
      @NonNull View divider, @NonNull TextView editText, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull ImageView platformImage,
      @NonNull TextView platformName, @NonNull TextView platformPrice,
      @NonNull TextView platformSubtitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.campaignRow = campaignRow;
    this.divider = divider;
    this.editText = editText;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.platformImage = platformImage;
    this.platformName = platformName;
    this.platformPrice = platformPrice;
    this.platformSubtitle = platformSubtitle;
  }

  @Override
  @NonNull
  public PlatformCampaignRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformCampaignRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned row carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout parameters from parent while
   * still returning the new view. addView is called on parent only when attachToParent is true, so
   * that case needs a non-null parent.
   */
  @NonNull
  public static PlatformCampaignRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.platform_campaign_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow field order, with the root cast slotted in between banner and divider. If
   * banner is missing, the missing-view error for banner comes first; otherwise a root of the
   * wrong class fails at the cast before divider is searched.
   */
  @NonNull
  public static PlatformCampaignRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast happens after only banner has been found, so a root of another class throws
      // ClassCastException here even if later children would also be missing.
      PlatformCampaignRowView campaignRow = (PlatformCampaignRowView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.platform_image;
      ImageView platformImage = ViewBindings.findChildViewById(rootView, id);
      if (platformImage == null) {
        break missingId;
      }

      id = R.id.platform_name;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
        break missingId;
      }

      id = R.id.platform_price;
      TextView platformPrice = ViewBindings.findChildViewById(rootView, id);
      if (platformPrice == null) {
        break missingId;
      }

      id = R.id.platform_subtitle;
      TextView platformSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (platformSubtitle == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first parameter; it is the same object
      // already held in campaignRow.
      return new PlatformCampaignRowViewBinding((PlatformCampaignRowView) rootView, banner,
          campaignRow, divider, editText, guideline12, guideline13, platformImage, platformName,
          platformPrice, platformSubtitle);
    }
    // id still names the failed lookup, for example R.id.edit_text if banner and divider were
    // found but edit_text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
