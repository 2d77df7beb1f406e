/*
 * Loads one snap or property as an HsPropertyAddressItem and returns it inside a
 * SnapInstanceUpdatedEvent rather than as the bare item. With a valid snap id the request goes to
 * /service/snaps/Get. Otherwise a positive propertyId selects /service/properties/Get, and
 * anything else selects /service/propertyAddresses/Get.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.network.core.GenericWrapper;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.model.PropertyContext;

public class GetSnapTask extends AbstractPropertyAddressTask {
    private static final long serialVersionUID = 1433203019646786860L;

    public GetSnapTask(UrlBuilder urlBuilder, Long snapId, Integer snapInstanceId, Long propertyAddressId, Long propertyId) {
        super(urlBuilder, snapId, snapInstanceId, propertyAddressId, propertyId);
    }

    public GetSnapTask(UrlBuilder urlBuilder, PropertyContext propertyContext) {
        super(urlBuilder, propertyContext);
    }

    @Override
    protected Object parseJSONResponse(String result) {
        GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(result, Wrapper.class);
        // A non-null item takes the item branch of instanceUpdatedEventFor; a null item gives an
        // event built from this task's ids.
        return instanceUpdatedEventFor(parser.getResult().getWrappedObject());
    }

    @Override
    protected String getPropertyAddressEndPoint() {
        // Checked only after the snap path is ruled out; for example, snapId 0 with propertyId 12
        // uses the properties endpoint.
        if(validPropertyId()) {
            return "/service/properties/Get";
        } else {
            return "/service/propertyAddresses/Get";
        }
    }

    private boolean validPropertyId() {
        return propertyId != null && propertyId > 0;
    }

    @Override
    protected String getSnapEndPoint() {
        return "/service/snaps/Get";
    }

    private static class Wrapper extends GenericWrapper<HsPropertyAddressItem> {
        // intentionally left blank
    }

}
