/*
 * Serializable container for agent-only listing data: remarks, a status bit field, related agents
 * and grouped detail fields. AgentOnlyDelegate reads these fields directly.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.List;

public class AgentOnly implements Serializable
{

    private static final long serialVersionUID = -8515478528615410210L;
    protected String Remarks;
    protected int Status;
    protected List<HsListingRelatedAgent> Agents;
    protected List<ListingFieldGroup> Details;


    public String getRemarks()
    {
        return Remarks;
    }

    public List<ListingFieldGroup> getDetailNodes()
    {
        return Details;
    }

    public List<HsListingRelatedAgent> getRelatedAgents()
    {
        return Agents;
    }
}
