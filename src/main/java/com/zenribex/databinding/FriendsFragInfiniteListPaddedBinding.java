/*
 * Binds the friends_frag_infinite_list_padded layout, rooted at a LinearLayout, and exposes two
 * nested bindings alongside plain views. For an included layout, bind first finds the child view
 * by id, then hands it to that class's own bind. This yields a FriendsEmptySetBinding for the
 * framework empty id and a UserRowViewBinding for myAgentRowView. Lookups run in a fixed order,
 * and the first missing id stops binding with a NullPointerException naming it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FriendsFragInfiniteListPaddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group agentGroup;

  @NonNull
  public final ConstraintLayout agentSection;

  /**
   * A nested binding over the view with the framework id android.R.id.empty. Its root must be an
   * InfiniteListEmptyView, because FriendsEmptySetBinding.bind casts it.
   */
  @NonNull
  public final FriendsEmptySetBinding empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView myAgentHeader;

  /**
   * A nested binding over the child with id myAgentRowView. The raw view is reachable through its
   * getRoot.
   */
  @NonNull
  public final UserRowViewBinding myAgentRowView;

  @NonNull
  public final TextView myFriendsHeader;

  private FriendsFragInfiniteListPaddedBinding(@NonNull LinearLayout rootView,
      @NonNull Group agentGroup, @NonNull ConstraintLayout agentSection,
      @NonNull FriendsEmptySetBinding empty, @NonNull ListView list,
      @NonNull TextView myAgentHeader, @NonNull UserRowViewBinding myAgentRowView,
      @NonNull TextView myFriendsHeader) {
    this.rootView = rootView;
    this.agentGroup = agentGroup;
    this.agentSection = agentSection;
    this.empty = empty;
    this.list = list;
    this.myAgentHeader = myAgentHeader;
    this.myAgentRowView = myAgentRowView;
    this.myFriendsHeader = myFriendsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsFragInfiniteListPaddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsFragInfiniteListPaddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friends_frag_infinite_list_padded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsFragInfiniteListPaddedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agentGroup;
      Group agentGroup = ViewBindings.findChildViewById(rootView, id);
      if (agentGroup == null) {
        break missingId;
      }

      id = R.id.agentSection;
      ConstraintLayout agentSection = ViewBindings.findChildViewById(rootView, id);
      if (agentSection == null) {
        break missingId;
      }

      // Uses the framework R class, not the app's, so this lookup depends on the layout using
      // @android:id/empty.
      id = android.R.id.empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a view inside the empty set is
      // missing. Because it runs before the list lookup, such an error is reported even when list
      // is also absent.
      FriendsEmptySetBinding empty = FriendsEmptySetBinding.bind(emptyView);

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.myAgentHeader;
      TextView myAgentHeader = ViewBindings.findChildViewById(rootView, id);
      if (myAgentHeader == null) {
        break missingId;
      }

      id = R.id.myAgentRowView;
      View myAgentRowView = ViewBindings.findChildViewById(rootView, id);
      if (myAgentRowView == null) {
        break missingId;
      }
      // Held under a separate name because the local myAgentRowView already holds the raw View
      // that is being wrapped.
      UserRowViewBinding binding_myAgentRowView = UserRowViewBinding.bind(myAgentRowView);

      id = R.id.myFriendsHeader;
      TextView myFriendsHeader = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups and both nested binds have
      // succeeded.
      return new FriendsFragInfiniteListPaddedBinding((LinearLayout) rootView, agentGroup,
          agentSection, empty, list, myAgentHeader, binding_myAgentRowView, myFriendsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
