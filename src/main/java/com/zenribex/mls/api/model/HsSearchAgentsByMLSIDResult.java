/*
 * Search hit for an agent, holding the agent's user details and a status integer. The status is
 * tested as bits: 1 for claimed, 2 for claimed by the current user, 4 for active. StatusEnum pairs
 * each bit with the string and color resources that the delegate uses to label a row. getId
 * returns the user's ID, and delegate() wraps the result for those display helpers.
 */
package com.zenribex.mls.api.model;

import com.zenribex.core.api.model.HasDelegate;
import com.zenribex.shared_res.R;
import com.zenribex.snap.model.HasId;
import com.zenribex.user.api.model.HsUserDetails;

import java.io.Serializable;

public class HsSearchAgentsByMLSIDResult implements HasId, HasDelegate<HsSearchAgentsByMLSIDResultDelegate>, Serializable {

    /**
     * NONE and ACTIVE carry 0 for both resources, so the enum itself supplies no string or color
     * for them.
     */
    protected static enum StatusEnum {
        NONE              (0,                    0,                                          0),
        CLAIMED           (1,                    R.string.searchAgentsResultEnumClaimed,     R.color.searchAgentsResultEnumClaimed),
        CLAIMED_BY_CURRENT_USER (1 << 1,         R.string.searchAgentsResultEnumClaimedByCurrentUser, R.color.searchAgentsResultEnumClaimedByCurrentUser),
        ACTIVE            (4,                    0,                                          0);
        
        /**
         * Matches only exact single values, so a combined status such as 5 (claimed and active)
         * returns null; the delegate tests bits with & instead.
         */
        public static StatusEnum fromStatusCode(Integer statusContains) {
            if (statusContains == null) {
                return null;
            }
            switch (statusContains) {
            case 0:
                return NONE;
            case 1:
                return CLAIMED;
            case 2:
                return CLAIMED_BY_CURRENT_USER;
            case 4:
                return ACTIVE;
            default:
                return null;    
            }
        }
        
        private int statusCode;
        private int stringResId;
        private int colorResId;
        
        private StatusEnum(int statusCode, int stringResId, int colorResId) {
            this.statusCode = statusCode;
            this.stringResId = stringResId;
            this.colorResId = colorResId;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public int getStringResId() {
            return stringResId;
        }
        
        public int getColorResId() {
            return colorResId;
        }
    }
    
    private HsUserDetails User;
    private Integer Status;
    
    public HsUserDetails getUser() {
        return User;
    }
    
    public Integer getStatus() {
        return Status;
    }
    
    @Override
    public Long getId() {
        // User must be set, because the ID is read straight from it.
        return User.getId();
    }
    
    @Override
    public HsSearchAgentsByMLSIDResultDelegate delegate() {
        return new HsSearchAgentsByMLSIDResultDelegate(this);
    }
}
