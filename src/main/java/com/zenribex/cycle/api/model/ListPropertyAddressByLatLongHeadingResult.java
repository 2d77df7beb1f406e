/*
 * Carries an address lookup result: a snap definition id, a single item and a list of items,
 * filled by newInstance or by whatever sets the protected fields.
 */
package com.zenribex.cycle.api.model;

import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.List;

public class ListPropertyAddressByLatLongHeadingResult {
    protected Integer SnapDefinitionID;
    protected HsPropertyAddressItem SingleResult;
    protected List<HsPropertyAddressItem> Results;

    /**
     * Stores the given list reference directly, so later changes to the caller's list show through
     * getResults; any argument may be null.
     */
    public static ListPropertyAddressByLatLongHeadingResult newInstance(Integer snapDefinitionId, HsPropertyAddressItem singleResult, List<HsPropertyAddressItem> results) {
        ListPropertyAddressByLatLongHeadingResult inst = new ListPropertyAddressByLatLongHeadingResult();
        inst.SnapDefinitionID = snapDefinitionId;
        inst.SingleResult = singleResult;
        inst.Results = results;
        return inst;
    }

    public Integer getSnapDefinitionID() {
        return SnapDefinitionID;
    }

    public HsPropertyAddressItem getSingleResult() {
        return SingleResult;
    }

    public List<HsPropertyAddressItem> getResults() {
        return Results;
    }
}
