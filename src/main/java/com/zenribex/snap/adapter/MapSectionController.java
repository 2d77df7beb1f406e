/*
 * Shows a property's location either on a live GoogleMap, as a status-colored marker plus outline
 * polygons, or as a static map image in an HsImageView. trySetModelOnMap and setStaticModel store
 * the model, then getPolygon asks the repository for outlines. Its callback either draws them on
 * the map or folds them into a static image URL, depending on isMapFrag. Marker, polygons, model,
 * image view and the cancelled flag are shared across these calls. The controller registers on the
 * bus when built, and on destroy it drops pending image requests and unregisters.
 */
package com.zenribex.snap.adapter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.zenribex.agent.api.model.HsAgentOfficeDetailDelegate;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.view.HsImageView;
import com.zenribex.shared_res.R;
import com.zenribex.snap.model.HasLatLng;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.SListingStatus;
import com.zenribex.snap.model.SpecialFeature;
import com.zenribex.util.BitmapUtil;
import com.zenribex.util.BusDriver;
import com.zenribex.util.LazyResourceLoader;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Controls the map section for the endpoint.
 */

public class MapSectionController implements LifecycleObserver {
    private static final String LOG_TAG = "MapSectionController";
    /**
     * Resolved against the context's resources each time a polygon is drawn.
     */
    private static final LazyResourceLoader POLYGON_STROKE_COLOR =
            new LazyResourceLoader(LazyResourceLoader.ResourceType.COLOR, R.color.endpoint_polygon_stroke);
    private final PropertyPolygonRepository propertyPolygonRepository;
    private final StaticImageUseCase useCase;
    private final Context context;
    private final Bus bus;
    private final PermissionsManager permissionsManager;
    private GoogleMap map;
    private Marker marker;
    private HsImageView imageView;
    private final List<Polygon> polygons = new ArrayList<>();
    /**
     * Once cancel sets this, every later polygon callback returns without drawing; nothing here
     * sets it back.
     */
    private boolean cancelled = false;
    private HasListingHeaderInfo model;
    /**
     * Set true once a live map is set up; it selects map drawing over static-image building in the
     * polygon callbacks.
     */
    private boolean isMapFrag;
    private final UrlBuilder urlBuilder;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public MapSectionController(
            Context context,
            Bus bus,
            PermissionsManager permissionsManager,
            StaticImageUseCase useCase,
            UrlBuilder urlBuilder,
            PropertyPolygonRepository propertyPolygonRepository) {
        this.context = context;
        this.bus = bus;
        this.permissionsManager = permissionsManager;
        this.useCase = useCase;
        this.urlBuilder = urlBuilder;
        this.propertyPolygonRepository = propertyPolygonRepository;
        // Registration happens here, not in onCreate, so the unregister in onDestroy is its only
        // counterpart.
        BusDriver.tryBusRegister(LOG_TAG, bus, this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A disposed CompositeDisposable immediately disposes anything added to it, so a fresh one
        // is made when the lifecycle starts again.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Disposing cancels pending static-image URL requests, so their success callback no longer
        // loads into the image view.
        disposables.dispose();
        BusDriver.tryBusUnregister(LOG_TAG, bus, this);
    }

    public boolean trySetModelOnMap(GoogleMap map, HasListingHeaderInfo model) {
        // The map is stored before the duplicate check, so even a repeat call updates the map that
        // later polygon callbacks draw on.
        this.map = map;

        // A model with exactly the same latitude and longitude as the current one counts as a
        // duplicate; the map is left as it is and true is returned.
        if (isMyModel(model)) {
            Timber.tag(LOG_TAG).e("Duplicate request");
            return true;
        }
        this.model = model;
        // Clearing the map removes everything drawn on it, and clearMapItems below also drops this
        // controller's references to the marker and polygons.
        map.clear();
        boolean isLocationGranted = permissionsManager.isLocationGranted();
        // My-location is enabled only when location permission is granted.
        map.setMyLocationEnabled(isLocationGranted);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);

        CameraUpdate position = cameraUpdateFromModel(model);
        map.moveCamera(position);

        clearMapItems();
        marker = addMarkerFor(model, map);
        // The polygons were just cleared, so this shows the marker until outlines arrive.
        showPolygon(true);
        isMapFrag = true;

        getPolygon();
        return true;
    }

    public void clearMapItems() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        polygons.clear();
    }

    private Marker addMarkerFor(HasListingHeaderInfo model, GoogleMap map) {
        // With no map there is nothing to draw on, so no marker is returned.
        if (map != null) {

            return map.addMarker(new MarkerOptions()
                .position(latLngFromModel(model))
                .icon(getMarkerIcon(model)));
        } else {
            return null;
        }
    }

    private BitmapDescriptor getMarkerIcon(HasListingHeaderInfo model) {
        int imageResId;
        // A model with no status gets the blue pin.
        if (model.getSListingStatus() == null) {
            imageResId = R.drawable.map_pin_blue;
            return BitmapDescriptorFactory.fromBitmap(BitmapUtil.convertToBitmap(context, imageResId));
        }
        Set<SListingStatus> sListingStatuses =
            SListingStatus.getSetFromInteger(model.getSListingStatus());
        // ACTIVE is checked before CLOSED and CONTRACT, so a set holding several statuses takes
        // the first match in that order. For example, ACTIVE with OPEN_HOUSE gives map_pin_green,
        // and ACTIVE with no feature value gives map_pin_blue.
        if (sListingStatuses.contains(SListingStatus.ACTIVE)) {
            if (model.getSpecialFeature() != null) {
                Set<SpecialFeature> specialFeatureSet =
                    SpecialFeature.getSpecialFeaturesFromInteger(model.getSpecialFeature());
                if (specialFeatureSet.contains(SpecialFeature.OPEN_HOUSE)) {
                    imageResId = R.drawable.map_pin_green;
                } else if (specialFeatureSet.contains(SpecialFeature.COMING_SOON)) {
                    imageResId = R.drawable.map_pin_yellow;
                } else {
                    imageResId = R.drawable.map_pin_green;
                }
            } else {
                imageResId = R.drawable.map_pin_blue;
            }
        } else if (sListingStatuses.contains(SListingStatus.CLOSED)) {
            imageResId = R.drawable.map_pin_red;
        } else if (sListingStatuses.contains(SListingStatus.CONTRACT)) {
            imageResId = R.drawable.map_pin_orange;
        } else {
            imageResId = R.drawable.map_pin_blue;
        }
        return BitmapDescriptorFactory.fromBitmap(BitmapUtil.convertToBitmap(context, imageResId));
    }

    private CameraUpdate cameraUpdateFromModel(HasLatLng model) {
        return CameraUpdateFactory.newCameraPosition(cameraPositionFromModel(model));
    }

    public CameraPosition cameraPositionFromModel(HasLatLng model) {
        // Zoom level 18 is fixed for every model.
        return CameraPosition.fromLatLngZoom(latLngFromModel(model), 18);
    }

    private LatLng latLngFromModel(HasLatLng model) {
        return new LatLng(model.getLatitude(), model.getLongitude());
    }

    private void getPolygon() {
        // cancelled is checked first, so nothing is drawn once cancel has been called; the
        // callback returns null on every path.
        propertyPolygonRepository.getPropertyPolygon(model, list -> {
            if (cancelled) {
                return null;
            }
            if (list != null) {
                try {
                    processStaticEndpointPolygon(list);
                } catch (RuntimeException e) {
                    Timber.tag(LOG_TAG).e(e, "Failed to add polygon");
                }
            } else {
                // With no polygons in static mode, the image falls back to a plain marker map URL.
                if (!isMapFrag && model != null) {
                    String staticMapUrl = urlBuilder.buildMarkerUrl(ImageSize.MEDIUM_LONG, model, 0);
                    imageView.setImageUrl(staticMapUrl, HsImageView.DefaultImage.LT_GRAY);
                }
            }
            return null;
        });
    }

    private void processStaticEndpointPolygon(List<PolygonOptions> list) {
        if (isMapFrag) {
            // Each option gets the stroke color before it is added, and the returned Polygon is
            // kept so clearMapItems can remove it later; showPolygon then hides the marker.
            for (PolygonOptions po : list) {
                polygons.add(map.addPolygon(po.strokeColor(POLYGON_STROKE_COLOR.getIntValue(context.getResources()))));
            }
            showPolygon(true);
        } else {
            if (imageView != null) {
                String url = urlBuilder.buildMarkerUrl(ImageSize.MEDIUM_LONG, model, 0);
                // Each polygon's URL part is appended after the marker URL; an empty list leaves
                // polyParams null, and the plain marker URL is used.
                StringBuilder polyParams = null;
                for (PolygonOptions po : list) {
                    if (polyParams == null) {
                        polyParams = new StringBuilder(urlBuilder.buildPolygonUrl(po));
                    } else {
                        polyParams.append(urlBuilder.buildPolygonUrl(po));
                    }
                }
                if (polyParams != null) {
                    url += polyParams;
                }
                // The built URL goes through the static image use case, and the URL it returns is
                // loaded with Picasso. The subscription joins disposables so onDestroy can cancel
                // it, and errors are only logged.
                Disposable disposable = useCase.getStaticImageUrl(url)
                    .subscribe(resu -> {
                        Picasso.with(context).load(resu.getUrl()).placeholder(HsImageView.DefaultImage.LT_GRAY.getImageRes()).into(imageView);
                    }, e -> Timber.d(e));
                disposables.add(disposable);

           }
        }
    }

    private boolean isMyModel(HasLatLng resultModel) {
        // Doubles are compared exactly, so a model that differs by any amount is treated as new.
        return model != null &&
                resultModel != null &&
                resultModel.getLatitude() == model.getLatitude() &&
                resultModel.getLongitude() == model.getLongitude();

    }


    public void cancel() {
        // Besides blocking later polygon callbacks, this removes the current marker and polygons
        // from the map.
        cancelled = true;
        clearMapItems();
    }

    /*
     * Test to see whether the image is already set or not.
     * If not run the query to see if we can get the polygon
     */
    public boolean setStaticModel(HasListingHeaderInfo model, HsImageView imageView) {

        try {
            // An image view that already has a drawable is left alone, yet true is still returned;
            // only a RuntimeException makes the result false.
            if (imageView.getDrawable() == null) {
                this.model = model;
                this.imageView = imageView;
                showPolygon(true);
                getPolygon();
            }
            return true;
        } catch (RuntimeException e) {
            Timber.tag(LOG_TAG).e(e, "Failed to set static map");
        }
        return false;

    }
    public void showPolygon(boolean arg) {
        // A true argument with no polygons falls to the else branch, so the marker is shown.
        // Polygons are shown, and the marker hidden, only when at least one polygon exists.
        if (arg && !polygons.isEmpty()) {
            for (Polygon polygon : polygons) {
                polygon.setVisible(true);
            }
            if (marker != null) {
                marker.setVisible(false);
            }
        } else {
            for (Polygon polygon : polygons) {
                polygon.setVisible(false);
            }
            if (marker != null) {
                marker.setVisible(true);
            }
        }
    }

    public boolean setStaticModel(HsAgentOfficeDetailDelegate delegate,
                                  HsImageView imageView) {
        try {
            // The URL is built from the delegate's coordinates before the drawable check, so a
            // null latitude or longitude ends in the catch even when the image is already set.
            String url = urlBuilder.buildMarkerUrl(
                    ImageSize.MEDIUM_LONG,
                    delegate.getLatitude().doubleValue(),
                    delegate.getLongitude().doubleValue(),
                    0);
           if (imageView.getDrawable() == null) {
                imageView.setImageUrl(url, HsImageView.DefaultImage.LT_GRAY);
               this.imageView = imageView;
               // No polygon is fetched for an office, and showPolygon(false) keeps any polygons
               // hidden and the marker visible.
               showPolygon(false);
            }
            return true;
        } catch (RuntimeException e) {
            Timber.tag(LOG_TAG).e(e, "Failed to set static map");
        }
        return false;
    }
}
