/*
 * A LinearLayout subclass shows contact headers for up to three agents, or for one company, taken
 * from a lead gen model, together with a message and phone form that posts an agent request
 * through the APIFacade. One of the three setModel overloads, or setLeadGen, must run first: they
 * store the facade and the lead gen delegate, and the setModel overloads then call refreshView,
 * which either hides the view or fills the title, headers and form. loadAgentHeaders seeds
 * selectedLeadGenAgents with every agent it shows, and each row's checkbox edits that set. When
 * OnContactClicked accepts the phone input, sendRequest turns the set into recipient IDs through
 * getHSUserId. onHsAgentRequestEvent, an Otto subscriber, re-enables the form that a successful
 * send disabled.
 */
package com.zenribex.snap.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.agent.api.AgentsRequest2;
import com.zenribex.agent.api.model.HsAgentOfficeItem;
import com.zenribex.agent.event.HsAgentRequestEvent;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsUserIconView;
import com.zenribex.snap.api.model.HsLeadGen;
import com.zenribex.snap.api.model.HsLeadGenAgent;
import com.zenribex.snap.api.model.HsLeadGenCompany;
import com.zenribex.snap.api.model.HsLeadGenCompanyDelegate;
import com.zenribex.snap.api.model.HsLeadGenDelegate;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressDetailDelegate;
import com.zenribex.snap.api.model.PropertyDetailDelegate;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.model.HsBrand;
import com.zenribex.user.api.model.HsBrandDelegate;
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.api.model.HsUserItem;
import com.squareup.otto.Subscribe;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** 
 * Displays the lead gen information for a set of agents or a company,
 * together with a form to contact them.
 *  
 */ 
public class ViewEndpointLeadGen extends LinearLayout { 
    
    private static final String LOG_TAG = ViewEndpointLeadGen.class.getSimpleName();
    /**
     * Caps how many agent rows loadAgentHeaders inflates; agents past the third are neither shown
     * nor selected, so they are never sent a request.
     */
    private static final int MAX_AGENTS_DISPLAY = 3;
    
    /**
     * Holds the last non-null lead gen given to any setModel overload or to setLeadGen; a setModel
     * call whose model or lead gen is null keeps the earlier value.
     */
    private HsLeadGenDelegate leadGen;
    /**
     * Fallback recipient that getHSUserId uses only when the lead gen lists no agents, and only if
     * it is the current user.
     */
    private HsUserDetailsDelegate agentDetails;
    /**
     * Digit-only copy of the phone input, rewritten by OnContactClicked on each click.
     */
    private String phoneNumber;
    /**
     * These three models supply the address, property and listing IDs that sendRequest puts in the
     * request; any model that was never set is sent as 0.
     */
    private PropertyAddressDetailDelegate propertyAddressDelegate;
    private PropertyDetailDelegate propertyDelegate;
    private ListingDetailDelegate listingDetailDelegate;
    
    private APIFacade apiFacade;
    
    /**
     * Found by setLeadGen or refreshView; PhoneInputWatcher and OnContactClicked both read it, so
     * one of those two methods must run before the user types or taps contact.
     */
    private EditText phoneView;
    
    /**
     * Recipients of the next request, cleared and refilled by loadAgentHeaders and toggled by each
     * row's checkbox; being a HashSet, adding a present agent does nothing and getHSUserId emits
     * agents in set order, not list order.
     */
    private final Set<HsLeadGenAgent> selectedLeadGenAgents = new HashSet<HsLeadGenAgent>();

    
    /**
     * The constructors only delegate; the child views are looked up by ID later, so those IDs must
     * exist in whatever layout fills this view.
     */
    public ViewEndpointLeadGen(Context context) {
        super(context);
    }

    public ViewEndpointLeadGen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    public ViewEndpointLeadGen(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * Stores the facade even when model is null; with a null model, or one without a lead gen,
     * leadGen keeps its earlier value, so refreshView redraws the old lead gen or hides the view
     * if there is none.
     */
    public void setModel(PropertyAddressDetailDelegate model, APIFacade apiFacade){
    	this.apiFacade = apiFacade;
    	
        if (model!=null){
        	propertyAddressDelegate = model;
        	if (propertyAddressDelegate.getLeadGen() != null) {
                this.leadGen = propertyAddressDelegate.getLeadGen().delegate();
            }
        }
        refreshView();
    }
    
    /**
     * Same flow as the address overload; the property model stored here later gives sendRequest
     * its propertyID.
     */
    public void setModel(PropertyDetailDelegate model, APIFacade apiFacade){
        this.apiFacade = apiFacade;
        if (model != null) {
            this.propertyDelegate = model;
            if (propertyDelegate.getLeadGen() != null) {
                this.leadGen = propertyDelegate.getLeadGen().delegate();
            }
        }
        refreshView();
    }
    
    /**
     * Sets the data to be used to load this view from outside of an
     * endpoint call.
     * 
     * @param leadGen
     * @param apiFacade
     */
    public void setLeadGen(final HsLeadGen leadGen, final APIFacade apiFacade) {
        // Skips shouldShowView and header loading, so no agent rows are built and
        // selectedLeadGenAgents keeps whatever it held; leadGen must be non-null because
        // delegate() is called on it at once.
        this.leadGen = leadGen.delegate();
        this.apiFacade = apiFacade;
        
        //Title bar
        final TextView titleView = (TextView) findViewById(R.id.endpointCellTitleTextView);
        titleView.setText(leadGen.getTitle());
        
        //Form view
        final EditText messageView = (EditText) findViewById(R.id.agent_contact_message);
        final String text = leadGen.getDefaultFormText();
        messageView.setText(text);
        
        //User phone # input
        phoneView = (EditText) findViewById(R.id.agent_contact_phone);
        // The phone field is shown only when the lead gen requires a phone; it is then prefilled
        // from the current user's profile through formatPhone, and the watcher reformats what the
        // user types.
        if (this.leadGen.requiresPhone()){
	        final String myPhoneNumber = UserManager.getMyUserDetails().getPhone();
	        phoneView.setText(formatPhone(myPhoneNumber));
	        phoneView.addTextChangedListener(new PhoneInputWatcher());
	        
	        // Only an empty or absent profile phone forces the field visible; with a phone on file
	        // the field keeps its layout visibility.
	        final boolean isPhoneNumberSet = ((myPhoneNumber != null && !myPhoneNumber.isEmpty()));
	        if (!isPhoneNumberSet) {
	            phoneView.setVisibility(View.VISIBLE);
	        }
        }
        else{
        	phoneView.setVisibility(View.GONE);
        }
        
        final Button contactButton = (Button) findViewById(R.id.agent_contact_button);
        // Each call sets a fresh listener, replacing the one set by an earlier call.
        contactButton.setOnClickListener(new OnContactClicked());
        
        setVisibility(View.VISIBLE);
    }

    /**
     * Sets the data that will be used to load this view from outside of an
     * endpoint call.
     * 
     * @param model
     * @param apiFacade
     */
    public void setModel(ListingDetailDelegate model, APIFacade apiFacade) {
        this.apiFacade = apiFacade;
        if (model != null) {
            // The listing stored here later gives sendRequest its listingID.
            this.listingDetailDelegate = model;
            if (listingDetailDelegate.getLeadGen() != null) {
                this.leadGen = listingDetailDelegate.getLeadGen().delegate();
            }
        }
        refreshView();
    }
    
    /**
     * Sets the agent used as the request recipient when the lead gen has no agents.
     * 
     * @param agentDetails
     */
    public void setAgent(HsUserDetailsDelegate agentDetails) {
        // Read only by getHSUserId, and only when the lead gen lists no agents.
        this.agentDetails = agentDetails;
    }

    private boolean shouldShowView() {
        // Requires a lead gen naming at least one agent or a company; refreshView then prefers
        // agents over the company.
        return ((leadGen != null) && (leadGen.hasAgent() || leadGen.hasCompany()));
    }
    /**
     * Load and show the view if the lead gen has an agent or a company; hide
     * the view otherwise.
     */
    private void refreshView() {
        if (!shouldShowView()) {
            setVisibility(View.GONE);
        } else {
            //Title bar
            final TextView titleView = (TextView) findViewById(R.id.endpointCellTitleTextView);
            // With both agents and a company, only agent headers are loaded and the company header
            // is left as the layout set it; the title is the lead gen's title in both branches.
            if (leadGen.hasAgent()) {
                titleView.setText(leadGen.getTitle());
                loadAgentHeaders(leadGen.getAgents());
            } else {
                titleView.setText(leadGen.getTitle());
                loadCompanyHeader(leadGen.getCompany());
            }
            
            //Form view
            final EditText messageView = (EditText) findViewById(R.id.agent_contact_message);
            final String text = leadGen.getDefaultFormText();
            messageView.setText(text);
            
            //User phone # input
            phoneView = (EditText) findViewById(R.id.agent_contact_phone);
            // Unlike setLeadGen, this path fills the phone field whether or not the lead gen
            // requires a phone; a null profile phone becomes an empty string through formatPhone.
            final String myPhoneNumber = UserManager.getMyUserDetails().getPhone();
            phoneView.setText(formatPhone(myPhoneNumber));
            phoneView.addTextChangedListener(new PhoneInputWatcher());
            
            final boolean isPhoneNumberSet = ((myPhoneNumber != null && !myPhoneNumber.isEmpty()));
            if (!isPhoneNumberSet) {
                phoneView.setVisibility(View.VISIBLE);
            }
            
            final Button contactButton = (Button) findViewById(R.id.agent_contact_button);
            contactButton.setOnClickListener(new OnContactClicked());
            
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null or empty text leaves the field untouched, so it keeps its layout visibility and any
     * earlier text; only non-empty text is written and made visible.
     */
    private void setFieldText(View view, int fieldId, String text) {
        TextView field = (TextView) view.findViewById(fieldId);
        if (text != null && !text.isEmpty()) {
            field.setText(text);
            field.setVisibility(View.VISIBLE);
        }
    }

    private void setUserImageView(View userImageContainer, HsUserDetailsDelegate userDetails) {
        HsUserIconView imageView = (HsUserIconView) userImageContainer.findViewById(R.id.user_image_view);
        // Loads the medium-size user image and falls back to the default user image when none is
        // available.
        imageView.setHsUserItemDelegate(userDetails, UrlBuilder.ImageSize.MEDIUM, HsImageView.DefaultImage.USER, false);
    }

    private void setBrand(View view, HsBrand hsBrand) {
        HsBrandDelegate brand = HsBrandDelegate.newInstance(hsBrand);
        // The image is shown only when the brand yields a medium photo URL; otherwise the company
        // image view stays as the layout set it.
        String photoUrl = brand.getPhotoURL(UrlBuilder.ImageSize.MEDIUM, false);
        if (photoUrl != null) {
            HsImageView imageView = (HsImageView) view.findViewById(R.id.company_image_view);
            imageView.setImageUrl(photoUrl, HsImageView.DefaultImage.HIDE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    private void setRating(RatingBar ratingBarView, TextView ratingTextView, Double averageRating, Integer reviewCount) {
        // Nothing is shown without an average rating; the review text also needs a positive count,
        // with 1 choosing the singular string and, say, 5 formatting the plural string with 5.
        if (averageRating != null) {
            ratingBarView.setRating(averageRating.floatValue());
            ratingBarView.setVisibility(View.VISIBLE);
            if (reviewCount != null && reviewCount > 0) {
                String reviewCountText;
                if (reviewCount == 1) {
                    reviewCountText = getResources().getString(R.string.leadGenReviewCountSingle);
                } else {
                    reviewCountText = getResources().getString(R.string.leadGenReviewCount, reviewCount);
                }
                ratingTextView.setText(reviewCountText);
                ratingTextView.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * Each click listener captures the text its field holds after setFieldText, so the mail intent
     * and the dialer get the shown email and the formatted phone.
     */
    private void setContactInfo(View view, String email, String phoneNumber) {
        TextView emailView = (TextView) view.findViewById(R.id.user_email_view);
        setFieldText(view, R.id.user_email_view, email);
        emailView.setOnClickListener(new OnEmailClicked(emailView.getText().toString()));
        
        TextView phoneView = (TextView) view.findViewById(R.id.user_phone_view);
        setFieldText(view, R.id.user_phone_view, formatPhone(phoneNumber));
        phoneView.setOnClickListener(new OnPhoneClicked(phoneView.getText().toString()));
    }
    
    private void setSnapCount(View view, int snapCount){
    	String snapCountText;
    	// A zero or negative count leaves the field hidden; 1 uses the singular string, and 4
    	// formats the plural string with 4.
    	if (snapCount > 0) {
    		if (snapCount == 1){
    			snapCountText = getResources().getString(R.string.leadGenSnapCountSingle);
    		}
    		else{
    			snapCountText = getResources().getString(R.string.leadGenSnapCount, snapCount);
    		}

    		setFieldText(view, R.id.agent_snap_count, snapCountText);
    	}
    }

	/**
	 * Null becomes an empty string; "4155551234" (10 chars) becomes "(415) 555-1234" and "5551234"
	 * (7 chars) becomes "555 1234"; any other length, including an already formatted number, is
	 * returned unchanged.
	 */
	public String formatPhone(String phoneNumber) {

		if (phoneNumber == null)
			phoneNumber = "";
		else {

			if (phoneNumber.length() == 10) {
				MessageFormat phoneMsgFmt = new MessageFormat("({0}) {1}-{2}");
				String[] phoneNumArr = { phoneNumber.substring(0, 3),
						phoneNumber.substring(3, 6),
						phoneNumber.substring(6) };
				phoneNumber = phoneMsgFmt.format(phoneNumArr);
			} else if (phoneNumber.length() == 7) {
				MessageFormat phoneMsgFmt = new MessageFormat("{0} {1}");
				String[] phoneNumArr = { phoneNumber.substring(0, 3),
						phoneNumber.substring(3) };
				phoneNumber = phoneMsgFmt.format(phoneNumArr);
			}
		}
		return phoneNumber;
	}
	
    /**
     * Loads the view with only the company info (brand, name, subhead). Used when the
     * lead gen has no agent(s).
     * 
     * @param leadGenCompany
     */
    private void loadCompanyHeader(HsLeadGenCompany leadGenCompany) {
        // The brand image is set only when the company has a brand; name and subhead appear only
        // when non-empty, and the header itself is always made visible.
        HsLeadGenCompanyDelegate company = leadGenCompany.delegate();
        View companyHeader = findViewById(R.id.header_company);

        if (company.hasBrand()) {
            setBrand(companyHeader, company.getBrand());
        }
        setFieldText(companyHeader, R.id.company_name_view, company.getName());
        setFieldText(companyHeader, R.id.company_subhead_view, company.getSubhead());
        companyHeader.setVisibility(View.VISIBLE);
        
    }

    /**
     * Given 1+ agents, load the headshots into the view. If only one agent is in
     * the list, the first column is collapsed.
     * 
     * @param leadGenAgents
     */
    private void loadAgentHeaders(List<HsLeadGenAgent> leadGenAgents) {
    	// The selection is cleared before the null or empty check, so a lead gen without agents
    	// leaves nobody selected.
    	selectedLeadGenAgents.clear();
        if (leadGenAgents == null || leadGenAgents.isEmpty()) {
            return;
        }

        final int agentsCount = leadGenAgents.size();
        
        final TableLayout agentsContainer = (TableLayout) findViewById(R.id.header_agents_container);
        // Old rows are removed so that a repeated refresh rebuilds the table instead of appending
        // rows.
        agentsContainer.removeAllViews();
        
        boolean collapse = (agentsCount == 1);
        // Column 0 is collapsed for a single agent and shown otherwise; it is set on every call,
        // so a later load with several agents undoes an earlier collapse.
        agentsContainer.setColumnCollapsed(0, collapse);

        // Only show the first MAX_AGENTS_DISPLAY.
        for (int agentCounter = 0; agentCounter < agentsCount && agentCounter < MAX_AGENTS_DISPLAY; agentCounter++) {
        	HsLeadGenAgent agent = leadGenAgents.get(agentCounter);
            loadAgentHeader(agent, agentsContainer);
            // If there are 1+ agents, select all of them by default
            selectedLeadGenAgents.add(agent);
        }
        agentsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Load the headshot of one agent, plus the brand, contact info, rating,
     * snap count or company name (the first one present).
     * 
     * @param leadGenAgent
     * @param agentsContainer
     */
    private void loadAgentHeader(HsLeadGenAgent leadGenAgent, TableLayout agentsContainer) {
        // The agent's user details must be non-null, since delegate() is called on them; agent
        // details and brand are wrapped through newInstance factories.
        final HsUserDetails userDetails = leadGenAgent.getAgent();
        final HsUserDetailsDelegate userDetailsDelegate = userDetails.delegate();
        final HsUserAgentDetailsDelegate agentDetails = HsUserAgentDetailsDelegate.newInstance(userDetailsDelegate.getAgentDetails());
        final HsBrandDelegate brand = HsBrandDelegate.newInstance(userDetailsDelegate.getBrand());
        
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with the table as parent for layout params but not attached, so addView at the
        // end places it as the next row.
        final TableRow agentEntry = (TableRow) inflater.inflate(R.layout.endpoint_lead_gen_entry, agentsContainer, false);
        
        final String agentFullName = userDetailsDelegate.getFullName();
        final View header = agentEntry.findViewById(R.id.header_agent);
        header.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View view) {
        		final Context context = getContext();
        		// The agent's status code decides the tap: DOES_NOT_HAVE_PROFILE shows a long
        		// toast naming the agent, and any other status opens ActivityUserProfile with the
        		// user ID, entity ID and entity type as extras.
        		final Integer agentStatusCode = userDetails.getStatus();
                final HsUserItem.StatusEnum agentStatus = HsUserItem.StatusEnum.fromStatusCode(agentStatusCode);
                
                if (agentStatus == HsUserItem.StatusEnum.DOES_NOT_HAVE_PROFILE){
                	Toast.makeText(
                			context,
                			context.getString(R.string.does_not_have_profile_msg, agentFullName),
                			Toast.LENGTH_LONG)
                			.show();
                } else {                
                	final Intent intent = new Intent(getContext(), ActivityUserProfile.class);
                	intent.putExtra(ActivityUserProfile.USER_ID_TAG, userDetails.getUserID());
                	intent.putExtra("entityId", userDetails.getEntityID());
                	intent.putExtra("entityType", userDetails.getEntityType());
                	getContext().startActivity(intent);
                }
           }
       });

        setUserImageView(header, userDetailsDelegate);
        setFieldText(header, R.id.user_name_view, agentFullName);

        // Exactly one detail goes under the name, the first that applies in this order: brand
        // photo, own email or phone when the agent is the current user, rating, positive snap
        // count in the area, and finally the company name.
        if (brand != null && brand.hasPhoto()) {        	
            setBrand(header, userDetailsDelegate.getBrand());

        } else if (userDetailsDelegate.isMe() && (userDetailsDelegate.hasPhoneNumber() || userDetailsDelegate.hasEmail())) {
            setContactInfo(header, userDetailsDelegate.getEmail(), userDetailsDelegate.getPhoneNumber());

        } 
        else if (agentDetails.getAverageRating() != null) {
            RatingBar agentRatingBar = (RatingBar) header.findViewById(R.id.agent_rating_bar);
            TextView reviewCountView = (TextView) header.findViewById(R.id.agent_rating_text);
            Double averageRating = agentDetails.getAverageRating();
            Integer reviewCount = agentDetails.getReviewCount();
            setRating(agentRatingBar, reviewCountView, averageRating, reviewCount);
        }
        else if ((leadGenAgent != null) && (leadGenAgent.getSnapCountInArea() > 0)) {
        	setSnapCount(header, leadGenAgent.getSnapCountInArea());
        }
        else {
            // An office name overrides the brokerage; if both are null, setFieldText leaves the
            // company field hidden.
            String company = agentDetails.getBrokerage();
            HsAgentOfficeItem office = agentDetails.getOffice();
            if (office != null) {
                company = office.getName();
            }
            setFieldText(header, R.id.company_name_view, company);
        }
        
        final CheckBox agentCheckBox = (CheckBox)agentEntry.findViewById(R.id.header_agent_checkbox);
        // Keeps selectedLeadGenAgents in step with the box; unchecking every box makes getHSUserId
        // throw, which OnContactClicked reports as a prompt to select agents.
        agentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					selectedLeadGenAgents.add(leadGenAgent);
				} else {
					selectedLeadGenAgents.remove(leadGenAgent);
				}				
			}
		});
        
        agentsContainer.addView(agentEntry);
    }
    
    /** 
     * Called after agent/broker leadgen request is sent to the API.
     * Will reset the form to a sendable state.
     *  
     */ 
    @Subscribe
    public void onHsAgentRequestEvent(HsAgentRequestEvent event) {
        // Otto delivers this only while the view is registered on a bus; the event's contents are
        // not read, the button is re-enabled only if the phone field holds text, and both inputs
        // are always re-enabled.
        final EditText phoneView = (EditText) findViewById(R.id.agent_contact_phone);
        final String phoneNumber = phoneView.getText().toString();

        final boolean isValidInputLength = (!phoneNumber.isEmpty());
        final View buttonView = findViewById(R.id.agent_contact_button);
        buttonView.setEnabled(isValidInputLength);

        final View messageView = findViewById(R.id.agent_contact_message);
        messageView.setEnabled(true);
        final View phoneInput = findViewById(R.id.agent_contact_phone);
        phoneInput.setEnabled(true);
    }
    
    /** 
     * Sends agent/broker lead gen request to API.
     *  
     */ 
    private void sendRequest() throws IllegalStateException {
        // Throws IllegalStateException when agents exist but none is selected, and returns null
        // when there are no agents and no matching fallback agent; a null array is passed to the
        // request as is.
        HSUserID[] hsUserID = getHSUserId();
        
        // Defaults to type 0 and ID 0, so a lead gen without a company sends 0 for both.
        Byte LeadGenEntityType = (byte) 0;
        Integer LeadGenEntityID = 0;
        if (leadGen.hasCompany()) {
	        LeadGenEntityType = leadGen.getCompany().getEntityType();
	        LeadGenEntityID = leadGen.getCompany().getEntityID();
        }
        
        final EditText messageView = (EditText) findViewById(R.id.agent_contact_message);
        final String text = messageView.getText().toString();
        // Name and email come from the current user's profile, while the phone is read again from
        // the input, so it carries any dashes the watcher inserted rather than the digit-only
        // phoneNumber field.
        final String name = UserManager.getMyUserDetails().getDisplayName();
        final String email = UserManager.getMyUserDetails().getEmail();
        final EditText phoneInput = (EditText) findViewById(R.id.agent_contact_phone);
        final String phone = phoneInput.getText().toString();
        // Each missing model contributes 0; the property ID travels as a Long, the address and
        // listing IDs as Integers.
        Integer propertyAddressID = propertyAddressDelegate == null ? 0 : propertyAddressDelegate.getId().intValue();
        Long propertyID = propertyDelegate == null ? 0L : propertyDelegate.getId().longValue();
        Integer listingID = listingDetailDelegate == null ? 0: listingDetailDelegate.getId().intValue();
        
        // Snap and snap instance IDs are always sent as 0 from this view.
        Integer snapID = 0;
        Integer snapInstanceID = 0;
       
        AgentsRequest2 request = new AgentsRequest2(
        		hsUserID, 
        		LeadGenEntityType, 
        		LeadGenEntityID, 
        		text, name, email, phone, 
        		propertyAddressID, 
        		propertyID, 
        		listingID, 
        		snapID, 
        		snapInstanceID);
        
        apiFacade.agentsRequest(request);
    }
    
    /**
     * Holds one recipient's user ID, entity type and entity ID as filled by getHSUserId; being a
     * non-static inner class, each instance is tied to a view instance.
     */
    public class HSUserID {
        public Integer UserID;
        public Byte EntityType;
        public Integer EntityID;
     }
    
    /** 
     * Retrieve the HSUserIds of the selected agents, or of the agent set
     * through setAgent if it is the current user.
     *  
     */ 
	public HSUserID[] getHSUserId() throws IllegalStateException {	   

		// With agents listed, the array size matches the selection, for example three shown agents
		// with one unchecked give two IDs; without agents, the setAgent fallback is used only if
		// it is the current user.
		final List<HsLeadGenAgent> agents = leadGen.getAgents();
		if (agents != null && !agents.isEmpty()) {
			if (selectedLeadGenAgents.isEmpty()) {
				throw new IllegalStateException("No agents were selected!");
			}
			
			final HSUserID[] hsUserIds = new HSUserID[selectedLeadGenAgents.size()];
			int userIdsCounter = 0;
			
			for (HsLeadGenAgent agent : selectedLeadGenAgents) {
				final HsUserDetails agentDetails = agent.getAgent();
			
				final HSUserID hsUserId = new HSUserID();
				hsUserId.UserID = agentDetails.getUserID();
				hsUserId.EntityID = agentDetails.getEntityID();
				hsUserId.EntityType = agentDetails.getEntityType();
				hsUserIds[userIdsCounter++] = hsUserId;
			}
			return hsUserIds;
		} else {
			if (agentDetails != null && UserManager.isMe(agentDetails.getId())) {
				final HSUserID hsUserID = new HSUserID();
				hsUserID.UserID = agentDetails.getUserID();
			    hsUserID.EntityID = agentDetails.getEntityID();
			    hsUserID.EntityType = agentDetails.getEntityType();
			    return new HSUserID[] {hsUserID};
			} else {
				return null;
			}
		}
	}
  
    /** 
     * Determines whether this agent has the current user as a client.
     *  
     */ 
	private boolean isMyAgent(HsLeadGenAgent leadGenAgent){
		// True only when the agent is present and its relation type maps to CLIENT; a missing
		// agent or relation type gives false.
		boolean isMyAgent = false;
		HsUserDetails agent = leadGenAgent.getAgent();
		if (agent != null){
			Integer relationTypeStatus = agent.getRelationType();
			if (relationTypeStatus != null) {
		        HsUserDetailsDelegate.RelationshipType relationType = HsUserDetailsDelegate.RelationshipType.fromStatusCode(relationTypeStatus);
		        if (relationType == HsUserDetailsDelegate.RelationshipType.CLIENT){
		        	isMyAgent = true;
		        }
			}
		}
		return isMyAgent;
	}
    
    /**
     * Set respectively filtered input into contact phone view.
     *  
     */
    private class PhoneInputWatcher implements TextWatcher{
    	/**
    	 * Lengths of the text before and after each edit; formatting runs only when the text grew,
    	 * so deleting characters never re-adds a dash.
    	 */
    	int beforeChange;
    	int afterChange;
    	
    	public PhoneInputWatcher() {
    		
    	}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			beforeChange = s.toString().length();
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Do nothing
			
		}

		@Override
		public void afterTextChanged(Editable s) {
			afterChange = s.toString().length();
			if (beforeChange < afterChange)
			{
			    // Typing "5551" gives "555-1"; typing "4" after "555-123" gives "555-123-4"; an
			    // eleventh digit after "555-123-4567" makes 13 chars and strips back to the 11 raw
			    // digits. Each setText runs the watcher again, but the new length (5, 9 or 11)
			    // matches no case, so it stops.
			    if(s.length() == 4){
			    	phoneView.setText(s.toString().substring(0,3) + "-" + s.toString().substring(3, 4));
			    } else if (s.length() == 8) {
			    	phoneView.setText(s.toString().substring(0,7) + "-" + s.toString().substring(7, 8));
			    } else if (s.length() == 13){
			    	phoneView.setText(s.toString().replaceAll("[^\\d]", ""));
			    }
	    		// setText resets the selection, so the cursor is moved back to the end to keep
	    		// typing in place.
	    		phoneView.setSelection(phoneView.getText().length());
			}
		}
    }
    
    /** 
     * When the contact button is clicked, validate the message/phone # and ensure 1+
     * agent selected. If valid, sends agent/broker lead gen request to API.
     *  
     */
    private class OnContactClicked implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        	//Strip out any non-numeric before validation
        	phoneNumber = phoneView.getText().toString();
        	// Only digits count, so "(415) 555-1234" passes as 10 digits; any other digit count is
        	// invalid unless a rule below overrides it.
        	phoneNumber = phoneNumber.replaceAll("[^\\d]", "");
            boolean isInputValid = (phoneNumber.length() == 10);

            boolean hasSentRequest = false;
        	String toastMsg;

            // An empty input is accepted when the lead gen does not require a phone; otherwise any
            // listed agent, shown or not, who has the user as a client waives the 10-digit rule.
            if (!leadGen.requiresPhone() && phoneNumber.isEmpty()){
            	isInputValid = true;
        	}
        	else //No valid phone number is needed if any agent already has the user as a client
        		if (leadGen.hasAgent()) {
	    			List<HsLeadGenAgent> agents = leadGen.getAgents();
	    			for (HsLeadGenAgent agent : agents) {
	    	            if (isMyAgent(agent)) {
	    	            	isInputValid = true;
	    	            	break;
	    	            }
	    			}
	    		}
        	
        	if (isInputValid){
	        	// sendRequest throws IllegalStateException only through getHSUserId when no agent
	        	// is selected, which becomes the select-agents toast instead of a sent message.
	        	try{
		            sendRequest();
		            hasSentRequest = true;
	        	} catch (IllegalStateException immpropertyState) {
	        		hasSentRequest = false;
	        	}
	
	            // On success the button and both inputs are disabled until onHsAgentRequestEvent
	            // re-enables them, which blocks a second send of the same form.
	            if (hasSentRequest) {
	            	toastMsg = "Message sent!";
		            final View buttonView = findViewById(R.id.agent_contact_button);
		            buttonView.setEnabled(false);
		
		            final View messageView = findViewById(R.id.agent_contact_message);
		            messageView.setEnabled(false);
		            final View inputPhoneView = findViewById(R.id.agent_contact_phone);
		            inputPhoneView.setEnabled(false);
	            }                
	            else{
	        		toastMsg = "Select agent(s) to contact.";
	        	}

	        	final Toast msg = Toast.makeText(getContext(), toastMsg, Toast.LENGTH_SHORT);
	        	msg.setGravity(Gravity.CENTER, 0, 0);
	        	msg.show(); 
        	}
        	else{
        		// Invalid input only shows this toast; nothing is sent and the form stays enabled.
        		toastMsg = "Please enter a valid 10-digit phone number";
        		Toast.makeText(getContext(), toastMsg, Toast.LENGTH_SHORT).show();
        	}
        }
    }

    /** 
     * When the phone number is clicked, fire the call action and start dialer
     * with this phone number initialized.
     *  
     */
    private class OnPhoneClicked implements View.OnClickListener {
        private Uri phoneNumberUri;
        private OnPhoneClicked(String phoneNumber) {
            // The URI is built once from the shown, formatted phone text passed in by
            // setContactInfo.
            phoneNumberUri = Uri.parse("tel:" + phoneNumber);
        }
        @Override
        public void onClick(View view) {
            // Track usage
            apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.ContactLinkAgentPhoneCall.getValue());
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(phoneNumberUri);
            getContext().startActivity(intent);
        }
    }

    /**
     * When the email address is clicked, start mail activity with the
     * recipient initialized.
     *  
     */
    private class OnEmailClicked implements View.OnClickListener {
        private String toAddress;

        private OnEmailClicked(String toAddress) {
            this.toAddress = toAddress;
        }

        @Override
        public void onClick(View view) {
            apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.ContactLinkAgentEmail.getValue());
            // The message/rfc822 type offers mail apps in the chooser, and the address is passed
            // as a one-element EXTRA_EMAIL array.
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { toAddress });
            getContext().startActivity(Intent.createChooser(intent, null));
        }
    }
}
