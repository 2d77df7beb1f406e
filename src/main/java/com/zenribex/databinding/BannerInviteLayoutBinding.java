/*
 * A view binding for the invite banner layout, whose root is a RelativeLayout. bind finds the
 * button image, subtext and title by ID, stopping with a NullPointerException at the first missing
 * one. The root is exposed both through getRoot and as bannerInviteContainer.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class BannerInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerInviteButton;

  /**
   * Not looked up by ID: it is the root itself, so it always equals getRoot.
   */
  @NonNull
  public final RelativeLayout bannerInviteContainer;

  @NonNull
  public final TextView bannerInviteSubtext;

  @NonNull
  public final TextView bannerInviteTitle;

  private BannerInviteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerInviteButton, @NonNull RelativeLayout bannerInviteContainer,
      @NonNull TextView bannerInviteSubtext, @NonNull TextView bannerInviteTitle) {
    this.rootView = rootView;
    this.bannerInviteButton = bannerInviteButton;
    this.bannerInviteContainer = bannerInviteContainer;
    this.bannerInviteSubtext = bannerInviteSubtext;
    this.bannerInviteTitle = bannerInviteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A no-parent shortcut; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the view that was not found. Lookups
    // run in the order banner_invite_button, banner_invite_subtext, banner_invite_title.
    missingId: {
      id = R.id.banner_invite_button;
      ImageView bannerInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerInviteButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout bannerInviteContainer = (RelativeLayout) rootView;

      id = R.id.banner_invite_subtext;
      TextView bannerInviteSubtext = ViewBindings.findChildViewById(rootView, id);
      if (bannerInviteSubtext == null) {
        break missingId;
      }

      id = R.id.banner_invite_title;
      TextView bannerInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerInviteTitle == null) {
        break missingId;
      }

      return new BannerInviteLayoutBinding((RelativeLayout) rootView, bannerInviteButton,
          bannerInviteContainer, bannerInviteSubtext, bannerInviteTitle);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
