/*
 * Routes results from generic web-service tasks onto the Otto bus. Failure payloads are posted
 * back unchanged. Success payloads go through processSuccessResult, which tests the payload's
 * runtime type in a fixed order. Depending on the match, it posts the payload as is, wraps it in a
 * typed result event, or has the payload build its own event. Null payloads of either kind are
 * logged and dropped. The same injected bus both delivers the generic events to this class and
 * carries the routed results, and the instance subscribes itself in its constructor.
 */
package com.zenribex.core.api.producer;

import android.util.Log;

import com.zenribex.agent.api.model.HsAgentListingActivity;
import com.zenribex.agent.api.model.HsAgentOfficeDetail;
import com.zenribex.agent.api.model.HsAgentRequestResult;
import com.zenribex.agent.event.ActiveAgentsEvent;
import com.zenribex.agent.event.HsAgentListingActivityEvent;
import com.zenribex.agent.event.HsAgentOfficeDetailEvent;
import com.zenribex.agent.event.HsAgentRequestEvent;
import com.zenribex.agent.event.HsUserDetailsEvent;
import com.zenribex.agent.event.MLSsEvent;
import com.zenribex.agent.event.PropertyAddressItemEvent;
import com.zenribex.agent.event.SearchAgentsEvent;
import com.zenribex.agent.model.ActiveAgentsResult;
import com.zenribex.agent.model.MLSsResult;
import com.zenribex.agent.model.SearchAgentsResult;
import com.zenribex.core.api.model.Config;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.core.event.GenericTaskWebServiceFailureEvent;
import com.zenribex.core.event.GenericTaskWebServiceSuccessEvent;
import com.zenribex.core.event.IntegerResultEvent;
import com.zenribex.explore.api.GetSnapsByTilesResponse;
import com.zenribex.explore.api.HSPropertyAddressXYTile;
import com.zenribex.mls.api.model.HsCreateValidationItemResult;
import com.zenribex.mls.event.CreateValidationItemResultEvent;
import com.zenribex.snap.api.event.ListingDetailResultEvent;
import com.zenribex.snap.api.event.PropertyAddressDetailResultEvent;
import com.zenribex.snap.api.event.PropertyAddressItemResultEvent;
import com.zenribex.snap.api.event.PropertyDetailResultEvent;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.DeleteSnapResponse;
import com.zenribex.snap.api.model.HsListingDetail;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressDetail;
import com.zenribex.snap.api.model.PropertyDetail;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserUpdateResult;
import com.zenribex.user.event.HsUserUpdateResultEvent;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Will be used to intercept the GenericTaskWebServiceSuccess/Failure events and daisy chain
 * the events to other listeners.
 */
@Singleton
public class GenericProducer
{
	/**
	 * Also passed to BusDriver as the tag for this instance's registration.
	 */
	private static final String LOG_TAG = "GenericProducer";
	/**
	 * Set once in the constructor; used both for subscribing and for every re-post below.
	 */
	private Bus bus;

	@Inject
	public GenericProducer(Bus bus)
	{
		this.bus = bus;
		// Hands this instance to BusDriver for registration on the same bus it posts to; without
		// registration neither @Subscribe handler below would be called.
		BusDriver.tryBusRegister(LOG_TAG, bus, this);
	}

	/**
	 * Failure payloads get no type dispatch: subscribers must listen for the payload's own class.
	 */
	@SuppressWarnings("unused")
	@Subscribe
	public void onGenericTaskWebServiceFailureEvent(GenericTaskWebServiceFailureEvent event)
	{
		Log.d(LOG_TAG, "onGenericTaskWebServiceFailureEvent");
		Object failureResult = event.getFailureResult();
		if (failureResult == null)
		{
			// String.valueOf on a Class yields "class " plus the fully qualified name, so the log
			// names the event type rather than the event instance.
			Log.e(LOG_TAG, "Null result from: " + String.valueOf(GenericTaskWebServiceFailureEvent.class));
			return;
		}
		bus.post(failureResult);
	}

	/**
	 * Rejects a null payload here, so processSuccessResult can assume a non-null argument for
	 * every instanceof test.
	 */
	@SuppressWarnings("unused")
	@Subscribe
	public void onGenericTaskWebServiceSuccessEvent(GenericTaskWebServiceSuccessEvent event)
	{
		Log.d(LOG_TAG, "onGenericTaskWebServiceSuccessEvent");
		Object successResult = event.getSuccessResult();
		if (successResult == null)
		{
			Log.e(LOG_TAG, "Null result from: " + String.valueOf(GenericTaskWebServiceSuccessEvent.class));
			return;
		}
		processSuccessResult(successResult);
	}

	/**
	 * The first matching instanceof wins. A payload that also implements CanBuildEvent but is, for
	 * example, an HsListingDetail is wrapped as ListingDetailResultEvent and its buildEvent is not
	 * called. To change routing for a type, check where it sits in this chain. Example:
	 * Boolean.TRUE skips every earlier branch and is posted as new BooleanResultEvent(true).
	 */
	private void processSuccessResult(Object successResult)
	{
		// Setup logic to route each result to its appropriate handler(s)
		if (successResult instanceof Config)
		{
			// Config and SnapInstanceUpdatedEvent are posted unchanged because subscribers receive
			// them by their own types.
			bus.post(successResult);
		}
		else if (successResult instanceof SnapInstanceUpdatedEvent)
		{
			bus.post(successResult);
		}
		else if (successResult instanceof HsListingDetail)
		{
			// Only the three detail branches log their payload at debug level.
			Log.d(LOG_TAG, String.format("processSuccessResult:%s", successResult));
			HsListingDetail ld = (HsListingDetail) successResult;
			bus.post(new ListingDetailResultEvent(ld));
		}
		else if (successResult instanceof PropertyDetail)
		{
			Log.d(LOG_TAG, String.format("processSuccessResult:%s", successResult));
			PropertyDetail pd = (PropertyDetail) successResult;
			bus.post(new PropertyDetailResultEvent(pd));
		}
		else if (successResult instanceof PropertyAddressDetail)
		{
			Log.d(LOG_TAG, String.format("processSuccessResult:%s", successResult));
			PropertyAddressDetail pa = (PropertyAddressDetail) successResult;
			bus.post(new PropertyAddressDetailResultEvent(pa));
		}
		else if (successResult instanceof HsPropertyAddressItem)
		{
			HsPropertyAddressItem item = (HsPropertyAddressItem) successResult;
			bus.post(new PropertyAddressItemResultEvent(item));
		}
		else if (successResult instanceof DeleteSnapResponse)
		{
			DeleteSnapResponse deleteResponse = (DeleteSnapResponse) successResult;
			bus.post(deleteResponse);
		}
		else if (successResult instanceof GetSnapsByTilesResponse)
		{
			GetSnapsByTilesResponse tilesResponse = (GetSnapsByTilesResponse) successResult;
			// Only the tile list is passed on; the rest of the response is dropped. The resulting
			// event carries no request id.
			List<HSPropertyAddressXYTile> tiles = tilesResponse.getTiles();
			bus.post(new HSPropertyAddressXYTileAvailableEvent(tiles));
		}
		else if (successResult instanceof CanBuildEvent)
		{
			CanBuildEvent canBuildEvent = (CanBuildEvent) successResult;
			// The payload decides the event type subscribers see; its result is posted as
			// returned.
			Object builtEvent = canBuildEvent.buildEvent();
			bus.post(builtEvent);
		}
		else if (successResult instanceof HsUserDetails)
		{
			HsUserDetails userDetails = (HsUserDetails) successResult;
			bus.post(new HsUserDetailsEvent(userDetails));
		}
		else if (successResult instanceof HsAgentOfficeDetail)
		{
			HsAgentOfficeDetail officeDetails = (HsAgentOfficeDetail) successResult;
			bus.post(new HsAgentOfficeDetailEvent(officeDetails));
		}
		else if (successResult instanceof HsAgentListingActivity)
		{
			HsAgentListingActivity listingActivity = (HsAgentListingActivity) successResult;
			bus.post(new HsAgentListingActivityEvent(listingActivity));
		}
		else if (successResult instanceof ActiveAgentsResult)
		{
			ActiveAgentsResult activeAgents = (ActiveAgentsResult) successResult;
			bus.post(new ActiveAgentsEvent(activeAgents));
		}
		else if (successResult instanceof SearchAgentsResult)
		{
			SearchAgentsResult searchAgents = (SearchAgentsResult) successResult;
			bus.post(new SearchAgentsEvent(searchAgents));
		}
		else if (successResult instanceof PropertyAddressItemEvent)
		{
			// Like Config, this is already an event type and is posted unchanged.
			PropertyAddressItemEvent paie = (PropertyAddressItemEvent) successResult;
			bus.post(paie);
		}
		else if (successResult instanceof Boolean)
		{
			// Boxed Boolean and Integer results are wrapped so subscribers listen for
			// BooleanResultEvent or IntegerResultEvent rather than the raw boxed types.
			Boolean booleanResult = (Boolean) successResult;
			bus.post(new BooleanResultEvent(booleanResult));
		}
		else if (successResult instanceof Integer)
		{
			Integer iResult = (Integer) successResult;
			bus.post(new IntegerResultEvent(iResult));
		}
		else if (successResult instanceof HsAgentRequestResult)
		{
			HsAgentRequestResult agentRequestResult = (HsAgentRequestResult) successResult;
			bus.post(new HsAgentRequestEvent(agentRequestResult));
		}
		else if (successResult instanceof MLSsResult)
		{
			MLSsResult mLSsResult = (MLSsResult) successResult;
			bus.post(new MLSsEvent(mLSsResult));
		}
		else if (successResult instanceof HsCreateValidationItemResult)
		{
			HsCreateValidationItemResult hsCreateValidationItemResult = (HsCreateValidationItemResult) successResult;
			bus.post(new CreateValidationItemResultEvent(hsCreateValidationItemResult));
		}
		else if (successResult instanceof HsUserUpdateResult)
		{
			HsUserUpdateResult hsUserUpdateResult = (HsUserUpdateResult) successResult;
			bus.post(new HsUserUpdateResultEvent(hsUserUpdateResult));
		}
		else
		{
			// Unmatched types are logged at info and still posted as is, so a new result type
			// reaches subscribers of its own class even without a branch here.
			Log.i(LOG_TAG, String.format("Unspecified success result: %s", successResult));
			bus.post(successResult);
		}
	}
}
