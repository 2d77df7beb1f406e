/*
 * Binds the fragment_vendor_contact_selector layout, a ConstraintLayout holding a RecyclerView, an
 * included empty-state layout and an MLSLoginScreenView. inflate produces the tree and delegates
 * to bind, which returns an instance only when all three ids resolve and otherwise throws naming
 * the first one missing.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.blackknight.ui.savedsearches.MLSLoginScreenView;

public final class FragmentVendorContactSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  /**
   * The included empty view is held as its own binding; callers go through it for the views
   * inside.
   */
  @NonNull
  public final ParagonEmptyViewBinding emptyView;

  @NonNull
  public final MLSLoginScreenView mlsLogIn;

  private FragmentVendorContactSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull ParagonEmptyViewBinding emptyView,
      @NonNull MLSLoginScreenView mlsLogIn) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.emptyView = emptyView;
    this.mlsLogIn = mlsLogIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorContactSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment, if requested, is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_vendor_contact_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorContactSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty view is wrapped before the login view is looked up, so a missing mls_log_in is
      // reported only after this step has run.
      ParagonEmptyViewBinding binding_emptyView = ParagonEmptyViewBinding.bind(emptyView);

      id = R.id.mls_log_in;
      // The found view is cast to MLSLoginScreenView on assignment, so the layout must declare
      // that class under this id.
      MLSLoginScreenView mlsLogIn = ViewBindings.findChildViewById(rootView, id);
      if (mlsLogIn == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level element is not a
      // ConstraintLayout.
      return new FragmentVendorContactSelectorBinding((ConstraintLayout) rootView, contactsList,
          binding_emptyView, mlsLogIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
