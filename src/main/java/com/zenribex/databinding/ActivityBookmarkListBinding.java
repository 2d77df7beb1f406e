/*
 * Binds the activity_bookmark_list layout: a CoordinatorLayout root with an app bar, the bookmark
 * RecyclerView and an included toolbar. inflate delegates to bind, which checks the three children
 * in order and throws naming the first absent one. The toolbar's view is wrapped in a
 * ZenribexToolbarBinding before it is stored.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenribex.R;

public final class ActivityBookmarkListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView bookmarkList;

  @NonNull
  public final ZenribexToolbarBinding zenribexToolbar;

  private ActivityBookmarkListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView bookmarkList,
      @NonNull ZenribexToolbarBinding zenribexToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookmarkList = bookmarkList;
    this.zenribexToolbar = zenribexToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bookmark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bookmark_list;
      RecyclerView bookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkList == null) {
        break missingId;
      }

      id = R.id.zenribex_toolbar;
      // Looked up as a plain View because the field keeps the include's binding, built on the next
      // line, not the view itself.
      View zenribexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zenribexToolbar == null) {
        break missingId;
      }
      ZenribexToolbarBinding binding_zenribexToolbar = ZenribexToolbarBinding.bind(zenribexToolbar);

      // The root cast fails with a ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new ActivityBookmarkListBinding((CoordinatorLayout) rootView, appBarLayout,
          bookmarkList, binding_zenribexToolbar);
    }
    // For example, a layout lacking bookmark_list stops right after app_bar_layout and this
    // message names bookmark_list; the toolbar is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
