/*
 * Answers each id, street address and URL query from the listing detail when there is one, then
 * falls back to the property item, then to a default. Snap ids, comments, image, JSON and negative
 * action come only from the property item. The favorited flag lives in the superclass and is set
 * once from the detail's status.
 */
package com.zenribex.snap.model;

import com.zenribex.core.api.ImageSize;
import com.zenribex.snap.adapter.SnapItemController;
import com.zenribex.snap.api.model.HsListingDetailStatus;
import com.zenribex.snap.api.model.HsPropertySnapInstanceComment;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.util.List;

/**
 * This is an adapter class, which takes a {@link ListingDetailDelegate} or a {@link PropertyAddressItemDelegate}
 * and adapts to {@link PropertyContext}. One of these may be null, in which case the non-null props
 * will be delegated to.
 */
public class ListingPropertyContext extends SimplePropertyContext {

	private ListingDetailDelegate mDetail;
	private PropertyAddressItemDelegate mProperty;

	public ListingPropertyContext(ListingDetailDelegate detail, PropertyAddressItemDelegate property) {
		mDetail = detail; 
		mProperty = property;
		// The status is read only at construction, so later status changes are not reflected.
		// getStatus must return a non-null set whenever a detail is given.
		if(mDetail != null && mDetail.getStatus().contains(HsListingDetailStatus.IS_FAVORITED)) {
			setFavoritedByMe(true);
		}
	}
	
	@Override
	public Long getSnapId() { 
		// Snap ids exist only on the property item, so without one they default to 0, not null.
		return (mProperty == null) ? Long.valueOf(0L) : mProperty.getSnapId(); 
	}
	

	@Override
	public Integer getSnapInstanceId() {
		return (mProperty == null) ? Integer.valueOf(0) : mProperty.getSnapInstanceId();
	}

	@Override
	public boolean isFavoritedByMe() {
		return super.isFavoritedByMe();
	}

	@Override
	public Long getPropertyAddressId() {
		// The detail wins over the property, and with neither the id is 0. For example, detail
		// address id 5 and property address id 7 give 5.
		return (mDetail == null) ? (mProperty == null) ? Long.valueOf(0L) : mProperty.getPropertyAddressId() : mDetail.getPropertyAddressId();
	}

	@Override
	public Long getPropertyId() {
		return (mDetail == null) ? (mProperty == null) ? Long.valueOf(0L) : mProperty.getPropertyId() : mDetail.getPropertyId();
	}
	
	@Override
	public Long getListingId() {
		// This returns 0 when both sources are absent, whereas SimplePropertyContext returns null.
		return (mDetail == null) ? (mProperty == null) ? Long.valueOf(0L) : mProperty.getListingId() : mDetail.getListingId();
	}

	public boolean canTour() {
		return (mDetail == null) ? false : mDetail.canTour();
	}
	
	@Override
	public String getFullStreetAddress() {
		return (mDetail == null) ? (mProperty == null) ? null : mProperty.getFullStreetAddress() : mDetail.getFullStreetAddress();
	}
	
	@Override
	public String toJson() {
		return (mProperty == null) ? null : mProperty.toJson();
	}

    @Override
    public SnapItemController.NegativeActionType getNegativeActionType() {
        return (mProperty == null) ? null : mProperty.getNegativeActionType();
    }

	@Override
	public List<HsPropertySnapInstanceComment> getComments() {
		return (mProperty == null) ? null : mProperty.getComments();
	}

    @Override
    public PropertyAddressItemDelegate getPropertyAddressItemDelegate() {
        return this.mProperty;
    }

	@Override
	public String getImageUrl(ImageSize size) {
		return (mProperty == null) ? null : mProperty.getImageUrl(size);
	}

	@Override
	public String getUrl() {
		// Tries the detail, then the property. With neither, super returns null.
		if(mDetail != null) {
			return mDetail.getUrl();
		} else if(mProperty != null) {
			return mProperty.getUrl();
		}
		return super.getUrl();
	}

}
