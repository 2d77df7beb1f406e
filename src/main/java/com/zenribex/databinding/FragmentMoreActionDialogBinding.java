/*
 * Wraps the fragment_more_action_dialog layout, whose FrameLayout root holds a single required
 * RecyclerView. The inflate overloads build the tree and pass it to bind. bind looks up
 * more_actions_recyclerView and returns a binding holding it with the root, or throws naming the
 * missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FragmentMoreActionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView moreActionsRecyclerView;

  private FragmentMoreActionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView moreActionsRecyclerView) {
    this.rootView = rootView;
    this.moreActionsRecyclerView = moreActionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMoreActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreActionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.more_actions_recyclerView;
      RecyclerView moreActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsRecyclerView == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded, so both constructor arguments are non-null as
      // annotated; the root cast throws if the root is not a FrameLayout.
      return new FragmentMoreActionDialogBinding((FrameLayout) rootView, moreActionsRecyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name, which here ends in
    // id/more_actions_recyclerView, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
