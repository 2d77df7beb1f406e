/*
 * Holds one Retrofit-generated client per service interface. All of them are created eagerly from
 * the single injected Retrofit instance and handed out through plain getters. Three static RxJava
 * transformers are meant for compose. Two of them strip a GenericWrapper down to its wrapped
 * object for Observable or Single streams. The third adds retries through RetryWithDelay; being T
 * to T, it can be chained before or after unwrapping.
 */
package com.zenribex.core.api.retrofit;

import com.zenribex.ads.adunits.service.AdUnitsService;
import com.zenribex.ads.listingAd.api.services.ListingAdsService;
import com.zenribex.ads.subscriptionAd.api.services.CardsService;
import com.zenribex.ads.subscriptionAd.api.services.SubscriptionAdsService;
import com.zenribex.agent.api.AgentsService;
import com.zenribex.blackknight.api.BKService;
import com.zenribex.blackknight.api.MlsContactsService;
import com.zenribex.network.core.GenericWrapper;
import com.zenribex.snap.api.ListingsService;
import com.zenribex.util.rx.RetryWithDelay;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public class ZenribexApi
{
	private NewsfeedService newsfeedService;
	private SubscriptionAdsService subscriptionAdsService;
	private CardsService cardsService;
	private ListingAdsService listingAdsService;
	private MiscService miscService;
	private BKService bkService;
	private MlsContactsService mlsContactsService;
	private AgentsService agentsService;
	private AdUnitsService adUnitsService;
	private ListingsService listingsService;

	@Inject
	public ZenribexApi(Retrofit retrofit)
	{
		// Each create call returns a proxy sharing this Retrofit's base URL, converters and
		// client. Creating all ten here means every getter returns the same instance on every
		// call.
		newsfeedService = retrofit.create(NewsfeedService.class);
		subscriptionAdsService = retrofit.create(SubscriptionAdsService.class);
		cardsService = retrofit.create(CardsService.class);
		listingAdsService = retrofit.create(ListingAdsService.class);
		miscService = retrofit.create(MiscService.class);
		bkService = retrofit.create(BKService.class);
		mlsContactsService = retrofit.create(MlsContactsService.class);
		agentsService = retrofit.create(AgentsService.class);
		adUnitsService = retrofit.create(AdUnitsService.class);
		listingsService = retrofit.create(ListingsService.class);
	}

	public NewsfeedService newsfeedService()
	{
		return newsfeedService;
	}

	public SubscriptionAdsService subscriptionAdsService()
	{
		return subscriptionAdsService;
	}

	public CardsService cardsService()
	{
		return cardsService;
	}

	public ListingAdsService listingAdsService()
	{
		return listingAdsService;
	}

	public MiscService miscService()
	{
		return miscService;
	}

	public BKService bkService()
	{
		return bkService;
	}

	public MlsContactsService mlsContactsService()
	{
		return mlsContactsService;
	}

	public AgentsService agentsService()
	{
		return agentsService;
	}

	public AdUnitsService adUnitsService()
	{
		return adUnitsService;
	}

	public ListingsService listingsService() {
		return listingsService;
	}

	/**
	 * Maps each emitted wrapper to getWrappedObject's result. RxJava 2 rejects null values, so a
	 * null wrapped object ends the stream with an error.
	 */
	public static <T> ObservableTransformer<GenericWrapper<T>, T> unwrapObjectObservable()
	{
		return input -> input.map(GenericWrapper::getWrappedObject);
	}

	public static <T> SingleTransformer<GenericWrapper<T>, T> unwrapObjectSingle()
	{
		// Single counterpart of unwrapObjectObservable, with the same mapping and the same null
		// rule.
		return input -> input.map(GenericWrapper::getWrappedObject);
	}

	public static <T> ObservableTransformer<T, T> addRetryObservable()
	{
		// A new RetryWithDelay is built on each application with these fixed arguments. retryWhen
		// resubscribes upstream each time that handler's stream emits, so retried requests are
		// sent again.
		return input -> input.retryWhen(new RetryWithDelay(4, 100));
	}
}
