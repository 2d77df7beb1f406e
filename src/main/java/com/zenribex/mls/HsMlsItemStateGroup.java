package com.zenribex.mls;

/**
 * This class is used as a special item in the MLS List.  In order to show
 * the list of all MLSes for us to pick from, we insert HsMlsItemStateGroup
 * items into the list to "break up" the list by states.
 */

public class HsMlsItemStateGroup extends HsMlsItem {

    private String mStateName;

    public String getStateName() {
        return mStateName;
    }

    public void setStateName(String stateName) {
        this.mStateName = stateName;
    }
}
