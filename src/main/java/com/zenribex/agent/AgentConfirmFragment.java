/*
 * Shows the agent email-confirmation screen with two buttons: one asks the api facade to resend
 * the confirmation email, the other restarts app initialization through the initialization manager
 * inherited from the base fragment.
 */
package com.zenribex.agent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.util.ViewUtil;

import javax.inject.Inject;

public class AgentConfirmFragment extends HsFragment {
    @SuppressWarnings("unused")
	private static final String LOG_TAG = "AgentClientsFragment";
    private static final boolean LOGGING_ENABLED = true;
    @Inject APIFacade apiFacade;
    @Inject UrlBuilder urlBuilder;

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_agent_confirm, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Handlers are attached in onViewCreated, after onCreateView has inflated the layout that
        // holds both buttons.
        ViewUtil.hookUpButton(view, R.id.agent_resend_confirmation_button, new Runnable() {
            public void run() {
                resendEmailConfirmation();
            }
        });

        ViewUtil.hookUpButton(view, R.id.agent_already_confirmed_button, new Runnable() {
            public void run() {
                alreadyConfirmed();
            }
        });
    }

    protected void alreadyConfirmed() {
        goToHomeScreen();
    }

    protected void resendEmailConfirmation() {
        // Nothing is shown on screen after the request; the user stays on this screen.
        apiFacade.resendEmailConfirmation();
    }


    private void goToHomeScreen() {
        // Starts the initialization activity from the host activity, which is how the
        // already-confirmed path leaves this screen.
        initializationManager.startInitializationActivity(getActivity());
    }
}
