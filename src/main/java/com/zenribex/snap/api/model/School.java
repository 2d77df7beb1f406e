/*
 * Holds a school's id, name, grade range, city, state and district behind getters only. The class
 * is marked deprecated, and the no-argument constructor leaves every field at its default.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;

@Deprecated
public class School implements Serializable {
    private long SchoolID;
    private String Name;
    private String GradeRange;
    private String City;
    private String State;
    private int Rating;
    private String DistrictName;

    public School() {
        super();
    }

    public String getCity() {
        return City;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public String getGradeRange() {
        return GradeRange;
    }

    public String getName() {
        return Name;
    }

    public long getSchoolID() {
        return SchoolID;
    }

    public String getState() {
        return State;
    }
}
