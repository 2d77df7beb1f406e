/*
 * Binds the generic_empty_view layout, whose root is an EmptyView and is also exposed as
 * emptyView. bind looks up two required children, empty_image then empty_text, and only then casts
 * the root. A missing child causes a NullPointerException naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.EmptyView;

public final class GenericEmptyViewBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * The same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final EmptyView emptyView;

  private GenericEmptyViewBinding(@NonNull EmptyView rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the EmptyView root, then attaches it with addView
    // if requested.
    View root = inflater.inflate(R.layout.generic_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // This cast follows the child lookups. A root of the wrong type with a missing child
      // therefore reports the missing child first, unlike FriendsEmptySetBinding, which casts
      // before looking up.
      EmptyView emptyView = (EmptyView) rootView;

      return new GenericEmptyViewBinding((EmptyView) rootView, emptyImage, emptyText, emptyView);
    }
    // Reached only via a break, when id holds empty_image or empty_text, whichever was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
