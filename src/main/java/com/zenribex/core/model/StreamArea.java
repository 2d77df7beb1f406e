package com.zenribex.core.model;

import java.util.Locale;

public class StreamArea {
    private Integer AreaID;
    private String Name;

    /**
     * Gets the AreaID as an Integer.
     * Nullable.
     * @return The Area ID.
     */
    public Integer getAreaID() {
        return AreaID;
    }

    /**
     * Gets the Name.
     * Nullable.
     * @return The Name.
     */
    public String getName() {
        return Name;
    }

    /**
     * Gets the String representation of this object.
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "ID:%d Name:%s", AreaID, Name);
    }

    /**
     * Sets the AreaID to the specified value.
     *
     * @param areaID The new AreaID to set.
     */
    public void setAreaID(int areaID) {
        AreaID = areaID;
    }

    /**
     * Sets the Name to the specified value.
     *
     * @param name The new Name to set.
     */
    public void setName(String name) {
        Name = name;
    }
}
