/*
 * Holds tour rules text, a price that may be null and a reason, with no accessors.
 */
package com.zenribex.snap.api.model;

public class ListingTourRules {
    protected String Rules;
    protected Double Price;
    protected String Reason;
}
