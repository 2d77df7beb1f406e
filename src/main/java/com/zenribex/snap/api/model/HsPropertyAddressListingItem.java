/*
 * Holds one listing at a property address: status codes, source and MLS numbers, lifecycle dates,
 * price, picture ids, floor-plan media, open-house data and attribution. The class has no setters,
 * so its protected fields are filled by subclasses, code in the same package, or reflection. Only
 * some fields have getters. The getters return the stored values and references as they are, so
 * callers share the same lists and dates. equals and hashCode cover every declared field, so two
 * instances are interchangeable only when all of it matches.
 */
package com.zenribex.snap.api.model;

import com.zenribex.snap.model.HsOpenHouseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class HsPropertyAddressListingItem implements Serializable
{
    /**
     * Single-bit mask for the lowest bit, to be tested as (flags & STATS_BIT_HAS_IMAGE) != 0. For
     * example, flags 5 (binary 101) has the bit set and 4 (binary 100) does not. The constant is a
     * boxed Integer, so the & unboxes it.
     */
    public static final Integer STATS_BIT_HAS_IMAGE     = 0x00000001;

    protected Long          ID;
    protected Integer		SListingStatus;
    protected Integer		Status;
    protected Integer		SPhotoCount;
    protected Integer       SpecialFeatures;
    protected String        SourceNumber;
    protected Date		    SearchDate;
    @Nullable
    protected Date		    ListDate;
    @Nullable
    protected Date		    ContractDate;
    @Nullable
    protected Date		    OffMarketDate;
    @Nullable
    protected Date		    CloseDate;
    protected Integer		IDX;
    protected Integer		MLSID;
    protected Integer		OriginalPrice;
    protected String		Ago;
    protected HsOpenHouseItem OpenHouse;
    protected List<Long> 	Pictures2;
    @Nullable
    protected List<HsMediaItem>  FloorPlans;

    public Integer getSListingStatus()
    {
        return SListingStatus;
    }

    public Integer getSpecialFeatures()
    {
        return SpecialFeatures;
    }

    public String getSourceNumber()
    {
        return SourceNumber;
    }

    @Nullable
    public Date getListDate()
    {
        return ListDate;
    }
    @Nullable
    public Date getContractDate()
    {
        return ContractDate;
    }

    @Nullable
    public Date getOffMarketDate()
    {
        return OffMarketDate;
    }

    @Nullable
    public Date 	 getCloseDate()
    {
        return CloseDate;
    }

    public List<Long> getPictures2()
    {
        return Pictures2;
    }

    /**
     * The getClass() comparison means a subclass instance never equals a plain instance, even when
     * every field matches. Objects.equals treats two nulls as equal, compares lists element by
     * element in order, and compares dates by their millisecond value.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HsPropertyAddressListingItem that = (HsPropertyAddressListingItem) o;
        return Objects.equals(ID, that.ID) &&
                Objects.equals(SListingStatus, that.SListingStatus) &&
                Objects.equals(SpecialFeatures, that.SpecialFeatures) &&
                Objects.equals(Status, that.Status) &&
                Objects.equals(SourceNumber, that.SourceNumber) &&
                Objects.equals(SPhotoCount, that.SPhotoCount) &&
                Objects.equals(SearchDate, that.SearchDate) &&
                Objects.equals(ListDate, that.ListDate) &&
                Objects.equals(ContractDate, that.ContractDate) &&
                Objects.equals(OffMarketDate, that.OffMarketDate) &&
                Objects.equals(CloseDate, that.CloseDate) &&
                Objects.equals(MLSID, that.MLSID) &&
                Objects.equals(OriginalPrice, that.OriginalPrice) &&
                Objects.equals(Ago, that.Ago) &&
                Objects.equals(IDX, that.IDX) &&
                Objects.equals(OpenHouse, that.OpenHouse) &&
                Objects.equals(Pictures2, that.Pictures2) &&
                Objects.equals(FloorPlans, that.FloorPlans) &&
                Objects.equals(Attribution, that.Attribution);
    }

    /**
     * Although declared after equals, this field is part of both equals and hashCode. Any new
     * field must be added to both, or equal objects could hash differently.
     */
    @Nullable
    protected String Attribution;

    @Override
    public int hashCode()
    {
        // Hashes exactly the fields equals compares, which keeps the equals/hashCode contract for
        // use in hash sets and maps.
        return Objects.hash(ID, SListingStatus, SpecialFeatures, Status, SourceNumber, SPhotoCount, SearchDate, ListDate, ContractDate, OffMarketDate, CloseDate, MLSID, OriginalPrice, Ago, IDX, OpenHouse, Pictures2, FloorPlans, Attribution);
    }
}
