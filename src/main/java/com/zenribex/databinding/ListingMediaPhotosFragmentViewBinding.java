/*
 * Binds the photos fragment layout, a ConstraintLayout root holding a ProgressBar and a
 * RecyclerView, to typed fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind resolves both children once and throws a NullPointerException naming the first one
 * not found.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ListingMediaPhotosFragmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView photosList;

  private ListingMediaPhotosFragmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull RecyclerView photosList) {
    this.rootView = rootView;
    this.loading = loading;
    this.photosList = photosList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMediaPhotosFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMediaPhotosFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and the parent only supplies
    // layout params. The parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.listing_media_photos_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMediaPhotosFragmentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break carries the id that failed. loading is searched
    // first and is reported ahead of photos_list when both are missing.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photos_list;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ListingMediaPhotosFragmentViewBinding((ConstraintLayout) rootView, loading,
          photosList);
    }
    // Builds the message from the resource name of the failing id rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
