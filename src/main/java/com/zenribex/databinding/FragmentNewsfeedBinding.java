/*
 * Wraps the fragment_newsfeed layout, whose SwipeRefreshLayout root holds a button inside a
 * FrameLayout wrapper, a RecyclerView list and a loading ProgressBar. bind resolves these four
 * children by id, then takes the swipe-refresh container from the root itself. As a result,
 * newsFeedSwipeRefreshLayout and getRoot return the same object. Any missing child stops bind with
 * a NullPointerException naming its id.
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

public final class FragmentNewsfeedBinding implements ViewBinding {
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
   * Same instance as rootView; both are set from the one root passed to bind.
   */
  @NonNull
  public final SwipeRefreshLayout newsFeedSwipeRefreshLayout;

  private FragmentNewsfeedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button newItems, @NonNull FrameLayout newItemsWrapper,
      @NonNull RecyclerView newsFeedList, @NonNull ProgressBar newsFeedLoading,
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
  public static FragmentNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is left to the addView call below,
    // which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newsfeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsfeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // A missing newsFeedLoading, for example, is reported only after newItems, newItemsWrapper and
    // newsFeedList were all found, since the checks run in this order.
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

      // There is no lookup and no id here: ViewBindings.findChildViewById searches only below the
      // root, so the root is cast directly. A root that is not a SwipeRefreshLayout throws
      // ClassCastException.
      SwipeRefreshLayout newsFeedSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentNewsfeedBinding((SwipeRefreshLayout) rootView, newItems, newItemsWrapper,
          newsFeedList, newsFeedLoading, newsFeedSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
