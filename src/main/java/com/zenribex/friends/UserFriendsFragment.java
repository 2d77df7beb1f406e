/*
 * Shows the user's friends. It inflates a layout, places a FriendsListFragment built from its own
 * arguments into the clients container, and opens the contacts chooser when the add-friend button
 * is tapped.
 */
package com.zenribex.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenribex.R;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.di.AggregatorEntryPoint;

public class UserFriendsFragment extends HsFragment {

   @Override
   public void inject(@NonNull AggregatorEntryPoint component) {
      component.inject(this);
   }

   @Override
   protected boolean needsInject() {
      return false;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_user_friends, container, false);
   }


   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Adding the list only when the container is empty avoids a duplicate after recreation, when
      // the child fragment manager restores the earlier one.
      if (getChildFragmentManager().findFragmentById(R.id.user_friends_clients_container) == null) {
         getChildFragmentManager().beginTransaction()
                 .add(R.id.user_friends_clients_container, FriendsListFragment.newInstance(getArguments()))
                 .commit();
      }

      view.findViewById(R.id.add_friend).setOnClickListener(view1 -> {
         // false selects the plain, non-find-clients flow; whether it opens as the wizard still
         // depends on the shown-once preference.
         HsFriendFinderActivity.launchUserContacts(getActivity(), false);
      });
   }
}
