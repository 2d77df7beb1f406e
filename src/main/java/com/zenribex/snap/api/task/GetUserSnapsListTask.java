package com.zenribex.snap.api.task;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.model.UserPropertyAddressListResult;
import com.zenribex.user.UserManager;
import com.zenribex.util.StringUtil;

import java.util.Map;

/**
 * Lists the snaps of one user, by default the signed-in user. It adds the user ID to the base list
 * parameters and pairs the returned items with that ID in a UserPropertyAddressListResult.
 */
public class GetUserSnapsListTask extends GetPropertyAddressItemListTask {
    private static final String KEY_USER_ID = "userID";

    private static final long serialVersionUID = -6468991782947347522L;

    private Integer userId;
    
    public GetUserSnapsListTask(UrlBuilder urlBuilder,
                                HasItems<PropertyAddressItem> hasItems, Callback callback) {
    	// The short constructor defaults to UserManager.SELF_USER_ID.
    	this(urlBuilder, hasItems, UserManager.SELF_USER_ID, callback);
    }

    public GetUserSnapsListTask(UrlBuilder urlBuilder,
    							HasItems<PropertyAddressItem> hasItems, Integer userId,
                                Callback callback) {
        super(urlBuilder, hasItems);
        this.userId = userId;
        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> params) {
    	// The base parameters are filled first, then the user ID is added on top.
    	super.fillInRequestBody(params);
    	
    	// Unlike the favorites task, this uses put directly, so the userID key is always present.
    	// Its value is whatever coerceToString returns, including for a null ID.
    	params.put(KEY_USER_ID, StringUtil.coerceToString(userId));
    }

	@Override
	protected Object wrapResult(HasItems<PropertyAddressItem> propertyAddressList) {
		// The result carries userId so the receiver can tell whose list arrived.
		return new UserPropertyAddressListResult(propertyAddressList, userId);
	}

	@Override
	protected String getEndPoint() {
		return "/service/snaps/ListByUser";
	}

}
