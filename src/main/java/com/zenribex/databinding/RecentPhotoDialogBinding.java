/*
 * Binds the recent photo dialog layout, whose root is a FrameLayout holding an image, a container
 * and a toolbar. inflate builds the layout without attaching it, optionally adds it to a parent,
 * then passes the new root to bind. bind finds the three children by id and throws naming the
 * first one it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class RecentPhotoDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; a root of another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView recentPhoto;

  @NonNull
  public final ConstraintLayout recentPhotoContainer;

  @NonNull
  public final Toolbar recentPhotoToolbar;

  private RecentPhotoDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView recentPhoto,
      @NonNull ConstraintLayout recentPhotoContainer, @NonNull Toolbar recentPhotoToolbar) {
    this.rootView = rootView;
    this.recentPhoto = recentPhoto;
    this.recentPhotoContainer = recentPhotoContainer;
    this.recentPhotoToolbar = recentPhotoToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater only uses parent for layout parameters and never
    // attaches; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.recent_photo_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentPhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recent_photo;
      ImageView recentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recentPhoto == null) {
        break missingId;
      }

      id = R.id.recent_photo_container;
      ConstraintLayout recentPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentPhotoContainer == null) {
        break missingId;
      }

      id = R.id.recent_photo_toolbar;
      Toolbar recentPhotoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recentPhotoToolbar == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast directly, and that cast is what ties
      // getRoot's FrameLayout type to the layout.
      return new RecentPhotoDialogBinding((FrameLayout) rootView, recentPhoto, recentPhotoContainer,
          recentPhotoToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
