/*
 * Shows a small map preview in a vertical LinearLayout inflated from EndpointMapBinding.
 * Construction prepares the MapView with the map toolbar off and taps on the map and markers
 * swallowed. setModel then either hides the view or asks the MapSectionController to draw the
 * model on the map, and hides the view if that fails. Clicks on the open-map button or on the map
 * preview go to an optional OnShowMapRequestedListener. Detaching cancels the controller and
 * destroys the MapView.
 */
package com.zenribex.snap.view.viewendpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenribex.databinding.EndpointMapBinding;
import com.zenribex.snap.adapter.MapSectionController;
import com.zenribex.snap.model.HasListingHeaderInfo;

/**
 * This is the class that displays a preview map with the property on the home page of the endpoint
 */
public class ViewEndpointMap extends LinearLayout {
    private MapSectionController controller;
    private OnShowMapRequestedListener mOnShowMapRequestedListener;

    private EndpointMapBinding binding;

    public ViewEndpointMap(Context context) {
        this(context, null);
    }

    public ViewEndpointMap(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewEndpointMap(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        binding = EndpointMapBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(VERTICAL);

        // The MapView must get onCreate before getMapAsync; passing null means no saved map state
        // is restored.
        binding.mapView.onCreate(null);
        binding.mapView.getMapAsync(
                map -> {
                    map.getUiSettings().setMapToolbarEnabled(false);
                    map.setOnMapClickListener(latLng -> {
                        // do nothing
                    });
                    // Returning true consumes marker taps, so the map's default marker behaviour
                    // does not run.
                    map.setOnMarkerClickListener(marker -> true);
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The controller is null if setModel was never called or was given a null controller.
        if (controller != null) {
            controller.cancel();
        }
        binding.mapView.onDestroy();
    }

    public void setModel(HasListingHeaderInfo model, MapSectionController controller) {
        // The click listeners are wired on every setModel call, even when the view is then hidden.
        setOnClickListener();
        // The controller is stored before the null check, so a later detach cancels it even when
        // the model was null.
        this.controller = controller;

        if (model == null || controller == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        binding.mapView.getMapAsync(
                map -> {
                    // This runs once the map is ready, possibly after setModel has returned; a
                    // false result hides the whole preview.
                    if (!controller.trySetModelOnMap(map, model)) {
                        setVisibility(GONE);
                    }
                });
    }

    public void setOnShowMapRequestedListener(OnShowMapRequestedListener onShowMapRequestedListener) {
        mOnShowMapRequestedListener = onShowMapRequestedListener;
    }

    public interface OnShowMapRequestedListener {
        void onShowMapRequested();
    }

    private void setOnClickListener() {
        OnClickListener listener =
                v -> {
                    // When no listener is set, clicks are ignored.
                    if (mOnShowMapRequestedListener != null) {
                        mOnShowMapRequestedListener.onShowMapRequested();
                    }
                };

        // Both the button and the map preview request the map
        binding.endpointMapButtonOpenMap.setOnClickListener(listener);

        // The MapView is made clickable so that it delivers taps to the shared listener.
        binding.mapView.setClickable(true);
        binding.mapView.setOnClickListener(listener);
    }
}
