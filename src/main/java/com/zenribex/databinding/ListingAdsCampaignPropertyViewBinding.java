/*
 * Binds a campaign-property layout whose views are added straight into a caller-supplied parent
 * rather than under a root of their own. inflate puts the layout's children into parent and then
 * hands parent to bind. bind looks up each required child by id, wraps the nested user-icon layout
 * in its own binding, and keeps every result in a final field. The parent therefore doubles as the
 * root that getRoot returns.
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

public final class ListingAdsCampaignPropertyViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView agentBrand;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final LinearLayout editInfo;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView propertyImage;

  /**
   * Binding for a nested sub-layout, built from the child view found under user_profile_image.
   */
  @NonNull
  public final HsUserIconViewMicroBinding userProfileImage;

  private ListingAdsCampaignPropertyViewBinding(@NonNull View rootView,
      @NonNull TextView agentBrand, @NonNull TextView agentName, @NonNull View bottomGradient,
      @NonNull LinearLayout editInfo, @NonNull Guideline guideline8,
      @NonNull ImageView propertyImage, @NonNull HsUserIconViewMicroBinding userProfileImage) {
    this.rootView = rootView;
    this.agentBrand = agentBrand;
    this.agentName = agentName;
    this.bottomGradient = bottomGradient;
    this.editInfo = editInfo;
    this.guideline8 = guideline8;
    this.propertyImage = propertyImage;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAdsCampaignPropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views with nowhere to go and nothing to bind, so it
    // is rejected up front with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so there is no detached root to
    // return; bind therefore searches parent itself.
    inflater.inflate(R.layout.listing_ads_campaign_property_view, parent);
    return ListingAdsCampaignPropertyViewBinding.bind(parent);
  }

  @NonNull
  public static ListingAdsCampaignPropertyViewBinding bind(@NonNull View rootView) {
    // id always holds the last id requested, so breaking out of the labelled block leaves it
    // naming the view that was absent.
    int id;
    missingId: {
      id = R.id.agent_brand;
      TextView agentBrand = ViewBindings.findChildViewById(rootView, id);
      if (agentBrand == null) {
        break missingId;
      }

      id = R.id.agent_name;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      // The id is assigned inside the call here, with the same effect as the separate assignments
      // used for the other views.
      View bottomGradient = ViewBindings.findChildViewById(rootView, id = R.id.bottomGradient);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.edit_info;
      LinearLayout editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.property_image;
      ImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      View userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }
      // The nested binding is built only after its container view has been found.
      HsUserIconViewMicroBinding binding_userProfileImage = HsUserIconViewMicroBinding.bind(userProfileImage);

      return new ListingAdsCampaignPropertyViewBinding(rootView, agentBrand, agentName,
          bottomGradient, editInfo, guideline8, propertyImage, binding_userProfileImage);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing agent_name
    // gives a message ending in a name of the form package:id/agent_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
