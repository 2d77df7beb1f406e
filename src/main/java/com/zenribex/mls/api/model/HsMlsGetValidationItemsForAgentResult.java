/*
 * Response model for an agent's validation items: the item list, a numeric error code and its
 * text. ErrorCodeEnum turns the code into a named outcome. Its numbering differs from the
 * create-item result: here 4 means EMAIL_ADDRESS_EXISTS, whereas there 4 means
 * MLS_AGENT_ALREADY_CLAIMED and 5 means EMAIL_ADDRESS_EXISTS.
 */
package com.zenribex.mls.api.model;

import java.util.List;

public class HsMlsGetValidationItemsForAgentResult {

    private List<HsUserValidationItem> ValidationItems;
    /**
     * A primitive int, so an absent code reads as 0 and getErrorCode never returns null.
     */
    private int ErrorCode;
    private String ErrorText;

    public List<HsUserValidationItem> getValidationItems() {
        return ValidationItems;
    }
    
    public Integer getErrorCode() {
        return ErrorCode;
    }
    
    public String getErrorText() {
        return ErrorText;
    }
    
    public static enum ErrorCodeEnum {
        
        VALIDATION_NOT_REQUIRED(-1),
        SUCCESS(0),
        UNKNOWN_ERROR(1),
        INVALID_ITEM(2),
        NO_ITEMS_FOUND(3),
        EMAIL_ADDRESS_EXISTS(4);
        
        
        private int errorCode;

        private ErrorCodeEnum(int errorCode) {
            this.errorCode = errorCode;
        }
        
        public int getErrorCode() {
            return errorCode;
        }
        
        /**
         * Maps -1..4 to constants and anything else, such as 5 or -2, to null; the null check
         * covers callers that pass a boxed value.
         */
        public static ErrorCodeEnum fromStatusCode(Integer errorCode) {
            if (errorCode == null) {
                return null;
            }
            
            switch (errorCode) {
            case -1:
                return VALIDATION_NOT_REQUIRED;
            case 0:
                return SUCCESS;
            case 1:
                return UNKNOWN_ERROR;
            case 2:
                return INVALID_ITEM;
            case 3:
                return NO_ITEMS_FOUND;
            case 4: 
                return EMAIL_ADDRESS_EXISTS;
            default:
                return null;
            }
        }
    }
}
