/*
 * Carries an HsConfig to subscribers, although its accessor is named getConfig rather than after
 * HsConfig.
 */
package com.zenribex.core.event;

import com.zenribex.core.api.model.HsConfig;

public class Config_2AvailableEvent {

    private HsConfig hsConfig;

    public Config_2AvailableEvent(HsConfig hsConfig) {
        this.hsConfig = hsConfig;
    }

    public HsConfig getConfig() {
        return hsConfig;
    }
}
