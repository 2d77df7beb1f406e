/*
 * Gives typed access to the admin panel dialog layout: a ViewPager and the FrameLayout that wraps
 * it. The wrapper is not looked up; it is the root view itself, so two references point at the
 * same FrameLayout. The inflate overloads create a detached root, attach it only on request and
 * pass it to bind. bind throws a NullPointerException only when the pager id is absent.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenribex.R;

public final class AdminPanelDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager listingAdminPager;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final FrameLayout listingAdminWrapper;

  private AdminPanelDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager listingAdminPager, @NonNull FrameLayout listingAdminWrapper) {
    this.rootView = rootView;
    this.listingAdminPager = listingAdminPager;
    this.listingAdminWrapper = listingAdminWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminPanelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminPanelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the FrameLayout root that bind casts and reuses as
    // the wrapper.
    View root = inflater.inflate(R.layout.admin_panel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminPanelDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.listing_admin_pager;
      ViewPager listingAdminPager = ViewBindings.findChildViewById(rootView, id);
      if (listingAdminPager == null) {
        break missingId;
      }

      // The wrapper is the root view itself.
      FrameLayout listingAdminWrapper = (FrameLayout) rootView;

      // Both casts require the layout's top element to be a FrameLayout, because it serves as both
      // the root and the wrapper.
      return new AdminPanelDialogBinding((FrameLayout) rootView, listingAdminPager,
          listingAdminWrapper);
    }
    // Only the pager lookup can break out of the block, so any message here names
    // listing_admin_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
