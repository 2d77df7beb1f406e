/*
 * Binds the endpoint_lead_gen_agent_header layout, whose root is a ConstraintLayout. It holds
 * brand and company images, a company name, an agent radio button, an image barrier, user name,
 * email, phone and license text views, a my-agent label and a nested user-icon binding. The
 * inflate overloads inflate without attaching, optionally add the root to a parent, and hand the
 * root to bind. bind looks the views up by their snake_case ids in order and builds the nested
 * binding from the user_image_view view as soon as it is found. It throws a NullPointerException
 * naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HsImageView;

public final class EndpointLeadGenAgentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImageView;

  /**
   * This uses the project's HsImageView type rather than a plain ImageView, so a view with this id
   * of another type fails at the assignment in bind.
   */
  @NonNull
  public final HsImageView companyImageView;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final RadioButton headerAgentRadio;

  /**
   * This ConstraintLayout helper is looked up and required in the same way as the visible views.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final TextView myAgentText;

  @NonNull
  public final TextView userEmailView;

  /**
   * This is not a view but a binding created in bind from the view whose id is user_image_view.
   */
  @NonNull
  public final HsUserIconViewMiniBinding userImageView;

  @NonNull
  public final TextView userLicenseView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView userPhoneView;

  private EndpointLeadGenAgentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandImageView, @NonNull HsImageView companyImageView,
      @NonNull TextView companyNameView, @NonNull RadioButton headerAgentRadio,
      @NonNull Barrier imageBarrier, @NonNull TextView myAgentText,
      @NonNull TextView userEmailView, @NonNull HsUserIconViewMiniBinding userImageView,
      @NonNull TextView userLicenseView, @NonNull TextView userNameView,
      @NonNull TextView userPhoneView) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.companyImageView = companyImageView;
    this.companyNameView = companyNameView;
    this.headerAgentRadio = headerAgentRadio;
    this.imageBarrier = imageBarrier;
    this.myAgentText = myAgentText;
    this.userEmailView = userEmailView;
    this.userImageView = userImageView;
    this.userLicenseView = userLicenseView;
    this.userNameView = userNameView;
    this.userPhoneView = userPhoneView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndpointLeadGenAgentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndpointLeadGenAgentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the root gets layout params from parent, and it
    // is added to parent only when attachToParent is set. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.endpoint_lead_gen_agent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndpointLeadGenAgentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names are camelCase forms of these snake_case ids; for example, brand_image_view
      // becomes brandImageView.
      id = R.id.brand_image_view;
      ImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.id.company_image_view;
      HsImageView companyImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyImageView == null) {
        break missingId;
      }

      id = R.id.company_name_view;
      TextView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      id = R.id.header_agent_radio;
      RadioButton headerAgentRadio = ViewBindings.findChildViewById(rootView, id);
      if (headerAgentRadio == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.my_agent_text;
      TextView myAgentText = ViewBindings.findChildViewById(rootView, id);
      if (myAgentText == null) {
        break missingId;
      }

      id = R.id.user_email_view;
      TextView userEmailView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailView == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      // This is fetched as a plain View and passed to the nested bind as that binding's root.
      View userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, its exception surfaces
      // instead of any report about a later missing id such as user_license_view.
      HsUserIconViewMiniBinding userImageViewBinding = HsUserIconViewMiniBinding.bind(userImageView);

      id = R.id.user_license_view;
      TextView userLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (userLicenseView == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_phone_view;
      TextView userPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup and the nested bind
      // have succeeded.
      return new EndpointLeadGenAgentHeaderBinding((ConstraintLayout) rootView, brandImageView,
          companyImageView, companyNameView, headerAgentRadio, imageBarrier, myAgentText,
          userEmailView, userImageViewBinding, userLicenseView, userNameView, userPhoneView);
    }
    // id still holds the failed lookup's id, because only a null result from the lookups above
    // leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
