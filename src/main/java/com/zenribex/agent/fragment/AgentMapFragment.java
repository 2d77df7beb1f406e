/*
 * Shows agent-related listing dots as colored markers on a Google map inside a fragment,
 * optionally with school boundary polygons and a custom info window per listing. The caller packs
 * dots, property items, flags and an encoded polygon string into arguments; once the map is ready,
 * onMapReady reads them back, draws polygons, picks an info window adapter and hands everything to
 * loadMapData, which adds markers and returns a marker-id map. Info window clicks read that map to
 * open a listing screen directly, or start a lookup whose result arrives in two chained bus
 * events. The hosted MapView is only usable if each fragment lifecycle call is forwarded to it.
 */
package com.zenribex.agent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.zenribex.R;
import com.zenribex.agent.ListingsMapActivity;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.view.HsImageView;
import com.zenribex.explore.adapter.HSInfoWindowAdapter;
import com.zenribex.map.HsMapUtilities;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.api.event.ListingDetailResultEvent;
import com.zenribex.snap.api.event.PropertyAddressItemResultEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.model.SListingStatus;
import com.zenribex.snap.model.SpecialFeature;
import com.zenribex.user.api.model.HsListingMapDot;
import com.zenribex.util.BitmapUtil;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * The mode is chosen by the arguments: showPlacard gives school-placard mode, a non-zero
 * conversationId gives conversation mode with status-colored pins, and otherwise pins are colored
 * by agent role.
 */
public class AgentMapFragment extends Hilt_AgentMapFragment {
    private static final String LOG_TAG = "AgentMapFragment";

    private static final String ARG_CONVERSATION_ID = "conversation_id";
    private GoogleMap map;
    private static final String ROLE_LISTING_STR = "Listing Agent";
    private static final String ROLE_BUYER_STR = "Buyer's Agent";
    private static final String ROLE_BOTH_STR = "Both Sides";
    private static final String ARG_LISTING_MAP_DOT = "listing_map_dot";
    private static final String ARG_PROPERTY_ITEMS = "property_items";
    private static final String ARG_SHOW_PLACARD = "show_placard";
    private static final String ARG_POLYGON = "polygon";
    /**
     * Padding in pixels passed to newLatLngBounds when the camera is fitted to all markers and the
     * polygon.
     */
    private static final int MAP_PADDING = 1;
    /**
     * Role values are bit flags tested with masks in getMarkerOptions, so ROLE_BOTH is the two
     * single-side bits OR-ed together.
     */
    public static final int ROLE_LISTING = 1;
    public static final int ROLE_BUYER = 2;
    public static final int ROLE_SCHOOL = 3;
    public static final int ROLE_BOTH = ROLE_LISTING | ROLE_BUYER;
    // Listing status codes used for the info window badge
    private static final int OFF_MARKET = 0;
    private static final int OPEN_HOUSE = 1;
    private static final int ACTIVE = 2;
    private static final int SOLD = 3;
    private static final int CONTRACT = 4;
    private static final int COMING_SOON = 5;
    private RelativeLayout layout;
    /**
     * Stays 0 when no arguments were supplied; 0 means "not a conversation" in every check below.
     */
    private int conversationId = 0;
    /**
     * Starts at the field default 0, which is not MAP_TYPE_HYBRID, so the first tap of the mode
     * button switches to hybrid.
     */
    private int mapType;
    /**
     * Inflated once and reused for every info window; getInfoContents refills it only when a
     * different marker is shown.
     */
    private View popup;
    /**
     * Marker whose data is currently in popup, compared by id so that re-showing the same marker
     * skips refilling the view.
     */
    private Marker lastMarker = null;

    /**
     * Arguments are attached only when dataSet is non-null; otherwise the fragment has no
     * arguments and the map shows no markers, no polygon and uses the default info window adapter.
     */
    public static AgentMapFragment newInstance(ArrayList<HsListingMapDot> dataSet, boolean showPlacard, int conversationID, ArrayList<HsPropertyAddressItem> propertyAddressItems, String polygonDots) {
        AgentMapFragment agentMapFragment = new AgentMapFragment();
        if (dataSet != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_LISTING_MAP_DOT, dataSet);
            bundle.putSerializable(ARG_PROPERTY_ITEMS, propertyAddressItems);
            bundle.putBoolean(ARG_SHOW_PLACARD, showPlacard);
            bundle.putInt(ARG_CONVERSATION_ID, conversationID);
            bundle.putString(ARG_POLYGON, polygonDots);
            agentMapFragment.setArguments(bundle);
        }

        return agentMapFragment;
    }
    @Inject
    public
    Bus bus;

    @Inject
    public APIFacade apiFacade;

    /**
     * Keyed by the id the map assigns on addMarker; each value pairs the property item at the
     * dot's index (or null) with the dot's listing id.
     */
    Map<String, Pair<HsPropertyAddressItem, Long>> markerData;

    private MapView mapView;
    private HsActivity parentActivity;
    /**
     * Holds only the most recently drawn polygon, which is the one the map mode button recolors.
     */
    private Polygon currentPolygon;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The parent must be an HsActivity because its progress indicator is toggled while lookups
        // run and it starts the listing screen from bus results.
        if (!(activity instanceof HsActivity)) {
            throw new IllegalStateException("Parent activity must be an instance of " + HsActivity.class.getName());
        } else {
            parentActivity = (HsActivity) activity;
        }
    }

    @Override
    public void onDetach() {
        parentActivity = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        layout = (RelativeLayout) inflater.inflate(R.layout.agent_frag_listing_map, container, false);
        return layout;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view would otherwise leave the previous MapView alive, so it is destroyed
        // before a new one is built.
        if (this.mapView != null) {
            this.mapView.onDestroy();
        }
        // The MapView is created in code and added to the inflated layout, and it needs onCreate
        // with the saved state before getMapAsync is called.
        MapView mapView = new MapView(getActivity());
        this.mapView = mapView;
        layout.addView(mapView);
        this.mapView.onCreate(savedInstanceState);
        this.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap googleMap) {
                AgentMapFragment.this.map = googleMap;
                List<HsListingMapDot> dataSet = null;
                ArrayList<HsPropertyAddressItem> propertyAddressItems = null;
                boolean showPlacard = false;
                String schoolName = null;
                String polygonDots = null;
                // Everything that depends on arguments is read here, inside the ready callback, so
                // markers and polygons are drawn only once a GoogleMap exists.
                Bundle arguments = getArguments();
                if (arguments != null) {
                    dataSet = (List<HsListingMapDot>) arguments.getSerializable(ARG_LISTING_MAP_DOT);
                    propertyAddressItems = (ArrayList<HsPropertyAddressItem>) arguments.getSerializable(ARG_PROPERTY_ITEMS);
                    showPlacard = arguments.getBoolean(ARG_SHOW_PLACARD);
                    conversationId = arguments.getInt(ARG_CONVERSATION_ID);
                    polygonDots = arguments.getString(ARG_POLYGON);
                }
                if (showPlacard) {
                    // Placard mode assumes the host is a ListingsMapActivity; the action bar title
                    // becomes the school name shown on school pins.
                    ListingsMapActivity activity = (ListingsMapActivity) getActivity();
                    schoolName = String.valueOf(activity.getSupportActionBar().getTitle());
                    if (polygonDots != null) {
                        // Several polygons arrive as encoded polyline strings joined by '$'; each
                        // piece is decoded and drawn on its own, so for "a$b" two polygons are
                        // added.
                        if (polygonDots.contains("$")) {
                            String[] polygons = polygonDots.split("\\$");
                            for (String polygon : polygons) {
                                List<LatLng> polygonLatLng = HsMapUtilities.getListOfLatLngFromEncodedPolylineString(polygon);
                                setPolygonOptions(polygonLatLng, map);
                            }
                        } else {
                            List<LatLng> polygonLatLng = HsMapUtilities.getListOfLatLngFromEncodedPolylineString(polygonDots);
                            setPolygonOptions(polygonLatLng, map);
                        }
                    }
                    // Placard and conversation modes use the local adapter that reads
                    // '$'-separated titles; the plain agent-role mode uses the shared
                    // HSInfoWindowAdapter.
                    map.setInfoWindowAdapter(getInfoAdapter());
                } else if (conversationId != 0) {
                    map.setInfoWindowAdapter(getInfoAdapter());
                }
                else {
                    map.setInfoWindowAdapter(new HSInfoWindowAdapter(parentActivity.getApplicationContext()));

                }
                // The returned map must be stored before any click, because the click listener and
                // getInfoContents both look markers up in it.
                markerData = loadMapData(requireContext(), map, dataSet, propertyAddressItems, showPlacard, conversationId, schoolName, polygonDots);
                map.setOnInfoWindowClickListener(new OnListingClickListener(apiFacade, markerData));
                // This listener is set last, so it is the one the map uses for info window clicks.
                map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker marker) {
                        // Every marker on this map was added by loadMapData, so its id is a key
                        // here; the pair's item is null when no property item lined up with the
                        // dot's index.
                        HsPropertyAddressItem item = markerData.get(marker.getId()).first;
                        Long id = markerData.get(marker.getId()).second;

                        // A known property item opens the listing screen at once; otherwise a
                        // non-zero listing id starts an asynchronous lookup that finishes in
                        // onListingDetailResultEvent.
                        if (item != null){
                            PropertyAddressItemDelegate delegate = item.delegate();
                            Intent intent = new Intent(getActivity(), ActivityEndpoint.class);
                            intent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, delegate);
                            getActivity().startActivity(intent);
                        } else if (id != null && id != 0) {
                            apiFacade.lookupListingInfo(id, null, null, null);
                            if (parentActivity != null) {
                                // The spinner shown here is hidden again in onStop.
                                parentActivity.setSupportProgressBarIndeterminateVisibility(true);
                            }
                        }
                    }
                });
                // The button lives in the inflated layout and is raised above the MapView, which
                // was added to the same layout after it.
                ImageButton mapModeBtn = (ImageButton) view.findViewById(R.id.map_mode_button);
                mapModeBtn.bringToFront();
                if (mapModeBtn != null) {
                    mapModeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            // Toggles only between hybrid and normal, so any other type on entry
                            // becomes hybrid.
                            int newMode = (mapType == GoogleMap.MAP_TYPE_HYBRID) ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_HYBRID;
                            map.setMapType(newMode);
                            mapType = newMode;
                            // Polygon colors follow the map type: mapType 1, the value of
                            // MAP_TYPE_NORMAL, keeps the light colors and hybrid uses the dark
                            // variants.
                            if (currentPolygon != null) {
                                if (mapType == 1) {
                                    currentPolygon.setStrokeColor(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.explore_polygon_stroke));
                                    currentPolygon.setFillColor(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.explore_polygon_fill));
                                } else {
                                    currentPolygon.setStrokeColor(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.explore_polygon_stroke_dark));
                                    currentPolygon.setFillColor(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.explore_polygon_fill_dark));
                                }
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Draws nothing for a null or empty point list; otherwise adds one polygon in the light colors
     * and remembers it as currentPolygon.
     */
    public void setPolygonOptions(List<LatLng> polygonLatLng, GoogleMap map) {
        if (polygonLatLng != null && !polygonLatLng.isEmpty() ) {
            PolygonOptions po = new PolygonOptions();
            for (LatLng latlng : polygonLatLng) {
                po.add(latlng);
            }
            po.strokeColor(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.explore_polygon_stroke));
            po.fillColor(ContextCompat.getColor(getContext(), com.zenribex.shared_res.R.color.explore_polygon_fill));
            currentPolygon = map.addPolygon(po);
        }
    }

    /**
     * Returning null from getInfoWindow keeps the default frame and lets getInfoContents supply
     * only the inner view.
     */
    private GoogleMap.InfoWindowAdapter getInfoAdapter() {
        return new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(final Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(final Marker marker) {
                // The view is inflated once and reused across markers.
                if (popup == null) {
                    popup = View.inflate(getActivity(), R.layout.marker_info_window, null);
                }
                // The title holds address and price separated by '$'; the snippet holds the image URL
                if (lastMarker == null || !lastMarker.getId().equals(marker.getId())) {
                    lastMarker = marker;

                    // Example: a title "A$450,000" splits into ["A", "450,000"], showing address
                    // "A" and price "$450,000"; "A$5" has a second part of length 1, so price,
                    // status and image are hidden.
                    String strArray[] = marker.getTitle().split("\\$");
                    String markerTag = marker.getSnippet();

                    TextView address = ((TextView)popup.findViewById(R.id.address));
                    TextView price = ((TextView)popup.findViewById(R.id.price));
                    TextView status = ((TextView)popup.findViewById(R.id.status));
                    HsImageView image = ((HsImageView)popup.findViewById(R.id.image));
                    address.setText(strArray[0]);
                    if (strArray.length > 1 && strArray[1].length() > 1) {
                        price.setText("$" + strArray[1]);
                        price.setVisibility(View.VISIBLE);
                        status.setVisibility(View.VISIBLE);
                        image.setVisibility(View.VISIBLE);
                        address.setText(strArray[0]);
                        // In conversation mode each marker's status badge comes from its property
                        // item; otherwise every priced marker is labelled active.
                        if (conversationId != 0) {
                            Resources res = getResources();
                            // A marker reaching this point has a non-empty second title part,
                            // which getMarkerOptions only builds from a property item, so first is
                            // expected to be non-null here.
                            switch (getListingStatus(markerData.get(marker.getId()).first.delegate())) {
                                case OPEN_HOUSE:
                                    status.setText(getString(com.zenribex.shared_res.R.string.openHouse));
                                    status.setBackgroundColor(res.getColor(com.zenribex.shared_res.R.color.marker_purple));
                                    break;
                                case ACTIVE:
                                    status.setText(getString(R.string.active));
                                    status.setBackgroundColor(res.getColor(com.zenribex.shared_res.R.color.marker_green));
                                    break;
                                case SOLD:
                                    status.setText(getString(com.zenribex.shared_res.R.string.sold));
                                    status.setBackgroundColor(res.getColor(com.zenribex.shared_res.R.color.marker_red));
                                    break;
                                case CONTRACT:
                                    status.setText(getString(com.zenribex.shared_res.R.string.contract));
                                    status.setBackgroundColor(res.getColor(com.zenribex.shared_res.R.color.marker_orange));
                                    break;
                                case COMING_SOON:
                                    status.setText(getString(com.zenribex.shared_res.R.string.comingSoon));
                                    status.setBackgroundColor(res.getColor(com.zenribex.shared_res.R.color.marker_yellow));
                                    break;
                                case OFF_MARKET:
                                    status.setText(getString(com.zenribex.shared_res.R.string.offmarket));
                                    status.setBackgroundColor(res.getColor(com.zenribex.shared_res.R.color.marker_blue));
                                    break;
                            }
                        } else {
                            // Outside conversation mode the badge does not look at listing data
                            // and always reads active in green.
                            status.setText(getString(R.string.active));
                            status.setBackgroundColor(getResources().getColor(com.zenribex.shared_res.R.color.marker_green));
                        }
                        // The snippet carries the image URL set by getMarkerOptions; a null
                        // snippet leaves the image view as it was.
                        if (markerTag != null) {
                            image.setImageUrlWithCallback(markerTag, HsImageView.DefaultImage.DEFAULT, new Callback() {
                                @Override
                                public void onSuccess() {
                                    // The map draws an info window as a snapshot, so once the
                                    // image loads the window is shown again; because lastMarker
                                    // already matches, the cached popup is returned as is, now
                                    // holding the image.
                                    if (marker != null && marker.isInfoWindowShown()) {
                                        marker.showInfoWindow();
                                    }
                                }

                                @Override
                                public void onError() {
                                }
                            });
                        }
                    } else {
                        // Titles without a usable price part, such as a school name, show only the
                        // address line.
                        price.setVisibility(View.GONE);
                        status.setVisibility(View.GONE);
                        image.setVisibility(View.GONE);
                    }
                }
                return popup;
            }
        };
    }

    /**
     * Active listings are split by special feature, with open house taking priority over coming
     * soon; a null status, or a status that is none of active, closed or contract, counts as off
     * market.
     */
    private int getListingStatus(PropertyAddressItemDelegate response) {
        if (response.getSListingStatus() != null){
            Set<SListingStatus> statusSet = SListingStatus.getSetFromInteger(response.getSListingStatus());
            Set<SpecialFeature> sfSet = SpecialFeature.getSpecialFeaturesFromInteger(response.getSpecialFeature());
            // Example: a status set holding ACTIVE whose features include both OPEN_HOUSE and
            // COMING_SOON returns OPEN_HOUSE, since that test comes first.
            if (statusSet.contains(SListingStatus.ACTIVE)) {
                if (sfSet.contains(SpecialFeature.OPEN_HOUSE)) {
                    return OPEN_HOUSE;
                } else if (sfSet.contains(SpecialFeature.COMING_SOON)) {
                        return COMING_SOON;
                } else {
                        return ACTIVE;
                }
            } else if (statusSet.contains(SListingStatus.CLOSED)) {
                return SOLD;
            } else if (statusSet.contains(SListingStatus.CONTRACT)) {
                return CONTRACT;
            }
        }
        return OFF_MARKET;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded to it, and onResume is what starts the map
        // drawing.
        mapView.onResume();
        // The fragment gets lookup results only while resumed; results posted while it is paused
        // are not delivered to it.
        BusDriver.tryBusRegister(LOG_TAG, bus, this);
    }

    @Override
    public void onPause() {
        // Unregistering before pausing the map pairs with the register call in onResume.
        BusDriver.tryBusUnregister(LOG_TAG, bus, this);
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Clears the spinner a pending lookup may have left on, since its result will no longer
        // reach this fragment.
        if (parentActivity != null) {
            parentActivity.setSupportProgressBarIndeterminateVisibility(false);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mapView was created in onViewCreated, so this relies on the view having been created at
        // least once.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * First step after a click on a marker without a property item: the listing detail gives a
     * property address id, which is looked up in turn.
     */
    @Subscribe
    public void onListingDetailResultEvent(ListingDetailResultEvent event) {
        ListingDetailDelegate delegate = new ListingDetailDelegate(event.getListingDetail());
        apiFacade.lookupPropertyAddressItem(delegate.getPropertyAddressId());
    }

    /**
     * Second step of the lookup chain: the resolved property item opens the same listing screen
     * that a direct click would open.
     */
    @Subscribe
    public void onPropertyAddressItemResultEvent(PropertyAddressItemResultEvent event) {
        // A detached fragment has no activity to start from, so a late result is dropped.
        if (parentActivity != null){
            PropertyAddressItemDelegate delegate = event.getPropertyAddressItem().delegate();
            Intent intent = new Intent(parentActivity, ActivityEndpoint.class);
            intent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, delegate);
            parentActivity.startActivity(intent);
        }
    }

    /**
     * Builds one marker per dot whose options getMarkerOptions accepts, returns their data by
     * marker id, and arranges a one-time camera fit around the markers and the largest polygon.
     */
    private static Map<String, Pair<HsPropertyAddressItem, Long>> loadMapData(Context context, final GoogleMap googleMap, List<HsListingMapDot> dataSet, ArrayList<HsPropertyAddressItem> propertyAddressItems, boolean showPlacard, int conversationId, String schoolName, String polygonDots) {
        // Always returns a map, empty when the GoogleMap is null or there are no dots, so callers
        // can look up markers without a null check.
        Map<String, Pair<HsPropertyAddressItem, Long>> markersMap = new HashMap<>();
        if (googleMap != null) {
            // With no dots there are no markers and no camera fit, even when polygon data is
            // present.
            if (dataSet != null && !dataSet.isEmpty()) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                boolean hasPoints = false;
                MarkerOptions markerOptions;
                for (int i = 0; i < dataSet.size(); i++) {
                    HsListingMapDot dot = dataSet.get(i);
                    LatLng location = new LatLng(dot.getLatitude(), dot.getLongitude());
                    markerOptions = new MarkerOptions().position(location);
                    // propertyAddressItems is matched to dataSet by index; when it is null or
                    // shorter, the extra dots get a null item.
                    markerOptions = getMarkerOptions(context, dot.getRole(), markerOptions, (
                            propertyAddressItems != null && i < propertyAddressItems.size()) ? propertyAddressItems.get(i) : null,
                            showPlacard, conversationId, schoolName);
                    // A null from getMarkerOptions skips the dot entirely: no marker, no map entry
                    // and no part in the bounds.
                    if (markerOptions != null) {
                        Marker addedMarker = googleMap.addMarker(markerOptions);
                        // The same index rule is applied again so the stored item matches the one
                        // used for the marker's title.
                        markersMap.put(addedMarker.getId(), new Pair<>((
                                propertyAddressItems != null && i < propertyAddressItems.size()) ? propertyAddressItems.get(i) : null,
                                dot.getListingID()));
                        builder.include(location);
                        hasPoints = true;
                    }
                }
                // Polygon points join the bounds whenever polygon data is given, even though
                // polygons are drawn only in placard mode.
                if (polygonDots != null) {
                    List<LatLng> latLongList = null;
                    String[] polygons = polygonDots.split("\\$");
                    for (String polygon : polygons) {
                        List<LatLng> polygonLatLng = HsMapUtilities.getListOfLatLngFromEncodedPolylineString(polygon);
                        // Only the polygon with the most decoded points is fitted; for pieces of
                        // 4, 9 and 6 points the 9-point one is kept, and a tie keeps the earlier
                        // piece.
                        if (latLongList == null || latLongList.size() < polygonLatLng.size())
                        latLongList = polygonLatLng;
                    }
                    for (LatLng latlng : latLongList) {
                        builder.include(latlng);
                        hasPoints = true;
                    }
                }
                // With no markers and no polygon points, builder.build() could not be called, so
                // the map is returned without moving the camera.
                if (!hasPoints) {
                    return markersMap;
                }
                final LatLngBounds bounds = builder.build();
                // The fit waits for the first camera change, by which time the map has a size,
                // which newLatLngBounds with only a padding needs.
                googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(final CameraPosition cameraPosition) {
                        // Fitting first yields the zoom that shows every included point, which the
                        // next step then reduces by one.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAP_PADDING));
                        float zoomLevel = googleMap.getCameraPosition().zoom;
                        // Zoom out one level from the fitted bounds
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), zoomLevel - 1));
                        // Removing the listener makes the fit happen once, so the user's own pans
                        // and zooms are not undone.
                        googleMap.setOnCameraChangeListener(null);
                    }
                });
            }
        }
        return markersMap;
    }

    /**
     * Returns the options with icon, title and snippet filled in, or null to drop a dot whose role
     * matches no branch outside conversation mode.
     */
    private static MarkerOptions getMarkerOptions(Context context, int role, MarkerOptions markerOptions, HsPropertyAddressItem propertyAddressItem, boolean showPlacard, int conversationId, String schoolName) {
        String title = "";
        String snippet = "";
        // Title and snippet are built only in placard or conversation mode with a property item;
        // they stay empty strings otherwise.
        if ((showPlacard || conversationId != 0) && propertyAddressItem != null) {
            title = propertyAddressItem.delegate().getFullStreetAddress()+ "\n" + propertyAddressItem.delegate().getCityStateZip() + propertyAddressItem.delegate().getPrice();
            snippet = propertyAddressItem.delegate().getImageUrl(ImageSize.SMALL);
        }
        // Outside conversation mode the pin color comes from the role: the school value is
        // compared exactly first, then the bits are tested, both sides before listing before
        // buyer.
        if (conversationId == 0) {
            // Example: role 2 fails the school test, gives 2 & 3 = 2 (not both sides) and 2 & 1 =
            // 0, and matches the buyer mask, so it gets the red pin; role 0 matches nothing and
            // returns null.
            if (role == ROLE_SCHOOL) {
                markerOptions = markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.buildMarkerBitmap(context, com.zenribex.shared_res.R.drawable.map_pin_blue)));
                if (schoolName != null) {
                    // School pins show the action bar title with the word "Listings" removed, and
                    // a null snippet so the info window has no image.
                    schoolName = schoolName.replace("Listings", "");
                    markerOptions = markerOptions.title(schoolName).snippet(null);
                }
            } else if ((role & ROLE_BOTH) == ROLE_BOTH) {
                markerOptions = markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.buildMarkerBitmap(context, com.zenribex.shared_res.R.drawable.map_pin_purple))).title(showPlacard ? title : ROLE_BOTH_STR).snippet(snippet);
            } else if ((role & ROLE_LISTING) == ROLE_LISTING) {
                markerOptions = markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.buildMarkerBitmap(context, com.zenribex.shared_res.R.drawable.map_pin_green))).title(showPlacard ? title : ROLE_LISTING_STR).snippet(snippet);
            } else if ((role & ROLE_BUYER) == ROLE_BUYER) {
                markerOptions = markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.buildMarkerBitmap(context, com.zenribex.shared_res.R.drawable.map_pin_red))).title(showPlacard ? title : ROLE_BUYER_STR).snippet(snippet);
            } else {
                return null;
            }
        } else {
            // In conversation mode the role is ignored and the pin color follows the listing
            // status, using the same categories as the info window badge.
            markerOptions = markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.buildMarkerBitmap(context, getResIdFor(propertyAddressItem)))).title(title).snippet(snippet);
        }
        return markerOptions;
    }

    /**
     * Maps the same status and feature rules as getListingStatus onto pin drawables: purple for
     * open house, yellow for coming soon, green for active, red for closed, orange for contract.
     */
    private static int getResIdFor(HsPropertyAddressItem listing) {
        Set<SListingStatus> statusSet = SListingStatus.getSetFromInteger(listing.delegate().getSListingStatus());
        Set<SpecialFeature> sfSet = SpecialFeature.getSpecialFeaturesFromInteger(listing.delegate().getSpecialFeature());
        if (statusSet.contains(SListingStatus.ACTIVE)) {
            if (sfSet.contains(SpecialFeature.OPEN_HOUSE)) {
                return com.zenribex.shared_res.R.drawable.map_pin_purple;
            } else if (sfSet.contains(SpecialFeature.COMING_SOON)) {
                return com.zenribex.shared_res.R.drawable.map_pin_yellow;
            } else {
                return com.zenribex.shared_res.R.drawable.map_pin_green;
            }
        } else if (statusSet.contains(SListingStatus.CLOSED)) {
            return com.zenribex.shared_res.R.drawable.map_pin_red;
        } else if (statusSet.contains(SListingStatus.CONTRACT)) {
            return com.zenribex.shared_res.R.drawable.map_pin_orange;
        }
        // Any other status falls through to the blue pin, matching the off-market badge color.
        return com.zenribex.shared_res.R.drawable.map_pin_blue;
    }

    private static class OnListingClickListener implements GoogleMap.OnInfoWindowClickListener {
        private final Map<String, Pair<HsPropertyAddressItem, Long>> markerData;
        private final APIFacade apiFacade;

        OnListingClickListener(final APIFacade apiFacade, final Map<String, Pair<HsPropertyAddressItem, Long>> markerData) {
            this.markerData = markerData;
            this.apiFacade = apiFacade;
        }

        @Override
        public void onInfoWindowClick(final Marker marker) {
            Long listing = markerData.get(marker.getId()).first.getListingID();
            apiFacade.lookupListingInfo(listing, null, null, null);
        }
    }
}
