/*
 * A section that lists the agents related to a listing. Each agent row shows an avatar, name,
 * brokerage, phone, SMS and email links, and at most two role labels. At construction the view
 * reads the signed-in user's permissions once, to decide whether contact links act directly or
 * lead to a subscription screen. setModel stores the listing and rebuilds every row from its
 * agent-only data. Contact handlers depend on the APIFacade and fragment given through
 * setApiFacade and setFragment, and the section hides itself when there is no model, no agent-only
 * data or no agents.
 */
package com.zenribex.snap.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.agent.SubscriptionActivity;
import com.zenribex.agent.view.IntentFactory;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.snap.api.model.AgentOnlyDelegate;
import com.zenribex.snap.api.model.HsListingRelatedAgent;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.fragment.FragmentEndpointAbstract;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.api.model.HsUserItemDelegate;

import java.text.MessageFormat;
import java.util.List;
import java.util.Set;

public class ViewEndpointRelatedAgents extends LinearLayout {
	
	private static final String LOG_TAG = "ViewEndpointAgentOnly";
	/**
	 * Upper bound on role labels shown per agent; addRoleLabels applies it.
	 */
	private static final int MAX_ROLE_LABELS = 2;

    /**
     * Whether or not this user account has access to features only available to paid agents or not.
     */
    private boolean enablePaidOnlyFunctions = false;

    /**
     * Used to track user events, including paywall hits.
     */
    private APIFacade apiFacade;

    /**
     * Needs a reference to the fragment for starting the subscription activity.
     */
    private FragmentEndpointAbstract<?> frag;
	
	/**
	 * Holds the group and spacer views; it is cleared and refilled by each updateUiFromModel call.
	 */
	private ViewGroup mContainer;
	
	/**
	 * To reference when clicking email button or click on SMS text
	 */
	private ListingDetailDelegate mModel;
    
	public ViewEndpointRelatedAgents(Context context) {
		super(context);
		initialize();
	}

	public ViewEndpointRelatedAgents(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ViewEndpointRelatedAgents(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	/**
	 * A missing user, delegate or permission set leaves enablePaidOnlyFunctions false, so such a
	 * user gets the paywall handlers; the check runs only at construction.
	 */
	private void initialize() {
        // Determine if they are a paid agent.
        final HsUserDetails userDetails = UserManager.getMyUserDetails();
        if (userDetails == null) {
            Log.d(LOG_TAG, "User details is null.");
        }
        else {
            final HsUserDetailsDelegate delegate = userDetails.delegate();
            if (delegate == null) {
                Log.d(LOG_TAG, "User details delegate is null.");
            }
            else {
                final Set<HsUserDetailsDelegate.Permission> userPermissions = delegate.getPermissions();
                
                if (userPermissions == null) {
                	Log.d(LOG_TAG, "User permissions are null.");
                }
                else {
                    this.enablePaidOnlyFunctions = userPermissions.contains(HsUserDetailsDelegate.Permission.PAID_AGENT);
                }
            }
        }
	}
	
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        TextView endpointCellTitleTextView = (TextView) findViewById(R.id.endpointCellTitleTextView);
        endpointCellTitleTextView.setText("Related Agents");
        
        mContainer = (ViewGroup) findViewById(R.id.agentsContainer);
    }   
    
    /**
     * Rebuilds at once, so onFinishInflate must already have found the container.
     */
    public void setModel(ListingDetailDelegate model) {
    	mModel = model;
    	
    	updateUiFromModel();
    }
    
    private void updateUiFromModel() {
    	// Cleared first so a repeated setModel replaces the rows instead of appending, and a null
    	// model leaves no old rows behind.
    	mContainer.removeAllViews();
    	
    	if(mModel == null) {
    		setVisibility(View.GONE);
    		return;
    	}
    	
    	AgentOnlyDelegate agentOnly = mModel.getAgentOnlyDelegate();
    	if(agentOnly == null) {
            Log.d(LOG_TAG, "Could not update UI because AgentOnly model was null.");
            setVisibility(View.GONE);
            return;
    	}
    	
    	LayoutInflater inflater = LayoutInflater.from(getContext());
    	boolean somethingDisplayed = false;
    	List<HsListingRelatedAgent> relatedAgents = agentOnly.getRelatedAgents();
    	
    	// The list is sized directly, so the agent-only data must supply a non-null list.
    	final int length = relatedAgents.size();
    	for(int i = 0; i < length; i++) {
    		  		
    		// Inflated against the container for layout params but not attached; the views are
    		// added below in order.
    		View groupView = inflater.inflate(R.layout.view_endpoint_related_agent_group, mContainer, false);
    		View spacer = inflater.inflate(R.layout.view_endpoint_related_agent_spacer, mContainer, false);
    		fillInGroupFromAgent(relatedAgents.get(i), groupView);
    		
    		// A spacer goes before every group except the first, so n agents give n groups and n−1
    		// spacers; for example, 3 agents give 5 child views.
    		if(i != 0) {
    			mContainer.addView(spacer);
    		}
    		
    		mContainer.addView(groupView);
    		somethingDisplayed = true;
    	}
    	
    	// Visible only when at least one agent row was added; an empty list hides the section.
    	if(somethingDisplayed) {
    		setVisibility(View.VISIBLE);
    	} else {
    		setVisibility(View.GONE);
    	}
    }
    
    /**
     * Builds one agent row: the profile link, avatar, name and brokerage, then phone, SMS and
     * email, each with a handler chosen by enablePaidOnlyFunctions, then the role labels.
     */
    private void fillInGroupFromAgent(HsListingRelatedAgent relatedAgent, View groupView) {
    	final HsUserDetails agent = relatedAgent.getAgentUser();

        LinearLayout relatedAgentParent = (LinearLayout)groupView.findViewById(R.id.related_agent_parent);
        HsUserIconView userIconView = (HsUserIconView)groupView.findViewById(R.id.viewEndpointRelatedAgentHsUserIconView);
        
        // Tapping anywhere on the row opens this agent's profile, passing the user id plus the
        // entity id and type.
        relatedAgentParent.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), ActivityUserProfile.class);
                intent.putExtra(ActivityUserProfile.USER_ID_TAG, agent.getUserID());
                intent.putExtra("entityId", agent.getEntityID());
                intent.putExtra("entityType", agent.getEntityType());
				getContext().startActivity(intent);
			}
        	
        });
		HsUserItemDelegate itemDelegate = agent.delegate();
		// Loads the medium avatar and falls back to the generic user image.
		userIconView.setHsUserItemDelegate(itemDelegate, UrlBuilder.ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false);

		String agentName = agent.getDisplayName();
		TextView textViewAgentName = (TextView) groupView.findViewById(R.id.viewEndpointRelatedAgentTextViewAgentName);
		textViewAgentName.setText(agentName);

		// Requires the agent to carry agent details, since the brokerage is read from them.
		String brokerageName = agent.getDetailsAsAnAgent().getBrokerage();
        TextView textViewBrokerageName = (TextView) groupView.findViewById(R.id.viewEndpointRelatedAgentTextViewBrokerageName);
        textViewBrokerageName.setText(brokerageName);
        
        /*
         * Phone
         */
        LinearLayout phoneNumber_layout = (LinearLayout)groupView.findViewById(R.id.viewEndpointRelatedAgentViewPhoneNumber);
        // formatPhone turns null into an empty string, and an empty number is hidden by the length
        // check below.
        final String phoneNumber = formatPhone(agent.getPhone());
        TextView textViewPhoneNumber = (TextView)groupView.findViewById(R.id.phone_number);
        
        if(phoneNumber == null) {
             phoneNumber_layout.setVisibility(View.GONE);
        } else {
        	textViewPhoneNumber.setText(phoneNumber);
        	phoneNumber_layout.setVisibility(View.VISIBLE);
        }
        
        // Hides the same phone row when no digits came through, including when the source value
        // was null.
        if(phoneNumber.length() == 0) {
            LinearLayout agentContactPhone = (LinearLayout) groupView.findViewById(R.id.viewEndpointRelatedAgentViewPhoneNumber);
            agentContactPhone.setVisibility(GONE);
        }
       
        OnClickListener onClickListener;
        // Paid users get a tracked dial action; other users get a tracked paywall hit that opens
        // the subscription screen.
        if(enablePaidOnlyFunctions) {
            onClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    
                	apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.ContactLinkAgentPhoneCall.getValue());
                    
                	Context context = ViewEndpointRelatedAgents.this.getContext();
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                    // Devices with no phone radio get a toast instead of the dialer intent.
                    if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
                        context.startActivity(IntentFactory.getDialerIntent(phoneNumber));
                    } else {
                            Toast.makeText(ViewEndpointRelatedAgents.this.getContext(), "Phone call not possible on this device!!", Toast.LENGTH_LONG).show();
                    }
                }
            };
        } else {
            onClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                	// Started through the fragment so that the result returns there; every paywall
                	// handler in a row uses marketing page 3 and request code 1.
                	apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PaywallHitExpandedAgentProfile.getValue());
                	Intent intent = new Intent(getContext(), SubscriptionActivity.class);
                	intent.putExtra("Marketing Page", 3);
                	frag.startActivityForResult(intent, 1);
                }
            };
        }
        textViewPhoneNumber.setOnClickListener(onClickListener);
       
        /*
         * SMS Text
         */
        View smsIcon = groupView.findViewById(R.id.sms_icon);
        // SMS is offered only when the agent's item delegate reports SMS support; otherwise the
        // icon and its divider are hidden.
        if(itemDelegate.hasPhoneSms()) {
            if(enablePaidOnlyFunctions && ! phoneNumber.equals("null")) {
                onClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {       
                        
                        apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.ContactLinkAgentPhoneSMS.getValue());
                        
                        Context context = ViewEndpointRelatedAgents.this.getContext();
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);         
                        // The sms: URI addresses the agent, and the body names the listing's
                        // street address and links to its page path.
                        sendIntent.setData(Uri.parse("sms:" + phoneNumber));
                        // mModel is read at click time, so it reflects the most recent setModel.
                        sendIntent.putExtra("sms_body", "I have a question about " + mModel.getFullStreetAddress() + "\nhttp://www.dwellcam.example" + mModel.getUrl() + "\n\nSent from Dwellcam");
                        context.startActivity(sendIntent);
                    }
                };
            } else {
                onClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PaywallHitExpandedAgentProfile.getValue());
                        Intent intent = new Intent(getContext(), SubscriptionActivity.class);
                        intent.putExtra("Marketing Page", 3);
                        frag.startActivityForResult(intent, 1);
                    }
                };
            }
            smsIcon.setOnClickListener(onClickListener);
        } else {
            // remove divider and icon if no sms
            groupView.findViewById(R.id.sms_divider).setVisibility(View.GONE);
            smsIcon.setVisibility(View.GONE);
        }
            
        /*
         * Email
         */       
        final String email = agent.getEmail();
        LinearLayout email_layout = (LinearLayout)groupView.findViewById(R.id.viewEndpointRelatedAgentViewEmail);
        TextView textViewEmail = (TextView)groupView.findViewById(R.id.email);
        
        // A null email hides the email row.
        if(email == null) {
            email_layout.setVisibility(View.GONE);
        } else {
        	textViewEmail.setText(email);
        	email_layout.setVisibility(View.VISIBLE);
        }
        
        // Same paid versus paywall split as the phone link, with its own tracked event type.
        if(enablePaidOnlyFunctions) {
            onClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    
                	apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.ContactLinkAgentEmail.getValue());              
                    
                	Context context = getContext();
                    
                	Intent intent = IntentFactory.getEmailIntent(email);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Question about your listing");
                    // The body links both the listing page and the sender's own agent page, built
                    // from the signed-in user's agent URL name.
                    intent.putExtra(Intent.EXTRA_TEXT, "http://www.dwellcam.example" + mModel.getUrl() + "\n\nSent from Dwellcam" + "\nhttp://www.dwellcam.example/real-estate-agents/" + UserManager.getMyUserDetails().getDetailsAsAnAgent().getURLName());
                    context.startActivity(intent);
                }
            };
        } else {
            onClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PaywallHitExpandedAgentProfile.getValue());
                    Intent intent = new Intent(getContext(), SubscriptionActivity.class);
                    intent.putExtra("Marketing Page", 3);
                    frag.startActivityForResult(intent, 1);
                }
            };
        }
        textViewEmail.setOnClickListener(onClickListener);
        
        // Roles come from the related-agent entry, not from the user details.
        addRoleLabels(groupView, relatedAgent.getRoles());
    }
    
    /*
     * Currently we only allow a max of two role labels on the related agents spot.
     */
    private void addRoleLabels(View groupView, List<Integer> roles) {
    	final int rolesSize = roles.size();
    	
    	// This is the smaller of the role count and 2; for example, 3 roles show only the first
    	// two and 1 role shows one.
    	final int roleMax = rolesSize < MAX_ROLE_LABELS ? rolesSize : MAX_ROLE_LABELS;
    	
    	for(int i = 0; i < roleMax; i++) {
    		// Each role maps to a label view that already exists in the group layout; labels are
    		// only made visible here and never hidden, so unused ones keep their layout default.
    		final int viewId = HsListingRelatedAgent.getViewIdForRole(roles.get(i));
    		
    		View view = groupView.findViewById(viewId);
    		
    		view.setVisibility(View.VISIBLE);
    	}
    }

    /**
     * Takes either a 10 Digit phone number, or a 7 digit number, and returns it in a formatted string.
     */
    public static String formatPhone(String p) {
        // A null input becomes an empty string, so callers always get a non-null result.
        if (p == null) {
                p = "";
        } else if (p.length() == 10) {
                MessageFormat phoneMsgFmt = new MessageFormat("({0}) {1}-{2}");
                String[] phoneNumArr = { p.substring(0, 3), p.substring(3, 6), p.substring(6) };
                p = phoneMsgFmt.format(phoneNumArr);

        } else if (p.length() == 7) {
                // Seven digits are split 3+4 with a space, so 1234567 gives 123 4567; any other
                // length is returned unchanged.
                MessageFormat phoneMsgFmt = new MessageFormat("{0} {1}");
                String[] phoneNumArr = { p.substring(0, 3), p.substring(3) };
                p = phoneMsgFmt.format(phoneNumArr);
        }
        return p;
    }

    /**
     * Every contact handler tracks an event through this, so it must be set before any phone, SMS
     * or email link is clicked.
     */
    public void setApiFacade(APIFacade apiFacade) {
    	this.apiFacade = apiFacade;
    }

    /**
     * Every paywall handler starts the subscription screen through this fragment, so it must be
     * set before those clicks.
     */
    public void setFragment(FragmentEndpointAbstract<?> frag) {
    	this.frag = frag;
    }
}
