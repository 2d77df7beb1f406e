package com.zenribex.core.data;

/**
 * This is a generic event that can be sent on the bus by anyone who
 * wants to tell data consumers that the data has potentially changed. For
 * example, a data provider could send this if it knows all of its sub providers
 * have now been initialized.
 */
public class DataStatusChangedEvent {
    public DataStatusChangedEvent(SimpleManagedDataProvider provider) {

    }
}
