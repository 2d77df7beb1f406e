/*
 * Binds finder_frag_infinite_list, a LinearLayout holding a ListView and an empty-state view. Both
 * use the platform IDs android.R.id.list and android.R.id.empty rather than app IDs. bind finds
 * the empty view first and wraps it in its own nested binding, then finds the list, and casts the
 * root only after both exist.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;

public final class FinderFragInfiniteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding built from the view found under android.R.id.empty, not the
   * raw view.
   */
  @NonNull
  public final FinderViewEmptyListBinding empty;

  @NonNull
  public final ListView list;

  private FinderFragInfiniteListBinding(@NonNull LinearLayout rootView,
      @NonNull FinderViewEmptyListBinding empty, @NonNull ListView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinderFragInfiniteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinderFragInfiniteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a parent supply layout parameters only; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.finder_frag_infinite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinderFragInfiniteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because this is a platform ID from android.R, getResourceName below reports it under the
      // android package.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup. Any exception it throws leaves this method
      // directly, before list is checked and without the missing-ID message.
      FinderViewEmptyListBinding binding_empty = FinderViewEmptyListBinding.bind(empty);

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are resolved.
      return new FinderFragInfiniteListBinding((LinearLayout) rootView, binding_empty, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
