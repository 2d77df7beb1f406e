/*
 * Adds user actions on a property to PropertyContext: the user's favorite or dislike state,
 * snap-instance comments, a JSON form and the underlying property address delegate. The favorited
 * flag can be both read and written, so implementations carry mutable state.
 */
package com.zenribex.snap.model;

import com.zenribex.core.api.ImageSize;
import com.zenribex.snap.adapter.SnapItemController;
import com.zenribex.snap.api.model.HsPropertySnapInstanceComment;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

import java.util.List;

public interface ActionablePropertyContext extends PropertyContext {

	public String toJson();
	/** If the user has favorited or disliked this property, this will return the {@link SnapItemController.NegativeActionType} */
	public SnapItemController.NegativeActionType getNegativeActionType();
	
	public List<HsPropertySnapInstanceComment> getComments();
	
	@Override
	public String getFullStreetAddress();

    /**
     * The raw delegate behind this context. The implementations in this package may return null
     * when no property item backs them.
     */
    PropertyAddressItemDelegate getPropertyAddressItemDelegate();

	@Override
	public String getImageUrl(ImageSize size);

	@Override
	public String getUrl();

	public boolean isFavoritedByMe();

	public void setFavoritedByMe(boolean favoritedByMe);
}
