/*
 * Carries an agent's profile: MLS identity, names, brokerage and office, ratings, status flags,
 * phones, address, activity and production. Most getters return a field as stored. getDisplayName
 * and getOfficeName each pick the first available of several fields. The two phone getters convert
 * the stored HsPhone values to Phone through HsPhoneMapper on every call. Equality and hashing use
 * a subset of the fields that leaves out the name fields, the display address, the phones, the
 * brokerage details and the business name.
 */
package com.zenribex.user.api.model;

import com.zenribex.agent.api.model.HsAgentOfficeItem;
import com.zenribex.broker.model.HsBrokerReportProduction;
import com.zenribex.user.model.HsPhoneMapper;
import com.zenribex.user.model.Phone;

import java.io.Serializable;

public class HsUserAgentDetails implements Serializable
{
    /**
     * The fields are protected, so subclasses can read and set them directly.
     */
    protected String MLS;
    protected Long MLSID;
    protected String AgentDisplayName;

    protected String URLName;
    protected String Brokerage;
    protected Integer DealsClosed;
    protected Double AverageRating;
    protected Integer ReviewCount;
    /**
     * Holds bit flags. HsUserAgentDetailsDelegate tests bit 0x01 for a favorited agent and bit 8
     * for a brokerage that cannot be updated.
     */
    protected Integer Status;
    protected PostalItem DisplayAddress;
    /**
     * Both phones are stored in API form and converted to Phone by their getters.
     */
    protected HsPhone ConsumerViewDisplayPhone;
    protected HsPhone AgentViewDisplayPhone;
    /**
     * The nested activity takes part in equals and hashCode, so its dots and chart affect this
     * object's equality.
     */
    protected HsUserAgentActivity Activity;

    protected String NickName;
    protected String MiddleName;
    protected String MLSAgentFullName;

    protected String Tagline;
    protected Integer AgentSince;
    protected HsAgentOfficeItem Office;
    protected HsBrokerReportProduction Production;
    protected HsBrokerageItem BrokerageDetails;
    protected String DoingBusinessAs;
    protected String License;

    public HsBrokerageItem getBrokerageDetails()
    {
        return BrokerageDetails;
    }

    public String getMLS()
    {
        return MLS;
    }

    public Long getMLSID()
    {
        return MLSID;
    }

    public String getURLName()
    {
        return URLName;
    }

    /**
     * The order of priority is NickName, then DoingBusinessAs, then AgentDisplayName, then
     * MLSAgentFullName. Only null is skipped, so an empty NickName still wins. For example, a null
     * NickName and a DoingBusinessAs of "Bay Homes" returns "Bay Homes". Returns null when all
     * four are null.
     */
    public String getDisplayName()
    {
        if (NickName != null)
            return NickName;
        if (DoingBusinessAs != null)
            return DoingBusinessAs;
        if (AgentDisplayName != null)
            return AgentDisplayName;
        if (MLSAgentFullName != null)
            return MLSAgentFullName;
        return null;
    }

    public String getAgentDisplayName()
    {
        return AgentDisplayName;
    }

    public String getNickName()
    {
        return NickName;
    }

    public String getMLSAgentFullName()
    {
        return MLSAgentFullName;
    }

    public String getMiddleName()
    {
        return MiddleName;
    }

    public String getDoingBusinessAs()
    {
        return DoingBusinessAs;
    }

    public String getBrokerage()
    {
        return Brokerage;
    }

    public String getTagline()
    {
        return Tagline;
    }

    public Integer getDealsClosed()
    {
        return DealsClosed;
    }

    public Integer getAgentSince()
    {
        return AgentSince;
    }

    public Double getAverageRating()
    {
        return AverageRating;
    }

    public Integer getReviewCount()
    {
        return ReviewCount;
    }

    public Integer getStatus()
    {
        return Status;
    }

    public PostalItem getDisplayAddress()
    {
        return DisplayAddress;
    }

    /**
     * Converts on every call rather than caching. A null field is passed to the mapper as it is,
     * so the mapper decides what a missing phone becomes.
     */
    public Phone getConsumerViewDisplayPhone()
    {
        return HsPhoneMapper.toPhone(ConsumerViewDisplayPhone);
    }

    public Phone getAgentViewDisplayPhone()
    {
        return HsPhoneMapper.toPhone(AgentViewDisplayPhone);
    }

    public HsUserAgentActivity getActivity()
    {
        return Activity;
    }

    public HsAgentOfficeItem getOffice()
    {
        return Office;
    }

    public HsBrokerReportProduction getProduction()
    {
        return Production;
    }

    public String getLicense()
    {
        return License;
    }

    /**
     * Returns the office's name when both the office and its name are non-null, and otherwise
     * falls back to Brokerage, which may itself be null. HsUserAgentDetailsDelegate.getSummary
     * tries Brokerage first and skips empty strings, whereas this method checks only for null.
     */
    public String getOfficeName()
    {
        if(Office != null && Office.getName() != null)
        {
            return Office.getName();
        }
        return Brokerage;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The fields compared here are the same fourteen that hashCode folds. MLSID, Activity,
        // Office and Production are compared through their own equals.
        HsUserAgentDetails details = (HsUserAgentDetails) o;

        if (MLS != null ? !MLS.equals(details.MLS) : details.MLS != null) return false;
        if (MLSID != null ? !MLSID.equals(details.MLSID) : details.MLSID != null) return false;
        if (URLName != null ? !URLName.equals(details.URLName) : details.URLName != null) return false;
        if (Brokerage != null ? !Brokerage.equals(details.Brokerage) : details.Brokerage != null) return false;
        if (Tagline != null ? !Tagline.equals(details.Tagline) : details.Tagline != null) return false;
        if (DealsClosed != null ? !DealsClosed.equals(details.DealsClosed) : details.DealsClosed != null) return false;
        if (AgentSince != null ? !AgentSince.equals(details.AgentSince) : details.AgentSince != null) return false;
        if (AverageRating != null ? !AverageRating.equals(details.AverageRating) : details.AverageRating != null)
            return false;
        if (ReviewCount != null ? !ReviewCount.equals(details.ReviewCount) : details.ReviewCount != null) return false;
        if (Status != null ? !Status.equals(details.Status) : details.Status != null) return false;
        if (Activity != null ? !Activity.equals(details.Activity) : details.Activity != null) return false;
        if (Office != null ? !Office.equals(details.Office) : details.Office != null) return false;
        if (Production != null ? !Production.equals(details.Production) : details.Production != null) return false;
        return License != null ? License.equals(details.License) : details.License == null;
    }

    @Override
    public int hashCode()
    {
        // Folds the same fourteen fields as equals, in the same order, a null field counting as 0.
        int result = MLS != null ? MLS.hashCode() : 0;
        result = 31 * result + (MLSID != null ? MLSID.hashCode() : 0);
        result = 31 * result + (URLName != null ? URLName.hashCode() : 0);
        result = 31 * result + (Brokerage != null ? Brokerage.hashCode() : 0);
        result = 31 * result + (Tagline != null ? Tagline.hashCode() : 0);
        result = 31 * result + (DealsClosed != null ? DealsClosed.hashCode() : 0);
        result = 31 * result + (AgentSince != null ? AgentSince.hashCode() : 0);
        result = 31 * result + (AverageRating != null ? AverageRating.hashCode() : 0);
        result = 31 * result + (ReviewCount != null ? ReviewCount.hashCode() : 0);
        result = 31 * result + (Status != null ? Status.hashCode() : 0);
        result = 31 * result + (Activity != null ? Activity.hashCode() : 0);
        result = 31 * result + (Office != null ? Office.hashCode() : 0);
        result = 31 * result + (Production != null ? Production.hashCode() : 0);
        result = 31 * result + (License != null ? License.hashCode() : 0);
        return result;
    }
}
