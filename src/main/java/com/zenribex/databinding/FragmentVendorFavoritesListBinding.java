/*
 * Binds the fragment_vendor_favorites_list layout, a FrameLayout holding an included empty-state
 * layout, a ProgressBar, an MLSLoginScreenView and a RecyclerView. inflate builds the tree and
 * calls bind. bind looks up the four ids in order and either returns a fully populated instance or
 * throws with the first missing id's resource name.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.blackknight.ui.savedsearches.MLSLoginScreenView;

public final class FragmentVendorFavoritesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same included empty-view layout and id as the contact selector, wrapped here in a
   * binding.
   */
  @NonNull
  public final ParagonEmptyViewBinding emptyView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MLSLoginScreenView mlsLogIn;

  @NonNull
  public final RecyclerView propertyList;

  private FragmentVendorFavoritesListBinding(@NonNull FrameLayout rootView,
      @NonNull ParagonEmptyViewBinding emptyView, @NonNull ProgressBar loading,
      @NonNull MLSLoginScreenView mlsLogIn, @NonNull RecyclerView propertyList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loading = loading;
    this.mlsLogIn = mlsLogIn;
    this.propertyList = propertyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so it needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.fragment_vendor_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorFavoritesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order empty_view, loading, mls_log_in, property_list; when several are
      // absent, only the first is reported.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ParagonEmptyViewBinding binding_emptyView = ParagonEmptyViewBinding.bind(emptyView);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mls_log_in;
      MLSLoginScreenView mlsLogIn = ViewBindings.findChildViewById(rootView, id);
      if (mlsLogIn == null) {
        break missingId;
      }

      id = R.id.property_list;
      RecyclerView propertyList = ViewBindings.findChildViewById(rootView, id);
      if (propertyList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so changing the layout's top-level element type breaks
      // binding with ClassCastException.
      return new FragmentVendorFavoritesListBinding((FrameLayout) rootView, binding_emptyView,
          loading, mlsLogIn, propertyList);
    }
    // Example: if loading is absent, the empty view is found and bound, id is left at
    // R.id.loading, and the thrown message ends with id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
