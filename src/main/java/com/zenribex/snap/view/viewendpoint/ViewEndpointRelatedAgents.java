/*
 * Shows the related agents for a listing and lets the user open an agent's profile, open a
 * co-listing, or send a message that starts a conversation. Construction injects UserManager and
 * APIFacade from the application component and inflates the group layout. setModel stores the
 * listing, and optionally a logger and co-listings, then updateUiFromModel either hides the view
 * or fills the related-agents section and wires its callbacks. A send logs a purchase event and
 * calls createConversation; a successful result reveals a link to the new conversation.
 * formatPhone is a standalone helper.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.UnitUtils;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.databinding.ViewEndpointRelatedAgentGroupBinding;
import com.zenribex.messaging.ActivityMessages;
import com.zenribex.messaging.ConversationTracking;
import com.zenribex.messaging.model.HsConversationCreateResult;
import com.zenribex.shared_res.R;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.model.AgentOnlyDelegate;
import com.zenribex.snap.api.model.HsListingRelatedAgent;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.fragment.FragmentEndpointAbstract;
import com.zenribex.snap.relatedAgent.CoListingInfo;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.model.HsConversationCreateEntity;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * this will display a list of agent only agents.
 */

public class ViewEndpointRelatedAgents extends LinearLayout {
    private static final String LOG_TAG = "ViewEndpointAgentOnly";
    private static final int MAX_ROLE_LABELS = 2;

    /**
     * These are filled by the inject call in initialize, and setApiFacade can replace apiFacade
     * afterwards.
     */
    @Inject UserManager userManager;
    @Inject APIFacade apiFacade;

    private ListingDetailDelegate mModel;
    private FragmentEndpointAbstract<?> frag;
    /**
     * The send callback calls logPurchase on this field, so one of the setModel overloads that
     * takes a logger must have run before a send.
     */
    private AppEventsLogger logger;
    /**
     * This stays null unless the three-argument setModel is used, and it is passed as-is to the
     * section.
     */
    private List<CoListingInfo> coListings;
    private ViewEndpointRelatedAgentGroupBinding agentGroupBinding;

    public ViewEndpointRelatedAgents(Context context) {
        this(context, null);
    }

    public ViewEndpointRelatedAgents(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewEndpointRelatedAgents(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        ((ZenriBexApplication) getContext().getApplicationContext()).getComponent().inject(this);
        agentGroupBinding = ViewEndpointRelatedAgentGroupBinding.inflate(
                LayoutInflater.from(getContext()), this);

        // These checks only log. None of them stops inflation or changes visibility, and each
        // early return just skips the remaining checks.
        HsUserDetails userDetails = userManager.getMyUserDetails();
        if (userDetails == null) {
            Log.d(LOG_TAG, "User details is null.");
            return;
        }

        HsUserDetailsDelegate userDetailsDelegate = userDetails.delegate();
        if (userDetailsDelegate == null) {
            Log.d(LOG_TAG, "User details delegate is null.");
            return;
        }

        if (userDetailsDelegate.getPermissions() == null) {
            Log.d(LOG_TAG, "User permissions are null.");
        }
    }

    public void setModel(ListingDetailDelegate endpointModel) {
        mModel = endpointModel;
        updateUiFromModel();
    }

    /**
     * Each overload replaces only the fields it takes, so values from an earlier call remain. For
     * example, setModel(m, logger) followed by setModel(m2) keeps logger.
     */
    public void setModel(ListingDetailDelegate endpointModel, AppEventsLogger appEventsLogger) {
        mModel = endpointModel;
        logger = appEventsLogger;
        updateUiFromModel();
    }

    public void setModel(ListingDetailDelegate endpointModel, AppEventsLogger appEventsLogger, List<CoListingInfo> coListings) {
        mModel = endpointModel;
        logger = appEventsLogger;
        this.coListings = coListings;
        updateUiFromModel();
    }

    private void updateUiFromModel() {
        if (mModel == null) {
            setVisibility(GONE);
            return;
        }

        AgentOnlyDelegate agentOnly = mModel.getAgentOnlyDelegate();
        if (agentOnly == null) {
            Log.d(LOG_TAG, "Could not update UI because AgentOnly model was null.");
            setVisibility(GONE);
            return;
        }
        List<HsListingRelatedAgent> relatedAgents = agentOnly.getRelatedAgents();
        // getRelatedAgents is dereferenced directly, so it must return a list; an empty list hides
        // the view.
        if (relatedAgents.isEmpty()) {
            Log.d(LOG_TAG, "Could not update UI because there were no related agents.");
            setVisibility(GONE);
            return;
        }
        agentGroupBinding.relatedAgentsSection.setStateFromListingDelegate(relatedAgents, coListings);

        // The lambda returns Unit.INSTANCE because the section expects a Kotlin function type. The
        // three ids reach ActivityUserProfile as the extras USER_ID, entityID and entityType.
        agentGroupBinding.relatedAgentsSection.setOnAgentClick((userId, entityId, entityType) -> {
            getContext().startActivity(new Intent(getContext(), ActivityUserProfile.class)
                    .putExtra("USER_ID", userId)
                    .putExtra("entityID", entityId)
                    .putExtra("entityType", entityType));
            return Unit.INSTANCE;
        });

        // Opens ActivityEndpoint for the clicked co-listing, passing its delegate under
        // HAS_LISTING_HEADER_INFO_TAG.
        agentGroupBinding.relatedAgentsSection.setOnCoListingClick(UnitUtils.kotlinize(item ->
                getContext().startActivity(new Intent(getContext(), ActivityEndpoint.class)
                        .putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, item.delegate()))));

        agentGroupBinding.relatedAgentsSection.setOnSendClick((info, state) -> {
            // The send icon is disabled at once, and only a successful result turns it back on.
            // Error results and onFailure leave it disabled.
            agentGroupBinding.relatedAgentsSection.setIsSendIconEnabled(false);

            Bundle params = new Bundle();
            params.putString("fb_content_type", "home_listing");
            params.putLong("fb_content_id", mModel.getListingId());
            // The logged value is the listing price, or 0 when getPriceInt is null, so a null
            // price logs 0 USD.
            logger.logPurchase(
                    BigDecimal.valueOf(mModel.getPriceInt() == null ? 0 : mModel.getPriceInt()),
                    Currency.getInstance("USD"),
                    params);

            HsConversationCreateEntity entity = new HsConversationCreateEntity();
            // An entity id of 0 falls back to the user id. For example, entityId 0 and userId 42
            // give 42, while entityId 7 gives 7.
            entity.setEntityID(info.getEntityId() == 0 ? info.getUserId() : info.getEntityId());
            entity.setEntityType(info.getEntityType());

            List<HsConversationCreateEntity> haoEntities = new ArrayList<>();
            haoEntities.add(entity);

            // getPropertyAddressId and getListingId are narrowed with intValue, so they must be
            // non-null when a send happens.
            apiFacade.createConversation(
                    haoEntities,
                    ConversationTracking.ConversationCreateSource.PropertyEndpoint,
                    state.getMessageText(),
                    mModel.getPropertyAddressId().intValue(),
                    mModel.getPropertyId(),
                    mModel.getListingId().intValue(),
                    new GenericTask.Callback<HsConversationCreateResult>() {
                        @Override
                        public void onSuccess(final HsConversationCreateResult hsConversationCreateResult) {
                            // Error code 1 marks a failed conversation creation
                            if (hsConversationCreateResult != null && hsConversationCreateResult.getErrorCode() != 1) {
                                agentGroupBinding.viewInstantMessageSentTextSection.setVisibility(View.VISIBLE);
                                // The link opens ActivityMessages with the created conversation
                                // item and the property-endpoint view source. from_conversations
                                // is false.
                                agentGroupBinding.viewInstantMessageViewConversation.setOnClickListener(
                                        v -> getContext().startActivity(
                                                new Intent(getContext(), ActivityMessages.class)
                                                        .putExtra("hs_conversation_item", hsConversationCreateResult.getConversationItem())
                                                        .putExtra("view_source", ConversationTracking.ConversationViewSource.PropertyEndpoint.sourceNumber)
                                                        .putExtra("from_conversations", false))
                                );

                                Toast.makeText(getContext(), "Your message has been sent", Toast.LENGTH_SHORT).show();
                                agentGroupBinding.relatedAgentsSection.setIsSendIconEnabled(true);
                            } else {
                                agentGroupBinding.relatedAgentsSection.setIsSendIconEnabled(false);

                                final int resId = R.string.error_create_conversation;
                                Toast.makeText(getContext(), getContext().getString(resId), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Object error) {
                        }
                    }
            );
            return Unit.INSTANCE;
        });


    }

    /**
     * Formats a phone number to "(xxx) xxx-xxxx"
     * If the phone number is 7 digits, it formats it to "xxx xxxx"
     * @param phone to format
     * @return formatted phone; could return empty
     */
    public static String formatPhone(String phone) {
        if (null == phone) {
            return "";
        }

        final int size = phone.length();
        // Length counts characters, not digits. For example, "5551234567" gives "(555) 123-4567"
        // and "5551234" gives "555 1234", but "555-1234" is 8 characters and comes back unchanged.
        if (size == 10)  {
            final MessageFormat format = new MessageFormat("({0}) {1}-{2}");
            return format.format(new String[] {phone.substring(0, 3), phone.substring(3, 6), phone.substring(6)});
        } else if (size == 7) {
            final MessageFormat format = new MessageFormat("{0} {1}");
            return format.format(new String[] {phone.substring(0, 3), phone.substring(3)});
        } else {
            return phone;
        }
    }

    public void setApiFacade(APIFacade apiFacade) {
        // Replaces the APIFacade that was injected during construction.
        this.apiFacade = apiFacade;
    }

    public void setFragment(FragmentEndpointAbstract<?> fragment){
        frag = fragment;
    }
}
