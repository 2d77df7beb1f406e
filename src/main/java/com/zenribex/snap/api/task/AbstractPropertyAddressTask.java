/*
 * Base for requests that address a property either by snap or by property address and property id.
 * validSnapId picks the mode. A positive snapId, unless setForceUseProperty(true) was called,
 * sends the snap fields to the endpoint from getSnapEndPoint. Otherwise propertyAddressID and
 * propertyID go to the endpoint from getPropertyAddressEndPoint. Results become a
 * SnapInstanceUpdatedEvent, built from the returned item when the result is an
 * HsPropertyAddressItem.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.model.PropertyContext;

import java.util.Map;

public abstract class AbstractPropertyAddressTask extends AbstractSnapInstanceTask {
    private static final long serialVersionUID = -5245346102939157281L;
    /**
     * These fields hide the superclass fields of the same names. The constructor sets both copies,
     * so methods here and in the superclass see the same values.
     */
    protected Long snapId;
    protected Integer snapInstanceId;
    protected Long propertyAddressId;
    protected Long propertyId;
    private boolean forceUseProperty=false;

    public AbstractPropertyAddressTask(UrlBuilder urlBuilder, Long snapId, Integer snapInstanceId, Long propertyAddressId, Long propertyId) {
        super(urlBuilder, snapId, snapInstanceId);
        this.propertyAddressId = propertyAddressId;
        this.propertyId = propertyId;
        this.snapId = snapId;
        this.snapInstanceId = snapInstanceId;
    }

    public AbstractPropertyAddressTask(UrlBuilder urlBuilder, PropertyContext propertyContext) {
        this(urlBuilder, propertyContext.getSnapId(), propertyContext.getSnapInstanceId(), propertyContext.getPropertyAddressId(), propertyContext.getPropertyId());
    }

    @Override
    protected void fillInRequestBody(Map<String, String> params) {
        if (validSnapId()) super.fillInRequestBody(params);
        else {
            trySetField(params, "propertyAddressID", propertyAddressId);
            trySetField(params, "propertyID", propertyId);
        }
    }

    /**
     * Final, so subclasses supply only the two endpoints, and the endpoint choice always agrees
     * with the body built by fillInRequestBody.
     */
    @Override
    final protected String getEndPoint() {
        if(validSnapId()) {
            return getSnapEndPoint();
        } else {
            return getPropertyAddressEndPoint();
        }
    }

    @Override
    protected SnapInstanceUpdatedEvent instanceUpdatedEventFor(Object resultObject) {
        if (resultObject instanceof HsPropertyAddressItem) {
            return SnapInstanceUpdatedEvent.newInstance((HsPropertyAddressItem) resultObject);
        } else {
            // Reached for any other result, including null, so the event carries this task's own
            // ids.
            return SnapInstanceUpdatedEvent.newInstance(snapId, snapInstanceId, propertyAddressId, propertyId, resultObject);
        }
    }

    abstract protected String getPropertyAddressEndPoint();

    abstract protected String getSnapEndPoint();

    /**
     * A snapId of 0 or null, or any snapId once forceUseProperty is set, selects the
     * property-address mode.
     */
    protected boolean validSnapId() {
        if(forceUseProperty) return false;
        return (snapId != null && snapId > 0);
    }

    public void setForceUseProperty(boolean forceUseProperty) {
        this.forceUseProperty = forceUseProperty;
    }
}
