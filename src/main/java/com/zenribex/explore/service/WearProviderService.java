/*
 * Keeps a paired wearable supplied with nearby property listings while a user is logged in, and
 * carries out the actions the wearable sends back. Fused-location updates trigger a
 * nearby-property query; each result's image is loaded and stored with a marshalled
 * WearPropertyInfo in one shared DataMap. A follow-up detail lookup enriches that entry and
 * schedules a debounced push of the whole map as a single data item. Messages from the wearable
 * open a property, refresh the data, post comments, toggle favorites or change the update delay.
 * Logging out deletes the wearable data and then stops the service.
 */
package com.zenribex.explore.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ImageAPIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.UserLoggedOutEvent;
import com.zenribex.explore.api.ListPropertyAddressNearbyByLatLngResponse;
import com.zenribex.lib.bridge.PayloadComment;
import com.zenribex.lib.bridge.PayloadFavorite;
import com.zenribex.lib.bridge.WearPropertyInfo;
import com.zenribex.lib.utils.GoogleApiClientManager;
import com.zenribex.lib.utils.ParcelableUtils;
import com.zenribex.lib.utils.WearUtils;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.event.ListingDetailResultEvent;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.AddCommentResult;
import com.zenribex.snap.api.model.HsFavorite;
import com.zenribex.snap.api.model.HsListingDetail;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressDetail;
import com.zenribex.snap.api.model.PropertyAddressDetailDelegate;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.api.model.PropertyDetail;
import com.zenribex.snap.api.model.PropertyDetailDelegate;
import com.zenribex.snap.model.HasSummaryDetails;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.user.UserManager;
import com.zenribex.util.BusDriver;
import com.zenribex.util.StaticInjections;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.webimageloader.ImageLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Runs on the phone while the user is logged in. It tracks location, fetches nearby properties,
 * and publishes up to MAX_STORED_ASSETS_COUNT images with property info under the single data path
 * "/zenribex/wear/data". It also answers messages sent back from the wearable.
 */
public class WearProviderService 
	extends WearableListenerService
	implements LocationListener{
	private static final String LOG_TAG								= WearProviderService.class.getSimpleName();
	/**
	 * The same cap is also the page size of the nearby query in onLocationChanged and the limit on
	 * image loads started in pushListingItems.
	 */
	private static final int MAX_STORED_ASSETS_COUNT                = 5;                    // max assets we will store on the wearable

	/**
	 * Written by the connected-node callback in onCreate; being static, its last value is shared
	 * by every instance of the service.
	 */
	public static int connectedNodes           						= 0; 		// the number of connected nodes
	/**
	 * Used only when no delay has been stored under MIN_DELAY_SETTING; the location request uses
	 * it as its fastest interval and six times it (1,800,000 ms, 30 minutes) as its normal
	 * interval.
	 */
	public static long MIN_DELAY_BETWEEN_UPDATES					= 300000; 	// the default minimum delay between requests is 5 min.
	/**
	 * The same string is both the shared-preferences key and the message path that the wearable
	 * uses to send a new delay.
	 */
	public static String MIN_DELAY_SETTING 							= "min_delay_setting"; // the shared prefs setting key 
	/**
	 * In metres; passed as the smallest displacement, so smaller moves produce no location update.
	 */
	private static final float MIN_DISTANCE_BETWEEN_UPDATES			= 30.0f;	// the minimum distances the user must move before an update will be sent.
	
	/**
	 * Delivers UserLoggedOutEvent to onLoggedOut and receives the SnapInstanceUpdatedEvent results
	 * re-posted by mApiCallback.
	 */
	@Inject Bus mBus;
    @Inject APIFacade mApiFacade;
    @Inject UserManager mUserManager;

	/**
	 * A single manager serves both the location and the wearable APIs; it is started in onCreate
	 * and stopped in onDestroy, and every API call here goes through a task queued on it.
	 */
	private GoogleApiClientManager mGApiClientMgr;
	private ImageLoaderListener mImageLoaderListener;
	/** The items whose images load: the image loader holds its tags weakly and drops the image of one collected. */
	private List<HsPropertyAddressItem> mLoadingItems;
	/**
	 * Update delay in milliseconds; set from preferences in runLocationTask or from a wearable
	 * message, and read by the location task only when that task runs.
	 */
	private long delay;
	@Override
	public void onCreate(){
		super.onCreate();
        ((ZenriBexApplication)getApplication()).getComponent().inject(this);
        mGApiClientMgr = new GoogleApiClientManager(getApplicationContext(), LocationServices.API, Wearable.API);
        
        // count the connected nodes and report to analytics if there are any.
        PendingResult<NodeApi.GetConnectedNodesResult> nodes = Wearable.NodeApi.getConnectedNodes(mGApiClientMgr.getGoogleApiClient());
        nodes.setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
			@Override
			public void onResult(NodeApi.GetConnectedNodesResult getConnectedNodesResult) {
			    // Records the node count even when it is zero; analytics is sent only if at least
			    // one node is connected and the user is logged in.
			    connectedNodes = getConnectedNodesResult.getNodes().size();
                if(connectedNodes > 0 && mUserManager.isLoggedIn()){
                	EasyTracker easyTracker = EasyTracker.getTracker();
                	easyTracker.sendEvent("Android Wear Service Start", "User Id: " + mUserManager.getMyUserDetails().getId(), null, null);
                }
			}
		});
        
        mGApiClientMgr.start();
        
        // location
        runLocationTask(mGApiClientMgr);
        
        // Owns the DataMap mirrored to the wearable and the watched-id set; pushListingItems,
        // mApiCallback and the image loader all go through this one instance.
        mImageLoaderListener = new ImageLoaderListener(mApiFacade, mGApiClientMgr);
        

        // Registration is what lets onLoggedOut receive logout events; onDestroy undoes it.
        BusDriver.tryBusRegister(LOG_TAG, mBus, this);
        Log.d(LOG_TAG, "Creating the Wear app service provider.");
	}
	
	public void runLocationTask(GoogleApiClientManager mGApiClientMgr){
		// Reads the stored delay, or the 300,000 ms default, from the "Brand" preferences file on
		// every call, so a value saved by the delay message is used right away.
		delay = getSharedPreferences("Brand" , Context.MODE_PRIVATE).getLong(MIN_DELAY_SETTING, MIN_DELAY_BETWEEN_UPDATES);
		// The anonymous task reads the delay field when it runs rather than when it is queued, so
		// a change made in between is still seen.
		mGApiClientMgr.addTask(Objects.requireNonNull(mGApiClientMgr).new GoogleApiClientTask() {
			@Override
			public void run() {
			    LocationRequest locationReq = LocationRequest.create()
			            .setPriority(LocationRequest.PRIORITY_NO_POWER)
			            .setFastestInterval(delay)
			            .setSmallestDisplacement(MIN_DISTANCE_BETWEEN_UPDATES)
			            .setInterval(delay * 6);
			    // Registers this service as the listener; calling again with the same listener
			    // replaces the earlier request, which is how a new delay takes effect without
			    // removing the old request first.
			    LocationServices.FusedLocationApi.requestLocationUpdates(getGoogleApiClient(), locationReq, WearProviderService.this);
			}
		});
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	
        // Mirrors the registration in onCreate, so no logout event reaches a destroyed service.
        BusDriver.tryBusUnregister(LOG_TAG, mBus, this);

        mGApiClientMgr.stop();
        Log.d(LOG_TAG, "Destroying the wear app service provider.");
	}
	
	@Subscribe
    public void onLoggedOut(UserLoggedOutEvent e) {
		// deleteDataItems(...).await() blocks, so it must run as a background task. The service
		// stops only after the wearable data under "/zenribex/wear/data" has been removed.
		boolean scheduled = mGApiClientMgr.addTaskToBackground(Objects.requireNonNull(mGApiClientMgr).new GoogleApiClientTask() {
			@Override
			public void run() {
				final Uri uri = new Uri.Builder().scheme("wear").path("/zenribex/wear/data").build();
				Wearable.DataApi.deleteDataItems(getGoogleApiClient(), uri ).await();
		        WearProviderService.this.stopSelf();
			}
		});
		
		if (!scheduled) {
			// The cleanup task could not be scheduled; stop right away.
			stopSelf();
		}
	}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
    	// Stops at once when no user is logged in; START_STICKY is still returned, so a restart
    	// runs this same check again.
    	if(!mUserManager.isLoggedIn()) stopSelf();
        Log.d(LOG_TAG, "Started the wear app provider service.");
    	return Service.START_STICKY;
    }
    
    /**
     * Turns a web URL into an app deep link by removing every occurrence of the secure root base
     * URL and prefixing "zenribex:/". With base B and url B+"homes/7", the result is
     * "zenribex:/homes/7". A null url gives null, and a null base URL also gives null.
     */
    public static String getDeepLinkUrl(PropertyContext itemDelegate){
    	String url = itemDelegate.getUrl();
    	if(url != null){
    		String baseUrl = StaticInjections.urlBuilder().getWebSecureRootBaseURL();
    		if(baseUrl != null){
    			url = url.replace(baseUrl, "");
    		}else{
    			return null;
    		}
    		url = "zenribex:/" + url;
    	}
    	return url;
    }
    
	@Override
	public void onLocationChanged(Location location) {
		// Null locations are ignored; the refresh handler passes getLastLocation's result here,
		// and that result can be null.
		if(location != null){
	    	double latitude = location.getLatitude();
	        double longitude = location.getLongitude();
	        // Asks for at most MAX_STORED_ASSETS_COUNT nearby addresses; the answer arrives
	        // asynchronously in mApiCallback, which hands it to pushListingItems with clearing
	        // enabled.
	        mApiFacade.listPropertyAddressesNearbyByLatLng(latitude, longitude, 0, MAX_STORED_ASSETS_COUNT, mApiCallback);
		}
	}
	
	/**
	 * listen for data messages.
	 */
	@Override
	public void onMessageReceived(MessageEvent msgEvent){		
		String msgPath = msgEvent.getPath();
		Log.d(LOG_TAG, "Received message on path " + msgPath);
		
		// Every wearable request, including a delay change, is dropped while logged out.
		if(!mUserManager.isLoggedIn())
			return;
		
		if("/zenribex/mobile/open_property".equals(msgPath)){
			// A null result from unmarshalling the payload means nothing is opened.
			WearPropertyInfo pInfo = ParcelableUtils.unmarshall(msgEvent.getData(), WearPropertyInfo.CREATOR);
	        if(pInfo != null){
	        	String deepLink = pInfo.getDeepLinkUrl();
	        	String address = pInfo.getFullStreetAddress();
	            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
	            // context rather than from an activity.
	            startActivity(new Intent(getApplicationContext(), ActivityEndpoint.class)
	                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
	                .putExtra(ActivityEndpoint.ADDRESS_URL_TAG, deepLink)
	                .putExtra(ActivityEndpoint.STREET_ADDRESS_TAG, address));
	        }
			
		}else if ("/zenribex/mobile/refresh_data".equals(msgPath)){
			// Runs as a client task because getLastLocation needs the manager's GoogleApiClient.
			mGApiClientMgr.addTask(Objects.requireNonNull(mGApiClientMgr).new GoogleApiClientTask() {
				@Override
				public void run() {
					Log.d(LOG_TAG, "Refreshing data set.");
					try {
						Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(getGoogleApiClient());
						// Reuses the normal location path, so a refresh clears and reloads the
						// data set just as a real location change does.
						onLocationChanged(lastLocation);
					}catch(IllegalStateException ex){
						// getLastLocation throws when the API client is not connected.
						Toast.makeText(getApplicationContext(),
								"Caught ISE: " + ex.getMessage(),
								Toast.LENGTH_LONG).show();
					}
				}
			});
		}else if("/zenribex/mobile/comments".equals(msgPath)){
			PayloadComment payloadComment = ParcelableUtils.unmarshall(msgEvent.getData(), PayloadComment.CREATOR);
			if(payloadComment != null){
				String comment = payloadComment.getComment();
				WearPropertyInfo pInfo = payloadComment.getPropertyInfo();
				
				// Empty or null comments, and payloads without property info, are silently
				// dropped.
				if(!TextUtils.isEmpty(comment) && pInfo != null){
					Log.d(LOG_TAG, "Posting comment '" + comment + "' on " + pInfo.toString());
					// A successful post arrives in mApiCallback as a SnapInstanceUpdatedEvent
					// whose reason carries the new snap ids that are copied into the wearable
					// entry.
					mApiFacade.commentOnSnapNewInstance(pInfo.getSnapId(),
							pInfo.getSnapInstanceId(),
							pInfo.getPropertyAddressId(),
							pInfo.getPropertyId(),
							comment,
							mApiCallback);
				}
			}
			
		}else if("/zenribex/mobile/favorite".equals(msgPath)){
			PayloadFavorite pFav = ParcelableUtils.unmarshall(msgEvent.getData(), PayloadFavorite.CREATOR);
			if(pFav == null) return;
			
			WearPropertyInfo pInfo = pFav.getPropertyInfo();
			if(pInfo == null) return;
			
			// The flag picks the API call; either result returns through mApiCallback and updates
			// the entry's favorite state.
			boolean fav = pFav.isFavorited();
			Log.d(LOG_TAG, (fav ? "F" : "Unf") + "avoriting property: " + pInfo);
			if(fav)
				mApiFacade.favoriteSnapWithId(pInfo.getPropertyAddressId(), pInfo.getPropertyId(), pInfo.getSnapId(), pInfo.getSnapInstanceId(), mApiCallback);
			else
				mApiFacade.unfavoriteSnap(pInfo.getPropertyAddressId(), pInfo.getPropertyId(), pInfo.getSnapId(), pInfo.getSnapInstanceId(), null, mApiCallback);
		}
		else if(MIN_DELAY_SETTING.equals(msgPath)){
			// The payload is decoded with the platform default charset and must hold a decimal
			// integer.
			String data = new String(msgEvent.getData());
			// The payload is a setting from 0 to 100 or more that is mapped to milliseconds; for
			// example "45" maps to 300,000.
			delay = getDelayValue(data);
			// commit() writes synchronously, so runLocationTask, which rereads the preferences,
			// sees the new value.
			getSharedPreferences("Brand", Context.MODE_PRIVATE).edit().putLong(MIN_DELAY_SETTING, delay).commit();
			runLocationTask(mGApiClientMgr);
		}
	}
	
	/**
	 * Maps an integer setting onto eleven fixed delays, where higher values give shorter delays: 0
	 * gives 86,400,000 ms (24 h), 5 gives 12 h, 25 gives 1 h, 75 gives 120,000 ms and 90 or more
	 * gives 30,000 ms. Negative values fall into the "< 10" band, and Integer.valueOf throws
	 * NumberFormatException for non-numeric text.
	 */
	private long getDelayValue(String minDelay){
		
		int val = Integer.valueOf(minDelay);
		long delayValue = 
				val == 0 ? 86400000 :
				val < 10 ? 43200000 :
				val < 20 ? 21600000 :
				val < 30 ? 3600000 :
				val < 40 ? 1800000 :
				val < 50 ? 300000 :
				val < 60 ? 240000 :
				val < 70 ? 180000 :
				val < 80 ? 120000 :
				val < 90 ? 60000 :
				30000;
		return delayValue;	
			
	}
	
    /**
     * Shared by the nearby query, comment posts and favorite toggles; the result's runtime type
     * decides the handling, and any other success type is ignored.
     */
    private final GenericTask.Callback mApiCallback = new GenericTask.Callback() {
        @Override
        public void onSuccess(Object successResult) {
            if (successResult instanceof ListPropertyAddressNearbyByLatLngResponse) {
                onListPropertyAddressNearbyByLatLng(((ListPropertyAddressNearbyByLatLngResponse) successResult).getPropertyAddresses());
            } else if (successResult instanceof SnapInstanceUpdatedEvent) {
                SnapInstanceUpdatedEvent updateEvent = (SnapInstanceUpdatedEvent) successResult;
                Log.d(LOG_TAG, "Received updated snap instance: " + updateEvent.toString());

                // Update the property data list
                Object reason = updateEvent.getReason();
                if(mImageLoaderListener != null){
                    Long propertyId = updateEvent.getPropertyId();
                    if(propertyId != null){
                        if(reason instanceof AddCommentResult){
                            AddCommentResult result = (AddCommentResult)reason;
                            // Updates only an entry already in the data map and then schedules a
                            // debounced push to the wearable.
                            mImageLoaderListener.updatePropertySnapInfo(propertyId, result.getSnapID(), result.getSnapInstanceID());
                        }
                        if(reason instanceof HsFavorite){
                            mImageLoaderListener.updatePropertyFavoriteStatus(propertyId, true);
                        }
                        if(reason instanceof HsFavorite.UnfavoriteResult){
                            mImageLoaderListener.updatePropertyFavoriteStatus(propertyId, false);
                        }
                    }
                }

                // Posted after the wearable entry is updated, so bus subscribers receive the event
                // whether or not that entry existed.
                mBus.post(updateEvent);
            }
        }

        @Override
        public void onFailure(Object failure) {
            Log.d(LOG_TAG, "Api callback received failed request: " + failure);
        }
    };

    public void onListPropertyAddressNearbyByLatLng(List<HsPropertyAddressItem> result) {
    	pushListingItems(result, true);
    }
    
    /** 
     * method that will store the property address item list and load all the images required 
     * into the asset stack to be sent to the wearable device.
     * @param list the property address item list.
     * @param clearDataset whether to clear the current stored data.
     */
    private void pushListingItems(List<HsPropertyAddressItem> list, boolean clearDataset){
        // An empty result returns before any clearing, so the data already on the wearable stays
        // as it is.
        final int count = list.size();
        Log.d(LOG_TAG, String.format("Received %d listings.", count));
        if (count == 0)
            return;

        // if told to, we will clear the data map before adding the data.
        if(clearDataset){
        	// Clearing both the map and the watched ids first means bitmaps still arriving from an
        	// earlier batch fail the watched-id check and are dropped.
        	mImageLoaderListener.clearWatchedData();
        }
        // Replacing this reference releases the previous batch's items, so the weakly held tags of
        // old loads can be collected.
        mLoadingItems = list;
        
        ImageSize size = ImageSize.MEDIUM;
        ImageLoader imageLoader = ImageAPIFacade.getImageLoader(getApplicationContext());
        int pushCount = 0;
        for (HsPropertyAddressItem item : list) {
            final PropertyAddressItemDelegate itemDelegate = item.delegate();

            String imageUrl = itemDelegate.getImageUrl(size);
            if (imageUrl == null) {
                // Fall back on streetmap image
                double lat = itemDelegate.getLatitude();
                double lng = itemDelegate.getLongitude();
                // Uses the item's coordinates when it has no image of its own; if this also gives
                // null, the item is skipped.
                imageUrl = StaticInjections.urlBuilder().buildStreetmapUrl(size, lat, lng);
            }
            
            if (imageUrl != null) {

                Long itemId = itemDelegate.getPropertyId();
                Log.d(LOG_TAG, "Grabbing image @ " + imageUrl + " for " + itemId);
                if (itemId != null) {
                    // The id must be watched before the load starts, because the listener accepts
                    // only bitmaps for watched ids.
                    mImageLoaderListener.addIdToWatch(itemId);
                    // The load is asynchronous and finishes in ImageLoaderListener.onSuccess or
                    // onError, tagged with the item.
                    imageLoader.load(item, imageUrl, mImageLoaderListener);
                    // Only loads that actually started are counted, so items without a URL or an
                    // id do not use up any of the five slots.
                    pushCount++;
                    if(pushCount >= MAX_STORED_ASSETS_COUNT) break; // stop once the maximum number of assets is reached.
                } else {
                    Log.d(LOG_TAG, "Item id is null: " + item);
                }
            }
        }
    }
    
    /** 
     * This class will actually upload the images to the wearable device.
     * @see ImageLoader.Listener
     *
     */
    public static class ImageLoaderListener
            implements ImageLoader.Listener<HsPropertyAddressItem> {
        /**
         * Property ids of the current batch; bitmaps and errors for other ids are ignored.
         */
        private final HashSet<Long> mIdToWatchFor;
        /**
         * Keyed by the property id as a decimal string; each value holds the image asset and the
         * marshalled WearPropertyInfo, and the whole map becomes one data item.
         */
        private final DataMap mDataMap;
        /**
         * Created in the constructor, so it posts to the looper of the thread that built the
         * listener (the service's onCreate thread).
         */
        private final Handler mHandler;
        private final GoogleApiClientManager mGApiClientMgr;
        private final APIFacade mApiFacade;
        /**
         * Milliseconds to wait after the last change before the map is pushed.
         */
        private static final long PUSH_DELAY = 2000;
        public ImageLoaderListener(APIFacade apiFacade, GoogleApiClientManager apiMgr) {
            mIdToWatchFor = new HashSet<Long>();
            mDataMap = new DataMap();
            mHandler = new Handler();
            mGApiClientMgr = apiMgr;
            mApiFacade = apiFacade;
        }

        public void addIdToWatch(Long id) {
            mIdToWatchFor.add(id);
        }

        @Override
        public void onSuccess(HsPropertyAddressItem tag, Bitmap bitmap) {
            if (bitmap != null) {
                PropertyAddressItemDelegate itemDelegate = tag.delegate();
                Long itemId = itemDelegate.getPropertyId();
                Log.d(LOG_TAG, "Received bitmap for tag #" + itemId);

                // A null id or an id that is no longer watched drops the bitmap without any error.
                if (itemId != null && mIdToWatchFor.contains(itemId)) {
                    // If no asset can be made from the bitmap, the item is skipped entirely.
                    Asset asset = WearUtils.createAssetFromBitmap(bitmap);
                    if (asset != null) {
                    	Long snapId = itemDelegate.getSnapId();
                    	Integer snapInstanceId = itemDelegate.getSnapInstanceId();
                        final String id = String.valueOf(itemId);
                        Log.d(LOG_TAG, "Putting asset into request: [" 
                                + id + ": " + asset.toString());

                        // Prepare the asset data map
                        final DataMap assetDataMap = new DataMap();
                        assetDataMap.putAsset(WearUtils.EXTRA_PROPERTY_ASSET, asset);
                        
                        // prepare the property data
                        WearPropertyInfo pInfo = new WearPropertyInfo();
                        // Starts as summary-only; pushPropertyAddressInfo sets this to true once a
                        // detail lookup fills in the rest.
                        pInfo.setHasPropertyDetails(false);
                        pInfo.setFavorited(itemDelegate.isFavoritedByMe());
                        pInfo.setId(itemId);
                        pInfo.setSnapId(snapId);
                        pInfo.setSnapInstanceId(snapInstanceId);
                        pInfo.setEndpointType(itemDelegate.getEndpointType().name());
                        pInfo.setLatitude(itemDelegate.getLatitude());
                        pInfo.setLongitude(itemDelegate.getLongitude());
                        pInfo.setFullStreetAddress(itemDelegate.getFullStreetAddress());
                        pInfo.setCity(itemDelegate.getCity());
                        pInfo.setState(itemDelegate.getState());
                        pInfo.setZip(itemDelegate.getZip());
                        pInfo.setPrice(itemDelegate.getPrice());
                        pInfo.setSListingStatus(itemDelegate.getSListingStatus());
                        pInfo.setSpecialFeature(itemDelegate.getSpecialFeature());
                        
                        // marshall the data and put it into the asset data map
                        byte[] blob = ParcelableUtils.marshall(pInfo);
                        assetDataMap.putByteArray(WearUtils.EXTRA_PROPERTY_INFO, blob);

                        // register the asset and start the data retrieval process.
                        mDataMap.putDataMap(id, assetDataMap);
                        
                        // Lookup order: listing id first, then property id, then property address
                        // id. An item with none of these positive ids is never looked up, so it
                        // goes out only with a later push.
                        if(itemDelegate.getListingId() != null && itemDelegate.getListingId() > 0){
                        	mApiFacade.lookupListingInfo(itemDelegate.getListingId(), snapId, snapInstanceId, mPropertyLookupCallback, false, null);
                        }else if(itemDelegate.getPropertyId() != null && itemDelegate.getPropertyId() > 0){
                        	mApiFacade.lookupPropertyDetail(itemDelegate.getPropertyId(), snapId, snapInstanceId, (byte) 1, mPropertyLookupCallback, false);
                        }else if(itemDelegate.getPropertyAddressId() != null && itemDelegate.getPropertyAddressId() > 0){
                        	mApiFacade.lookupPropertyAddressDetail(itemDelegate.getPropertyAddressId(), snapId, snapInstanceId, mPropertyLookupCallback, null, false);
                        }
                    }
                }
            }
        } // end onSuccess
        
        /** the callback process for when the additional data is received, it will put the property data into the stack. */
        private final GenericTask.Callback mPropertyLookupCallback = new GenericTask.Callback() {
			@Override
			public void onSuccess(Object successResult) {
				Log.d(LOG_TAG, "Successful property lookup.");
				// Each of the three result types is wrapped in its delegate and merged by property
				// id; any other type is logged and nothing is pushed.
				if(successResult instanceof ListingDetailResultEvent){
					HsListingDetail detail = ((ListingDetailResultEvent)successResult).getListingDetail();
					ListingDetailDelegate delegate = new ListingDetailDelegate(detail);
					pushPropertyAddressInfo(delegate.getPropertyId(), delegate);
				}else if(successResult instanceof PropertyDetail){
					PropertyDetail detail = (PropertyDetail)successResult;
					PropertyDetailDelegate delegate = new PropertyDetailDelegate(detail);
					pushPropertyAddressInfo(delegate.getPropertyId(), delegate);
				}else if(successResult instanceof PropertyAddressDetail){
					PropertyAddressDetail detail = (PropertyAddressDetail)successResult;
					PropertyAddressDetailDelegate delegate = new PropertyAddressDetailDelegate(detail);
					pushPropertyAddressInfo(delegate.getPropertyId(), delegate);
				}else{
					Log.d(LOG_TAG, "Unknown result type.");
					return;
				}
				
			}
			
			@Override
			public void onFailure(Object failure) {
				Log.d(LOG_TAG, "Failed property lookup: " + failure);
			}
		};
		/**
		 * private method used to put property address item details into the data map and then signal that the store should be updated.
		 * @param detailsDelegate the details.
		 */
		private void pushPropertyAddressInfo(long itemId, HasSummaryDetails detailsDelegate){
			// Merges detail fields into an existing entry and schedules a push. The detail's
			// property id must match the key used in onSuccess; otherwise the map lookup returns
			// null and the result is dropped.
			final String id = String.valueOf(itemId);
			
			Log.d(LOG_TAG, "Updating property address info for the item #" + id);
			
			// A missing entry, for example one cleared by a newer batch while the lookup ran, ends
			// the merge with only a log line.
			DataMap map = mDataMap.getDataMap(id);
			if(map == null){
				Log.d(LOG_TAG, "Unable to retrieve property map for #" + id);
				return;
			}

			byte[] blob = map.getByteArray(WearUtils.EXTRA_PROPERTY_INFO);
			if(blob == null){
				Log.d(LOG_TAG, "Unable to retrieve property address info byte array for #" + id);
				return;
			}
			
			// Values set earlier, such as favorite state and address, are kept by starting from
			// the stored blob rather than from a new object.
			WearPropertyInfo info = ParcelableUtils.unmarshall(blob, WearPropertyInfo.CREATOR);
			if(info == null){
				Log.d(LOG_TAG, "Unable to generate property address info for #" + id);
				return;
			}
			// Requires the delegate to implement PropertyContext as well as HasSummaryDetails; the
			// cast throws ClassCastException otherwise.
			PropertyContext delegate = (PropertyContext)detailsDelegate;
			info.setSnapId(delegate.getSnapId());
			info.setSnapInstanceId(delegate.getSnapInstanceId());
			info.setPropertyAddressId(delegate.getPropertyAddressId());
			info.setPropertyId(delegate.getPropertyId());
			info.setListingId(delegate.getListingId());
			info.setUrl(delegate.getUrl());
			// Null when the delegate has no URL or no base URL is configured.
			info.setDeepLinkUrl(getDeepLinkUrl(delegate));
			info.setBaths(detailsDelegate.getBaths());
			info.setHalfBaths(detailsDelegate.getHalfBaths());
			info.setFullBaths(detailsDelegate.getFullBaths());
			info.setBedrooms(detailsDelegate.getBedrooms());
			info.setLotSize(detailsDelegate.getLotSize());
			info.setSqFt(detailsDelegate.getSqFt());
			info.setYearBuilt(detailsDelegate.getYearBuilt());
			info.setPropertyType(detailsDelegate.getPropertyType());
			info.setRemarks(detailsDelegate.getRemarks());
			info.setMls(detailsDelegate.getMls());
			info.setStyle(detailsDelegate.getStyle());
			info.setTax(detailsDelegate.getTax());
			info.setType(detailsDelegate.getType());
			info.setWalkscore(detailsDelegate.getWalkscore());
			info.setYearRenovated(detailsDelegate.getYearRenovated());
			info.setStories(detailsDelegate.getStories());
			info.setModel(detailsDelegate.getModel());
			info.setOwnership(detailsDelegate.getOwnership());
			info.setSubdivision(detailsDelegate.getSubdivision());
			info.setProperty(detailsDelegate.getProperty());
			info.setUnitsCount(detailsDelegate.getUnitsCount());
			info.setRooms(detailsDelegate.getRooms());
			info.setAvgValue(detailsDelegate.getAvgValue());
			info.setAvgSqft(detailsDelegate.getAvgSqft());
			info.setAvgPricePerSqft(detailsDelegate.getAvgPricePerSqft());
			info.setAvgRent(detailsDelegate.getAvgRent());
			info.setConstruction(detailsDelegate.getConstruction());
			info.setSellingBroker(detailsDelegate.getSellingBroker());
			info.setParkingType(detailsDelegate.getParkingType());
			info.setParkingSpaces(detailsDelegate.getParkingSpaces());
			info.setFireplaces(detailsDelegate.getFireplaces());
			info.setPool(detailsDelegate.getPool());
			info.setExterior(detailsDelegate.getExterior());
			info.setFoundation(detailsDelegate.getFoundation());
			info.setRoof(detailsDelegate.getRoof());
			info.setHeating(detailsDelegate.getHeating());
			info.setAirConditioning(detailsDelegate.getAirConditioning());
			info.setElevator(detailsDelegate.getElevator());
			info.setBasement(detailsDelegate.getBasement());
			info.setHasPropertyDetails(true);
			
			// re-post the data
			map.putByteArray(WearUtils.EXTRA_PROPERTY_INFO, ParcelableUtils.marshall(info));
			// Putting under the same key replaces the earlier entry.
			mDataMap.putDataMap(id, map);
			
			// Several lookups finishing close together end in one push.
			pushDataToStore();
		}

        @Override
        public void onError(HsPropertyAddressItem tag, Throwable e) {
            long itemId = tag.getId();
            // Errors for items outside the watched set are not even logged.
            if (mIdToWatchFor.contains(itemId)) {
                Log.d(LOG_TAG, "Error received for listing item #" + itemId, e);
            }
        }

        public void clearWatchedData(){
            Log.d(LOG_TAG, "Clearing watched data.");
            // Called only when a new non-empty batch arrives; the wearable still shows old data
            // until the next push replaces the item.
            mDataMap.clear();
            mIdToWatchFor.clear();
        }
        
        private void pushDataToStore() {
            // Removing and re-posting resets the timer; five updates 500 ms apart produce a single
            // push 2,000 ms after the last one.
            mHandler.removeCallbacks(mPushDataRunnable);
            mHandler.postDelayed(mPushDataRunnable, PUSH_DELAY);
        }

        private final Runnable mPushDataRunnable = new Runnable() {
            @Override
            public void run() {
                // Drops any other queued copy of this runnable, so one run sends at most one
                // request.
                mHandler.removeCallbacks(this);
                mGApiClientMgr.addTask(Objects.requireNonNull(mGApiClientMgr).new GoogleApiClientTask() {
                    @Override
                    public void run() {
                        // An empty map is never written, so a cleared batch leaves the previous
                        // data item on the wearable.
                        if (mDataMap.size() == 0)
                            return;

                        // Every push writes the whole map to the same path, replacing the previous
                        // item; this is the path that onLoggedOut deletes.
                        PutDataMapRequest dataRequest = PutDataMapRequest.create("/zenribex/wear/data");
                        DataMap subMap = dataRequest.getDataMap();
                        // Copies the current entries when the task runs, so changes made
                        // afterwards wait for the next push.
                        subMap.putAll(mDataMap);

                        PutDataRequest request = dataRequest.asPutDataRequest();
                        Log.d(LOG_TAG, "Pushing data to the store.");
                        PendingResult<DataApi.DataItemResult> result =
                                Wearable.DataApi.putDataItem(getGoogleApiClient(), request);
                        result.setResultCallback(new ResultCallback<DataApi.DataItemResult>() {
                            @Override
                            public void onResult(DataApi.DataItemResult dataItemResult) {
                                Log.d(LOG_TAG, "Data upload status: " + dataItemResult.getStatus().toString());
                            }
                        });
                    }
                });
            }
        };

        /**
         * Read-modify-write of one entry's info blob to store new snap ids; ids not in the map are
         * ignored without logging.
         */
        public void updatePropertySnapInfo(long propertyId, Long snapId, Integer snapInstanceId) {
            final String id = String.valueOf(propertyId);
            DataMap map = mDataMap.getDataMap(id);
            if(map != null){
                byte[] blob = map.getByteArray(WearUtils.EXTRA_PROPERTY_INFO);
                if(blob == null){
                    Log.d(LOG_TAG, "Unable to retrieve property address info byte array for #" + id);
                    return;
                }

                WearPropertyInfo info = ParcelableUtils.unmarshall(blob, WearPropertyInfo.CREATOR);
                if(info == null){
                    Log.d(LOG_TAG, "Unable to generate property address info for #" + id);
                    return;
                }
                info.setSnapId(snapId);
                info.setSnapInstanceId(snapInstanceId);
                Log.d(LOG_TAG, "Updated property info: " + info);
                // re-post the data
                map.putByteArray(WearUtils.EXTRA_PROPERTY_INFO, ParcelableUtils.marshall(info));
                mDataMap.putDataMap(id, map);
                pushDataToStore();
            }
        }

        /**
         * Same read-modify-write as updatePropertySnapInfo, but it sets only the favorite flag
         * before scheduling a debounced push.
         */
        public void updatePropertyFavoriteStatus(long propertyId, boolean isFavorite) {
            final String id = String.valueOf(propertyId);
            DataMap map = mDataMap.getDataMap(id);
            if(map != null){
                byte[] blob = map.getByteArray(WearUtils.EXTRA_PROPERTY_INFO);
                if(blob == null){
                    Log.d(LOG_TAG, "Unable to retrieve property address info byte array for #" + id);
                    return;
                }

                WearPropertyInfo info = ParcelableUtils.unmarshall(blob, WearPropertyInfo.CREATOR);
                if(info == null){
                    Log.d(LOG_TAG, "Unable to generate property address info for #" + id);
                    return;
                }
                info.setFavorited(isFavorite);
                Log.d(LOG_TAG, "Updated property info: " + info);
                // re-post the data
                map.putByteArray(WearUtils.EXTRA_PROPERTY_INFO, ParcelableUtils.marshall(info));
                mDataMap.putDataMap(id, map);
                pushDataToStore();
            }
        }
    }
}
