/*
 * Display helpers for one agent search result: the name, brokerage, office location, and the
 * status label and colors. The status helpers test the result's status bits in a fixed priority:
 * claimed by the current user, then claimed, then active. The first bit found decides the label
 * and background. Every status helper unboxes the status, so the status must be non-null.
 */
package com.zenribex.mls.api.model;

import com.zenribex.agent.api.model.HsAgentOfficeItem;
import com.zenribex.shared_res.R;
import com.zenribex.user.api.model.HsUserAgentDetails;
import com.zenribex.user.api.model.HsUserDetails;

import java.io.Serializable;

public class HsSearchAgentsByMLSIDResultDelegate implements Serializable {

    private HsSearchAgentsByMLSIDResult result;
    
    public HsSearchAgentsByMLSIDResultDelegate(HsSearchAgentsByMLSIDResult result) {
        this.result = result;
    }

    public HsUserDetails getUser() {
        return result.getUser();
    }

    public Integer getStatus() {
        return result.getStatus();
    }

    public String getUserDisplayName() {
        
        if (getUser() == null) {
            return null;
        }
        
         return getUser().getDisplayName();
    }

    public String getUserBrokerage() {
        // Unlike getUserDisplayName, this method and getBrokerageCityState need a non-null user;
        // they return null only when the agent details or the office are missing.
        HsUserAgentDetails details = getUser().getDetailsAsAnAgent();
        if (details == null) {
            return null;
        }
        return details.getBrokerage();
    }
    
    public String getBrokerageCityState() {
        HsUserAgentDetails details = getUser().getDetailsAsAnAgent();
        if (details == null) {
            return null;
        }
        HsAgentOfficeItem office = details.getOffice();
        if (office == null) {
            return null;
        }
        String city = office.getCity();
        String state = office.getState();
        // Joins city and state with ", " only when both are present: city A and state B give "A,
        // B", a missing city gives "B", and neither gives an empty string rather than null.
        StringBuilder builder = new StringBuilder();
        if (city != null) {
            builder.append(city);
        }
        // Checking the builder's length rather than the city itself keeps the comma off when the
        // city is absent or empty.
        if (builder.length() > 0 && state != null) {
            builder.append(", ");
        }
        if (state != null) {
            builder.append(state);
        }
        return builder.toString();
    }

    public boolean isStatusNone() {
        // Compares the whole value, so only exactly 0 counts as none; 4 (active only) is not none.
        return this.getStatus() == HsSearchAgentsByMLSIDResult.StatusEnum.NONE.getStatusCode();
    }

    public boolean isStatusClaimed() {
        // Tests bit 1 alone, so 1 and 5 count as claimed but 2 (claimed by the current user only)
        // does not.
        return (this.getStatus() & HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED.getStatusCode()) != 0;
    }

    public int getStatusBackgroundColorResId() {
        // Priority example: 3 has both claim bits and takes the current-user color, 5 takes the
        // claimed color, 4 takes ACTIVE's color resource (which is 0), and 0 takes the inactive
        // color.
        int result = this.getStatus();
        if ((result & HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED_BY_CURRENT_USER.getStatusCode()) != 0)
            return HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED_BY_CURRENT_USER.getColorResId();
        else if ((result & HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED.getStatusCode()) != 0)
            return HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED.getColorResId();
        else if ((result & HsSearchAgentsByMLSIDResult.StatusEnum.ACTIVE.getStatusCode()) != 0)
            return HsSearchAgentsByMLSIDResult.StatusEnum.ACTIVE.getColorResId();
        else if ((result & HsSearchAgentsByMLSIDResult.StatusEnum.ACTIVE.getStatusCode()) == 0)
            return R.color.searchAgentsResultEnumInactive;
        return 0;
    }

    public int getStatusColorResId() {
        int result = this.getStatus();
        // Any of bits 1, 2 or 4 gives white text; a status with none of them, such as 0 or 8,
        // gives black.
        if ((result & HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED_BY_CURRENT_USER.getStatusCode()) != 0 ||
            (result & HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED.getStatusCode()) != 0 ||
            (result & HsSearchAgentsByMLSIDResult.StatusEnum.ACTIVE.getStatusCode()) != 0 ||
            (result & HsSearchAgentsByMLSIDResult.StatusEnum.ACTIVE.getStatusCode()) != 0)

            // color resource id for status text
            return R.color.White;
        else
            return R.color.Black;
    }

    public int getStatusStringResId() {
        int result = this.getStatus();
        // Same priority as the background color: 3 gives the current-user string, 5 the claimed
        // string, 4 ACTIVE's string resource (which is 0), and 0 the inactive string.
        if ((result & HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED_BY_CURRENT_USER.getStatusCode()) != 0)
            return HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED_BY_CURRENT_USER.getStringResId();
        else if ((result & HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED.getStatusCode()) != 0)
            return HsSearchAgentsByMLSIDResult.StatusEnum.CLAIMED.getStringResId();
        else if ((result & HsSearchAgentsByMLSIDResult.StatusEnum.ACTIVE.getStatusCode()) != 0)
            return HsSearchAgentsByMLSIDResult.StatusEnum.ACTIVE.getStringResId();
        else if ((result & HsSearchAgentsByMLSIDResult.StatusEnum.ACTIVE.getStatusCode()) == 0)
            return R.string.searchAgentsResultEnumInactive;
        return 0;

    }
}
