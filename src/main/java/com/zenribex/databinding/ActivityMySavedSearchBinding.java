/*
 * Gives typed, non-null access to the views of the saved-search screen's layout. Both inflate
 * overloads end in bind, which can also take a root inflated elsewhere. bind looks up each
 * required child in a fixed order and builds the instance only when all are found. Otherwise it
 * throws, naming the first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class ActivityMySavedSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group emptyLayout;

  @NonNull
  public final TextView emptyLayoutDescription;

  @NonNull
  public final ImageView emptyLayoutImage;

  @NonNull
  public final TextView emptyLayoutTitle;

  /**
   * A nested binding rather than a view: bind finds the view at the toolbar id and hands it to
   * ZenribexToolbarBinding.bind as that binding's root.
   */
  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView savedSearchRecyclerView;

  private ActivityMySavedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyLayout, @NonNull TextView emptyLayoutDescription,
      @NonNull ImageView emptyLayoutImage, @NonNull TextView emptyLayoutTitle,
      @NonNull ZenribexToolbarBinding zenribexToolbar, @NonNull FrameLayout progress,
      @NonNull RecyclerView savedSearchRecyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutDescription = emptyLayoutDescription;
    this.emptyLayoutImage = emptyLayoutImage;
    this.emptyLayoutTitle = emptyLayoutTitle;
    this.zenribexToolbar = zenribexToolbar;
    this.progress = progress;
    this.savedSearchRecyclerView = savedSearchRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root, which bind needs,
    // instead of parent; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_saved_search, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySavedSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, and id still holds the
    // id that failed, so the throw below reports that exact view.
    missingId: {
      id = R.id.empty_layout;
      // findChildViewById returns null when the id is absent; assigning its generic result to
      // Group also casts, so a different view class at this id throws ClassCastException.
      Group emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout_description;
      TextView emptyLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutDescription == null) {
        break missingId;
      }

      id = R.id.empty_layout_image;
      ImageView emptyLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutImage == null) {
        break missingId;
      }

      id = R.id.empty_layout_title;
      TextView emptyLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutTitle == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never gets null.
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.saved_search_recycler_view;
      RecyclerView savedSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchRecyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMySavedSearchBinding((ConstraintLayout) rootView, emptyLayout,
          emptyLayoutDescription, emptyLayoutImage, emptyLayoutTitle, binding_zenribexToolbar,
          progress, savedSearchRecyclerView);
    }
    // getResourceName gives the full package:type/name form, so a missing empty_layout_title
    // yields a message ending in id/empty_layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
