/*
 * Paged fetch of the property addresses that a given user recently viewed. It extends the shared
 * property list task, adds the user id to the request body after the base fields, and wraps each
 * result together with that id in a UserPropertyAddressRecentlyViewedResult. The callback is
 * registered at construction.
 */
package com.zenribex.user.api.task;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.task.GetPropertyAddressItemListTask;
import com.zenribex.user.model.UserPropertyAddressRecentlyViewedResult;
import com.zenribex.util.StringUtil;

import java.util.Map;

public class GetRecentlyViewedPropertiesTask extends GetPropertyAddressItemListTask {

	private static final String KEY_USER_ID = "userID";
	private static final long serialVersionUID = 1L;
	
	private Integer userId;

	public GetRecentlyViewedPropertiesTask(UrlBuilder urlBuilder,
			HasItems<HsPropertyAddressItem> oldList, Integer userId, GenericTask.Callback callback) {
		super(urlBuilder, oldList);
		this.userId = userId;
		setCallback(callback);
	}

	@Override
	protected Object wrapResult(HasItems<HsPropertyAddressItem> newList) {
		return new UserPropertyAddressRecentlyViewedResult(newList, userId);
	}
	
	@Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
		
        super.fillInRequestBody(requestBody);
        // Unlike trySetField in the other tasks, this always puts the key, and coerceToString
        // decides what a null id becomes.
        requestBody.put(KEY_USER_ID, StringUtil.coerceToString(userId));
        
    }

	@Override
	protected String getEndPoint() {
	    return "/service/propertyAddresses/ListRecentlyViewed";
	}

}
