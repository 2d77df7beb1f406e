/*
 * Binds the how_it_works_toolbar layout, whose root is an androidx Toolbar holding two ImageViews
 * and a ProgressBar. bind looks up the three children and reuses the root itself for the toolbar
 * field, so getRoot and toolbar return the same object. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, then bind.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class HowItWorksToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView proPlusLogo;

  /**
   * Same object as rootView; it is set by a cast, not a lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarProgress;

  private HowItWorksToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView proPlusLogo, @NonNull Toolbar toolbar,
      @NonNull ProgressBar toolbarProgress) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.proPlusLogo = proPlusLogo;
    this.toolbar = toolbar;
    this.toolbarProgress = toolbarProgress;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the Toolbar root, not parent.
    View root = inflater.inflate(R.layout.how_it_works_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.pro_plus_logo;
      ImageView proPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (proPlusLogo == null) {
        break missingId;
      }

      // The toolbar is the root itself, and findChildViewById never matches the view it starts
      // from, so the root is cast instead of looked up; id is not updated because this step cannot
      // return null.
      Toolbar toolbar = (Toolbar) rootView;

      // Checked after the cast above, so a root of the wrong class throws ClassCastException
      // before a missing progress bar is reported.
      id = R.id.toolbarProgress;
      ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public toolbar field.
      return new HowItWorksToolbarBinding((Toolbar) rootView, closeIcon, proPlusLogo, toolbar,
          toolbarProgress);
    }
    // Names the id of the first absent child, for example close_icon when the close icon is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
