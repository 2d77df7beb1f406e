/*
 * Wraps one HsSchoolDetails result as an event; the constructor stores it and getSchoolDetails
 * returns the same reference, with no setter.
 */
package com.zenribex.snap.api.event;

import com.zenribex.snap.api.model.HsSchoolDetails;

public class SchoolDetailsEvent
{

    private HsSchoolDetails schoolDetails;

    public SchoolDetailsEvent(HsSchoolDetails schoolDetails)
    {
        this.schoolDetails = schoolDetails;
    }

    public HsSchoolDetails getSchoolDetails()
    {
        return schoolDetails;
    }
}
