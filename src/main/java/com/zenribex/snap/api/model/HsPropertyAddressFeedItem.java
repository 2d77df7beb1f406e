package com.zenribex.snap.api.model;

import android.text.Spanned;

import com.zenribex.user.api.model.HsUserItem;

import java.io.Serializable;

/**
 * A feed item about a property address.
 */
public class HsPropertyAddressFeedItem extends HsDefaultFeedItem implements Serializable {
	/** The user that made the snap, favorite, or comment */
	protected HsUserItem User;
	protected HsPropertyAddressItem PropertyAddress;

	//TODO: ActionType must be an enum
	protected Integer ActionType;

	protected HsUserItem RelatedUser;

	protected String imageUuid;


	@Override @Deprecated public String getHeaderTitleString() { return delegate().getHeaderTitleString(); }
	@Override @Deprecated public Spanned getHeaderSubtitleString() { return delegate().getHeaderSubtitleString(); }
	@Override @Deprecated public String getHeaderDetailString() { return delegate().getHeaderDetailString(); }


	public HsPropertyAddressFeedItemDelegate delegate() {
		return HsPropertyAddressFeedItemDelegate.newInstance(this);
	}


	public void setImageUuid(String uuid) { imageUuid = uuid; }

	public HsPropertyAddressItem getPropertyAddressItem() {
		return PropertyAddress;
	}

	public HsUserItem getUser() {
		return User;
	}
}
