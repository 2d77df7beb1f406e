/*
 * Gives typed access to three views under a ScrollView root built from
 * R.layout.fragment_shared_deals. inflate creates that layout and passes it to bind, which looks
 * up each view by id and fails on the first one missing. One lookup is not kept as a raw view:
 * bind wraps it in an AgentMultiplePropertiesBinding, so callers reach that included part through
 * a nested binding.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class FragmentSharedDealsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout agentsContainer;

  /**
   * A nested binding rather than a view; its own fields give access to the views inside the
   * deals_together subtree.
   */
  @NonNull
  public final AgentMultiplePropertiesBinding dealsTogether;

  @NonNull
  public final HeaderSectionLayout listingSection;

  private FragmentSharedDealsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout agentsContainer, @NonNull AgentMultiplePropertiesBinding dealsTogether,
      @NonNull HeaderSectionLayout listingSection) {
    this.rootView = rootView;
    this.agentsContainer = agentsContainer;
    this.dealsTogether = dealsTogether;
    this.listingSection = listingSection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. It is added to parent before bind runs,
   * so it stays attached even if bind throws.
   */
  @NonNull
  public static FragmentSharedDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shared_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedDealsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agents_container;
      LinearLayout agentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentsContainer == null) {
        break missingId;
      }

      id = R.id.deals_together;
      // Looked up as a plain View because it is only handed on to the nested binding, never stored
      // itself.
      View dealsTogether = ViewBindings.findChildViewById(rootView, id);
      if (dealsTogether == null) {
        break missingId;
      }
      // This runs before listing_section is checked, so the nested bind happens even when a later
      // lookup then fails.
      AgentMultiplePropertiesBinding binding_dealsTogether = AgentMultiplePropertiesBinding.bind(dealsTogether);

      id = R.id.listing_section;
      HeaderSectionLayout listingSection = ViewBindings.findChildViewById(rootView, id);
      if (listingSection == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups pass; any other root type
      // throws ClassCastException.
      return new FragmentSharedDealsBinding((ScrollView) rootView, agentsContainer,
          binding_dealsTogether, listingSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
