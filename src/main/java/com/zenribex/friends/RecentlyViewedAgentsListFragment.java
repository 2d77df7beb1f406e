/*
 * Agents list fragment for recently viewed agents. buildController supplies a
 * RecentlyViewedAgentsController built from the inherited bus, API facade, user manager and
 * fromMessages flag. The Otto subscriber passes each RecentlyViewedAgentsEvent result to the
 * inherited onItemsRetrieved. newInstance attaches the caller's arguments before the fragment is
 * used.
 */
package com.zenribex.friends;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenribex.agent.adapter.RecentlyViewedAgentsController;
import com.zenribex.agent.event.RecentlyViewedAgentsEvent;
import com.zenribex.agent.fragment.AbstractAgentsListFragment;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.user.adapter.AbstractUserDetailsController;
import com.squareup.otto.Subscribe;

public class RecentlyViewedAgentsListFragment extends AbstractAgentsListFragment {

   protected static final String LOG_TAG =
         RecentlyViewedAgentsListFragment.class.getSimpleName();

   @Override
   protected AbstractUserDetailsController buildController() {
      return new RecentlyViewedAgentsController(getActivity(), bus, apiFacade, userManager, fromMessages);
   }

   @Override
   public void inject(@NonNull AggregatorEntryPoint component) {
      component.inject(this);
   }

   @Subscribe
   public void onAgentsAvailableEvent(RecentlyViewedAgentsEvent event) {
      // Hands the event's result straight to the superclass, which handles the retrieved items.
      onItemsRetrieved(event.getResult());
   }

   public static RecentlyViewedAgentsListFragment newInstance(Bundle args) {
      RecentlyViewedAgentsListFragment fragment = new RecentlyViewedAgentsListFragment();
      fragment.setArguments(args);
      return fragment;
   }

}
