/*
 * Binds the recent sides section. It contains two included copies of the same agent recent
 * listings layout, one for buyers and one for listings, each paired with its own
 * HeaderSectionLayout. inflate adds the layout's views into the required parent and binds that
 * parent as the root. bind resolves buyers first, then listings, building each nested binding as
 * soon as its root is found. The first missing view, here or inside a nested layout, stops the
 * process with a NullPointerException naming it.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.R;
import com.zenribex.core.view.HeaderSectionLayout;

public final class ProfileRecentSidesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A separate instance of the same binding class as agentRecentListings. Each included copy has
   * its own view references, even though both use the same child ids.
   */
  @NonNull
  public final AgentRecentListingsBinding agentRecentBuyers;

  @NonNull
  public final HeaderSectionLayout agentRecentBuyersSection;

  @NonNull
  public final AgentRecentListingsBinding agentRecentListings;

  @NonNull
  public final HeaderSectionLayout agentRecentListingsSection;

  private ProfileRecentSidesBinding(@NonNull View rootView,
      @NonNull AgentRecentListingsBinding agentRecentBuyers,
      @NonNull HeaderSectionLayout agentRecentBuyersSection,
      @NonNull AgentRecentListingsBinding agentRecentListings,
      @NonNull HeaderSectionLayout agentRecentListingsSection) {
    this.rootView = rootView;
    this.agentRecentBuyers = agentRecentBuyers;
    this.agentRecentBuyersSection = agentRecentBuyersSection;
    this.agentRecentListings = agentRecentListings;
    this.agentRecentListingsSection = agentRecentListingsSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRecentSidesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, since parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.profile_recent_sides, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileRecentSidesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agent_recent_buyers;
      // Fetched as a plain View because it only serves as the root for the nested bind.
      View agentRecentBuyers = ViewBindings.findChildViewById(rootView, id);
      if (agentRecentBuyers == null) {
        break missingId;
      }
      // The nested bind runs before the buyers header is checked, so a view missing inside this
      // included copy surfaces from this call first.
      AgentRecentListingsBinding binding_agentRecentBuyers = AgentRecentListingsBinding.bind(agentRecentBuyers);

      id = R.id.agent_recent_buyers_section;
      HeaderSectionLayout agentRecentBuyersSection = ViewBindings.findChildViewById(rootView, id);
      if (agentRecentBuyersSection == null) {
        break missingId;
      }

      id = R.id.agent_recent_listings;
      // Both included copies share their inner ids. Each nested binding therefore searches from
      // its own included root rather than from rootView, which would return views from whichever
      // copy is found first.
      View agentRecentListings = ViewBindings.findChildViewById(rootView, id);
      if (agentRecentListings == null) {
        break missingId;
      }
      // A second, independent bind over the other included copy, with its own missing-view failure
      // path.
      AgentRecentListingsBinding binding_agentRecentListings = AgentRecentListingsBinding.bind(agentRecentListings);

      id = R.id.agent_recent_listings_section;
      HeaderSectionLayout agentRecentListingsSection = ViewBindings.findChildViewById(rootView, id);
      if (agentRecentListingsSection == null) {
        break missingId;
      }

      return new ProfileRecentSidesBinding(rootView, binding_agentRecentBuyers,
          agentRecentBuyersSection, binding_agentRecentListings, agentRecentListingsSection);
    }
    // id holds the last id set before the break. A failure inside a nested bind never reaches
    // here, because that call throws itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
