/*
 * An ActionablePropertyContext that stores four ids and a favorited flag and gives defaults for
 * everything else. The ids are kept as primitives and boxed on return, so these id getters never
 * return null. Listing id, address, image, URL, comments, conversations, check-in details, JSON
 * and the delegate return null, and the negative action is NONE. Subclasses override the getters
 * they can fill.
 */
package com.zenribex.snap.model;

import com.zenribex.core.api.ImageSize;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.adapter.SnapItemController;
import com.zenribex.snap.api.model.HsCheckInDetails;
import com.zenribex.snap.api.model.HsPropertySnapInstanceComment;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.util.List;

public class SimplePropertyContext implements ActionablePropertyContext {
	
	/**
	 * A fixed serialization version. Changing the fields without revisiting it can break reading
	 * previously serialized objects.
	 */
	private static final long serialVersionUID = 1L;

	private long addressId;
	private long propertyId;
	private long snapId;
	private int instanceId;
	private boolean isFavorited;
	
	/**
	 * Zero ids, for subclasses that supply their own values by overriding the getters.
	 */
	protected SimplePropertyContext() {
		this(0, 0, 0, 0);
	}

	/**
	 * Mind the argument order: snap id, instance id, address id, property id.
	 */
	public SimplePropertyContext(long snapId, int instanceId, long addressId, long propertyId) {
		this.snapId = snapId;
		this.instanceId  = instanceId;
		this.addressId = addressId;
		this.propertyId = propertyId;
	}
	
	@Override
	public Long getPropertyAddressId() {
		return addressId;
	}

	@Override
	public Long getPropertyId() {
		return propertyId;
	}

	@Override
	public Long getSnapId() {
		return snapId;
	}

	@Override
	public Integer getSnapInstanceId() {
		return instanceId;
	}

	@Override
	public String getFullStreetAddress() {
		return null;
	}

	@Override
	public Long getListingId() {
		return null;
	}

    @Override
    public SnapItemController.NegativeActionType getNegativeActionType() {
        return SnapItemController.NegativeActionType.NONE;
    }

    @Override
    public List<HsPropertySnapInstanceComment> getComments() {
        return null;
    }

	@Override
	public String toJson() {
		return null;
	}

	@Override
	public List<HsConversationItem> getConversations() {
		return null;
	}

	@Override
	public boolean isFavoritedByMe() {
		return isFavorited;
	}

	@Override
	public void setFavoritedByMe(boolean favoritedByMe) {
		this.isFavorited = favoritedByMe;
	}

	@Override
	public String getImageUrl(ImageSize size){
		return null;
	}

	@Override
	public String getUrl(){
		return null;
	}

    @Override
    public HsCheckInDetails getHsCheckInDetails() {
        return null;
    }

	@Override
	public PropertyAddressItemDelegate getPropertyAddressItemDelegate() {
		return null;
	}

}
