/*
 * Wraps an AgentOnly record for display. The constructor converts its detail groups into
 * ListingFieldGroupDelegate objects once, while remarks, agents and status are read live from the
 * wrapped record. Status is treated as a bit field: scheduleShowcase tests one bit, and the nested
 * enum names single bits.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgentOnlyDelegate implements Serializable
{

    private static final long serialVersionUID = -8515478528615410210L;
    public static final int ERROR_CODE_OK = 0;
    private static final int CHECK_FOR_SHOWING_URL = 8; // 1000b
    private int Status;
    private int HSListingAgentOnlyDetailStatus;
    private AgentOnly mAgentOnly;
    private List<ListingFieldGroupDelegate> mAgentOnlyDetailsGroupsDelegates;

    /**
     * agentOnly must be non-null, since its Details are read at once; when Details is null the
     * delegate list stays null rather than empty, and getDetailNodes returns that null.
     */
    public AgentOnlyDelegate(AgentOnly agentOnly)
    {
        mAgentOnly = agentOnly;
        List<ListingFieldGroup> groups = mAgentOnly.Details;
        if (groups != null)
        {
            mAgentOnlyDetailsGroupsDelegates = new ArrayList<ListingFieldGroupDelegate>(groups.size());
            for (ListingFieldGroup group : groups)
            {
                mAgentOnlyDetailsGroupsDelegates.add(new ListingFieldGroupDelegate(group));
            }
        }
    }

    public String getRemarks()
    {
        return mAgentOnly.Remarks;
    }

    public List<ListingFieldGroupDelegate> getDetailNodes()
    {
        return mAgentOnlyDetailsGroupsDelegates;
    }

    public List<HsListingRelatedAgent> getRelatedAgents()
    {
        return mAgentOnly.Agents;
    }

    /**
     * Only the first agent flagged as listing agent is compared and the loop then stops, so a
     * later listing agent is never checked; a null agent list or no listing agent gives false.
     */
    public boolean isIdForListingAgent(long agentId)
    {
        boolean result = false;

        if (mAgentOnly.Agents != null)
        {
            for (int i = 0; i < mAgentOnly.Agents.size(); i++)
            {
                HsListingRelatedAgent relatedAgent = mAgentOnly.Agents.get(i);
                if (relatedAgent.isListingAgent())
                {
                    result = relatedAgent.Agent.getId().equals(agentId);
                    break;
                }
            }
        }
        return result;
    }

    public int getHSListingAgentOnlyDetailStatus()
    {
        return mAgentOnly.Status;
    }

    /**
     * Tests bit value 8, which no enum constant names. Example: status 9 (8 + 1) gives true, while
     * status 7 gives false.
     */
    public boolean scheduleShowcase()
    {
        return (getHSListingAgentOnlyDetailStatus() & CHECK_FOR_SHOWING_URL) != 0;
    }


    /**
     * Each constant is a single bit, but fromType matches exact values only, so a combined status
     * such as 3 maps to null.
     */
    public static enum HSListingAgentOnlyDetailStatusEnum
    {
        None(0),
        CurrentUserIsListingAgent(1),
        ListingIsProtected(2),
        CurrentUserIsSellingAgent(4);
        int type;

        static public HSListingAgentOnlyDetailStatusEnum fromType(int type)
        {
            switch (type)
            {
                case 0:
                    return None;
                case 1:
                    return CurrentUserIsListingAgent;
                case 2:
                    return ListingIsProtected;
                case 4:
                    return CurrentUserIsSellingAgent;
                default:
                    return null;
            }
        }

        HSListingAgentOnlyDetailStatusEnum(int type)
        {
            this.type = type;
        }

        public int getType()
        {
            return type;
        }
    }
}
