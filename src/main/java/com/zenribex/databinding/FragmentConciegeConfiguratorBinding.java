/*
 * Binds the fragment_conciege_configurator layout, a ConstraintLayout root, to its recycler view,
 * error view, nested scroll view and three included sub-layouts. The included sub-layouts are not
 * stored as raw views: bind finds each include's root by id and wraps it in that sub-layout's own
 * binding class. As a result, fields such as configuratorFooterButtons give typed access to views
 * inside the include. Both inflate overloads end in bind, which returns an instance only after all
 * six ids have resolved.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.common.GenericErrorView;

public final class FragmentConciegeConfiguratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conciergeConfiguratorRecyclerView;

  @NonNull
  public final GenericErrorView configuratorError;

  @NonNull
  public final ConciergePosFooterButtonsBinding configuratorFooterButtons;

  @NonNull
  public final NestedScrollView configuratorNestedScrollview;

  @NonNull
  public final ConciergeConfiguratorHeaderItemBinding includedConfiguratorHeader;

  @NonNull
  public final ConfiguratorShimmerBinding includedConfiguratorShimmer;

  private FragmentConciegeConfiguratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conciergeConfiguratorRecyclerView,
      @NonNull GenericErrorView configuratorError,
      @NonNull ConciergePosFooterButtonsBinding configuratorFooterButtons,
      @NonNull NestedScrollView configuratorNestedScrollview,
      @NonNull ConciergeConfiguratorHeaderItemBinding includedConfiguratorHeader,
      @NonNull ConfiguratorShimmerBinding includedConfiguratorShimmer) {
    this.rootView = rootView;
    this.conciergeConfiguratorRecyclerView = conciergeConfiguratorRecyclerView;
    this.configuratorError = configuratorError;
    this.configuratorFooterButtons = configuratorFooterButtons;
    this.configuratorNestedScrollview = configuratorNestedScrollview;
    this.includedConfiguratorHeader = includedConfiguratorHeader;
    this.includedConfiguratorShimmer = includedConfiguratorShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConciegeConfiguratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciegeConfiguratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because false is always passed. Attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conciege_configurator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConciegeConfiguratorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.concierge_configurator_recycler_view;
      RecyclerView conciergeConfiguratorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conciergeConfiguratorRecyclerView == null) {
        break missingId;
      }

      id = R.id.configurator_error;
      GenericErrorView configuratorError = ViewBindings.findChildViewById(rootView, id);
      if (configuratorError == null) {
        break missingId;
      }

      id = R.id.configurator_footer_buttons;
      // Fetched as a plain View because only the include's root is needed here. The next step
      // hands it to the included layout's own bind.
      View configuratorFooterButtons = ViewBindings.findChildViewById(rootView, id);
      if (configuratorFooterButtons == null) {
        break missingId;
      }
      // Runs before the next lookup, so anything thrown by the nested bind propagates out of this
      // method before later ids such as configurator_nested_scrollview are checked.
      ConciergePosFooterButtonsBinding binding_configuratorFooterButtons = ConciergePosFooterButtonsBinding.bind(configuratorFooterButtons);

      id = R.id.configurator_nested_scrollview;
      NestedScrollView configuratorNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (configuratorNestedScrollview == null) {
        break missingId;
      }

      id = R.id.included_configurator_header;
      View includedConfiguratorHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedConfiguratorHeader == null) {
        break missingId;
      }
      ConciergeConfiguratorHeaderItemBinding binding_includedConfiguratorHeader = ConciergeConfiguratorHeaderItemBinding.bind(includedConfiguratorHeader);

      id = R.id.included_configurator_shimmer;
      View includedConfiguratorShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includedConfiguratorShimmer == null) {
        break missingId;
      }
      // Same pattern as the footer: each of the three includes is checked for null and then
      // wrapped, and only the wrapped binding is kept.
      ConfiguratorShimmerBinding binding_includedConfiguratorShimmer = ConfiguratorShimmerBinding.bind(includedConfiguratorShimmer);

      // Only the three binding objects, not the raw include views, reach the constructor. The cast
      // requires the layout root to be a ConstraintLayout.
      return new FragmentConciegeConfiguratorBinding((ConstraintLayout) rootView,
          conciergeConfiguratorRecyclerView, configuratorError, binding_configuratorFooterButtons,
          configuratorNestedScrollview, binding_includedConfiguratorHeader,
          binding_includedConfiguratorShimmer);
    }
    // For example, if the recycler view, error view and footer are present but
    // configurator_nested_scrollview is absent, id was last set to that id and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
