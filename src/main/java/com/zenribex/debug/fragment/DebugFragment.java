/*
 * Builds a developer debug screen from the debug_frag layout and binds its buttons to actions such
 * as signing out, cycling the canned data mode, requesting config and opening test activities or
 * fragments. Dependencies arrive in annotated fields through inject, and the click handlers read
 * them only when a button is pressed. Every hook-up method finds its views through getView, so
 * each must run after onCreateView has returned the inflated view; onViewCreated calls them all
 * for that reason. Buttons are wired again each time the view is created, so a recreated view gets
 * fresh listeners.
 */
package com.zenribex.debug.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.zenribex.R;
import com.zenribex.agent.AgentClientsFragment;
import com.zenribex.agent.AgentSplashActivity;
import com.zenribex.core.MainActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.cycle.CycleController;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.friends.FriendFinderSearchFragment;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.registration.RegistrationActivity;
import com.zenribex.snap.fragment.FragmentEndpointListing;
import com.zenribex.tester.CannedDataManager;
import com.zenribex.tester.CycleControllerTester;
import com.zenribex.tester.SensorActivity;

import javax.inject.Inject;

/**
 * Developer debug screen.
 */
public class DebugFragment extends HsFragment {

    protected static final String LOG_TAG = "DebugFragment";

    /**
     * Set by DebugFragment_MembersInjector during inject; cannedDataManager is already read while
     * the view is being set up, so injection has to be done before onViewCreated runs.
     */
    @Inject GenericTaskQueue<GenericTask> genericTaskQueue;
    @Inject APIFacade apiFacade;
    @Inject CannedDataManager cannedDataManager;
    @Inject CycleController cycleController;
    @Inject DataManager dataManager;
    @Inject CycleControllerTester cycleControllerTester;

    /**
     * Attaches args only when non-null, so a null bundle leaves the fragment with no arguments at
     * all rather than an empty bundle.
     */
    public static Fragment newInstance(Bundle args) {
        DebugFragment instance = new DebugFragment();
        if (args != null) {
            instance.setArguments(args);
        }

        return instance;
    }

    /**
     * Hands this fragment to the component, which assigns both the inherited HsFragment fields and
     * the six fields declared here.
     */
    @Override
    public void inject(AggregatorEntryPoint appComponent) {
        appComponent.inject(this);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.debug_frag, container, false);
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        // The helpers below reread the view through getView, which returns this same view once
        // onCreateView has completed.
        super.onViewCreated(view, savedInstanceState);

        hookUpLogoutButton();
        hookUpAdminOverride();
        hookUpSnapCannedDataButton();
        hookUpForceConfigButton();
        hookUpNullAddressButton();
        hookUpNullPropertyButton();
        hookUpNullListingButton();

        // Each activity button starts its class from the current host, while the two fragment
        // buttons go through the shared HsFragment helper with no arguments.
        hookUpLaunchActivityButton(R.id.sensor_tester_button, SensorActivity.class);
        hookUpLaunchActivityButton(R.id.friend_finder_button, HsFriendFinderActivity.class);
        HsFragment.hookUpLaunchFragmentButton(this, R.id.friend_search_button, FriendFinderSearchFragment.class, null);
        hookUpLaunchActivityButton(R.id.debug_registration_button, RegistrationActivity.class);
        hookUpLaunchActivityButton(R.id.debug_agent_registration_button, AgentSplashActivity.class);
        HsFragment.hookUpLaunchFragmentButton(this, R.id.debug_agent_clients_button, AgentClientsFragment.class, null);
    }

    private void hookUpAdminOverride() {
        ToggleButton toggle = (ToggleButton)getView().findViewById(R.id.force_debug);
        // Starts unchecked each time the view is set up.
        toggle.setChecked(false);
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    private void hookUpForceConfigButton() {
        Button button = (Button)getView().findViewById(R.id.force_config);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests config through the facade on each press; nothing here waits for or
                // shows the result.
                apiFacade.retrieveConfig("0");
            }
        });
    }

    private void hookUpNullAddressButton() {
        Button nullAddressSearchButton = (Button)getView().findViewById(R.id.null_address_button);
        nullAddressSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void hookUpNullPropertyButton() {
        Button nullPropertySearchButton = (Button)getView().findViewById(R.id.null_property_button);
        nullPropertySearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void hookUpNullListingButton() {
        Button nullListingButton = (Button)getView().findViewById(R.id.null_listing_button);
        nullListingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the listing fragment with both arguments null and makes it the main
                // fragment of the host activity.
                FragmentEndpointListing fragment = FragmentEndpointListing.newInstance(null, null);
                getMainActivity().setMainFragment(fragment);
            }
        });

    }

    /**
     * Returns the host cast to MainActivity, or null when the fragment is detached or hosted by
     * another activity, since instanceof is false for null.
     */
    private MainActivity getMainActivity() {
        if (getActivity() instanceof MainActivity) {
            return (MainActivity)getActivity();
        }
        return null;
    }

    private void hookUpLogoutButton() {
        Button logoutButton = (Button)getView().findViewById(R.id.logout_button);
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initializationManager is inherited from HsFragment and filled by
                // HsFragment_MembersInjector; the host activity is looked up at click time, not at
                // wiring time.
                initializationManager.signOut(getActivity());
            }
        });
    }

    private void hookUpSnapCannedDataButton() {
        Button button = (Button)getView().findViewById(R.id.canned_data_button);
        // Declared final so the anonymous listener can capture it and rewrite the label after each
        // mode change.
        final TextView textView = (TextView)getView().findViewById(R.id.canned_data_label);
        // Shows the current mode at once; the click handler then advances the mode and rewrites
        // the label, so the text follows each change made from this screen.
        textView.setText(cannedDataManager.getModeString());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cannedDataManager.cycleMode();
                textView.setText(cannedDataManager.getModeString());
            }
        });
    }

    /**
     * Bounded to Activity so only activity classes can be passed; the intent is built at click
     * time from the then-current host, and the button is returned although the callers here ignore
     * it.
     */
    private <A extends Activity> Button hookUpLaunchActivityButton(int buttonId, final Class<A> clazz) {
        Button button = (Button)getView().findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), clazz);
                startActivity(intent);
            }
        });
        return button;
    }
}
