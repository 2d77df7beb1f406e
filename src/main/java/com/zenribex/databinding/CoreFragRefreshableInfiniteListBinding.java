package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenribex.R;

/**
 * A view binding can be used to simply access views in the layout.
 */
public final class CoreFragRefreshableInfiniteListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private CoreFragRefreshableInfiniteListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link CoreFragRefreshableInfiniteListBinding} instance.
   */
  @NonNull
  public static CoreFragRefreshableInfiniteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link CoreFragRefreshableInfiniteListBinding} instance, optionally into the specified {@code parent} view.
   *
   * @param attachToParent when true, the inflated view is attached to the parent view (as a final step)
   */
  @NonNull
  public static CoreFragRefreshableInfiniteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_frag_refreshable_infinite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new {@link CoreFragRefreshableInfiniteListBinding} instance to the specified {@code rootView}.
   *
   * It is assumed that the view was inflated from the layout which this binding is based upon.
   */
  @NonNull
  public static CoreFragRefreshableInfiniteListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

    return new CoreFragRefreshableInfiniteListBinding((SwipeRefreshLayout) rootView, swipeLayout);
  }
}
