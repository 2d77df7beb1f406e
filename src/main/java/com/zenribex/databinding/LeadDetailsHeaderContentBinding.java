/*
 * Binds the lead-details header layout, giving direct access to its name, email, phone, status
 * badge, action button, the processed and submitted label-value groups and the profile image
 * views. Both inflate overloads end in bind, which resolves sixteen child ids under the
 * ConstraintLayout root in declaration order and throws on the first one absent. The header
 * section field is the root itself rather than a child, so it and getRoot return the same view.
 * Fields are final and set only by the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView2;

public final class LeadDetailsHeaderContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in headerLeadsDetailSection.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView editLeadDetails;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is never a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout headerLeadsDetailSection;

  @NonNull
  public final TextView leadDetailsEmail;

  @NonNull
  public final TextView leadDetailsName;

  @NonNull
  public final TextView leadDetailsPhone;

  @NonNull
  public final TextView leadDetailsStatusBadge;

  @NonNull
  public final Button leadDetailsTakeAction;

  @NonNull
  public final TextView processedLabel;

  @NonNull
  public final TextView processedValue;

  /**
   * Bound as its own view alongside processedLabel and processedValue, and all three ids must be
   * present or bind fails.
   */
  @NonNull
  public final LinearLayout processedWrapper;

  @NonNull
  public final TextView submittedLabel;

  @NonNull
  public final TextView submittedValue;

  @NonNull
  public final LinearLayout submittedWrapper;

  @NonNull
  public final FrameLayout userImageWrapper;

  /**
   * Declared with a project view type, so the view with this id in the layout must be that class,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final HsImageView userProfileBackground;

  @NonNull
  public final HsUserIconView2 userProfileImage;

  private LeadDetailsHeaderContentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView editLeadDetails, @NonNull ConstraintLayout headerLeadsDetailSection,
      @NonNull TextView leadDetailsEmail, @NonNull TextView leadDetailsName,
      @NonNull TextView leadDetailsPhone, @NonNull TextView leadDetailsStatusBadge,
      @NonNull Button leadDetailsTakeAction, @NonNull TextView processedLabel,
      @NonNull TextView processedValue, @NonNull LinearLayout processedWrapper,
      @NonNull TextView submittedLabel, @NonNull TextView submittedValue,
      @NonNull LinearLayout submittedWrapper, @NonNull FrameLayout userImageWrapper,
      @NonNull HsImageView userProfileBackground, @NonNull HsUserIconView2 userProfileImage) {
    this.rootView = rootView;
    this.divider = divider;
    this.editLeadDetails = editLeadDetails;
    this.headerLeadsDetailSection = headerLeadsDetailSection;
    this.leadDetailsEmail = leadDetailsEmail;
    this.leadDetailsName = leadDetailsName;
    this.leadDetailsPhone = leadDetailsPhone;
    this.leadDetailsStatusBadge = leadDetailsStatusBadge;
    this.leadDetailsTakeAction = leadDetailsTakeAction;
    this.processedLabel = processedLabel;
    this.processedValue = processedValue;
    this.processedWrapper = processedWrapper;
    this.submittedLabel = submittedLabel;
    this.submittedValue = submittedValue;
    this.submittedWrapper = submittedWrapper;
    this.userImageWrapper = userImageWrapper;
    this.userProfileBackground = userProfileBackground;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadDetailsHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDetailsHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only informing its layout params. attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.lead_details_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDetailsHeaderContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      // Each step sets id first and then breaks on null, so at the break id names exactly the view
      // that was not found, for example user_profile_image if only that one is absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_lead_details;
      TextView editLeadDetails = ViewBindings.findChildViewById(rootView, id);
      if (editLeadDetails == null) {
        break missingId;
      }

      // There is no lookup and no id change here: the root is reused as the section view. If the
      // root is not a ConstraintLayout, the cast throws ClassCastException before any later lookup
      // runs.
      ConstraintLayout headerLeadsDetailSection = (ConstraintLayout) rootView;

      id = R.id.lead_details_email;
      TextView leadDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsEmail == null) {
        break missingId;
      }

      id = R.id.lead_details_name;
      TextView leadDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsName == null) {
        break missingId;
      }

      id = R.id.lead_details_phone;
      TextView leadDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsPhone == null) {
        break missingId;
      }

      id = R.id.lead_details_status_badge;
      TextView leadDetailsStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsStatusBadge == null) {
        break missingId;
      }

      id = R.id.lead_details_take_action;
      Button leadDetailsTakeAction = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailsTakeAction == null) {
        break missingId;
      }

      id = R.id.processed_label;
      TextView processedLabel = ViewBindings.findChildViewById(rootView, id);
      if (processedLabel == null) {
        break missingId;
      }

      id = R.id.processed_value;
      TextView processedValue = ViewBindings.findChildViewById(rootView, id);
      if (processedValue == null) {
        break missingId;
      }

      id = R.id.processed_wrapper;
      LinearLayout processedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (processedWrapper == null) {
        break missingId;
      }

      id = R.id.submitted_label;
      TextView submittedLabel = ViewBindings.findChildViewById(rootView, id);
      if (submittedLabel == null) {
        break missingId;
      }

      id = R.id.submitted_value;
      TextView submittedValue = ViewBindings.findChildViewById(rootView, id);
      if (submittedValue == null) {
        break missingId;
      }

      id = R.id.submitted_wrapper;
      LinearLayout submittedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (submittedWrapper == null) {
        break missingId;
      }

      id = R.id.user_image_wrapper;
      FrameLayout userImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (userImageWrapper == null) {
        break missingId;
      }

      id = R.id.user_profile_background;
      HsImageView userProfileBackground = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBackground == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      HsUserIconView2 userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is cast a second time for the
      // rootView field and refers to the same object as headerLeadsDetailSection.
      return new LeadDetailsHeaderContentBinding((ConstraintLayout) rootView, divider,
          editLeadDetails, headerLeadsDetailSection, leadDetailsEmail, leadDetailsName,
          leadDetailsPhone, leadDetailsStatusBadge, leadDetailsTakeAction, processedLabel,
          processedValue, processedWrapper, submittedLabel, submittedValue, submittedWrapper,
          userImageWrapper, userProfileBackground, userProfileImage);
    }
    // getResourceName yields the full name of the first missing id, so the message names a single
    // view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
