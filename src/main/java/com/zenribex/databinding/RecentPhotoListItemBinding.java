/*
 * Binds one recent-photo list item: a FrameLayout root with two image views, one for the photo and
 * one for an error state. inflate creates the item detached, optionally adds it to a parent, and
 * passes the new root to bind. bind requires both images and throws naming the first id it cannot
 * find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class RecentPhotoListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView recentPhotoErrorIv;

  @NonNull
  public final ImageView recentPhotoIv;

  private RecentPhotoListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView recentPhotoErrorIv, @NonNull ImageView recentPhotoIv) {
    this.rootView = rootView;
    this.recentPhotoErrorIv = recentPhotoErrorIv;
    this.recentPhotoIv = recentPhotoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the item detached with layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that adding to parent only happens through the explicit branch
    // below.
    View root = inflater.inflate(R.layout.recent_photo_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentPhotoListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recent_photo_error_iv;
      ImageView recentPhotoErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (recentPhotoErrorIv == null) {
        break missingId;
      }

      id = R.id.recent_photo_iv;
      ImageView recentPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (recentPhotoIv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so passing bind a view that is not a FrameLayout
      // throws ClassCastException.
      return new RecentPhotoListItemBinding((FrameLayout) rootView, recentPhotoErrorIv,
          recentPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
