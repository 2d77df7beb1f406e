/*
 * Carries a Config object to subscribers. The reference is stored as given and may be null.
 */
package com.zenribex.core.event;

import com.zenribex.core.api.model.Config;

public class ConfigAvailableEvent {

    private Config config;

    public ConfigAvailableEvent(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }
}
