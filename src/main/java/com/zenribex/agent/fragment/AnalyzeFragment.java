package com.zenribex.agent.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.agent.api.model.HsAgentListingActivity;
import com.zenribex.agent.event.HsAgentListingActivityEvent;
import com.zenribex.agent.view.AgentHeaderView;
import com.zenribex.agent.view.AnalyzeActivityView;
import com.zenribex.agent.view.AnalyzeListingsView;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.fragment.ActionBarStyle;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Shows the agent's listing activity for a role (listing or buyer).
 *
 * When the "myListings" argument is 1, the header and activity sections
 * are hidden and only the listings are shown.
 */
public class AnalyzeFragment extends HsFragment {
    private static final String LOG_TAG = AnalyzeFragment.class.getSimpleName();

    @Inject
    APIFacade apiFacade;

    private ViewHolder vh;
    private HsAgentListingActivity listingActivity;
    private HsUserDetailsDelegate userDelegate;
    private byte role;
    private int showHeaderAndActivity;

    /**
     * Create a new instance of this class
     */
    public static AnalyzeFragment newInstance(Bundle args) {
        AnalyzeFragment frag = new AnalyzeFragment();

        if (args == null) {
            args = new Bundle();
        }

        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseArgs must run first, because setTitle and the request below read role,
        // showHeaderAndActivity and userDelegate. If "arg_hs_user" is missing, userDelegate stays
        // null and getUserID throws.
        parseArgs();
        setTitle();
        // The request starts in onCreate, before any view exists. The event handler below uses vh
        // and getView(), so it relies on the view having been created by the time it runs.
        apiFacade.agentGetListingActivity(
                userDelegate.getUserID(),
                userDelegate.getEntityType(),
                userDelegate.getEntityID(),
                role);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewHolder looks its views up through getView(), so it can only be built once
        // onCreateView has returned the layout.
        vh = new ViewHolder();

        // In "my listings" mode (myListings == 1), the header and activity sections stay hidden
        // and the header details are never loaded.
        if(showHeaderAndActivity == 1)
        {
            vh.activity.setVisibility(View.GONE);
            vh.header.setVisibility(View.GONE);
        }
        else
        {
            loadHeaderDetails();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.analyze_fragment, container, false);
    }

    @Subscribe
    public void onHsAgentListingActivityEvent(HsAgentListingActivityEvent event) {
        // A null activities list changes nothing and leaves the spinner showing. An empty list
        // shows the empty-state image and texts. A non-empty list reveals the content and hides
        // the empty-state views.
        listingActivity = event.getListingActivity();
        if (listingActivity.getActivities() != null)
        {
            if (listingActivity.getActivities().isEmpty())
            {
                final Drawable draw = getResources().getDrawable(R.drawable.ic_signin_house);
                vh.image.setImageDrawable(draw);
                vh.text_header.setText("No Listings");
                vh.text.setText("Your active MLS listings will automatically appear here.");
                hideSpinner();
                vh.image.setVisibility(View.VISIBLE);
                vh.text_header.setVisibility(View.VISIBLE);
                vh.text.setVisibility(View.VISIBLE);
            }
            else
            {
                getView().findViewById(R.id.content).setVisibility(View.VISIBLE);
                loadListingActivity(listingActivity);
                vh.image.setVisibility(View.GONE);
                vh.text_header.setVisibility(View.GONE);
                vh.text.setVisibility(View.GONE);
            }
        }
    }


    private void loadHeaderDetails() {
        HsUserAgentDetails agentDetails = userDelegate.getAgentDetails();
        HsUserAgentDetailsDelegate agentDelegate = HsUserAgentDetailsDelegate.newInstance(agentDetails);

        vh.header.loadUserDetails(userDelegate, agentDelegate);
    }

    private void loadListingActivity(HsAgentListingActivity listingActivity) {
        // The activity view is only filled when it is visible, matching onViewCreated.
        if(showHeaderAndActivity != 1)
        {
            vh.activity.loadActivity(role, listingActivity);
        }

        vh.listings.loadActivity(listingActivity, role, userDelegate);

        hideSpinner();
    }

    private void hideSpinner() {
        getView().findViewById(R.id.empty_spinner).setVisibility(View.GONE);
    }

    @SuppressLint("NewApi")
    private void setTitle() {
        // This assumes the host is an AppCompatActivity; any other host throws ClassCastException.
        AppCompatActivity a = (AppCompatActivity) getActivity();
        ActionBar actionBar = a.getSupportActionBar();

        // "My Listings" mode overrides the role title. Role 1 gives the listing title, role 2 the
        // buyer title, and any other role a blank title.
        if(showHeaderAndActivity != 1)
        {
            switch (role) {
                case 1:
                    actionBar.setTitle(R.string.agents_title_analysis_listing);
                    break;

                case 2:
                    actionBar.setTitle(R.string.agents_title_analysis_buyer);
                    break;

                default:
                    actionBar.setTitle("");
            }
        }
        else
        {
            actionBar.setTitle("My Listings");
        }
    }

    /**
     * Fetch arguments
     */
    private 	void parseArgs() {
    	// Sets the logTag field, which is not declared in this class, before the arguments are
    	// read.
    	logTag = LOG_TAG;

        Bundle args = getArguments();

        if (args != null) {
        	// Missing keys fall back to role 0 (blank title) and myListings 0 (full view with
        	// header and activity).
        	role = args.getByte("arg_role", (byte)0);
            userDelegate = (HsUserDetailsDelegate) args.get("arg_hs_user");
            showHeaderAndActivity = args.getInt("myListings");
        }
    }

	@Override
	protected ActionBarStyle getFragmentActionBarStyle() {
		return ActionBarStyle.DEFAULT.withFlags(544);

	}

    /**
     * Caches the fragment's child views once per created view. The header's favorite link is
     * always hidden here.
     */
    private class ViewHolder {
        private AgentHeaderView header;
        private AnalyzeActivityView activity;
        private AnalyzeListingsView listings;
        public TextView text_header;
        public ImageView image;
        public TextView text;


        private ViewHolder() {
            View view = getView();
            header = (AgentHeaderView) view.findViewById(R.id.header);
            header.setFavoriteLinkVisibility(View.GONE);
            activity = (AnalyzeActivityView) view.findViewById(R.id.activity);
            listings = (AnalyzeListingsView) view.findViewById(R.id.listings);
            image = (ImageView) view.findViewById(R.id.listing_empty_image);
            text_header = (TextView) view.findViewById(R.id.listing_empty_text_header);
            text = (TextView) view.findViewById(R.id.listing_empty_text);
        }
    }
}
