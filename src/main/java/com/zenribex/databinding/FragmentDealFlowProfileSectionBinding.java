/*
 * Provides typed access to a profile section whose root is a header section layout holding a
 * toggle group with sales and rentals buttons and a container for a child fragment. Inflation
 * funnels into bind, which looks up the four children in order and throws on the first that is
 * absent. The root is stored twice, as the private rootView behind getRoot and as the public root
 * field, both filled from the same cast.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class FragmentDealFlowProfileSectionBinding implements ViewBinding {
  @NonNull
  private final HeaderSectionLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup buttonGroup;

  @NonNull
  public final FragmentContainerView dealFlowFragmentContainer;

  @NonNull
  public final MaterialButton rentalsButton;

  /**
   * Same object as rootView: both come from casting the view passed to bind, so code may use
   * either.
   */
  @NonNull
  public final HeaderSectionLayout root;

  @NonNull
  public final MaterialButton salesButton;

  private FragmentDealFlowProfileSectionBinding(@NonNull HeaderSectionLayout rootView,
      @NonNull MaterialButtonToggleGroup buttonGroup,
      @NonNull FragmentContainerView dealFlowFragmentContainer,
      @NonNull MaterialButton rentalsButton, @NonNull HeaderSectionLayout root,
      @NonNull MaterialButton salesButton) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.dealFlowFragmentContainer = dealFlowFragmentContainer;
    this.rentalsButton = rentalsButton;
    this.root = root;
    this.salesButton = salesButton;
  }

  @Override
  @NonNull
  public HeaderSectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealFlowProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealFlowProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_flow_profile_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealFlowProfileSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each sets id first, so the ID left in id after a break
    // is always the first missing one.
    missingId: {
      id = R.id.button_group;
      MaterialButtonToggleGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.deal_flow_fragment_container;
      FragmentContainerView dealFlowFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealFlowFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rentals_button;
      MaterialButton rentalsButton = ViewBindings.findChildViewById(rootView, id);
      if (rentalsButton == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast instead; a root of any other
      // class throws ClassCastException here, after the first three lookups have already passed.
      HeaderSectionLayout root = (HeaderSectionLayout) rootView;

      id = R.id.sales_button;
      MaterialButton salesButton = ViewBindings.findChildViewById(rootView, id);
      if (salesButton == null) {
        break missingId;
      }

      return new FragmentDealFlowProfileSectionBinding((HeaderSectionLayout) rootView, buttonGroup,
          dealFlowFragmentContainer, rentalsButton, root, salesButton);
    }
    // Example: with sales_button absent, id still holds R.id.sales_button and the message names
    // that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
