/*
 * Final step of the friend finder wizard. It shows a network description chosen by whether the
 * user is an agent and embeds the user's own profile in a child container. The options menu's next
 * item, relabelled Done, stores a preference flag marking the wizard finished, records an
 * analytics event and closes the activity. Up pops the fragment stack.
 */
package com.zenribex.friends.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenribex.core.CanHandleUp;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.profile.frontend.views.ProfileFragment;
import com.zenribex.shared_res.R;
import com.zenribex.user.activity.ImpersonationType;
import com.zenribex.user.api.model.HsUserDetails;

import javax.inject.Inject;

public class EngageYourNetworkFragment extends HsFragment
        implements CanHandleUp {

    @Inject
    APIFacade apiFacade;

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
        setTitle(getString(R.string.title_engage_network));

        TextView description = (TextView) view.findViewById(com.zenribex.R.id.description);
        // Layouts without the description view are tolerated, and no text is set in that case.
        if (description != null) {
            if (userManager.getMyUserDetails().delegate().isAgent()) {
                description.setText(R.string.wizard_engage_clients_network_description);
            } else {
                description.setText(R.string.wizard_engage_friends_network_description);
            }
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        // Check whether the profile fragment is already attached.
        Fragment profileFragment = fragmentManager.findFragmentById(com.zenribex.R.id.profile);
        // If not (or first time running), we need to create and add it.
        if (profileFragment == null) {
            // Shows the current user's own profile, as ImpersonationType.Me with
            // userManager.myUserId().
            profileFragment = ProfileFragment.getInstance(
                    null, ImpersonationType.Me, userManager.myUserId(),
                    true,
                    null, null, null, null
            );
            fragmentManager.beginTransaction().add(com.zenribex.R.id.profile, profileFragment).commit();
        }

    }

    public EngageYourNetworkFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(com.zenribex.R.layout.engage_your_network_fragment, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Same menu as the other wizard steps, but the next item always reads Done here because
        // this step ends the wizard.
        inflater.inflate(R.menu.wizard_friend_finder, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_wizard_next);
        if (menuItem != null) {
            menuItem.setTitle(R.string.wizard_done);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_wizard_next)
        {
            HsActivity act = (HsActivity) getActivity();
            if (act == null)
                return false;
            // Records completion under pref_was_friend_finder_wizard_done; apply writes to disk
            // asynchronously, while the in-memory value is visible at once.
            SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(act).edit();
            pref.putBoolean("pref_was_friend_finder_wizard_done", true);
            pref.apply();
            apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.InviteWizardFinished.getValue());
            act.finish();
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean handleUp() {
        // Up returns to the previous step through the back stack and reports the event as handled.
        getHsFragmentActivity().popFragmentStack();
        return true;
    }
}
