/*
 * Read-only view over a HsCreateValidationItemResult that forwards its error code and item and
 * decodes the code into ReturnEnum.
 */
package com.zenribex.mls.api.model;

import java.io.Serializable;

public class HsCreateValidationItemResultDelegate implements Serializable {
    
    private HsCreateValidationItemResult result;

    protected HsCreateValidationItemResultDelegate(HsCreateValidationItemResult result) {
        this.result = result;
    }

    public Integer getErrorCode() {
        return this.result.getErrorCode();
    }

    public HsUserValidationItem getValidationItem() {
        return this.result.getValidationItem();
    }

    /**
     * Returns null when the code is null or outside the known range -2..7.
     */
    public HsCreateValidationItemResult.ReturnEnum getReturnEnum() {
        return HsCreateValidationItemResult.ReturnEnum.fromReturnCode(getErrorCode());
    }

}
