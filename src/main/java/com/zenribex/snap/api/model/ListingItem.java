/*
 * Holds one listing's basic fields as nullable values, filled from outside the class, and exposes
 * them only through an id and a delegate. The delegate is made on first request and reused, and it
 * reads these fields directly to format them for display and to parcel them.
 */
package com.zenribex.snap.api.model;

import com.zenribex.core.adapter.HasListingHeaderInfoDelegate;
import com.zenribex.snap.model.HasId;

import java.util.Date;

/**
 * This class represents a listing's basic fields
 */
public class ListingItem implements HasId, HasListingHeaderInfoDelegate {

    protected String addr;

    protected Integer baf;

    protected Integer bah;

    protected Integer br;


    protected String city;


    protected Double cpr;


    protected Integer days;


    protected String ei1;


    protected String ei2;


    protected Integer el;


    protected Integer feat;


    protected Integer id;


    protected String la;


    protected Double lat;


    protected String lb;


    protected Double lng;


    protected Double lot;


    protected Integer mid;


    protected Double mil;


    protected Boolean noimg;

    protected Boolean not;

    protected Double opr;


    protected Integer pc;


    protected Byte rat;

    protected Date sdate;


    protected Integer spt;


    protected Integer sqft;


    protected String st;


    protected Integer stat;


    protected String sty;


    protected String sub;


    protected String typ;


    protected String url;


    protected Boolean ve;


    protected Short yr;


    protected String zip;

    /**
     * Cached wrapper that delegate() builds on first use; transient keeps it out of Java
     * serialization and anything that skips transient fields.
     */
    private transient ListingItemDelegate mDelegate;

    @Override
    public Long getId() {
        // Widens the nullable Integer id to Long, so a missing id stays null rather than unboxing;
        // for example, 42 becomes 42L.
        return id == null ? null : Long.valueOf(id.longValue());
    }

    @Override
    public ListingItemDelegate delegate() {
        // Lazy creation means every call after the first returns the same delegate object, bound
        // to this item.
        if (mDelegate == null) {
            mDelegate = new ListingItemDelegate(this);
        }
        return mDelegate;
    }

}
