/*
 * Event holding a candy string for subscribers. A null value is stored unchanged.
 */
package com.zenribex.core.event;

public class ParcelCandyUpdatedEvent {

    private String candy;

    public ParcelCandyUpdatedEvent(String candy) {
        this.candy = candy;
    }

    public String getCandy() {
        return candy;
    }
}
