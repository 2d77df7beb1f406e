/*
 * Binds the friends_empty_set layout, whose root is an InfiniteListEmptyView that also serves as
 * the empty field. bind casts the root first, then looks up five required children by id,
 * returning a new instance only if all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.InfiniteListEmptyView;

public final class FriendsEmptySetBinding implements ViewBinding {
  @NonNull
  private final InfiniteListEmptyView rootView;

  /**
   * The same object as rootView, since bind fills both from the one cast of the root.
   */
  @NonNull
  public final InfiniteListEmptyView empty;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyTextHeader;

  @NonNull
  public final TextView headerText;

  private FriendsEmptySetBinding(@NonNull InfiniteListEmptyView rootView,
      @NonNull InfiniteListEmptyView empty, @NonNull Button emptyButton,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText,
      @NonNull TextView emptyTextHeader, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyTextHeader = emptyTextHeader;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public InfiniteListEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsEmptySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsEmptySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so bind receives the layout root
    // itself. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.friends_empty_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsEmptySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any child lookup. A root of another type fails with a
      // ClassCastException before any child is checked.
      InfiniteListEmptyView empty = (InfiniteListEmptyView) rootView;

      id = R.id.empty_button;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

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

      id = R.id.empty_text_header;
      TextView emptyTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextHeader == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids above, so the layout must declare it with
      // exactly this name.
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new FriendsEmptySetBinding((InfiniteListEmptyView) rootView, empty, emptyButton,
          emptyImage, emptyText, emptyTextHeader, headerText);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
