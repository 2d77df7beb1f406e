/*
 * Marker event with no data, so its type alone carries the signal.
 */
package com.zenribex.core.event;

public class UserLoggedOutEvent {

    public UserLoggedOutEvent() {

    }
}
