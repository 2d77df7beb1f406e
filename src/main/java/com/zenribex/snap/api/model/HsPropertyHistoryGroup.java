/*
 * Groups one listing's history events with the listing's ids, MLS id, source number, a
 * sale-or-rent byte and a status bitfield that getStatus decodes into a set.
 * processPropertyHistoryGroup walks every group of a home's history and tags each event in place
 * with its position in the group. Every non-null event is first marked Middle, then the ends are
 * overwritten as Standalone, Beginning or End. Nothing is returned; callers see the result through
 * the same item objects.
 */
package com.zenribex.snap.api.model;

import com.zenribex.snap.model.HasListingHistory;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;

public class HsPropertyHistoryGroup implements Serializable
{
    public static final int NONE = 0;
    public static final int REGISTER = 1;

    /**
     * Source-retained and without elements, so it leaves no trace in compiled classes and enforces
     * nothing about the NONE or REGISTER values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
    }

    private Integer ListingID;
    private Long ListingPrimaryMediaID;
    private int CallToAction;
    private int MLSID;
    private String SourceNumber;
    /// transaction type - sale or rent
    private byte TransactionType;
    private int Status;

    private List<PropertyHistoryItem> Items;

    public Integer getListingID()
    {
        return ListingID;
    }

    public void setListingID(Integer ListingID)
    {
        this.ListingID = ListingID;
    }

    public int getMLSID()
    {
        return MLSID;
    }

    public void setMLSID(int MLSID)
    {
        this.MLSID = MLSID;
    }

    public String getSourceNumber()
    {
        return SourceNumber;
    }

    public void setSourceNumber(String sourceNumber)
    {
        this.SourceNumber = sourceNumber;
    }

    public byte getTransactionType()
    {
        return TransactionType;
    }

    public void setTransactionType(byte transactionType)
    {
        this.TransactionType = transactionType;
    }

    public int getCallToAction()
    {
        return CallToAction;
    }

    public void setCallToAction(int callToAction)
    {
        this.CallToAction = callToAction;
    }

    /**
     * Decodes the stored int on every call through HistoryGroupStatus.getStatusesFromInt.
     * setStatus takes the raw int, so the setter and getter deal in different types.
     */
    public Set<HistoryGroupStatus> getStatus()
    {
        return HistoryGroupStatus.getStatusesFromInt(Status);
    }

    public void setStatus(int status)
    {
        this.Status = status;
    }

    public List<PropertyHistoryItem> getItems()
    {
        return Items;
    }

    public void setItems(List<PropertyHistoryItem> items)
    {
        this.Items = items;
    }

    /**
     * Only the value 2 counts as rental; every other byte, including the default 0, returns false.
     */
    public boolean isRental()
    {
        return TransactionType == 2;
    }

    /**
     * This function modifies the passed in item.
     */
    public static void processPropertyHistoryGroup(HasListingHistory home)
    {
        List<HsPropertyHistoryGroup> historyGroups = home.getHistory2();
        // A home with no history list is left unchanged.
        if (historyGroups == null) {
            return;
        }

        for (int i = 0, size = historyGroups.size(); i < size; i++) {
            // The loop reads each group's Items directly, so every group must have a non-null
            // list.
            List<PropertyHistoryItem> items = historyGroups.get(i).getItems();
            // The first pass marks every non-null event Middle, so only the first and last
            // positions need to be corrected afterwards.
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j) != null)
                    items.get(j).setEventGroupLocation(PropertyHistoryItem.GroupLocation.Middle);
            }
            // Example: 1 event gives Standalone, 3 events give Beginning, Middle, End, and an
            // empty group stays untouched.
            if (items.size() == 1) {
                items.get(0).setEventGroupLocation(PropertyHistoryItem.GroupLocation.Standalone);
            } else if (items.size() > 1) {
                //Given Items is a list we can safely assume that if a group consists of more than one event
                //we mark the first event to be the beginning of the group and the last event of the group as the last
                items.get(0).setEventGroupLocation(PropertyHistoryItem.GroupLocation.Beginning);
                // With exactly 2 events, the first is Beginning and the second is End, so no
                // Middle remains.
                items.get(items.size() - 1).setEventGroupLocation(PropertyHistoryItem.GroupLocation.End);
            }
        }
    }
}
