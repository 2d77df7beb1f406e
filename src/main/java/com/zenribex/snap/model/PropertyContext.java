/*
 * The serializable identity of a property across its address, property, snap, snap instance and
 * listing ids. It also carries the street address, image, URL, conversations and check-in details.
 */
package com.zenribex.snap.model;

import com.zenribex.core.api.ImageSize;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.api.model.HsCheckInDetails;

import java.io.Serializable;
import java.util.List;

public interface PropertyContext extends HasImage, Serializable {

	public Long getPropertyAddressId();
	
	public Long getPropertyId();
	
	public Long getSnapId();
	
	public Integer getSnapInstanceId();
	
	public Long getListingId();
	
	public String getFullStreetAddress();

	public List<HsConversationItem> getConversations();

	@Override
	public String getImageUrl(ImageSize otherSide);
	
	public HsCheckInDetails getHsCheckInDetails();

	public String getUrl();
}
