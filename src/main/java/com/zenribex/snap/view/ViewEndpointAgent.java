/*
 * Fills a custom LinearLayout card with either a platform agent (held as an HsUserDetailsDelegate)
 * or a partner agent, and hides the card when neither applies. Callers normally go through the
 * static updateAgentView, which finds the card under a root view and passes the data to setModel.
 * setModel stores the state and calls updateUi, which picks the pane to show. The platform pane is
 * filled by the private setZenribexAgent, and then one of three hookUp methods sets up to three
 * shared buttons and two dividers for the relationship state. All child views come from a
 * ViewHolder built in onFinishInflate, so no model call may run before inflation finishes.
 */
package com.zenribex.snap.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.agent.view.IntentFactory;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.snap.api.model.HasAgent;
import com.zenribex.snap.api.model.PartnerAgent;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.user.adapter.AbstractUserItemController;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.util.EasyTrackerUtil;
import com.zenribex.util.ViewUtil;

import java.text.MessageFormat;

/**
 * Display agent information in the endpoint page. This class supports two display cases:
 * 1) A partner agent is set: the view is shown
 *
 * 2) Agent is a zenribex client:
 *  - display agent details returned by the user detail endpoint
 *
 */
public class ViewEndpointAgent extends LinearLayout
{
    private static final String LOG_TAG = "AgentView";

    /**
     * Stored by setModel and captured by every button and header listener, which call back into it
     * for profile, relationship, email and call actions.
     */
    private AbstractUserItemController<?> controller;
    /**
     * A non-null context enables the interest button in the active state and is also passed to
     * emailMyAgent.
     */
    private PropertyContext propertyContext;
    /**
     * Used only as the fallback in updateUi when there is no platform agent with an ACTIVE
     * relationship.
     */
    private PartnerAgent partnerAgent;
    /**
     * Cleared by each setModel so an agent from an earlier model never lingers, and replaced by a
     * fresh delegate in the public setZenribexAgent.
     */
    private HsUserDetailsDelegate zenribexAgent;
    private String city;

    /**
     * Stays null until onFinishInflate runs; updateUi and the pane methods dereference it without
     * a check.
     */
    private ViewHolder vh;

    /**
     * The field initializers call the outer layout's findViewById when the holder is constructed,
     * so it must be created after the children are inflated; each lookup then happens only once.
     */
    private class ViewHolder
    {
        /**
         * Header holding the avatar and name; setZenribexAgent makes it the click target for the
         * profile or image action.
         */
        private ViewGroup agentHeader = (ViewGroup)findViewById(R.id.agent_view_header);
        private HsUserIconView viewEndpointAgentHsUserIconView = (HsUserIconView)findViewById(R.id.viewEndpointAgentHsUserIconView);
        private ViewGroup partnerAgentFields = (ViewGroup)findViewById(R.id.agent_partner_fields);
        private ViewGroup zenribexAgentFields = (ViewGroup)findViewById(R.id.agent_zenribex_fields);

		/**
		 * The same three buttons serve every relationship state; each hookUp method resets their
		 * listener, icon, label and visibility, so a state change leaves no stale button behind.
		 */
		private Button button1 = (Button)findViewById(R.id.agent_button_1);
		private Button button2 = (Button)findViewById(R.id.agent_button_2);
		private Button button3 = (Button)findViewById(R.id.agent_button_3);

        private TextView endpointCellTitleTextView = (TextView)findViewById(R.id.endpointCellTitleTextView);

		/**
		 * Divider 1 is shown with the interest button in the active state and between accept and
		 * reject in the pending state; divider 2 follows the call button.
		 */
		private View agentButtonDivider1 = findViewById(R.id.agent_button_divider_1);
		private View agentButtonDivider2 = findViewById(R.id.agent_button_divider_2);
    }

    /**
     * Looks up R.id.endpointAgent under rootView; when it is missing it logs a warning and returns
     * null without touching anything, so callers must handle a null result.
     */
    public static ViewEndpointAgent updateAgentView(View rootView, HsUserDetails.HsUserClientDetails agentDetails,
            HasAgent agentContainer, AbstractUserItemController<?> controller,
            PropertyContext propertyContext, String city)
    {
        ViewEndpointAgent agentView = (ViewEndpointAgent)rootView.findViewById(R.id.endpointAgent);
        if (agentView == null)
        {
            Log.w(LOG_TAG, "Unable to find agent view");
        }
        else
        {
        	// A null container means no partner agent, so only an active platform agent can make
        	// the card visible.
        	PartnerAgent partnerAgent = (agentContainer != null) ? agentContainer.getPartnerAgent() : null;
            agentView.setModel(agentDetails, controller, partnerAgent, propertyContext, city);
        }
        return agentView;
    }

    /**
     * The constructors only delegate to LinearLayout so the card can be created in code or
     * inflated from XML.
     */
    public ViewEndpointAgent(Context context)
    {
        super(context);
    }

    public ViewEndpointAgent(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * The three-argument LinearLayout constructor exists only on newer API levels, hence the lint
     * suppression.
     */
    @SuppressLint("NewApi")
	public ViewEndpointAgent(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// Children exist at this point, so the holder's lookups succeed.
		vh = new ViewHolder();
	}

	/**
	 * Overwrites every stored field on each call. For example, agentDetails whose getAgent() is
	 * null leaves zenribexAgent null, so updateUi falls back to the partner agent or hides the
	 * card.
	 */
	public void setModel(HsUserDetails.HsUserClientDetails agentDetails, AbstractUserItemController<?> controller,
            PartnerAgent partnerAgent, PropertyContext propertyContext, String city)
    {
        Log.v(LOG_TAG, "Setting model");
        this.controller = controller;
        this.propertyContext = propertyContext;
        this.partnerAgent = partnerAgent;
        this.zenribexAgent = null;
        this.city = city;

        if (agentDetails != null && agentDetails.getAgent() != null)
        {
            this.zenribexAgent = agentDetails.getAgent().delegate();
        }

        updateUi();
    }

    /**
     * Decision order: an ACTIVE platform agent shows the platform pane; otherwise a partner agent
     * shows the partner pane; otherwise the card is GONE. For example, a PENDING_TO agent with a
     * partner agent shows the partner pane. Within this class, the pending and no-relation
     * branches of setZenribexAgent are reached only through the public setZenribexAgent.
     */
    public void updateUi()
    {
        // A zenribex agent takes precedence only while the relationship is ACTIVE.
        // getRelationshipState must not return null here or equals throws.
        if (zenribexAgent != null &&
        		zenribexAgent.getRelationshipState().equals(HsUserDetailsDelegate.RelationshipState.ACTIVE))
        {
            Log.v(LOG_TAG, "Setting zenribex agent");
            setZenribexAgent(zenribexAgent, controller);
            setVisibility(View.VISIBLE);
        }
        else if (partnerAgent != null)
        {
            Log.v(LOG_TAG, "Setting parner agent");
            // Only visibility changes here; nothing in this class writes into the partner pane.
            vh.zenribexAgentFields.setVisibility(View.GONE);
            vh.partnerAgentFields.setVisibility(View.VISIBLE);
            setVisibility(View.VISIBLE);
        }
        else
        {
            setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the given user details in a new delegate and shows whatever its relationship state
     * calls for, without changing the stored partner agent.
     */
    public void setZenribexAgent(HsUserDetails agent, AbstractUserItemController<?> controller)
    {
        this.zenribexAgent = HsUserDetailsDelegate.newInstance(agent);
        // zenribexAgent is declared as HsUserDetailsDelegate, so this resolves to the private
        // overload rather than recursing into this method.
        setZenribexAgent(zenribexAgent, controller);
        setVisibility(View.VISIBLE);
    }

    /**
     * When hideViewIfObjectNull reports the delegate as null, this logs and returns with nothing
     * filled in.
     */
    private void setZenribexAgent(final HsUserDetailsDelegate agentDelegate, final AbstractUserItemController<?> controller)
    {
        // The title is set before the null check, so it is in place even when the card ends up
        // hidden.
        vh.endpointCellTitleTextView.setText(R.string.myAgent);

        if (ViewUtil.hideViewIfObjectNull(this, agentDelegate))
        {
            Log.e(LOG_TAG, "Null agent");
        }
        else
        {
            setVisibility(View.VISIBLE);

            // Hide ugly partner agent pane, display pretty zenribex agent pane
            vh.partnerAgentFields.setVisibility(View.GONE);
            vh.zenribexAgentFields.setVisibility(View.VISIBLE);

            // Set agent profile image
            vh.viewEndpointAgentHsUserIconView.setHsUserItemDelegate(
            		agentDelegate, UrlBuilder.ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false);

            // Don't show the tagline if there are no agent details
            String tagLine = null;
            // Without agent details the tagline stays null, and that null is what the tag field
            // receives.
            HsUserAgentDetails agentDetails = agentDelegate.getAgentDetails();
            if (agentDetails != null)
			{
                tagLine = agentDetails.getTagline();
            }

            // Display profile page details
            ViewUtil.setTextView(
                    vh.zenribexAgentFields, R.id.endpointAgentTextViewHsAgentName, agentDelegate.getFullName(), true);
            ViewUtil.setTextView(
                    vh.zenribexAgentFields, R.id.endpointAgentTextViewHsAgentBroker, agentDelegate.getBrokerage(), true);
            ViewUtil.setTextView(
                    vh.zenribexAgentFields, R.id.endpointAgentTextViewHsAgentTag, tagLine, true);

            // Both strings come from resource templates filled by String.format; formatPhone turns
            // a null number into an empty string first, while the email is passed as is.
            String phone = getResources().getString(R.string.phoneBlank);
            phone = String.format(phone, formatPhone(agentDelegate.getPhoneNumber()));
            String email = getResources().getString(R.string.emailBlank);
            email = String.format(email, agentDelegate.getEmail());
            ViewUtil.setTextView(vh.zenribexAgentFields, R.id.endpointAgentTextViewHsAgentPhone, phone, true);
            ViewUtil.setTextView(vh.zenribexAgentFields, R.id.endpointAgentTextViewHsAgentEmail, email, true);

            Log.v(LOG_TAG, "Initial setup complete");

            // Set on click listener for the avatar and name
            vh.agentHeader.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The user's own card opens image selection, which casts the context to
                    // HsActivity and throws ClassCastException if the card sits in any other
                    // activity; any other agent opens their profile.
                    if (agentDelegate.isMe())
                    {
                        ((HsActivity)getContext()).selectImage(agentDelegate);
                    }
                    else
                    {
                        controller.showUserProfile(agentDelegate.getItem());
                    }
                }
            });

            // Configure agent buttons based on relationship state
            Log.v(LOG_TAG, "Configuring for: " + agentDelegate.getRelationshipState().toString());
            // A null relationship state would throw NullPointerException here and in the log line
            // above, since switching on a null enum throws.
            switch (agentDelegate.getRelationshipState())
            {
            case ACTIVE:
                hookUpActiveState(controller, agentDelegate);
                break;
            case PENDING_FROM:
                // Pending requests from the agent are not shown here
                ViewEndpointAgent.this.setVisibility(View.GONE);
                break;
            case PENDING_TO:
                hookUpPendingToState(controller, agentDelegate);
                break;
            default:
                hookUpNoRelationState(controller, agentDelegate);
                break;
            }
        }
    }

    /**
     * Example: with no property context and no dialer app, only the email button remains and both
     * dividers are hidden.
     */
    private void hookUpActiveState(final AbstractUserItemController<?> controller,
			final HsUserDetailsDelegate hsUserDetailsDelegate)
	{
        // Show "I'm interested" button if we are displaying a property
        if (propertyContext != null && controller != null)
        {
            View.OnClickListener imInterestedOcl = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Sends the property and the agent's user ID through the controller's API
                    // facade, then shows a toast and records a tracking action.
                    controller.getApiFacade().recommendProperty(propertyContext, hsUserDetailsDelegate.getUserID());
                    Toast.makeText(getContext(), "Your agent has been notified of your interest.", Toast.LENGTH_SHORT).show();
                    EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.CONTACT_IM_INTERESTED);
                }
            };
            ViewUtil.hookUpButton(vh.button1, imInterestedOcl, R.drawable.ic_action_like, R.string.user_button_im_interested);
            vh.button1.setVisibility(View.VISIBLE);
            vh.agentButtonDivider1.setVisibility(View.VISIBLE);
        }
        else
        {
            vh.button1.setVisibility(View.GONE);
            vh.agentButtonDivider1.setVisibility(View.GONE);
        }

        // Show send email button
        View.OnClickListener emailAgentOcl = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The property context may be null here; it is passed through unchanged.
                controller.emailMyAgent(propertyContext, hsUserDetailsDelegate);
                EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.CONTACT_HS_EMAIL_AGENT);
            }
        };
        ViewUtil.hookUpButton(vh.button2, emailAgentOcl, R.drawable.ic_action_email, R.string.user_button_email_agent);
        vh.button2.setVisibility(View.VISIBLE);

        // Hide the call button if a dial intent cannot be resolved.
        PackageManager packageManager = getContext().getPackageManager();
        // A bare ACTION_DIAL intent checks only whether any dialer app is installed, which lets
        // devices without one drop the call button.
        boolean showCallButton = IntentFactory.isIntentResolvable(packageManager, new Intent(Intent.ACTION_DIAL));
        if (showCallButton)
        {
	        View.OnClickListener callAgentOcl = new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	                controller.callMyAgent(hsUserDetailsDelegate);
	                EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.CONTACT_HS_CALL_AGENT);
	            }
	        };
	        ViewUtil.hookUpButton(vh.button3, callAgentOcl, R.drawable.ic_action_call, R.string.user_button_call_agent);
            vh.button3.setVisibility(View.VISIBLE);
            vh.agentButtonDivider2.setVisibility(View.VISIBLE);
        }
        else
        {
            vh.button3.setVisibility(View.GONE);
            vh.agentButtonDivider2.setVisibility(View.GONE);
        }
	}

	/**
	 * Two buttons labeled with "yes, " and "no, don't " in front of the delegate's work-with text,
	 * both with the person icon and divider 1 between them; the call button is hidden.
	 */
	private void hookUpPendingToState(
			final AbstractUserItemController<?> controller,
			final HsUserDetailsDelegate hsUserDetailsDelegate)
	{
		View.OnClickListener acceptOcl = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                controller.acceptRelationship(hsUserDetailsDelegate);
                // The relationship request is issued through the controller and the view is then
                // re-evaluated from the current zenribexAgent state. If that state is not ACTIVE
                // and no partner agent is set, the whole view becomes GONE.
                ViewEndpointAgent.this.updateUi();
            }
        };
        ViewUtil.hookUpButton(vh.button1, acceptOcl, R.drawable.ic_action_person, "yes, "+hsUserDetailsDelegate.getWorkWithString());
        vh.button1.setVisibility(View.VISIBLE);

		View.OnClickListener rejectOcl = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Like accept, this re-evaluates the card from the stored agent afterwards, which
                // can hide it.
                controller.ignoreRelationship(hsUserDetailsDelegate);
                ViewEndpointAgent.this.updateUi();
            }
        };
        ViewUtil.hookUpButton(vh.button2, rejectOcl, R.drawable.ic_action_person, "no, don't "+hsUserDetailsDelegate.getWorkWithString());
        vh.button2.setVisibility(View.VISIBLE);

        vh.agentButtonDivider1.setVisibility(View.VISIBLE);
        vh.agentButtonDivider2.setVisibility(View.GONE);
        vh.button3.setVisibility(View.GONE);
	}

	/**
	 * One button that sends a CLIENT relationship request; every other button and divider is
	 * hidden.
	 */
	private void hookUpNoRelationState(
			final AbstractUserItemController<?> controller,
			final HsUserDetailsDelegate hsUserDetailsDelegate)
	{
		View.OnClickListener addOcl = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                controller.sendRelationshipRequest(hsUserDetailsDelegate, HsUserDetailsDelegate.RelationshipType.CLIENT);
                ViewEndpointAgent.this.updateUi();
            }
        };
        ViewUtil.hookUpButton(vh.button1, addOcl, R.drawable.ic_action_person, hsUserDetailsDelegate.getWorkWithString());
        vh.button1.setVisibility(View.VISIBLE);
        vh.agentButtonDivider1.setVisibility(View.GONE);
        vh.agentButtonDivider2.setVisibility(View.GONE);
        vh.button2.setVisibility(View.GONE);
        vh.button3.setVisibility(View.GONE);
	}

    /**
     * Only strings of exactly 10 or 7 characters are reformatted: "5551234567" becomes "(555)
     * 123-4567" and "5551234" becomes "555 1234". Any other length, such as one with dashes or a
     * country code, is returned unchanged, and null becomes "". The characters are not checked to
     * be digits.
     */
    public String formatPhone(String phone)
    {
        if (phone == null)
        {
            phone = "";
        }
        else if (phone.length() == 10)
        {
            // The arguments are Strings, so MessageFormat inserts them verbatim instead of
            // formatting them as numbers.
            MessageFormat phoneMsgFmt = new MessageFormat("({0}) {1}-{2}");
            String[] phoneNumArr = {phone.substring(0, 3), phone.substring(3, 6), phone.substring(6)};
            phone = phoneMsgFmt.format(phoneNumArr);
        }
        else if (phone.length() == 7)
        {
            MessageFormat phoneMsgFmt = new MessageFormat("{0} {1}");
            String[] phoneNumArr = {phone.substring(0, 3), phone.substring(3)};
            phone = phoneMsgFmt.format(phoneNumArr);
        }
        return phone;
    }

}
