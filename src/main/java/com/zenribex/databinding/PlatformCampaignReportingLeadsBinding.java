/*
 * Gives typed access to a campaign leads row whose root is a PlatformCampaignReportLeadsRowView.
 * Either inflate overload builds the layout without attaching it, adds it to a parent only on
 * request, and passes the new root to bind. bind looks up eleven required children in a fixed
 * order, stops at the first absent one and names its resource in a NullPointerException. After all
 * succeed it casts the root and calls the constructor, which only stores the references.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.ads.listingads3.views.PlatformCampaignReportLeadsRowView;
import com.zenribex.core.view.CircularImageView;
import com.zenribex.core.view.HsUserIconView;

public final class PlatformCampaignReportingLeadsBinding implements ViewBinding {
  /**
   * Typed as the row view class so getRoot returns it without a cast at call sites; it is the same
   * object bind received.
   */
  @NonNull
  private final PlatformCampaignReportLeadsRowView rootView;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final CircularImageView circleView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView emailPhoneIcon;

  @NonNull
  public final TextView hsUserIconViewTextView;

  @NonNull
  public final LinearLayout infoHolder;

  @NonNull
  public final TextView leadDate;

  @NonNull
  public final TextView leadText;

  @NonNull
  public final Button leadsActionButton;

  @NonNull
  public final CircularImageView platformImage;

  @NonNull
  public final HsUserIconView userProfileImage;

  private PlatformCampaignReportingLeadsBinding(
      @NonNull PlatformCampaignReportLeadsRowView rootView, @NonNull TextView agentName,
      @NonNull CircularImageView circleView, @NonNull View dividerBottom,
      @NonNull ImageView emailPhoneIcon, @NonNull TextView hsUserIconViewTextView,
      @NonNull LinearLayout infoHolder, @NonNull TextView leadDate, @NonNull TextView leadText,
      @NonNull Button leadsActionButton, @NonNull CircularImageView platformImage,
      @NonNull HsUserIconView userProfileImage) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.circleView = circleView;
    this.dividerBottom = dividerBottom;
    this.emailPhoneIcon = emailPhoneIcon;
    this.hsUserIconViewTextView = hsUserIconViewTextView;
    this.infoHolder = infoHolder;
    this.leadDate = leadDate;
    this.leadText = leadText;
    this.leadsActionButton = leadsActionButton;
    this.platformImage = platformImage;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public PlatformCampaignReportLeadsRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformCampaignReportingLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the row has no layout
    // parameters until a container supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so the inflated view is returned rather than parent; the manual
   * addView afterwards needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PlatformCampaignReportingLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.platform_campaign_reporting_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a failure leaves id pointing at the first absent
   * view. For example, if agent_name, circleView and divider_bottom resolve but email_phone_icon
   * does not, the block is left with id equal to R.id.email_phone_icon, and info_holder and later
   * ids are never searched.
   */
  @NonNull
  public static PlatformCampaignReportingLeadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agent_name;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircularImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.email_phone_icon;
      ImageView emailPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailPhoneIcon == null) {
        break missingId;
      }

      id = R.id.hsUserIconViewTextView;
      TextView hsUserIconViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsUserIconViewTextView == null) {
        break missingId;
      }

      id = R.id.info_holder;
      LinearLayout infoHolder = ViewBindings.findChildViewById(rootView, id);
      if (infoHolder == null) {
        break missingId;
      }

      id = R.id.lead_date;
      TextView leadDate = ViewBindings.findChildViewById(rootView, id);
      if (leadDate == null) {
        break missingId;
      }

      id = R.id.lead_text;
      TextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = R.id.leads_action_button;
      Button leadsActionButton = ViewBindings.findChildViewById(rootView, id);
      if (leadsActionButton == null) {
        break missingId;
      }

      id = R.id.platform_image;
      // The lookup's result is cast on assignment, so if the layout gives platform_image to a
      // plain ImageView rather than a CircularImageView, this throws ClassCastException instead of
      // the missing-view error; the same holds for the other custom types here.
      CircularImageView platformImage = ViewBindings.findChildViewById(rootView, id);
      if (platformImage == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      HsUserIconView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; a root of another class fails the
      // cast here.
      return new PlatformCampaignReportingLeadsBinding((PlatformCampaignReportLeadsRowView) rootView,
          agentName, circleView, dividerBottom, emailPhoneIcon, hsUserIconViewTextView, infoHolder,
          leadDate, leadText, leadsActionButton, platformImage, userProfileImage);
    }
    // Uses the id left by the failing lookup to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
