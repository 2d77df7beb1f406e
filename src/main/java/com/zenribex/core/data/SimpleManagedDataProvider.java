/*
 * Base for providers built as a tree. initialize registers this object on the bus and then
 * initializes each sub provider in insertion order. clear unregisters and then clears them the
 * same way. isInitialized is true only when every sub provider reports true.
 * notifyDataStatusChanged posts a DataStatusChangedEvent with a delay.
 */
package com.zenribex.core.data;

import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the simplest class implements the ManagedDataProvider. This basically
 * registers itself on the Bus when initialized and unregisters when cleared.
 */
public abstract class SimpleManagedDataProvider implements ManagedDataProvider {

    private static final String LOG_TAG = "SimpleManagedDataProvider";
    /**
     * Stays null until the first addSubProvider call. Every method treats null as having no
     * children. Duplicates are kept, so a provider added twice is initialized and cleared twice.
     */
    protected List<ManagedDataProvider> subProviders;
    protected Bus bus;

    protected SimpleManagedDataProvider(Bus bus) {
        this.bus = bus;
    }

    protected void addSubProvider(ManagedDataProvider subProvider) {
        if (subProviders == null) {
            subProviders = new ArrayList<>();
        }

        subProviders.add(subProvider);
    }

    @Override
    public void initialize() {
        // Registration happens even when there are no sub providers.
        BusDriver.tryBusRegister(LOG_TAG, bus, this);

        if (subProviders == null) {
            return;
        }

        for (ManagedDataProvider subProvider : subProviders) {
            subProvider.initialize();
        }
    }

    @Override
    public void clear() {
        BusDriver.tryBusUnregister(LOG_TAG, bus, this);

        if (subProviders == null) {
            return;
        }

        for (ManagedDataProvider subProvider : subProviders) {
            subProvider.clear();
        }
    }

    @Override
    public boolean isInitialized() {
        // No sub providers means the answer is true, as it is for an empty list.
        if (subProviders == null) {
            return true;
        }

        for (ManagedDataProvider subProvider : subProviders) {
            // Returns at the first sub provider that reports false, so later ones are not queried.
            if (subProvider.isInitialized() == false) {
                return false;
            }
        }

        return true;
    }

    /**
     * Whenever the underlying manager has refreshed data, tell anyone who cares
     */
    protected void notifyDataStatusChanged() {
        DataStatusChangedEvent event = new DataStatusChangedEvent(this);
        // Sent through BusDriver with a delay of 50 rather than posted at once. The event carries
        // no data beyond its type.
        BusDriver.postDelayed(bus, event, 50);
    }
}
