/*
 * Gives typed, final references to the views of the newsfeed_fragment layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and calls bind, which requires four children by id
 * and then reuses the root itself as the refresh layout field. A missing child ends bind with a
 * NullPointerException naming its resource.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class NewsfeedFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button newItems;

  @NonNull
  public final FrameLayout newItemsWrapper;

  @NonNull
  public final RecyclerView newsFeedList;

  @NonNull
  public final ProgressBar newsFeedLoading;

  /**
   * Refers to the same object as rootView: bind does no lookup for it and simply casts the root,
   * so the refresh layout must be the layout's root element.
   */
  @NonNull
  public final SwipeRefreshLayout newsFeedSwipeRefreshLayout;

  private NewsfeedFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button newItems,
      @NonNull FrameLayout newItemsWrapper, @NonNull RecyclerView newsFeedList,
      @NonNull ProgressBar newsFeedLoading,
      @NonNull SwipeRefreshLayout newsFeedSwipeRefreshLayout) {
    this.rootView = rootView;
    this.newItems = newItems;
    this.newItemsWrapper = newItemsWrapper;
    this.newsFeedList = newsFeedList;
    this.newsFeedLoading = newsFeedLoading;
    this.newsFeedSwipeRefreshLayout = newsFeedSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsfeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView, which fails with a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.newsfeed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsfeedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newItems;
      Button newItems = ViewBindings.findChildViewById(rootView, id);
      if (newItems == null) {
        break missingId;
      }

      id = R.id.newItemsWrapper;
      FrameLayout newItemsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (newItemsWrapper == null) {
        break missingId;
      }

      id = R.id.newsFeedList;
      RecyclerView newsFeedList = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedList == null) {
        break missingId;
      }

      id = R.id.newsFeedLoading;
      ProgressBar newsFeedLoading = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedLoading == null) {
        break missingId;
      }

      // The root is not searched for by id, since findChildViewById looks among descendants;
      // casting rootView here throws a ClassCastException if the root is another type.
      SwipeRefreshLayout newsFeedSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new NewsfeedFragmentBinding((SwipeRefreshLayout) rootView, newItems, newItemsWrapper,
          newsFeedList, newsFeedLoading, newsFeedSwipeRefreshLayout);
    }
    // id still holds the id whose lookup failed, so the message names that view, for example
    // newsFeedLoading if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
