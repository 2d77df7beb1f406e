package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.HsRecommend;
import com.zenribex.snap.model.PropertyContext;

import java.util.Map;

/**
 * Sends a recommendation for a snap or property address on behalf of a user.
 * AbstractPropertyAddressTask supplies the shared identifiers, and this class adds userID and
 * visibility. The parsed HsRecommend goes back through instanceUpdatedEventFor. Both a
 * property-address endpoint and a snap endpoint are provided to the base class.
 */
public class RecommendSnapTask extends AbstractPropertyAddressTask {

    /**
     * Nothing in this class changes visible, so every request sends visibility -1.
     */
    private int visible = -1;

    private Integer userId;

    private static final long serialVersionUID = -8574213978265291021L;

    /**
     * This is static, so it parses a response without a task instance.
     */
    protected static HsRecommend parse(String jsonResponse) {
        GenericParser<Wrapper> wrapper = new GenericParser<Wrapper>();
        wrapper.parse(jsonResponse, Wrapper.class);

        HsRecommend reason = wrapper.getResult().getWrappedObject();

        return reason;
    }

    /**
     * Takes the identifiers one by one. The other constructor takes them from a PropertyContext.
     */
    public RecommendSnapTask(UrlBuilder urlBuilder, Long snapId, Integer snapInstanceId,
                             Long propertyAddressId, Long parcelId, Integer userId) {
        super(urlBuilder, snapId, snapInstanceId, propertyAddressId, parcelId);
        this.userId = userId;
    }

	public RecommendSnapTask(UrlBuilder urlBuilder, PropertyContext item, Integer userId) {
		super(urlBuilder, item);
        this.userId = userId;
	}

	@Override
    protected void fillInRequestBody(Map<String, String> map) {
        // The base identifiers are written first, then the user and visibility fields are added.
        super.fillInRequestBody(map);
        trySetField(map, "userID", userId);
        trySetField(map, "visibility", visible);
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        HsRecommend reason = parse(jsonResponse);

        // The reply is not returned raw. It is converted by the inherited instanceUpdatedEventFor.
        return instanceUpdatedEventFor(reason);
    }

    @Override
    protected String getPropertyAddressEndPoint() {
        return "/service/propertyAddresses/Recommend";
    }

    @Override
    protected String getSnapEndPoint() {
        return "/service/snaps/Recommend";
    }

    /**
     * Fixes GenericWrapper's type to HsRecommend for the static parser.
     */
    private static class Wrapper extends GenericWrapper<HsRecommend> {
    }
}
