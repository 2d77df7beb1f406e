/*
 * Holds a labelled date range. toString gives the label, but equals and hashCode look only at the
 * two bounds, so two definitions with different labels and the same range count as equal.
 */
package com.zenribex.explore.fragment;

public class SearchDateDefinition {
    private int dateMin;
    private String description;
    private int dateMax;

    public SearchDateDefinition(String description, int dateMin, int dateMax) {
        this.dateMin = dateMin;
        this.dateMax = dateMax;
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }

    public int getDateMin() {
        return dateMin;
    }

    public int getDateMax() {
        return dateMax;
    }

    /**
     * Mixes dateMin and then dateMax with the usual 31 multiplier. For bounds 0 and 30 it gives
     * 31*(31*1+0)+30 = 991, the same value that equal objects must produce.
     */
    public int hashCode(){
        final int prime = 31;
        int hash = 1;

        hash = prime * hash + dateMin;
        hash = prime * hash + dateMax;

        return hash;
    }

    public boolean equals(Object o){
        if (this == o) return true;
        if (o == null) return false;
        // Needs an exact class match, so an instance of a subclass is never equal to a base
        // instance, even with the same bounds.
        if (!getClass().equals(o.getClass())) return false;

        SearchDateDefinition sDD = (SearchDateDefinition) o;

        if (dateMin != sDD.dateMin) return false;
        if (dateMax != sDD.dateMax) return false;

        return true;
    }
}
