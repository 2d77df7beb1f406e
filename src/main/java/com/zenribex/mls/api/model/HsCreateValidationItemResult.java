/*
 * Response model for creating a validation item: an integer error code plus the validation item it
 * concerns. ReturnEnum maps each code from -2 to 7 to a named outcome. delegate() wraps the object
 * in a HsCreateValidationItemResultDelegate, which exposes the same values plus the decoded enum.
 */
package com.zenribex.mls.api.model;

import com.zenribex.core.api.model.HasDelegate;

import java.io.Serializable;

public class HsCreateValidationItemResult implements HasDelegate<HsCreateValidationItemResultDelegate>,
Serializable {
    
    /**
     * Each constant stores the number that fromReturnCode maps back to it, so the constructor
     * values and the switch cases must be changed together.
     */
    public enum ReturnEnum {

        ITEM_ALREADY_VALIDATED(-2),
        PENDING(-1), 
        SUCCESS(0), 
        UNKNOWN_ERROR(1), 
        INVALID_ITEM(2), 
        INVALID_DEOBFUSCATED_TEXT(3),
        MLS_AGENT_ALREADY_CLAIMED(4),
        EMAIL_ADDRESS_EXISTS(5),
        PHONE_NUMBER_EXISTS(6),
        PIN_CODE_INVALID(7);

        /**
         * Returns null both for a null code and for any number outside -2..7, such as 8 or -3, so
         * callers must treat null as unrecognized.
         */
        public static ReturnEnum fromReturnCode(Integer returnCode) {
            if (returnCode == null) {
                return null;
            }
            switch (returnCode) {
            case -2:
                return ITEM_ALREADY_VALIDATED;
            case -1:
                return PENDING;
            case 0:
                return SUCCESS;
            case 1:
                return UNKNOWN_ERROR;
            case 2:
                return INVALID_ITEM;
            case 3:
                return INVALID_DEOBFUSCATED_TEXT;
            case 4:
                return MLS_AGENT_ALREADY_CLAIMED;
            case 5:
                return EMAIL_ADDRESS_EXISTS;
            case 6:
                return PHONE_NUMBER_EXISTS;
            case 7:
                return PIN_CODE_INVALID;
            default:
                return null;
            }
        }

        private int returnCode;

        private ReturnEnum(int returnCode) {
            this.returnCode = returnCode;
        }

        public int getReturnCode() {
            return returnCode;
        }

    }

    /**
     * May be null; a null code decodes to a null ReturnEnum.
     */
    private Integer ErrorCode;
    private HsUserValidationItem ValidationItem;

    @Override
    public HsCreateValidationItemResultDelegate delegate() {
        // Builds a new delegate on each call, and that delegate keeps a reference to this result
        // rather than copying its values.
        return new HsCreateValidationItemResultDelegate(this);
    }

    public Integer getErrorCode() {
        return ErrorCode;
    }
    
    public HsUserValidationItem getValidationItem() {
        return ValidationItem;
    }

}
