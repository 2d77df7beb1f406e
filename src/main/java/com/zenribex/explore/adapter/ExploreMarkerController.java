/*
 * Keeps the explore map's markers in step with listing data across update passes. Callers wrap
 * each pass in startMarkerUpdate and endMarkerUpdate. In between, addPinFor, addPriceTagMarkerFor
 * and addSnapMarkerFor either move an existing marker from previousMarkers into newMarkers by item
 * id or create a new one. endMarkerUpdate then removes whatever is still left in previousMarkers.
 * Snap markers arrive asynchronously: the manager downloads an image and onImageAvailable,
 * received over the Otto bus while resumed, adds the marker. onViewCreated must run before
 * onResume, which hooks up map listeners and the bus; onPause undoes both and clears every marker.
 */
package com.zenribex.explore.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.util.LongSparseArray;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenribex.R;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.listeners.OnItemDelegateSelectedListener;
import com.zenribex.core.view.HsImageView;
import com.zenribex.explore.event.ExploreSnapMarkerBitmapAvailableEvent;
import com.zenribex.explore.model.ExploreManager;
import com.zenribex.snap.model.HasId;
import com.zenribex.lib.model.SListingStatus;
import com.zenribex.lib.model.SpecialFeature;
import com.zenribex.snap.api.model.ListingItem;
import com.zenribex.snap.api.model.ListingItemDelegate;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.util.BitmapUtil;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.webimageloader.ImageLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Manages the markers on the explore map using a "marker update" mechanism: markers added during an update
 * are kept (reusing existing marker objects where possible) and all markers that were displayed before but
 * aren't part of the update anymore are removed when the update ends.
 */
public class ExploreMarkerController {
  private static final String LOG_TAG = ExploreMarkerController.class.getSimpleName();
  private static final boolean LOG_ENABLED = false;

  /**
   * Maps the map's own marker id (the String from Marker.getId) to the item the marker was built
   * for, so clicks and the info window can find the listing; entries are added in addMarker and
   * dropped in removeMarkersIn.
   */
  private Map<String, HasId> markerIdToItem;
  /**
   * The marker whose data the shared popup currently shows; getInfoContents refills the popup only
   * when a different marker asks for it.
   */
  private Marker lastMarker = null;
  /**
   * A single inflated info window view, reused for every marker.
   */
  private View popup = null;
  private MapView mMapView;

  // Store our markers for each listing, so we can easily remove them  <listingId, marker>
  private LongSparseArray<Marker> previousMarkers;
  /**
   * Keyed by item id, like previousMarkers. During an update, previousMarkers holds last pass's
   * markers not yet claimed and this array holds those kept or created in this pass.
   */
  private LongSparseArray<Marker> newMarkers;
  private OnItemDelegateSelectedListener mOnHasListingHeaderInfoSelectedListener;
  private Context context;
  private Bus bus;
  private ExploreManager manager;

  // Price tag drawing constants
  private static float priceTagTextSize = -1;
  private static float priceTagXOffest;
  private static float priceTagYOffest;
  private static float priceTagDegreesRotation;
  /**
   * Set once the static price tag values are loaded; being static, they are read from the first
   * instance's resources and shared by every later instance.
   */
  private static boolean constantsInitialized = false;

  /**
   * True between startMarkerUpdate and endMarkerUpdate, so a second start without an end can be
   * rejected.
   */
  private boolean mCurrentlyUpdating;

  public ExploreMarkerController(
    Context context,
    Bus bus,
    ExploreManager manager,
    OnItemDelegateSelectedListener onHasListingHeaderInfoSelectedListener) {
    this.context = context;
    this.bus = bus;
    this.manager = manager;
    this.mOnHasListingHeaderInfoSelectedListener = onHasListingHeaderInfoSelectedListener;
    this.mCurrentlyUpdating = false;
    this.newMarkers = new LongSparseArray<Marker>();
    this.markerIdToItem = new HashMap<String, HasId>();
  }

  public void onViewCreated(MapView mapView) {
    mMapView = mapView;
  }

  public void onResume() {
    // The price tag values must be loaded before addPriceTagMarkerFor builds any tag bitmap.
    initTagConstants();
    hookUpMapListeners();
    // Registering lets onImageAvailable receive downloaded snap bitmaps while the screen is
    // resumed.
    BusDriver.tryBusRegister(LOG_TAG, bus, this);

    // Select/highlight the pending marker, if any
    highlightSelectedMarker();
  }

  public void onPause() {
    // Unregistering first stops late image events from adding markers after the markers are
    // cleared below.
    BusDriver.tryBusUnregister(LOG_TAG, bus, this);
    removeMapListeners();
    removeAllMarkers();
  }

  private void removeMapListeners() {
    // getMap can return null when the map is not ready; both listener methods then log and return
    // instead of failing.
    GoogleMap map = mMapView.getMap();
    if (map != null) {
      map.setOnMarkerClickListener(null);
      map.setOnInfoWindowClickListener(null);
    }
    else {
      Log.e(LOG_TAG, "Failed to initialize map on remove");
    }
  }

  private void hookUpMapListeners() {
    GoogleMap map = mMapView.getMap();
    if (map == null) {
      Log.e(LOG_TAG, "Failed to initialize map");
    }
    else {
      map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
          // Returning true consumes the click, so the map's default handling is skipped and the
          // info window is shown explicitly instead.
          marker.showInfoWindow();
          return true;
        }
      });


      map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
          // An unknown id means the marker was never recorded or its entry was already removed.
          HasId item = markerIdToItem.get(marker.getId());
          if (item == null) {
            Log.v(LOG_TAG, "Unable to find item for: " + marker.getId() + " - " + marker.getTitle());
          }
          else if (item instanceof PropertyAddressItem) {
            PropertyAddressItemDelegate delegate = ((PropertyAddressItem)item).delegate();
            mOnHasListingHeaderInfoSelectedListener.onPropertyAddressItemDelegateSelected(delegate);
          }
          else if (item instanceof PropertyAddressItemDelegate) {
            PropertyAddressItemDelegate delegate = (PropertyAddressItemDelegate)item;
            mOnHasListingHeaderInfoSelectedListener.onPropertyAddressItemDelegateSelected(delegate);
          }
          else if (item instanceof ListingItem) {
            ListingItemDelegate delegate = ((ListingItem)item).delegate();
            mOnHasListingHeaderInfoSelectedListener.onListingItemDelegateSelected(delegate);
          }
          else if (item instanceof ListingItemDelegate) {
            ListingItemDelegate delegate = (ListingItemDelegate)item;
            mOnHasListingHeaderInfoSelectedListener.onListingItemDelegateSelected(delegate);
          }
          else {
            Log.e(LOG_TAG, "Unable to handle type: " + item.getClass());
            Toast.makeText(context, "Unable to show property", Toast.LENGTH_SHORT).show();
          }
        }
      });
    }
  }

  private void highlightSelectedMarker() {
    // When nothing is pending this does nothing; a pending item stays set until a matching marker
    // exists, so onResume and every endMarkerUpdate retry it.
    if (manager.getData().getItemToHighlight() != null) {
      if (highlightIfFound(newMarkers)) {
        Log.d(LOG_TAG, "snap markers match");
      } else {
        Log.d(LOG_TAG, "No highlight match found");
      }
    }
  }

  private boolean highlightIfFound(LongSparseArray<Marker> markers) {
    PropertyAddressItemDelegate item = manager.getData().getItemToHighlight();
    // The id is compared with null, so it is a boxed value; the check keeps the assignment below
    // from unboxing null.
    if (item != null && item.getId() != null) {
      long id = item.getId();
      if (markers != null) {
        Marker marker = markers.get(id);
        if (marker != null) {
          Log.i(LOG_TAG, "Found toHighlight marker");
          marker.showInfoWindow();
          // Clearing the pending item makes the highlight happen only once.
          manager.getData().setItemToHighlight(null);
          return true;
        }
      }
    }
    else {
      Log.v(LOG_TAG, "Can't highlight null item or id");
    }
    return false;
  }

  /**
   * Remove all markers from the map and the map reference to them
   */
  public void removeAllMarkers() {
    // removeMarkersIn drops each marker's markerIdToItem entry; the clear afterwards removes any
    // entries left over.
    removeMarkersIn(newMarkers);
    removeMarkersIn(previousMarkers);
    markerIdToItem.clear();
    // Both stores become null: addMarker recreates newMarkers lazily, and lookForPendingMarker and
    // removeMarkersIn accept null.
    newMarkers = null;
    previousMarkers = null;
  }

  private void removeMarkersIn(LongSparseArray<Marker> markers) {
    if (markers != null) {
      // LongSparseArray has no iterator, so values are walked by index.
      for (int i = 0; i < markers.size(); i++) {
        Marker marker = markers.valueAt(i);
        markerIdToItem.remove(marker.getId());
        marker.remove();
      }
      markers.clear();
    }
  }

  /**
   * Reuses a marker from the previous pass. If pendingItemStore has one for the item's id, it is
   * moved into itemStore and true is returned, so the caller creates nothing. For example, a pass
   * that had id 42 keeps that marker when 42 is added again, and endMarkerUpdate leaves it alone.
   * The method returns false for a null item or a null pending store, as outside an update.
   */
  private boolean lookForPendingMarker(
    String logTag,
    LongSparseArray<Marker> pendingItemStore,
    LongSparseArray<Marker> itemStore,
    HasId item) {

    boolean foundIt = false;
    if (item != null && pendingItemStore != null) {
      Marker marker = pendingItemStore.get(item.getId());
      if (marker != null) {
        Log.v(LOG_TAG, logTag + ": Already have marker for: " + item.getId());
        pendingItemStore.remove(item.getId());
        itemStore.put(item.getId(), marker);
        foundIt = true;
      }
    }
    return foundIt;
  }

  public void addPinFor(ListingItem item) {
    ListingItemDelegate delegate = item.delegate();
    if (!lookForPendingMarker("pin", previousMarkers, newMarkers, delegate)) {
      LatLng position = new LatLng(delegate.getLatitude(), delegate.getLongitude());
      // getInfoContents splits this title at "$" characters. It shows the piece after the first
      // "$" as the price and the piece before it as the address.
      String title = delegate.getFullStreetAddress() + "\n" + delegate.getCityStateZip() + delegate.getPrice();
      int resId = getResIdFor(delegate);
      addMarker(delegate, position, title, BitmapDescriptorFactory.fromResource(resId), false);
    }
  }

  /**
   * Creates the marker and records it in newMarkers under the item id and in markerIdToItem under
   * the marker id. If the map is unavailable it returns null and records nothing. The snippet
   * carries the getListingStatus code as text, because snippets hold only strings; getInfoContents
   * parses it back.
   */
  private Marker addMarker(
                            HasListingHeaderInfo item,
                            LatLng position,
                            String title,
                            BitmapDescriptor icon,
                            boolean rotate) {

    MarkerOptions markerOptions = new MarkerOptions().position(position).title(title).
        snippet(String.valueOf(getListingStatus(item))).icon(icon).draggable(false);

    // Tilt snap markers randomly to the left or right
    if (rotate) {
      // A tilt of 5 or -5 degrees, chosen with even odds; getInfoContents treats any nonzero
      // rotation as a snap marker and hides the thumbnail.
      if(Math.random() < .5){
        markerOptions.rotation(5.0f);
      } else {
        markerOptions.rotation(-5.0f);
      }
    }

    Marker marker;
    GoogleMap map = mMapView.getMap();
    if (map == null) {
      marker = null;
    }
    else {

      // Set a custom view for the marker's info window
      map.setInfoWindowAdapter(getInfoAdapter(rotate));

      // The adapter set just before this is set on the whole map, so the one installed by the
      // latest addMarker call serves every marker.
      marker = map.addMarker(markerOptions);
      // newMarkers is null after removeAllMarkers until the next update starts, so it is created
      // here and adds outside an update are still tracked.
      if (newMarkers == null) {
        newMarkers = new LongSparseArray<Marker>();
      }
      newMarkers.put(item.getId(), marker);
      markerIdToItem.put(marker.getId(), item);
    }
    return marker;
  }

  private GoogleMap.InfoWindowAdapter getInfoAdapter(final boolean isSnap) {
    GoogleMap.InfoWindowAdapter infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
      @Override
      public View getInfoWindow(Marker marker) {
        // Returning null keeps the default window frame and makes the map ask getInfoContents for
        // the inner view.
        return null;
      }

      @Override
      public View getInfoContents(final Marker marker) {
        if (popup == null) {
          popup = View.inflate(context, R.layout.marker_info_window, null);
        }

        //Only change values for current popup if marker has changed
        HasListingHeaderInfo hasListingHeaderInfo  = null;
        // Skips refilling for the same marker, which happens when the image callback calls
        // showInfoWindow again to redraw with the loaded bitmap.
        if (lastMarker == null || !lastMarker.getId().equals(marker.getId())) {
          lastMarker = marker;
          hasListingHeaderInfo = (HasListingHeaderInfo) markerIdToItem.get(marker.getId());
          // For example, the title "A\nB$350,000" splits into "A\nB" and "350,000", which become
          // the address and the price.
          String[] addressSnippet = marker.getTitle().split("\\$");
          String snippet = marker.getSnippet();

          TextView address = ((TextView) popup.findViewById(R.id.address));
          TextView price = ((TextView) popup.findViewById(R.id.price));
          TextView status = ((TextView) popup.findViewById(R.id.status));
          final HsImageView image = ((HsImageView) popup.findViewById(R.id.image));

          address.setText(addressSnippet[0]);


          // Price, status and image are shown only when a price piece longer than one character
          // exists; snap titles built in onImageAvailable contain no "$" and take the else branch.
          if (addressSnippet.length > 1 && addressSnippet[1].length() > 1) {
            price.setText("$" + addressSnippet[1]);
            price.setVisibility(View.VISIBLE);
            status.setVisibility(View.VISIBLE);
            if(marker.getRotation() != 0){
              image.setVisibility(View.GONE);
            } else {
              image.setVisibility(View.VISIBLE);
            }
            // Resets the image first so an earlier marker's bitmap is not shown while this one
            // loads.
            image.setImageResource(R.drawable.zenribex_abs__item_background_transparent);
            image.setHasImageWithCallback(hasListingHeaderInfo, UrlBuilder.ImageSize.SMALL, HsImageView.DefaultImage.DEFAULT,
                marker, hasListingHeaderInfo.getListingId(), new ImageLoader.Listener<ImageView>() {
              @Override
              public void onSuccess(ImageView tag, Bitmap b) {
                // Redraws only if this marker's window is still open; showInfoWindow asks for
                // contents again, and because lastMarker matches, the popup is returned with its
                // new bitmap intact.
                if (marker != null && marker.isInfoWindowShown()) {
                  image.setImageBitmap(b);
                  marker.showInfoWindow();
                }
              }
              @Override
              public void onError(ImageView tag, Throwable t) {
                Log.d(LOG_TAG, "Image Loading failed");
              }
            });

            // Resources needed to load solid color
            Resources res = context.getResources();

            // The snippet holds the code from getListingStatus. Each code from 0 to 5 gets a label
            // and a color that match the pin colors from getResIdFor; any other value leaves the
            // status view as it was.
            switch (Integer.valueOf(snippet)) {
              case 0:
                status.setText(context.getString(R.string.estimated));
                status.setBackgroundColor(res.getColor(R.color.marker_blue));
                break;
              case 1:
                status.setText(context.getString(R.string.openHouseFc));
                status.setBackgroundColor(res.getColor(R.color.marker_purple));
                break;
              case 2:
                status.setText(context.getString(R.string.forSale));
                status.setBackgroundColor(res.getColor(R.color.marker_green));
                break;
              case 3:
                status.setText(context.getString(R.string.sold));
                status.setBackgroundColor(res.getColor(R.color.marker_red));
                break;
              case 4:
                status.setText(context.getString(R.string.contract));
                status.setBackgroundColor(res.getColor(R.color.marker_orange));
                break;
              case 5:
                status.setText(context.getString(R.string.comingSoon));
                status.setBackgroundColor(res.getColor(R.color.marker_yellow));
                break;
            }

          } else {
            price.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
          }
        }
        return popup;
      }
    };
    return infoWindowAdapter;
  }

  /**
   * Build an integer that represents the status for a listing. This is because Marker snippet
   * text can only be text and not other objects.
   */
  private int getListingStatus(HasListingHeaderInfo listingHeaderInfo){
    if (listingHeaderInfo.getSListingStatus() != null) {
      Set<SListingStatus> sListingStatusSet =
          SListingStatus.getSetFromInteger(listingHeaderInfo.getSListingStatus());
      Set<SpecialFeature> specialFeatureSet =
          SpecialFeature.getSpecialFeaturesFromInteger(listingHeaderInfo.getSpecialFeature());

      if (sListingStatusSet.contains(SListingStatus.ACTIVE)) {
        if (specialFeatureSet.contains(SpecialFeature.OPEN_HOUSE)) {
          return 1;
        }
        else if (specialFeatureSet.contains(SpecialFeature.COMING_SOON)) {
          return 5;
        } else {
          return 2;
        }
      }
      else if (sListingStatusSet.contains(SListingStatus.CLOSED)) {
        return 3;
      } else if (sListingStatusSet.contains(SListingStatus.CONTRACT)) {
        return 4;
      }
    }

    //Return 0 if we don't have a status for some reason so that estimate will be the default
    return 0;
  }

  /**
   * Start the update.  There can only be one update session at a time and endMarkerUpdate must be called before calling this again
   */
  public void startMarkerUpdate() {
    if (mCurrentlyUpdating) {
      throw new IllegalStateException("StartMarkerUpdate was already called.  EndMarkerUpdate must be called before startMarkerUpdate can be called again");
    }
    mCurrentlyUpdating = true;

    // Last pass's markers become candidates that each add call can claim by id. If newMarkers was
    // null after removeAllMarkers, previousMarkers becomes null and every add creates a fresh
    // marker.
    previousMarkers = newMarkers;
    newMarkers = new LongSparseArray<Marker>();
  }

  /**
   * End the update and remove all markers that were shown previously from the map
   */
  public void endMarkerUpdate() {
    // Anything not claimed during this pass is taken off the map and out of markerIdToItem.
    removeMarkersIn(previousMarkers);
    // Highlighting runs after the refresh, because the pending item may only now have a marker.
    highlightSelectedMarker();
    previousMarkers = null;
    mCurrentlyUpdating = false;
  }

  /**
   * Figure out the appropriate icon for a given status and feature
   */
  private int getResIdFor(ListingItemDelegate listingData){

    Set<SListingStatus> sListingStatusSet =
      SListingStatus.getSetFromInteger(listingData.getSListingStatus());
    Set<SpecialFeature> specialFeatureSet =
      SpecialFeature.getSpecialFeaturesFromInteger(listingData.getSpecialFeature());

    int resId;
    if (sListingStatusSet.contains(SListingStatus.ACTIVE)) {
      if (specialFeatureSet.contains(SpecialFeature.OPEN_HOUSE)) {
        resId = R.drawable.pin_map_purple;
      }
      else if (specialFeatureSet.contains(SpecialFeature.COMING_SOON)) {
        resId = R.drawable.map_pin_yellow;
      }
      else {
        resId = R.drawable.pin_map_green;
      }
    }
    else if (sListingStatusSet.contains(SListingStatus.CLOSED)) {
      resId = R.drawable.pin_map_red;
    }
    else if (sListingStatusSet.contains(SListingStatus.CONTRACT)) {
      resId = R.drawable.pin_map_orange;
    }
    else {
      resId = R.drawable.pin_map_blue;
    }
    return resId;
  }


  /**
   * Snap markers are not created here. When no marker can be reused, the manager is asked for the
   * image, and the marker is added later in onImageAvailable whenever the bus event arrives.
   */
  public void addSnapMarkerFor(PropertyAddressItem item) {
    if (!lookForPendingMarker("placeholder", previousMarkers, newMarkers, item)) {
      manager.tryDownloadImageFor(item.delegate());
    }
  }

  /**
   * The price is drawn onto a tag bitmap colored by status; this relies on initTagConstants having
   * run in onResume.
   */
  public void addPriceTagMarkerFor(PropertyAddressItem item) {
    if (!lookForPendingMarker("placeholder", previousMarkers, newMarkers, item)) {
      PropertyAddressItemDelegate delegate = item.delegate();
      LatLng latLng = new LatLng(delegate.getLatitude(), delegate.getLongitude());
      String title = delegate.getFullStreetAddress() + "\n" + delegate.getCityStateZip() + delegate.getPrice();
      Bitmap bitmap = getPriceIconFor(delegate);
      BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
      addMarker(delegate, latLng, title, icon, false);
    }
  }

  @Subscribe
  public void onImageAvailable(ExploreSnapMarkerBitmapAvailableEvent e) {
    Bitmap bitmap = e.getBitmap();
    if (e.getItem() != null && bitmap != null) {
      // Halves each dimension with integer division, so a 201x150 bitmap becomes 100x75.
      Bitmap bm = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, false);
      String title = e.getItem().getFullStreetAddress() + "\n" + e.getItem().getCityStateZip();
      LatLng latLng = new LatLng(e.getItem().getLatitude(), e.getItem().getLongitude());
      BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bm);
      bm.recycle();
      // Passing true tilts the marker and makes its info window hide the thumbnail.
      addMarker(e.getItem(), latLng, title, icon, true);
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private Bitmap getPriceIconFor(PropertyAddressItemDelegate delegate) {
    int tagRes;
    Set<SListingStatus> sListingStatusSet =
        SListingStatus.getSetFromInteger(delegate.getSListingStatus());
    Set<SpecialFeature> specialFeatureSet =
        SpecialFeature.getSpecialFeaturesFromInteger(delegate.getSpecialFeature());

    if (sListingStatusSet.contains(SListingStatus.ACTIVE)) {
      if (specialFeatureSet.contains(SpecialFeature.OPEN_HOUSE)) {
        tagRes = R.drawable.map_icon_price_tag_46_purple;
      }
      else if (specialFeatureSet.contains(SpecialFeature.COMING_SOON)) {
        tagRes = R.drawable.map_icon_price_tag_46_yellow;
      }
      else {
        tagRes = R.drawable.map_icon_price_tag_46_green;
      }
    } else if (sListingStatusSet.contains(SListingStatus.CLOSED)) {
      tagRes = R.drawable.map_icon_price_tag_46_red;
    } else if (sListingStatusSet.contains(SListingStatus.CONTRACT)) {
      tagRes = R.drawable.map_icon_price_tag_46_orange;
    } else if (sListingStatusSet.contains(SListingStatus.CONTRACT)) {
      tagRes = R.drawable.map_icon_price_tag_46_orange;
    } else {
      tagRes = R.drawable.map_icon_price_tag_46_blue;
    }
    // A null or zero price gives an empty label, so the tag is drawn without a price.
    String price = (delegate.getPriceInt() == null || delegate.getPriceInt() == 0) ? "" : delegate.getPriceShortString();

    // The tag drawable is drawn with the price text at the shared static size, rotation and
    // offsets.
    return BitmapUtil.buildTagBitmap(
        context,
        price,
        tagRes,
        priceTagTextSize,
        priceTagDegreesRotation,
        priceTagXOffest,
        priceTagYOffest);

  }

  private void initTagConstants() {
    if (!constantsInitialized) {
      // getDimension returns each dimension resource converted to pixels for this context's
      // display metrics.
      priceTagTextSize = context.getResources().getDimension(R.dimen.explore_tag_text_size);
      priceTagXOffest = context.getResources().getDimension(R.dimen.explore_tag_text_x);
      priceTagYOffest = context.getResources().getDimension(R.dimen.explore_tag_text_y);
      priceTagDegreesRotation = context.getResources().getDimension(R.dimen.explore_tag_text_rotate);
      constantsInitialized = true;
    }
  }
}
