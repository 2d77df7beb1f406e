package com.zenribex.friends.adapter;

import com.zenribex.user.api.model.HsUserDetails;

/**
 * This subclass of HsUserdetails exists so the adapter can treat them differently (They are titles
 * between different logical groupings of contacts.)
 */
public class HsUserDetailHeaderRowMarker extends HsUserDetails {
    private String title;

    public HsUserDetailHeaderRowMarker(String title) {
        this.title = title;
    }

    @Override
    public Long getId() {
        return 0l;
    }

    public String getTitle() {
        return title;
    }

}
