package com.zenribex.snap.api.task;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.model.FavoritesPropertyAddressListResult;
import com.zenribex.user.UserManager;

import java.util.Map;

/**
 * Lists a user's favorite property addresses. The parameters come from
 * GetPropertyAddressItemListTask plus a user ID. The resulting items are wrapped together with
 * that ID in a FavoritesPropertyAddressListResult.
 */
public class GetUserFavoritesTask extends GetPropertyAddressItemListTask {

	private static final String LOG_TAG = GetUserFavoritesTask.class.getSimpleName();

	public static final String FIELD_USER_ID = "userID";

	private static final long serialVersionUID = 3483478143582668594L;

	private Integer userId;

	public GetUserFavoritesTask(UrlBuilder urlBuilder, Integer userId,
								HasItems<PropertyAddressItem> oldList, Callback callback) {
		// oldList is handed to the base class and not kept here.
		super(urlBuilder, oldList);

        this.userId = userId;
        setCallback(callback);
	}

	@Override
	protected void fillInRequestBody(Map<String, String> map) {
		// Called first so the base parameters are present before the user ID is added.
		super.fillInRequestBody(map);

		// Also passes UserManager.SELF_USER_ID and false to trySetField alongside the ID.
		trySetField(map, FIELD_USER_ID, userId, UserManager.SELF_USER_ID, false);
	}

	@Override
	protected Object wrapResult(HasItems<PropertyAddressItem> items) {
		// Pairs the items with the user ID they were requested for.
		return new FavoritesPropertyAddressListResult(userId, items);
	}

	@Override
	protected String getEndPoint() {
		return "/service/snaps/ListFavoritesByUser";
	}

}
