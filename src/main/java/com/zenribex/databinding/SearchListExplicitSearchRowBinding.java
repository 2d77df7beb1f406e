/*
 * Binds a search-list row made of a clear button and an ExploreSearchListItemRowView inside a
 * LinearLayout root. bind finds both views by id, in that order, and constructs the binding only
 * if both exist; otherwise it throws with the resource name of the missing one.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.explore.view.ExploreSearchListItemRowView;

public final class SearchListExplicitSearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ExploreSearchListItemRowView itemView;

  private SearchListExplicitSearchRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearButton, @NonNull ExploreSearchListItemRowView itemView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListExplicitSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListExplicitSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the returned view is the LinearLayout root that bind
    // expects; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_list_explicit_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListExplicitSearchRowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each search, so a break leaves the id of the absent view. If clear_button
    // is present but item_view is not, the message names item_view.
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.item_view;
      ExploreSearchListItemRowView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SearchListExplicitSearchRowBinding((LinearLayout) rootView, clearButton, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
