/*
 * Shows and hides two Google Maps tile overlays, one for properties and one for property lines,
 * driven by boolean streams. Each enable method pairs every boolean with the most recent map from
 * the shared map stream: true shows the overlay, false hides it. Booleans that arrive before the
 * map stream has emitted are dropped by withLatestFrom. Each overlay is built once, on its first
 * show, and kept in a field, so later calls only toggle its visibility. The caller owns the
 * returned Disposable and must dispose it to stop reacting.
 */
package com.zenribex.explore.adapter;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.explore.fragment.PropertyLinesTileProvider;
import com.zenribex.explore.fragment.PropertyTileProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.annotation.Nullable;

public class ExploreTileController {

    /**
     * Source of the map; only its latest emitted value is read, when a boolean arrives.
     */
    private Observable<GoogleMap> googleMapObservable;
    private Context context;
    private UrlBuilder mUrlBuilder;
    /**
     * Null until the first successful show; after that it is reused and never recreated or removed
     * here.
     */
    @Nullable
    private TileOverlay propertyTileOverlay;
    @Nullable
    private TileOverlay propertyLinesTileOverlay;
    private static final String LOG_TAG = "ExploreTileController";
    private static final boolean LOG_ENABLED = false;

    public ExploreTileController(Context context,
                                 UrlBuilder mUrlBuilder,
                                 Observable<GoogleMap> googleMapObservable)
    {
        this.context = context;
        this.mUrlBuilder = mUrlBuilder;
        this.googleMapObservable = googleMapObservable;
    }

    public Disposable enablePropertyLines(Observable<Boolean> enablePropertyLinesObservable)
    {
        // withLatestFrom does not subscribe-and-wait for the map, so a true emitted before any map
        // is available is lost rather than replayed.
        return enablePropertyLinesObservable.withLatestFrom(googleMapObservable, Pair::new)
                .subscribe(pair ->
                {
                    if(pair.first)
                    {
                        showPropertyLinesTileOverlay(pair.second);
                    }
                    else
                    {
                        hidePropertyLinesTileOverlay();
                    }
                });
    }

    public Disposable enablePropertyTiles(Observable<Boolean> enablePropertyObservable)
    {
        return enablePropertyObservable.withLatestFrom(googleMapObservable, Pair::new)
                .subscribe(pair ->
                {
                    if (pair.first)
                    {
                        showPropertyTileOverlay(pair.second);
                    }
                    else
                    {
                        hidePropertyTileOverlay();
                    }
                });
    }

    private void showPropertyLinesTileOverlay(GoogleMap googleMap) {
        if (propertyLinesTileOverlay == null) {
            TileOverlayOptions tilePolygonsOverlayOptions = new TileOverlayOptions();
            // Converts 1024 dp to pixels for the current screen density, truncating toward zero;
            // at density 2.0 this gives 2048 px, at 1.5 it gives 1536 px.
            int tileSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1024, context.getResources().getDisplayMetrics());
            tilePolygonsOverlayOptions.tileProvider(new PropertyLinesTileProvider(tileSize, context, mUrlBuilder));

            // A null map leaves the field null, so the next true retries creation instead of
            // reaching setVisible below.
            if (googleMap == null) {
                return;
            }
            this.propertyLinesTileOverlay = googleMap.addTileOverlay(tilePolygonsOverlayOptions);
        }
        // Reached only once the overlay exists, either newly added above or kept from an earlier
        // show.
        propertyLinesTileOverlay.setVisible(true);
    }

    private void showPropertyTileOverlay(GoogleMap googleMap) {
        if (propertyTileOverlay == null) {
            TileOverlayOptions tilePolygonsOverlayOptions = new TileOverlayOptions();
            int tileSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1024, context.getResources().getDisplayMetrics());
            tilePolygonsOverlayOptions.tileProvider(new PropertyTileProvider(tileSize, mUrlBuilder));
            // The added overlay is stored so repeated shows only flip visibility instead of
            // stacking duplicate overlays on the map.
            this.propertyTileOverlay = googleMap.addTileOverlay(tilePolygonsOverlayOptions);
        }
        propertyTileOverlay.setVisible(true);
    }

    private void hidePropertyTileOverlay() {
        // Hiding before the first show is a no-op, since no overlay has been created yet.
        if (this.propertyTileOverlay != null) {
            this.propertyTileOverlay.setVisible(false);
        }
    }

    private void hidePropertyLinesTileOverlay() {
        // Same guard as the other hide: with no overlay yet there is nothing to hide.
        if (this.propertyLinesTileOverlay == null) {
            return;
        }
        this.propertyLinesTileOverlay.setVisible(false);
    }
}
