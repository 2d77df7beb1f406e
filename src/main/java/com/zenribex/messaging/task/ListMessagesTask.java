/*
 * Integer constants naming four message kinds: text only, property address, user, image.
 */
package com.zenribex.messaging.task;

public class ListMessagesTask {
    public static final int TEXT_ONLY = 1;
    public static final int PROPERTY_ADDRESS = 2;
    public static final int USER = 3;
    public static final int IMAGE = 4;
}
