package com.zenribex.explore.event;

/**
 * Event fired on bus to indicate mini mode changed.
 */
public class ExploreMiniModeChangedEvent {

    private boolean isMiniMapMode;

    /**
     * Construct event.
     *
     * @param isMiniMapMode true if in mini mode, false otherwise
     */
    public ExploreMiniModeChangedEvent(boolean isMiniMapMode) {
        this.isMiniMapMode = isMiniMapMode;
    }

    /**
     * Get new mini mode.
     *
     * @return true if in mini mode, false otherwise
     */
    public boolean isMiniMapMode() {
        return isMiniMapMode;
    }
}
