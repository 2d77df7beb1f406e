/*
 * Binds the fragment_message_list layout, rooted at a CoordinatorLayout, to a floating action
 * button, a ListView, a ProgressBar and an included layout wrapped in GenericEmptyViewBinding.
 * inflate creates the view tree and passes the root to bind. bind resolves each child by id and
 * builds the binding only when all four are present; otherwise it throws with the name of the
 * first missing id.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenribex.R;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton createConversationFAB;

  /**
   * A nested binding built by passing the view found under empty_view to
   * GenericEmptyViewBinding.bind.
   */
  @NonNull
  public final GenericEmptyViewBinding emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progress;

  private FragmentMessageListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton createConversationFAB, @NonNull GenericEmptyViewBinding emptyView,
      @NonNull ListView list, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.createConversationFAB = createConversationFAB;
    this.emptyView = emptyView;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false so the parent only supplies layout parameters. The addView
    // below attaches the root, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found, in the
    // order createConversationFAB, empty_view, list, progress.
    missingId: {
      id = R.id.createConversationFAB;
      FloatingActionButton createConversationFAB = ViewBindings.findChildViewById(rootView, id);
      if (createConversationFAB == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Only the include's own id is checked here; the nested bind call that follows handles the
      // views inside it.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      GenericEmptyViewBinding binding_emptyView = GenericEmptyViewBinding.bind(emptyView);

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a CoordinatorLayout.
      return new FragmentMessageListBinding((CoordinatorLayout) rootView, createConversationFAB,
          binding_emptyView, list, progress);
    }
    // For example, if list is missing, the button and empty view were found and id still holds
    // R.id.list, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
