/*
 * Follows or unfollows a property address and returns the FollowResult parsed from the reply,
 * which is a wrapped Boolean rather than an instance-updated event. It has only property-address
 * endpoints.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.snap.api.model.GenericWrapper;

public class FollowSnapTask extends AbstractPropertyAddressTask {

    private static final long serialVersionUID = -8574213978265291021L;
    private boolean follow;

    protected static FollowResult parseResult(String jsonResponse) {
        final GenericParser<FollowResult> parser = new GenericParser<FollowResult>();
        parser.parse(jsonResponse, FollowResult.class);
        return parser.getResult();
    }

    public FollowSnapTask (UrlBuilder urlBuilder, Long propertyAddressId, Long propertyId, boolean follow) {
        // No snap is involved, so zero snap and instance IDs are passed and property use is
        // forced. Because of this, getSnapEndPoint returns null, since there is no snap path for
        // following.
        super(urlBuilder, 0L,0, propertyAddressId, propertyId);
        this.follow = follow;
        setForceUseProperty(true);
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        return parseResult(jsonResponse);
    }

    @Override
    protected String getPropertyAddressEndPoint() {
        return follow ? "/service/propertyAddresses/Follow" :
        	"/service/propertyAddresses/Unfollow";
    }

    @Override
    protected String getSnapEndPoint() {
        return null;
    }

    public static class FollowResult extends  GenericWrapper<Boolean> {
    }
}
