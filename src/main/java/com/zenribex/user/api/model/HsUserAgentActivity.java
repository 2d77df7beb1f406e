/*
 * Groups an agent's activity figures: listing and buyer counts with their average prices, map dots
 * for the listings, a property-type pie chart and a list of percentages. It exposes getters only.
 * Its equals and hashCode cover all seven fields and rely on the equals of HsListingMapDot and
 * HsPropertyChart through the list and field comparisons. Two activities are therefore equal only
 * when their nested dots and charts are equal too.
 */
package com.zenribex.user.api.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public class HsUserAgentActivity implements Serializable
{
    /**
     * All four figures are boxed and may be null, so callers that unbox them must check for null
     * first.
     */
    private Integer ListingCount;
    private Integer ListingAveragePrice;
    private Integer BuyerCount;
    private Integer BuyerAveragePrice;

    /**
     * List equality is element by element and in order, so the same dots in a different order make
     * two activities unequal.
     */
    private List<HsListingMapDot> ListingMapDots;
    private HsPropertyChart PropertyTypePieChart;
    private List<HsAgentActivityPercentage> Percentages;

    public Integer getListingCount()
    {
        return ListingCount;
    }

    public Integer getListingAveragePrice()
    {
        return ListingAveragePrice;
    }

    public Integer getBuyerCount()
    {
        return BuyerCount;
    }

    public Integer getBuyerAveragePrice()
    {
        return BuyerAveragePrice;
    }

    public List<HsListingMapDot> getListingMapDots()
    {
        return ListingMapDots;
    }

    public HsPropertyChart getPropertyTypePieChart()
    {
        return PropertyTypePieChart;
    }

    /**
     * Marked as possibly null, so callers must handle a missing list as well as an empty one.
     */
    @Nullable
    public List<HsAgentActivityPercentage> getPercentages()
    {
        return Percentages;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HsUserAgentActivity that = (HsUserAgentActivity) o;

        if (ListingCount != null ? !ListingCount.equals(that.ListingCount) : that.ListingCount != null) return false;
        if (ListingAveragePrice != null ? !ListingAveragePrice.equals(that.ListingAveragePrice) : that.ListingAveragePrice != null)
            return false;
        if (BuyerCount != null ? !BuyerCount.equals(that.BuyerCount) : that.BuyerCount != null) return false;
        if (BuyerAveragePrice != null ? !BuyerAveragePrice.equals(that.BuyerAveragePrice) : that.BuyerAveragePrice != null)
            return false;
        if (ListingMapDots != null ? !ListingMapDots.equals(that.ListingMapDots) : that.ListingMapDots != null)
            return false;
        if (PropertyTypePieChart != null ? !PropertyTypePieChart.equals(that.PropertyTypePieChart) : that.PropertyTypePieChart != null)
            return false;
        return Percentages != null ? Percentages.equals(that.Percentages) : that.Percentages == null;
    }

    @Override
    public int hashCode()
    {
        // Folds the same seven fields in the same order as equals. A field added to or removed
        // from one method needs the same change in the other, so that equal objects keep equal
        // hashes.
        int result = ListingCount != null ? ListingCount.hashCode() : 0;
        result = 31 * result + (ListingAveragePrice != null ? ListingAveragePrice.hashCode() : 0);
        result = 31 * result + (BuyerCount != null ? BuyerCount.hashCode() : 0);
        result = 31 * result + (BuyerAveragePrice != null ? BuyerAveragePrice.hashCode() : 0);
        result = 31 * result + (ListingMapDots != null ? ListingMapDots.hashCode() : 0);
        result = 31 * result + (PropertyTypePieChart != null ? PropertyTypePieChart.hashCode() : 0);
        result = 31 * result + (Percentages != null ? Percentages.hashCode() : 0);
        return result;
    }
}
