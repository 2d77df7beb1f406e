/*
 * Gives typed access to the views of a platform charge row, covering its banner, name and price
 * texts and its icons. inflate puts the layout's views into a required parent and binds that
 * parent, so the parent is the root. bind resolves nine required children in a fixed order, throws
 * a NullPointerException that names the first absent id, and only then builds the binding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class PlatformChargeRowViewBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, because the binding is made on the parent and not
   * on a separate inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView bannerDetails;

  @NonNull
  public final TextView bannerPrice;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final TextView platformPrice;

  @NonNull
  public final TextView platformSubtext;

  @NonNull
  public final ImageView proPlusBadge;

  private PlatformChargeRowViewBinding(@NonNull View rootView, @NonNull TextView banner,
      @NonNull TextView bannerDetails, @NonNull TextView bannerPrice, @NonNull ImageView helpIcon,
      @NonNull ImageView platformLogo, @NonNull TextView platformName,
      @NonNull TextView platformPrice, @NonNull TextView platformSubtext,
      @NonNull ImageView proPlusBadge) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerDetails = bannerDetails;
    this.bannerPrice = bannerPrice;
    this.helpIcon = helpIcon;
    this.platformLogo = platformLogo;
    this.platformName = platformName;
    this.platformPrice = platformPrice;
    this.platformSubtext = platformSubtext;
    this.proPlusBadge = proPlusBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * inflater.inflate with a non-null root attaches the views to parent and returns parent, so
   * nothing new is returned to bind. A null parent is rejected explicitly with the message
   * "parent", since the annotation alone does not prevent it at run time.
   */
  @NonNull
  public static PlatformChargeRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.platform_charge_row_view, parent);
    // bind searches all of parent's descendants, so views already in parent are included in the
    // lookups.
    return bind(parent);
  }

  /**
   * For example, if banner and banner_details resolve but banner_price does not, id stays
   * R.id.banner_price, the block is left, and help_icon onward are never looked up.
   */
  @NonNull
  public static PlatformChargeRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_details;
      TextView bannerDetails = ViewBindings.findChildViewById(rootView, id);
      if (bannerDetails == null) {
        break missingId;
      }

      id = R.id.banner_price;
      TextView bannerPrice = ViewBindings.findChildViewById(rootView, id);
      if (bannerPrice == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.platform_logo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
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

      id = R.id.platform_subtext;
      TextView platformSubtext = ViewBindings.findChildViewById(rootView, id);
      if (platformSubtext == null) {
        break missingId;
      }

      id = R.id.pro_plus_badge;
      ImageView proPlusBadge = ViewBindings.findChildViewById(rootView, id);
      if (proPlusBadge == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new PlatformChargeRowViewBinding(rootView, banner, bannerDetails, bannerPrice,
          helpIcon, platformLogo, platformName, platformPrice, platformSubtext, proPlusBadge);
    }
    // getResourceName converts the failed id into its resource name so the error shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
