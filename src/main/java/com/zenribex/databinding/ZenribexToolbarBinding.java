/*
 * Binds the zenribex_toolbar layout, whose root is a MaterialToolbar holding two ImageViews and a
 * ProgressBar. It can be inflated on its own, and HowItWorksListingAdsBinding also passes an
 * included toolbar view straight to bind. The toolbar field and getRoot return the same
 * MaterialToolbar.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenribex.R;

public final class ZenribexToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView hsLogo;

  /**
   * Same object as rootView; it is set by a cast in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressBar toolbarProgress;

  private ZenribexToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView hsLogo, @NonNull MaterialToolbar toolbar,
      @NonNull ProgressBar toolbarProgress) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.hsLogo = hsLogo;
    this.toolbar = toolbar;
    this.toolbarProgress = toolbarProgress;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenribexToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenribexToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the MaterialToolbar root rather than parent.
    View root = inflater.inflate(R.layout.zenribex_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenribexToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is close_icon, hs_logo, the root cast, then toolbarProgress; for example, with
    // only the progress bar absent, the message names toolbarProgress.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.hs_logo;
      ImageView hsLogo = ViewBindings.findChildViewById(rootView, id);
      if (hsLogo == null) {
        break missingId;
      }

      // findChildViewById never matches the starting view, so the root is taken by cast; a view
      // that is not a MaterialToolbar, including an included view of another class, throws
      // ClassCastException here.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarProgress;
      ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as the public toolbar field.
      return new ZenribexToolbarBinding((MaterialToolbar) rootView, closeIcon, hsLogo, toolbar,
          toolbarProgress);
    }
    // When called from the listing ads binding, this exception propagates out of that binding's
    // bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
