/*
 * Keeps the Explore map's state in one ExploreData object and turns map moves into API requests
 * whose replies refill that state. boundsUpdated stores the viewport and zoom and, by default,
 * asks for the area under the bounding box. The area reply updates the current and explicit search
 * areas, then calls updateData, which picks one of three requests by zoom and MLS coverage. Each
 * request takes an id from the RequestTracker under a fixed key. mApiCallback routes each reply by
 * its type to a handler, which acts only if it is the newest request for that key, stores the
 * result and posts ExploreItemDataUpdatedEvent on the bus.
 */
package com.zenribex.explore.model;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.producer.HSAreaItemAvailableEvent;
import com.zenribex.core.api.producer.ListingsListByAreaAndBoundingBoxEvent;
import com.zenribex.core.api.producer.PropertiesListByAreaBrowseCategoryAndTilesEvent;
import com.zenribex.core.api.producer.PropertyAddressXYTilesAvailableEvent;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.UserLoggedOutEvent;
import com.zenribex.explore.api.AreasGetByBoundingBoxRequest;
import com.zenribex.explore.api.AreasGetByBoundingBoxResponse;
import com.zenribex.explore.api.GetPropertyAddressesByTilesResponse;
import com.zenribex.explore.api.HSAreaItem;
import com.zenribex.explore.api.HSPropertyAddressXYTile;
import com.zenribex.explore.api.ListingsListByAreaAndBoundingBoxRequest;
import com.zenribex.explore.api.ListingsListByAreaAndBoundingBoxResponse;
import com.zenribex.explore.api.PropertiesListByAreaBrowseCategoryAndTilesRequest;
import com.zenribex.explore.api.PropertiesListByAreaBrowseCategoryAndTilesResponse;
import com.zenribex.explore.api.RequestWithId;
import com.zenribex.explore.api.model.SearchDefinition;
import com.zenribex.explore.event.ExploreMiniModeChangedEvent;
import com.zenribex.explore.event.ExploreRequestBoundUpdateEvent;
import com.zenribex.explore.event.ExploreSearchExecutedEvent;
import com.zenribex.explore.event.MapUpdateRequestEvent;
import com.zenribex.explore.fragment.GetXByTilesRequest;
import com.zenribex.explore.fragment.Tile;
import com.zenribex.explore.task.ImageDownloadTask;
import com.zenribex.explore.util.ExploreMapUtil;
import com.zenribex.explore.util.RequestTracker;
import com.zenribex.snap.api.model.ListingItem;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.util.BusDriver;
import com.zenribex.util.EasyTrackerUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected as a singleton so all Explore screens share one manager and therefore one ExploreData.
 */
@Singleton
public class ExploreManager {
    private static final String LOG_TAG = ExploreManager.class.getSimpleName();
    private static final boolean LOG_ENABLED = false;

    /**
     * Replaced on every initialize, so a reference taken earlier from getData goes stale after
     * logout.
     */
    private ExploreData data;
    /**
     * Issues per-key request ids so that only the newest reply for each key is applied; it is
     * replaced together with data.
     */
    private RequestTracker requestTracker;
    private Bus bus;
    private Context context;
    private APIFacade apiFacade;
    /**
     * The flag from the last boundsUpdated call; its only use is to suppress the not-covered toast
     * when no area is found.
     */
    private boolean isHsAreaItem;
    /**
     * Receives the image downloads that tryDownloadImageFor queues.
     */
    private GenericTaskQueue<GenericTask> imageDownloadTaskQueue;

    @Inject
    public ExploreManager(Context context, Bus bus, APIFacade apiFacade,
            GenericTaskQueue<GenericTask> imageDownloadTaskQueue) {
        this.context = context;
        this.bus = bus;
        this.apiFacade = apiFacade;
        this.imageDownloadTaskQueue = imageDownloadTaskQueue;
        // Runs before bus registration, so data and requestTracker exist before any subscriber
        // method can be called.
        initialize();
        
        BusDriver.tryBusRegister(LOG_TAG, bus, this);
    }

    @Subscribe
    public void onLoggedOut(UserLoggedOutEvent e) {
        // Logging out drops all map state, results and pending request ids by starting over with
        // fresh objects.
        initialize();
    }

    public void initialize() {
        requestTracker = new RequestTracker();
        data = new ExploreData();
        // Announces the default mini-map mode of a fresh ExploreData (true) so listeners resync
        // after a reset.
        this.bus.post(miniMapChangedEvent());
        this.bus.post(new ExploreRequestBoundUpdateEvent());
    }

    public ExploreData getData() {
        return data;
    }

    /**
     * Clears the previous data and, depending on the current zoom and area, requests either price tags by tiles,
     * listings for the current bounding box (areas with MLS coverage) or properties by tiles.
     */
    public void updateData() {
        // Old results are nulled before the new request is sent, so views reading data in between
        // see no stale items from a previous viewport or mode.
        data.propertyAddressTiles = null;
        data.propertyAddressTileItems = null;
        data.listingItems = null;

        if (ExploreConstants.ZOOM_BOUNDS_PRICE_TAGS.isInBounds(data.zoom)) {
            // On entering price-tag mode from another mode, setPropertiesFromTiles(null) swaps the
            // nulls for empty lists (and logs an error), so tag views have lists to iterate until
            // the reply arrives.
            if (!data.isShowingTags) {
                setPropertiesFromTiles(null);
            }
            data.isShowingTags = true;

            // Tiles must be rebuilt from the current bounds and zoom before the request, because
            // the request reads data.tiles.
            updateListOfTiles();
            listPropertyAddressesByTiles(data.tiles, data.zoomInt);
        } else if (data.getCurrentArea() != null && data.getCurrentArea().isHasMLSCoverage()) {
            if (data.getSearchDefinition() != null) {
                data.getSearchDefinition().setBoundingBox(data.latMin, data.lngMin, data.latMax, data.lngMax);
            }
            // Passing null for the old items starts a fresh listing result, unlike
            // getMoreSearchResults, which passes the current items.
            getListingsForAreaAndBoundingBox(data.searchDefinition, null);
        } else {
            updateListOfTiles();
            // Category 0 is sent as the browse category for the plain property-by-tile view.
            listByAreaBrowseCategoryAndTiles(0, data.zoomInt, data.tiles);
        }
        // Posted once the request is sent, not when its reply comes back.
        bus.post(new ExploreSearchExecutedEvent());
    }

    public void setMiniMapMode(boolean miniMapMode) {
        // The event is only posted on a real change, so repeated calls with the same mode stay
        // silent.
        if (data.mInMiniMapMode != miniMapMode) {
            data.mInMiniMapMode = miniMapMode;
            bus.post(miniMapChangedEvent());
        }
    }

    public ExploreMiniModeChangedEvent miniMapChangedEvent() {
        return new ExploreMiniModeChangedEvent(data.mInMiniMapMode);
    }

    public void boundsUpdated(LatLngBounds bounds, float zoom, boolean isHsAreaItem, boolean getBoundingBox) {
        data.latMin = bounds.southwest.latitude;
        data.latMax = bounds.northeast.latitude;
        data.lngMin = bounds.southwest.longitude;
        data.lngMax = bounds.northeast.longitude;
        data.zoom = zoom;
        // The cast truncates toward zero: a zoom of 14.7 yields tile zoom 14, and tiles are
        // computed at that integer level.
        data.zoomInt = (int) zoom;
        this.isHsAreaItem = isHsAreaItem;

        Log.d("ZOOM", " = " + zoom);

        // With getBoundingBox false only the viewport is stored and no request is sent, so
        // updateData is not triggered.
        if (getBoundingBox)
            getAreaForBoundingBox();
    }
    
    public void boundsUpdated(LatLngBounds bounds, float zoom, boolean isHsAreaItem) {
        this.boundsUpdated(bounds, zoom, isHsAreaItem, true);
    }
    
    public boolean areCurrentBoundsValid() {
        // A fresh ExploreData has all four edges at 0.0, which reads as never set; any single
        // non-zero edge makes the bounds count as valid.
        return (data.latMin != 0.0) || (data.latMax != 0.0) || (data.lngMin != 0.0) || (data.lngMax != 0.0);
    }

    public void setSearchDefinition(SearchDefinition searchDefinition) {
        getData().setSearchDefinition(searchDefinition);
    }

    public void getMoreSearchResults() {
        // Sends the stored search definition with the listing items already held, so the API
        // facade receives the existing result along with the new request.
        getListingsForAreaAndBoundingBox(getData().getSearchDefinition(), getData().getListingItems());
    }

    // **********************************************************************
    // ************************ Map Area Results **************************
    // **********************************************************************

    protected void updateListOfTiles() {
        // Built from latMin/lngMin as southwest and latMax/lngMax as northeast.
        LatLngBounds bounds = data.getBounds();
        Pair<Point, Point> visibleTiles = ExploreMapUtil.calculateVisibleTiles(bounds, data.zoomInt);
        Point topLeft = visibleTiles.first;
        Point bottomRight = visibleTiles.second;

        // The same list object is cleared and refilled, so holders of data.tiles see the new
        // contents.
        data.tiles.clear();
        // Both ends are inclusive, x-major: a top-left of (10,20) and a bottom-right of (11,22)
        // yield 2 x 3 = 6 tiles, (10,20), (10,21), (10,22), (11,20) and so on, all at zoomInt.
        for (int x = topLeft.x; x <= bottomRight.x; x++) {
            for (int y = topLeft.y; y <= bottomRight.y; y++) {
                Tile tile = new Tile(x, y, data.zoomInt);
                data.tiles.add(tile);
            }
        }
    }

    protected void getAreaForBoundingBox() {
        final int polyType = 2;
        RequestWithId request = new AreasGetByBoundingBoxRequest(data.latMin, data.latMax, data.lngMin,
                data.lngMax, 0, polyType, true,
                requestTracker.idFor("areasGetByBoundingBox"));
        apiFacade.areasGetByBoundingBox(request, mApiCallback);
    }

    public void onHSAreaItemAvailableEvent(HSAreaItemAvailableEvent event) {
        // Replies to superseded area requests are dropped, so a slow reply cannot overwrite the
        // area of a later viewport.
        if (requestTracker.isMostRecentRequest("areasGetByBoundingBox",
                event.getRequestId())) {
            HSAreaItem newHsAreaItem = event.getHsAreaItem();
            if (newHsAreaItem == null) {
                Log.e(LOG_TAG, "Null area");
                // The toast appears only when the last boundsUpdated call passed isHsAreaItem as
                // false; the area is reset either way.
                if (!isHsAreaItem)
                    Toast.makeText(context,
                            "You are in an area that is not covered by Zenribex. Move back into the US to get results.",
                            Toast.LENGTH_LONG).show();
                areaInvalid();

            } else {
                long newHsAreaId = newHsAreaItem.getAreaId();
                HSAreaItem explicitSearchArea = data.getExplicitSearchArea();
                // An explicit search area survives a move only if the new area has the same id;
                // otherwise it and the search definition's area id (set to 0) are cleared. The map
                // update event is posted only when an explicit area had been set.
                if (explicitSearchArea != null) {
                    long explicitAreaId = explicitSearchArea.getAreaId();
                    if (explicitAreaId == newHsAreaId) {
                        // Still in the same area, keep the search definition
                        data.setExplicitSearchArea(newHsAreaItem);
                        data.getSearchDefinition().setAreaId(newHsAreaId);
                    } else {
                        data.setExplicitSearchArea(null);
                        data.getSearchDefinition().setAreaId(0L);
                    }
                    bus.post(new MapUpdateRequestEvent());
                }

                // When the id is unchanged the older area object is kept; it must be set before
                // updateData, whose MLS branch reads it.
                if (data.mCurrentArea == null || data.mCurrentArea.getAreaId() != newHsAreaId) {
                    data.mCurrentArea = newHsAreaItem;
                }
                bus.post(areaUpdatedEvent());
                updateData();

                String mlsTracking;
                // Analytics use getIsMls of the current area, while updateData branches on
                // isHasMLSCoverage.
                if (data.mCurrentArea.getIsMls()) {
                    mlsTracking = "MLS Area";
                } else {
                    mlsTracking = "Non-MLS Area";
                }
                EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.EXPLORE_CHANGE_AREA,
                            mlsTracking);
            }
        }
    }

    private void areaInvalid() {
        // With no current area, the updateData call below can only take the price-tag branch or
        // the property-by-tile branch.
        data.mCurrentArea = null;
        getData().setExplicitSearchArea(null);
        getData().getSearchDefinition().setAreaId(0L);
        bus.post(new MapUpdateRequestEvent());
        updateData();
    }

    public ExploreAreaUpdatedEvent areaUpdatedEvent() {
        return new ExploreAreaUpdatedEvent();
    }

    // **********************************************************************
    // ************************ Property Addresses Tiles ****************************
    // **********************************************************************

    protected void listPropertyAddressesByTiles(List<Tile> listOfTiles, int zoomLevel) {
        // Each call takes a new id under this key, so only the latest tile request's reply is
        // applied.
        GetXByTilesRequest getPropertyAddressesRequest = new GetXByTilesRequest(listOfTiles, zoomLevel,
                requestTracker.idFor("propertyAddressesListByTiles"));
        apiFacade.getPropertyAddressesByTiles(getPropertyAddressesRequest, mApiCallback);
    }

    public void onPropertyAddressXYTilesAvailableEvent(PropertyAddressXYTilesAvailableEvent event) {
        if (requestTracker.isMostRecentRequest("propertyAddressesListByTiles", event.getRequestId())) {
            // Price-tag replies set isShowingTags, which updateData checks to detect entry into
            // tag mode.
            setPropertiesFromTiles(event.getTiles());
            data.isShowingTags = true;
            bus.post(new ExploreItemDataUpdatedEvent());
        }
    }

    // **********************************************************************
    // ************************ Properties by Area/Tile **************************
    // **********************************************************************

    private void listByAreaBrowseCategoryAndTiles(int categoryId, int zoomLevel, List<Tile> listOfTiles) {
        PropertiesListByAreaBrowseCategoryAndTilesRequest request = new PropertiesListByAreaBrowseCategoryAndTilesRequest(
                categoryId, listOfTiles, zoomLevel,
                requestTracker.idFor("propertiesListByAreaBrowseCategoryAndTiles"));
        apiFacade.propertiesListByAreaBrowseCategoryAndTiles(request, mApiCallback);
    }

    public void onPropertiesListByAreaBrowseCategoryAndTilesEvent(
            PropertiesListByAreaBrowseCategoryAndTilesEvent event) {
        if (requestTracker.isMostRecentRequest(
                "propertiesListByAreaBrowseCategoryAndTiles", event.getRequestId())) {
            // Both tile handlers fill the same fields; only isShowingTags tells views which kind
            // of result is held.
            setPropertiesFromTiles(event.getHSPropertyAddressXYTiles());
            data.isShowingTags = false;
            bus.post(new ExploreItemDataUpdatedEvent());
        }
    }

    // **********************************************************************
    // ************************ ListView Results **************************
    // **********************************************************************

    private void getListingsForAreaAndBoundingBox(SearchDefinition aSearchDefinition,
            HasItems<ListingItem> oldItems) {
        ListingsListByAreaAndBoundingBoxRequest request = new ListingsListByAreaAndBoundingBoxRequest(
                aSearchDefinition, requestTracker.idFor("listingsListByAreaAndBoundingBox"));
        apiFacade.listingsListByAreaAndBoundingBox(request, oldItems, mApiCallback);
    }

    public void onListingsListByAreaAndBoundingBoxEvent(ListingsListByAreaAndBoundingBoxEvent event) {
        if (requestTracker.isMostRecentRequest("listingsListByAreaAndBoundingBox",
                event.getRequestId())) {
            // Replaces the listing result as a whole with what the reply carries.
            data.listingItems = event.getListingItems();
            bus.post(new ExploreItemDataUpdatedEvent());
        }
    }

    // **********************************************************************
    // ************************ Other / Helpers **************************
    // **********************************************************************

    /**
     * Takes PropertyAddressItems from the tile list and puts them in a separate array list
     */
    private void setPropertiesFromTiles(List<HSPropertyAddressXYTile> list) {
        // A new item list is made on every call, so earlier references are left unchanged. A null
        // input gives two empty lists rather than nulls. Otherwise the items of each tile are
        // appended in tile order, and tiles whose item list is null are skipped.
        data.propertyAddressTileItems = new ArrayList<PropertyAddressItem>();
        if (list == null) {
            data.propertyAddressTiles = new ArrayList<HSPropertyAddressXYTile>();
            Log.e(LOG_TAG, "Null properties tiles list");
        } else {
            data.propertyAddressTiles = list;

            for (HSPropertyAddressXYTile tile : data.propertyAddressTiles) {
                if (tile.getItems() != null) {
                    data.propertyAddressTileItems.addAll(tile.getItems());
                }
            }
        }
    }

    /**
     * Queues an image download for the given delegate if it has an image.
     * 
     * @param delegate
     * @return whether a download was queued
     */
    public boolean tryDownloadImageFor(PropertyAddressItemDelegate delegate) {
        boolean requested = false;
        // A task is built on every call, but it reaches the queue only when hasImage is true.
        ImageDownloadTask task = new ImageDownloadTask(delegate);
        if (task.hasImage()) {
            imageDownloadTaskQueue.add(task);
            requested = true;
        }
        return requested;
    }

    /**
     * Dispatches each reply by its runtime type to the matching handler, called directly instead
     * of posted on the bus, so handlers run on whatever thread invokes the callback. Results of
     * any other type are ignored.
     */
    private final GenericTask.Callback mApiCallback = new GenericTask.Callback() {
        @Override
        public void onSuccess(Object result) {
            if (result instanceof AreasGetByBoundingBoxResponse) {
                AreasGetByBoundingBoxResponse response = (AreasGetByBoundingBoxResponse) result;
                onHSAreaItemAvailableEvent(response.buildEvent());
            } else if (result instanceof GetPropertyAddressesByTilesResponse) {
                onPropertyAddressXYTilesAvailableEvent(
                        ((GetPropertyAddressesByTilesResponse) result).buildEvent());
            } else if (result instanceof ListingsListByAreaAndBoundingBoxResponse) {
                onListingsListByAreaAndBoundingBoxEvent(
                        ((ListingsListByAreaAndBoundingBoxResponse) result).buildEvent());
            } else if (result instanceof PropertiesListByAreaBrowseCategoryAndTilesResponse) {
                onPropertiesListByAreaBrowseCategoryAndTilesEvent(
                        ((PropertiesListByAreaBrowseCategoryAndTilesResponse) result).buildEvent());
            }
        }

        @Override
        public void onFailure(Object failure) {
            // Failures are only logged; fields nulled by updateData stay null until a later
            // request for that view succeeds.
            Log.e(LOG_TAG, "Api call failed: " + failure);
        }
    };

    /**
     * Returns the message shown when no results are loaded for the given category.
     * 
     * @param category
     * @param mode
     * @return
     */
    private static String getNoResultsMessage(int category, int mode) {
        // Any category other than the four cases below keeps this default message.
        String message = "No results found. Move or zoom the map to get results.";

        switch (category) {
        case 2001:
            message = "You don\ufffdt have any snaps around here. Once you\ufffdve snapped some homes, we\ufffdll keep track of them here.";
            break;
        case 2002:
            message = "Your friends don\ufffdt have any snaps around here. Add more friends to see their snaps.";
            break;
        case 2003:
            message = "You don\ufffdt have any favorites around here. Once you\ufffdve favorited some homes, we\ufffdll keep track of them here.";
            break;
        case 2004:
            message = "Your friends don\ufffdt have any favorites around here. Add more friends to see their favorites.";
            break;
        }

        return message;
    }

    /**
     * A placeholder for the data specific to the ExploreManager. It is used to keep track of data that may persist
     * across the various Explore screens but is specific to Explore.
     * 
     */
    public static class ExploreData {
        /**
         * Defaults for a fresh state: mini-map mode on, zoom 14, and all bounds at 0.0, which
         * areCurrentBoundsValid treats as unset. ExploreManager reads and writes these fields
         * directly, bypassing the setters.
         */
        private boolean mInMiniMapMode = true;
        private HSAreaItem mCurrentArea;
        /**
         * Refilled in place by updateListOfTiles rather than reassigned.
         */
        private List<Tile> tiles = new ArrayList<Tile>();
        private double latMin = 0;
        private double latMax = 0;
        private double lngMin = 0;
        private double lngMax = 0;
        /**
         * Kept equal to the truncated zoom by boundsUpdated; the setters below can set the two
         * independently.
         */
        private int zoomInt = 14;
        private float zoom = 14;
        /**
         * Starts as the default definition; updateData writes the bounding box into it before a
         * listing request, and area replies set or reset its area id.
         */
        private SearchDefinition searchDefinition = SearchDefinition.buildDefault();
        /**
         * Set together with propertyAddressTileItems by setPropertiesFromTiles; both are null from
         * an updateData call until a tile reply arrives.
         */
        private List<HSPropertyAddressXYTile> propertyAddressTiles;
        private List<PropertyAddressItem> propertyAddressTileItems;
        /**
         * Null from updateData until a listing reply arrives.
         */
        private HasItems<ListingItem> listingItems;
        private int invalidBoundsCount = 0;
        /**
         * True after a price-tag reply, false after a property-by-tile reply; updateData also sets
         * it when choosing the tag branch.
         */
        private boolean isShowingTags = false;
        /**
         * Cleared by an area reply with a different area id, or by an empty area reply.
         */
        private HSAreaItem explicitSearchArea = null;
        private boolean searchOnNewBounds;
        private boolean toastedForCategory = false;

        private PropertyAddressItemDelegate itemToHighlight;

        public LatLngBounds getBounds() {
            // LatLngBounds requires the southwest latitude not to exceed the northeast one and
            // throws otherwise; all-zero bounds give a single-point box at 0,0.
            LatLng min = new LatLng(latMin, lngMin);
            LatLng max = new LatLng(latMax, lngMax);
            LatLngBounds bounds = new LatLngBounds(min, max);
            return bounds;
        }

        public boolean isInMiniMapMode() {
            return mInMiniMapMode;
        }

        public void setInMiniMapMode(boolean miniMapMode) {
            mInMiniMapMode = miniMapMode;
        }

        public HSAreaItem getCurrentArea() {
            return mCurrentArea;
        }

        public void setCurrentArea(HSAreaItem currentArea) {
            mCurrentArea = currentArea;
        }

        public int getZoomInt() {
            return zoomInt;
        }

        public void setZoomInt(int zoomInt) {
            this.zoomInt = zoomInt;
        }

        public float getZoom() {
            return zoom;
        }

        public void setZoom(float zoom) {
            this.zoom = zoom;
        }

        public List<HSPropertyAddressXYTile> getPropertyAddressTiles() {
            return propertyAddressTiles;
        }

        public void setPropertyAddressTiles(List<HSPropertyAddressXYTile> propertyAddressTiles) {
            this.propertyAddressTiles = propertyAddressTiles;
        }

        public List<PropertyAddressItem> getPropertyAddressTileItems() {
            return propertyAddressTileItems;
        }

        public void setPropertyAddressTileItems(List<PropertyAddressItem> propertyAddressTileItems) {
            this.propertyAddressTileItems = propertyAddressTileItems;
        }

        public SearchDefinition getSearchDefinition() {
            return searchDefinition;
        }

        public void setSearchDefinition(SearchDefinition searchDefinition) {
            this.searchDefinition = searchDefinition;
        }

        public HasItems<ListingItem> getListingItems() {
            return listingItems;
        }

        public void setListingItems(HasItems<ListingItem> listingItems) {
            this.listingItems = listingItems;
        }

        public int getInvalidBoundsCount() {
            return invalidBoundsCount;
        }

        public void setInvalidBoundsCount(int invalidBoundsCount) {
            this.invalidBoundsCount = invalidBoundsCount;
        }

        public boolean isShowingTags() {
            return isShowingTags;
        }

        public void setShowingTags(boolean isShowingTags) {
            this.isShowingTags = isShowingTags;
        }

        public HSAreaItem getExplicitSearchArea() {
            return explicitSearchArea;
        }

        public void setExplicitSearchArea(HSAreaItem explicitSearchArea) {
            this.explicitSearchArea = explicitSearchArea;
        }

        public boolean isSearchOnNewBounds() {
            return searchOnNewBounds;
        }

        public void setSearchOnNewBounds(boolean searchOnNewBounds) {
            this.searchOnNewBounds = searchOnNewBounds;
        }

        public boolean isToastedForCategory() {
            return toastedForCategory;
        }

        public void setToastedForCategory(boolean toastedForCategory) {
            this.toastedForCategory = toastedForCategory;
        }

        public PropertyAddressItemDelegate getItemToHighlight() {
            return itemToHighlight;
        }

        public void setItemToHighlight(PropertyAddressItemDelegate itemToHighlight) {
            this.itemToHighlight = itemToHighlight;
        }

    }

}
