/*
 * Builds the header text for a property address feed item. It wraps the feed item's property
 * address in the base address delegate and overrides what a feed entry shows. The feed item's
 * numeric action code picks a sentence template, and the feed item's user, timestamp and image
 * UUID supply the rest. Title, detail and picture URLs are returned as null.
 */
package com.zenribex.snap.api.model;

import android.text.Html;
import android.text.Spanned;

import com.zenribex.user.api.model.HsUserItemDelegate;
import com.zenribex.util.DateUtil;

import java.util.List;

public class HsPropertyAddressFeedItemDelegate extends PropertyAddressItemDelegate {

	public enum ActionType {
		SNAPPED,
		FAVORITED,
		COMMENTED,
		RECOMMENDED_FROM,
		RECOMMENDED_TO,
		RESNAPPED, UNKNOWN
	}

	/**
	 * Maps the server action code to an enum: 0 to 5 follow the declaration order, and any other
	 * value, negatives included, becomes UNKNOWN, which leaves the subtitle as the bare user name.
	 */
	public static ActionType getActionType(int action) {
		switch (action) {
			case 0:
				return ActionType.SNAPPED;
			case 1:
				return ActionType.FAVORITED;
			case 2:
				return ActionType.COMMENTED;
			case 3:
				return ActionType.RECOMMENDED_FROM;
			case 4:
				return ActionType.RECOMMENDED_TO;
			case 5:
				return ActionType.RESNAPPED;
			default:
				return ActionType.UNKNOWN;
		}
	}


	/**
	 * Returns null for a null feed item rather than throwing; the private constructor needs a
	 * non-null item because it reads its PropertyAddress.
	 */
	public static HsPropertyAddressFeedItemDelegate newInstance(HsPropertyAddressFeedItem feedItem) {
		if (feedItem == null) return null;
		return new HsPropertyAddressFeedItemDelegate(feedItem);
	}

	private HsPropertyAddressFeedItem feedItem;

	private HsPropertyAddressFeedItemDelegate(HsPropertyAddressFeedItem feedItem) {
		super(feedItem.PropertyAddress);
		this.feedItem = feedItem;
	}

	/**
	 * Computes the age from the feed item's timestamp once and caches it in snapAge. When the
	 * timestamp is null it returns the base class's age and caches nothing here. The cache belongs
	 * to this delegate object only.
	 */
	@Override public String getSnapAge() {
		if (snapAge == null) {
			if (feedItem.DateTimeStamp == null) {
				return super.getSnapAge();
			}
			snapAge = DateUtil.calculateAge(feedItem.DateTimeStamp.getTime());
		}
		return snapAge;
	}

	@Override public String getDebugText() {
		return super.getDebugText() + " - Feed Item";
	}

	@Override public Spanned getHeaderSubtitleString() {
		HsUserItemDelegate user = feedItem.User.delegate();

		ActionType actionType = getActionType(feedItem.ActionType);
		String formatString = null;

		//TODO: hard coded strings
		switch (actionType) {
			case SNAPPED:
				formatString = "<b>%s</b> snapped %s in %s.";
				break;
			case FAVORITED:
				formatString = "<b>%s</b> favorited a %s in %s.";
				break;
			case COMMENTED:
				formatString = "<b>%s</b> commented on a %s in %s.";
				break;
			case RECOMMENDED_FROM:
				formatString = "<b>%s</b> recommended a %s in %s.";
				break;
			case RECOMMENDED_TO:
				formatString = "<b>%s</b> was recommended a %s in %s.";
				break;
			case RESNAPPED:
				formatString = "<b>%s</b> snapped %s in %s.";

		}

		// Fall back to a generic name when the user has none
		String userName = user.getDisplayName();
		if (userName == null) userName = "A user";

		//TODO: hard coded string "snap" and "home"
		String propertyDetails = (actionType==ActionType.SNAPPED) ? this.getFullStreetAddress() : hasImage() ? "snap" : "home";
		// Only SNAPPED names the street address; other actions say "snap" when an image exists,
		// else "home". Example: code 1, user "Ann", image present gives "<b>Ann</b> favorited a
		// snap in " plus getCityState() and a period, with the name rendered bold by
		// Html.fromHtml. UNKNOWN has no template, so only the name is rendered.
		return formatString != null ? Html.fromHtml(
				String.format(formatString, userName, propertyDetails, getCityState())
		) : Html.fromHtml(userName);
	}

	@Override public String getHeaderTitleString() { return null; }


	@Override public String getHeaderDetailString() { return null; }

	@Override public List<String> getPicturesURL() { return null; }

	/**
	 * Comes from the owning feed item, set through its setImageUuid, not from the wrapped address.
	 */
	@Override public String getImageUuid() { return feedItem.imageUuid; }
}
