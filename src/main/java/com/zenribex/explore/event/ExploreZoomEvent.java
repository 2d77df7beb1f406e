package com.zenribex.explore.event;

/**
 * Event to indicate explore map should zoom in or out.
 */
public class ExploreZoomEvent {
    private boolean zoomIn;

    /**
     * Construct event.
     *
     * @param zoomIn true if zooming in, false if zooming out
     */
    public ExploreZoomEvent(boolean zoomIn) {
        this.zoomIn = zoomIn;
    }

    /**
     * Indicates if should zoom in or out.
     *
     * @return true if zooming in, false if zooming out
     */
    public boolean shouldZoomIn() {
        return zoomIn;
    }
}
