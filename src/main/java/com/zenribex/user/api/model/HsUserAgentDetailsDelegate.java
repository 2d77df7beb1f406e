/*
 * Wraps HsUserAgentDetails, forwarding most getters unchanged and adding checks on the Status bits
 * and a one-line summary. newInstance returns null for null details, so every delegate it creates
 * holds a details object and its getters can use it without checking.
 */
package com.zenribex.user.api.model;

import android.text.TextUtils;

import com.zenribex.agent.api.model.HsAgentOfficeItem;

import javax.annotation.Nullable;

public class HsUserAgentDetailsDelegate
{
    public static final String LOG_TAG = "HsUserAgentDetailsDelegate";

    /**
     * Value of Status attribute, which indicate that current agent
     * is favorited by current user.
     */
    public static final int AGENT_STATUS_IS_FAVORITED = 0x01;

    /**
     * Status flag: the agent's brokerage cannot be updated.
     */
    public static final int CANNOT_UPDATE_BROKERAGE = 8;

    private HsUserAgentDetails details;

    @Nullable
    public static final HsUserAgentDetailsDelegate newInstance(HsUserAgentDetails details)
    {
        if (details == null)
            return null;
        return new HsUserAgentDetailsDelegate(details);
    }

    protected HsUserAgentDetailsDelegate(HsUserAgentDetails details)
    {
        this.details = details;
    }

    /**
     * Status must be non-null, since the & unboxes it. For example, Status 9 (binary 1001) gives 9
     * & 1 = 1, so the agent is favorited.
     */
    public boolean isFavorited()
    {
        return (getStatus() & AGENT_STATUS_IS_FAVORITED) != 0;
    }

    /**
     * Applies the same test to bit value 8. Status 9 gives 9 & 8 = 8, which is true; Status 1
     * gives 0, which is false.
     */
    public boolean cannotUpdateBrokerage()
    {
        return (getStatus() & CANNOT_UPDATE_BROKERAGE) != 0;
    }

    public String getMLS()
    {
        return details.getMLS();
    }

    public Long getMLSID()
    {
        return details.getMLSID();
    }

    public String getURLName()
    {
        return details.getURLName();
    }

    public String getBrokerage()
    {
        return details.getBrokerage();
    }

    public String getTagline()
    {
        return details.getTagline();
    }

    public Integer getDealsClosed()
    {
        return details.getDealsClosed();
    }

    public Integer getAgentSince()
    {
        return details.getAgentSince();
    }

    public Double getAverageRating()
    {
        return details.getAverageRating();
    }

    public Integer getReviewCount()
    {
        return details.getReviewCount();
    }

    public Integer getStatus()
    {
        return details.getStatus();
    }

    public HsUserAgentActivity getActivity()
    {
        return details.getActivity();
    }

    public HsAgentOfficeItem getOffice()
    {
        return details.getOffice();
    }

    public String getLicense()
    {
        return details.getLicense();
    }

    /**
     * Tries the brokerage first, then the office name, using TextUtils.isEmpty to skip both null
     * and empty strings. Returns an empty string rather than null when neither is available.
     */
    public String getSummary()
    {
        String brokerage = details.getBrokerage();
        if (!TextUtils.isEmpty(brokerage))
        {
            return brokerage;
        }
        else
        {
            HsAgentOfficeItem office = details.getOffice();
            if (office != null && !TextUtils.isEmpty(office.getName()))
            {
                return office.getName();
            }
        }

        return "";
    }
}
