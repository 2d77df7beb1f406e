/*
 * Binds the vendor_contact_selector_fragment layout. inflate builds the tree, and bind pulls out
 * the RecyclerView contacts list and the empty-state view. It wraps the empty-state view in its
 * own ParagonEmptyViewBinding, so that included layout's children are reached through one field. A
 * missing ID ends binding with an exception that names it.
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

public final class VendorContactSelectorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final ParagonEmptyViewBinding emptyView;

  private VendorContactSelectorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull ParagonEmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorContactSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorContactSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.vendor_contact_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorContactSelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Fetched as a plain View because it is the root of an included layout;
      // ParagonEmptyViewBinding.bind below turns it into a typed binding.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ParagonEmptyViewBinding binding_emptyView = ParagonEmptyViewBinding.bind(emptyView);

      return new VendorContactSelectorFragmentBinding((ConstraintLayout) rootView, contactsList,
          binding_emptyView);
    }
    // IDs are checked in the order contacts_list, then empty_view, so id names the first missing
    // one; it is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
