/*
 * Builds every map renderer once from resource colors, dimensions and paints, then connects Rx
 * state streams to them. Each public method subscribes to one incoming stream, pairs each emission
 * with the latest GoogleMap from the shared googleMapObservable through withLatestFrom, and gives
 * both to a renderer; the caller owns the returned disposables and must dispose them. Because
 * withLatestFrom drops emissions that arrive before the map observable has emitted, states sent
 * before the map is ready are lost, while the None/Clear branches act at once without a map. A
 * tapped marker is turned into a SelectedMarkerItem by asking the renderers in markerRenderers in
 * order, and each selection emission first clears every marker renderer's selection. Property-line
 * and tile layers are passed to ExploreTileController.
 */
package com.zenribex.explore.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.explore.map.renderer.BuildingMarkerRenderer;
import com.zenribex.explore.map.renderer.ClustersRenderer;
import com.zenribex.explore.map.renderer.CommuteMarkerRenderer;
import com.zenribex.explore.map.renderer.CustomPolylineRenderer;
import com.zenribex.explore.map.renderer.ExplicitSearchesRenderer;
import com.zenribex.explore.map.renderer.ListingMarkerAnimator;
import com.zenribex.explore.map.renderer.ListingMarkersMapRenderer;
import com.zenribex.explore.map.renderer.MapRenderer;
import com.zenribex.explore.map.renderer.OutsideSearchListingMarkerMapRenderer;
import com.zenribex.explore.map.renderer.PolygonRenderer;
import com.zenribex.explore.map.renderer.PropertiesRenderer;
import com.zenribex.explore.map.renderer.PropertyOutlineRenderer;
import com.zenribex.explore.map.renderer.SchoolMarkersRenderer;
import com.zenribex.explore.map.renderer.SchoolPolygonRenderer;
import com.zenribex.explore.map.renderer.StreetRenderer;
import com.zenribex.explore.model.CommuteData;
import com.zenribex.explore.model.ExplicitSearch;
import com.zenribex.explore.model.SelectedMarkerItem;
import com.zenribex.shared_res.R;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ExploreMapController {

    /**
     * Search order for marker lookups in selectedMarkerItem; a renderer left out of this list,
     * such as the polygon, polyline and outline renderers, can never resolve a tapped marker.
     */
    private final List<MapRenderer> markerRenderers;

    private final ExplicitSearchesRenderer explicitSearchesRenderer;

    private final SchoolMarkersRenderer schoolMarkersRenderer;

    private final ListingMarkersMapRenderer listingMarkersMapRenderer;

    private final OutsideSearchListingMarkerMapRenderer outsideListingMarkersMapRenderer;

    private final PropertiesRenderer propertiesRenderer;

    private final ClustersRenderer clustersRenderer;

    private final PolygonRenderer genericPolygonRenderer;

    private final CommuteMarkerRenderer commuteMarkerRenderer;

    private final CustomPolylineRenderer customPolylineRenderer;

    private final SchoolPolygonRenderer schoolPolygonRenderer;

    private final BuildingMarkerRenderer buildingMarkerRenderer;

    private final PropertyOutlineRenderer propertyOutlineRenderer;

    private final ListingMarkerAnimator listingMarkerAnimator;

    private final ExploreTileController tileController;

    /**
     * Shared map source that every withLatestFrom below pairs with; it is set only in the
     * constructor.
     */
    private Observable<GoogleMap> googleMapObservable;

    /**
     * The same stroke and fill colors are passed to both polygon renderers, the school polygon
     * renderer, the street renderer and the custom polyline renderer, so changing one color
     * resource restyles all of them.
     */
    public ExploreMapController(Context context, UrlBuilder urlBuilder, Observable<GoogleMap> googleMapObservable) {
        //explicit search renderers
        Resources resources = context.getResources();
        final float polygonStrokeWidth = resources.getDimension(R.dimen.explore_polygon_stroke_w);
        final int strokeMapColor = ContextCompat.getColor(context, R.color.explore_polygon_stroke);
        final int strokeMapColorDark = ContextCompat.getColor(context, R.color.explore_polygon_stroke_dark);
        final int fillMapColor = ContextCompat.getColor(context, R.color.explore_polygon_fill);
        final int fillMapColorDark = ContextCompat.getColor(context, R.color.explore_polygon_fill_dark);

        // A separate instance owned by explicitSearchesRenderer, so explicit-search polygons and
        // generic polygon states are handled by different renderer objects.
        PolygonRenderer polygonRenderer = new PolygonRenderer(strokeMapColor, strokeMapColorDark,
                fillMapColor, fillMapColorDark);
        genericPolygonRenderer = new PolygonRenderer(strokeMapColor, strokeMapColorDark,
                fillMapColor, fillMapColorDark);
        schoolPolygonRenderer = new SchoolPolygonRenderer(strokeMapColor, strokeMapColorDark, fillMapColor, fillMapColorDark);
        // Note the argument order: dark stroke color first, then the light one, unlike the polygon
        // renderers.
        StreetRenderer streetRenderer = new StreetRenderer(polygonStrokeWidth, strokeMapColorDark, strokeMapColor);
        explicitSearchesRenderer = new ExplicitSearchesRenderer(polygonRenderer, streetRenderer);

        //marker renderers
        schoolMarkersRenderer = new SchoolMarkersRenderer(context);
        listingMarkersMapRenderer = new ListingMarkersMapRenderer(context);
        outsideListingMarkersMapRenderer = new OutsideSearchListingMarkerMapRenderer(context);
        propertiesRenderer = new PropertiesRenderer(context);
        // Three pixel sizes read from dimension resources, passed in this order.
        clustersRenderer = new ClustersRenderer(resources.getDimensionPixelSize(R.dimen.dprFortyEight),
                resources.getDimensionPixelSize(R.dimen.dprForty), resources.getDimensionPixelSize(R.dimen.dprThirtySix), context);
        commuteMarkerRenderer = new CommuteMarkerRenderer(ContextCompat.getColor(context, R.color.zenribex_blue), resources.getDimensionPixelSize(R.dimen.dprThirtySix));
        customPolylineRenderer = new CustomPolylineRenderer(strokeMapColor, polygonStrokeWidth);

        final TextPaint buildingLabelTextPaint = new TextPaint();
        buildingLabelTextPaint.setColor(Color.BLACK);
        buildingLabelTextPaint.setAntiAlias(true);

        // The font loads asynchronously, so building labels use the paint's default typeface until
        // onFontRetrieved runs; on failure the callback does nothing and the default stays. The
        // paint object is shared with buildingMarkerRenderer, so a typeface that arrives late
        // affects labels drawn afterwards.
        ResourcesCompat.getFont(context, R.font.roboto_medium, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(@NonNull Typeface typeface) {
                buildingLabelTextPaint.setTypeface(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        }, null);

        final Paint buildingFillPaint = new Paint();
        buildingFillPaint.setStyle(Paint.Style.FILL);
        buildingFillPaint.setAntiAlias(true);
        buildingFillPaint.setColor(Color.WHITE);

        final Paint buildingShadowPaint = new Paint();
        // SRC_IN with black keeps the shape of whatever is drawn but paints it black, and alpha 70
        // of 255 makes that shadow about 27% opaque.
        buildingShadowPaint.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN));
        buildingShadowPaint.setAlpha(70);

        buildingMarkerRenderer = new BuildingMarkerRenderer(context, resources.getDimension(R.dimen.explore_tag_text_size),
                4, buildingLabelTextPaint, buildingFillPaint, buildingShadowPaint);
        propertyOutlineRenderer = new PropertyOutlineRenderer(context);
        listingMarkerAnimator = new ListingMarkerAnimator(resources.getColor(R.color.live_open_house_animation_color));

        // Order decides which renderer claims a marker id first in selectedMarkerItem.
        markerRenderers = new ArrayList<>();
        markerRenderers.add(listingMarkersMapRenderer);
        markerRenderers.add(clustersRenderer);
        markerRenderers.add(buildingMarkerRenderer);
        markerRenderers.add(commuteMarkerRenderer);
        markerRenderers.add(schoolMarkersRenderer);
        markerRenderers.add(outsideListingMarkersMapRenderer);
        markerRenderers.add(propertiesRenderer);

        tileController = new ExploreTileController(context, urlBuilder, googleMapObservable);

        this.googleMapObservable = googleMapObservable;
    }

    /**
     * Maps each tapped marker by its id to the first non-null match among markerRenderers, and
     * falls back to None.INSTANCE, so downstream code never receives null.
     */
    public Observable<SelectedMarkerItem> selectedMarkerItem(Observable<Marker> markerState) {
        return markerState.map(marker -> {
            SelectedMarkerItem selectedMarkerItem;

            for (MapRenderer renderer : markerRenderers) {
                selectedMarkerItem = renderer.findItemByMarkerId(marker.getId());
                if (selectedMarkerItem != null) {
                    return selectedMarkerItem;
                }
            }
            return SelectedMarkerItem.None.INSTANCE;
        });
    }

    /**
     * All seven marker renderers are reset to no selection before one is set, so after each
     * emission at most one renderer holds a selection; None, or a type not handled below, leaves
     * everything deselected.
     */
    public Disposable selectedItem(Observable<SelectedMarkerItem> selectedItemObservable) {
        return selectedItemObservable
                .subscribe(selectedMarkerItem -> {
                    listingMarkersMapRenderer.setSelectedItem(null);
                    commuteMarkerRenderer.setSelectedItem(null);
                    schoolMarkersRenderer.setSelectedItem(null);
                    clustersRenderer.setSelectedItem(null);
                    propertiesRenderer.setSelectedItem(null);
                    outsideListingMarkersMapRenderer.setSelectedItem(null);
                    buildingMarkerRenderer.setSelectedItem(null);

                    if (selectedMarkerItem instanceof SelectedMarkerItem.PropertyMarker) {
                        propertiesRenderer.setSelectedItem(((SelectedMarkerItem.PropertyMarker) selectedMarkerItem).getItem());
                    } else if (selectedMarkerItem instanceof SelectedMarkerItem.CommuteMarker) {
                        commuteMarkerRenderer.setSelectedItem(((SelectedMarkerItem.CommuteMarker) selectedMarkerItem).getItem());
                    } else if (selectedMarkerItem instanceof SelectedMarkerItem.SchoolMarker) {
                        schoolMarkersRenderer.setSelectedItem(((SelectedMarkerItem.SchoolMarker) selectedMarkerItem).getItem());
                    } else if (selectedMarkerItem instanceof SelectedMarkerItem.ClusterMarker) {
                        clustersRenderer.setSelectedItem(((SelectedMarkerItem.ClusterMarker) selectedMarkerItem).getItem());
                    } else if (selectedMarkerItem instanceof SelectedMarkerItem.ListingMarker) {
                        listingMarkersMapRenderer.setSelectedItem(((SelectedMarkerItem.ListingMarker) selectedMarkerItem).getItem());
                    } else if (selectedMarkerItem instanceof SelectedMarkerItem.OutsideListingMarker) {
                        outsideListingMarkersMapRenderer.setSelectedItem(((SelectedMarkerItem.OutsideListingMarker) selectedMarkerItem).getItem());
                    } else if (selectedMarkerItem instanceof SelectedMarkerItem.BuildingMarker) {
                        buildingMarkerRenderer.setSelectedItem(((SelectedMarkerItem.BuildingMarker) selectedMarkerItem).getItem());
                    } else if (selectedMarkerItem instanceof SelectedMarkerItem.BuildingMarker) {
                        buildingMarkerRenderer.setSelectedItem(((SelectedMarkerItem.BuildingMarker) selectedMarkerItem).getItem());
                    }
                });
    }

    /**
     * Passes straight to the tile controller, which owns the property-line layer.
     */
    public Disposable enablePropertyLinesLayer(Observable<Boolean> shouldEnableLayer) {
        return tileController.enablePropertyLines(shouldEnableLayer);

    }

    /**
     * Same hand-off for the property tile overlay.
     */
    public Disposable enablePropertyTileOver(Observable<Boolean> shouldEnableLayer) {
        return tileController.enablePropertyTiles(shouldEnableLayer);
    }

    /**
     * stateObservable is subscribed twice, once per branch, so a cold source runs its work twice.
     * None clears immediately, while Pins waits until the map has emitted and then adds the pin
     * listings to the latest map.
     */
    public CompositeDisposable listingsPinsChanges(Observable<ListingMarkersMapRenderer.State> stateObservable) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        Observable<ListingMarkersMapRenderer.State.None> noPinsObservable = stateObservable.ofType(ListingMarkersMapRenderer.State.None.class);

        compositeDisposable.add(noPinsObservable
                .subscribe(pins -> listingMarkersMapRenderer.clear()));

        Observable<ListingMarkersMapRenderer.State.Pins> pinsObservable = stateObservable.ofType(ListingMarkersMapRenderer.State.Pins.class);

        // No distinctUntilChanged here, so repeated equal Pins states are each rendered again.
        compositeDisposable.add(pinsObservable
                .withLatestFrom(googleMapObservable, (pins, googleMap) -> new Pair<>(pins.getListings(), googleMap))
                .subscribe((pair) -> listingMarkersMapRenderer.addPins(pair.first, pair.second))
        );

        return compositeDisposable;
    }

    /**
     * There is no clear branch: every list, empty ones included, goes to addCircles once the map
     * has emitted.
     */
    public CompositeDisposable liveOpenHouseAnimatorChanges(Observable<List<PropertyAddressItemDelegate>> delegateObservable) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        compositeDisposable.add(delegateObservable
                .withLatestFrom(googleMapObservable, Pair::new)
                .subscribe((pair) -> listingMarkerAnimator.addCircles(pair.first, pair.second)));

        return compositeDisposable;

    }

    /**
     * Same None/Pins split as listingsPinsChanges, but the Pins object itself is passed to addPins
     * rather than an extracted list.
     */
    public CompositeDisposable outsideListingPinChanges(Observable<OutsideSearchListingMarkerMapRenderer.State> stateObservable) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        Observable<OutsideSearchListingMarkerMapRenderer.State.None> noPinsObservable = stateObservable.ofType(OutsideSearchListingMarkerMapRenderer.State.None.class);

        compositeDisposable.add(noPinsObservable
                .subscribe(pins -> outsideListingMarkersMapRenderer.clear()));

        Observable<OutsideSearchListingMarkerMapRenderer.State.Pins> pinsObservable = stateObservable.ofType(OutsideSearchListingMarkerMapRenderer.State.Pins.class);

        // None is filtered out before distinctUntilChanged, so a Pins equal to the last Pins is
        // dropped even when a None came in between and cleared the markers.
        compositeDisposable.add(pinsObservable
                .distinctUntilChanged()
                .withLatestFrom(googleMapObservable, Pair::new)
                .subscribe(pair -> outsideListingMarkersMapRenderer.addPins(pair.first, pair.second)));

        return compositeDisposable;
    }

    /**
     * Same split for property pins: None clears without waiting for the map, and Pins go through
     * distinctUntilChanged before being rendered.
     */
    public CompositeDisposable propertyChanges(Observable<PropertiesRenderer.State> propertiesStateObservable) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        Observable<PropertiesRenderer.State.None> noPropertiesObservable = propertiesStateObservable.ofType(PropertiesRenderer.State.None.class);

        compositeDisposable.add(noPropertiesObservable
                .subscribe(pins -> propertiesRenderer.clear()));

        Observable<PropertiesRenderer.State.Pins> propertiesObservable = propertiesStateObservable.ofType(PropertiesRenderer.State.Pins.class);

        // As with outside listings, an equal Pins state after a None is skipped, because None
        // never reaches this chain.
        compositeDisposable.add(propertiesObservable
                .distinctUntilChanged()
                .withLatestFrom(googleMapObservable, Pair::new)
                .subscribe(pair -> propertiesRenderer.addPins(pair.first, pair.second)));

        return compositeDisposable;
    }

    /**
     * Cluster pins are unwrapped to their items before rendering, and equal consecutive states are
     * rendered again each time.
     */
    public CompositeDisposable clusterChanges(Observable<ClustersRenderer.State> clustersStateObservable) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        Observable<ClustersRenderer.State.None> noClustersObservable = clustersStateObservable.ofType(ClustersRenderer.State.None.class);

        compositeDisposable.add(noClustersObservable
                .subscribe(pins -> clustersRenderer.clear()));

        Observable<ClustersRenderer.State.Pins> clustersObservable = clustersStateObservable.ofType(ClustersRenderer.State.Pins.class);

        compositeDisposable.add(clustersObservable
                .withLatestFrom(googleMapObservable, (pins, googleMap) -> new Pair<>(pins.getItems(), googleMap))
                .subscribe((pair) -> clustersRenderer.addPins(pair.first, pair.second)));

        return compositeDisposable;
    }

    /**
     * Building markers follow the cluster pattern: None clears at once, and Pins items are added
     * to the latest map.
     */
    public CompositeDisposable buildingChanges(Observable<BuildingMarkerRenderer.State> pendingBuildingsStateObservable) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        Observable<BuildingMarkerRenderer.State.None> noClustersObservable = pendingBuildingsStateObservable.ofType(BuildingMarkerRenderer.State.None.class);

        compositeDisposable.add(noClustersObservable
                .subscribe(pins -> buildingMarkerRenderer.clear()));

        Observable<BuildingMarkerRenderer.State.Pins> clustersObservable = pendingBuildingsStateObservable.ofType(BuildingMarkerRenderer.State.Pins.class);

        compositeDisposable.add(clustersObservable
                .withLatestFrom(googleMapObservable, (pins, googleMap) -> new Pair<>(pins.getItems(), googleMap))
                .subscribe((pair) -> buildingMarkerRenderer.addPins(pair.first, pair.second)));

        return compositeDisposable;
    }

    /**
     * Each emitted list replaces nothing here itself; it is handed whole to addItems, including
     * empty lists, after the map has emitted.
     */
    public Disposable explicitSearchesChanges(Observable<List<ExplicitSearch>> explicitSearchesObservable) {
        return explicitSearchesObservable
                .withLatestFrom(googleMapObservable, Pair::new)
                .subscribe((pair) -> explicitSearchesRenderer.addItems(pair.first, pair.second));
    }

    /**
     * Every polygon state goes to the generic renderer, with no separate clear branch.
     */
    public Disposable genericPolygonChanges(Observable<PolygonRenderer.State> polygonStates) {
        return polygonStates
                .withLatestFrom(googleMapObservable, Pair::new)
                .subscribe((pair) -> genericPolygonRenderer.addPolygons(pair.first, pair.second));
    }

    /**
     * School polygons use their own renderer, so they do not mix with generic or explicit-search
     * polygons.
     */
    public Disposable selectedSchoolPolygonChanges(Observable<SchoolPolygonRenderer.State> polygonStates) {
        return polygonStates
                .withLatestFrom(googleMapObservable, Pair::new)
                .subscribe((pair) -> schoolPolygonRenderer.addPolygons(pair.first, pair.second));
    }


    /**
     * Schools use a Clear state type instead of None, and only the Pins items list reaches
     * addPins.
     */
    public CompositeDisposable schoolChanges(Observable<SchoolMarkersRenderer.State> schoolsStateObservable) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        Observable<SchoolMarkersRenderer.State.Clear> clearSchools = schoolsStateObservable.ofType(SchoolMarkersRenderer.State.Clear.class);

        compositeDisposable.add(clearSchools
                .subscribe(clear -> schoolMarkersRenderer.clear()));

        Observable<SchoolMarkersRenderer.State.Pins> pinsObservable = schoolsStateObservable.ofType(SchoolMarkersRenderer.State.Pins.class);

        compositeDisposable.add(pinsObservable
                .withLatestFrom(googleMapObservable, Pair::new)
                .subscribe(pair -> schoolMarkersRenderer.addPins(pair.first.getItems(), pair.second)));

        return compositeDisposable;
    }

    /**
     * Unlike the other streams, the empty check sits after withLatestFrom, so an empty list clears
     * commute markers only once the map has emitted.
     */
    public Disposable commuteMarkerChanges(Observable<List<CommuteData>> markResultObservable) {
        return markResultObservable
                .withLatestFrom(googleMapObservable, Pair::new)
                .subscribe((pair) -> {
                    if (pair.first.isEmpty()) {
                        commuteMarkerRenderer.clear();
                    } else {
                        commuteMarkerRenderer.addPins(pair.first, pair.second);
                    }
                });
    }


    /**
     * Each polyline state is drawn with the shared stroke color and width given in the
     * constructor.
     */
    public Disposable customPolygonChanges(Observable<CustomPolylineRenderer.State> polylineObservable) {
        return polylineObservable
                .withLatestFrom(googleMapObservable, Pair::new)
                .subscribe(pair -> customPolylineRenderer.addPolyline(pair.first, pair.second));
    }

    /**
     * Outline states go to propertyOutlineRenderer, which is not in markerRenderers, so its shapes
     * never resolve marker taps.
     */
    public Disposable heatmapPropertyChanges(Observable<PropertyOutlineRenderer.State> states) {
        return states
                .withLatestFrom(googleMapObservable, Pair::new)
                .subscribe((pair -> propertyOutlineRenderer.addPolygons(pair.first, pair.second)));
    }
}
