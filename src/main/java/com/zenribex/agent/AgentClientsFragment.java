/*
 * Presents an agent's client-invite screen with three ways to share the agent's link: a friend
 * finder in client mode, an email chooser and a clipboard copy. The user details read in onCreate
 * feed the email and clipboard links, and a bus event can replace them later. Arguments decide
 * whether a continue button leads to the check-your-email step or is hidden; a missing bundle or
 * key counts as the registration flow.
 */
package com.zenribex.agent;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.registration.NewUserCheckYourEmailFragment;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.event.MyUserDetailsResult;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.util.ViewUtil;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class AgentClientsFragment extends HsFragment {

    private static final String LOG_TAG = "AgentClientsFragment";
    private static final boolean LOGGING_ENABLED = true;

    /**
     * Argument key for the registration-flow flag, written by argsFor and read by
     * isFromRegistrationFlow.
     */
    public static final String ARG_IS_REGISTRATION = "is_from_registration";
    @Inject APIFacade apiFacade;
    @Inject UrlBuilder urlBuilder;
    @Inject UserManager userManager;
    boolean isFromRegistrationFlow;
    /**
     * Source of the agent's name and link; null until onCreate, and replaced by onMyDetail.
     */
    private HsUserDetails userDetails;

    public AgentClientsFragment() {
        super();
    }

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    public static Bundle argsFor(boolean isFromRegistrationFlow) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_REGISTRATION, isFromRegistrationFlow);
        return bundle;
    }

    public static boolean isFromRegistrationFlow(Bundle args) {
        // A bundle without the key counts as the registration flow, matching the default in
        // parseArgs.
        return args.getBoolean(ARG_IS_REGISTRATION, true);
    }

    public static Fragment newInstance(Bundle args) {
        AgentClientsFragment fragment = new AgentClientsFragment();
        // With null args the fragment gets no arguments and parseArgs falls back to true.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDetails = userManager.getMyUserDetails();
        parseArgs(getArguments());
    }

    private void parseArgs(Bundle args) {
        // (Default to "true" to make sure we show the "continue" button)
        isFromRegistrationFlow = true;
        if (null != args) {
            isFromRegistrationFlow = isFromRegistrationFlow(args);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_agent_clients, container, false);
        View inviteClients = v.findViewById(R.id.activityAgentClientFragmentInviteClients);
        // The title lives inside the included invite cell, so it is looked up under that cell
        // rather than the root.
        TextView inviteClientsTitle = (TextView)inviteClients.findViewById(R.id.endpointCellTitleTextView);
        inviteClientsTitle.setText(com.zenribex.shared_res.R.string.inviteyourclients);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtil.hookUpButton(view, R.id.agent_button_friend_finder, new Runnable() {
            public void run() {
                Intent intent = new Intent(getActivity(), HsFriendFinderActivity.class);
                // Sets the find_clients_mode extra so the friend finder opens in that mode.
                intent.putExtra("find_clients_mode", true);
                getActivity().startActivity(intent);
            }
        });

        ViewUtil.hookUpButton(view, R.id.agent_button_email_yourself, new Runnable() {
            public void run() {
                emailClients();
            }
        });

        ViewUtil.hookUpButton(view, R.id.agent_button_clipboard,
                new Runnable() {
                    public void run() {
                        copyLinkToClipboard();
                    }
                });

        // Only in the registration flow does the continue button get a handler; otherwise it is
        // hidden with GONE so it takes no space.
        if (isFromRegistrationFlow) {
            ViewUtil.hookUpButton(view, R.id.agent_button_continue, new Runnable() {
                public void run() {
                    goToAgentConfirmScreen();
                }
            }
            );
        }
        else {
            View continueButton = view.findViewById(R.id.agent_button_continue);
            continueButton.setVisibility(View.GONE);
        }
    }

    protected void emailClients() {
        // Build body of email
        String subject = getActivity().getString(com.zenribex.shared_res.R.string.agent_email_subject);
        String body = getActivity().getString(com.zenribex.shared_res.R.string.agent_email_body);
        String agentInviteUrl = getAgentUrlString();
        String agentFullName = userDetails.delegate().getFullName();
        StringBuilder message = new StringBuilder();
        // The message is body, blank line, link, blank line, then a dash and the agent's full
        // name; with body Hi, link L and name Ann it reads Hi, two newlines, L, two newlines, then
        // - Ann.
        message.append(body).append("\n\n").append(agentInviteUrl).append("\n\n- ").append(agentFullName);

        // Send email
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message.toString());

        try {
            startActivity(Intent.createChooser(emailIntent, "Email Clients Yourself"));
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void copyLinkToClipboard() {
        // Get agent URL
        String agentInviteUrl = getAgentUrlString();

        if (LOGGING_ENABLED) Log.d(LOG_TAG, "agentInviteUrl:" + agentInviteUrl);

        // Get clipboard manager
        ClipboardManager clipboard =
                (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip =
                ClipData.newUri(getActivity().getContentResolver(), "URI", Uri.parse(agentInviteUrl));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), "Copied to clipboard: " + agentInviteUrl, Toast.LENGTH_SHORT).show();
    }

    private String getAgentUrlString() {
        // Without user details there is no agent to link, so an empty string is returned, and the
        // email and clipboard then carry that empty link.
        if (userDetails == null) {
            return "";
        }
        HsUserAgentDetails agentDetails = userDetails.getDetailsAsAnAgent();
        // The link is built from the agent's URL name by the injected url builder.
        return urlBuilder.buildAgentClipboardLink(agentDetails.getURLName());
    }

    /**
     * Otto calls this for each MyUserDetailsResult posted to a bus the fragment is registered on;
     * the details replace the cached ones only when isSelfProfile passes.
     */
    @Subscribe
    public void onMyDetail(MyUserDetailsResult e) {
        // Only take over details that belong to the signed-in user
        if (isSelfProfile()) {
            this.userDetails = e.getDetails();
        }
    }

    @Deprecated
    private boolean isSelfProfile() {
        return userManager.isMe(0, null, null);
    }

    protected void goToAgentConfirmScreen() {
        // Replaces the activity's main fragment with the check-your-email fragment rather than
        // starting a new activity.
        getHsFragmentActivity().setMainFragment(new NewUserCheckYourEmailFragment());
    }
}
