/*
 * Builds the request that begins creating a snap. One of two static factories fixes the status
 * value and calls the private constructor, which stores the ids and the result ordinal. The
 * overrides then supply the five request fields, the BeginCreate endpoint path and a parser that
 * turns the JSON reply into a CreateSnapResult for the GenericHttpTask base. The stealth and image
 * factories differ only in the status they pass.
 */
package com.zenribex.cycle.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.cycle.api.model.BaseSnapResult;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

/**
 * Create a snap...
 */
public class CreateSnapTask extends GenericHttpTask {

    private static final long serialVersionUID = 330387770892443831L;

    private static final String PROPERTY_ID = "propertyID";

    private static final String PROPERTY_ADDRESS_ID = "propertyAddressID";

    private static final String SNAP_DEF_ID = "snapDefinitionID";

    private static final String RESULT_ORDINAL = "resultOrdinal";

    private static final String STATUS = "status";

    private Integer status;

    private Integer resultOrdinal;

    private Long snapDefinitionId;

    private Long propertyId;

    private Long propertyAddressId;

    /**
     * Create a snap for stealth.
     */
    public static CreateSnapTask instanceForStealth(UrlBuilder urlBuilder, Long propertyAddressId, Long propertyId,
            Long snapDefinitionId, Integer resultOrdinal) {
        // Stealth snaps always send status 0, and there is no public or private choice for them.
        return new CreateSnapTask(urlBuilder, propertyAddressId, propertyId, snapDefinitionId, resultOrdinal, 0);
    }

    /**
     * Create a snap for an image.
     */
    public static CreateSnapTask instanceForImage(UrlBuilder urlBuilder, Long propertyAddressId, Long propertyId,
            Long snapDefinitionId, Integer resultOrdinal, boolean isPublic) {
        // An image snap sends 6 when public and 2 otherwise, so the status this class sends is
        // always 0, 2 or 6.
        int statusCode = isPublic ? 6 : 2;
        return new CreateSnapTask(urlBuilder, propertyAddressId, propertyId, snapDefinitionId, resultOrdinal, statusCode);
    }

    /**
     * Parse a json blob into a create snap result object.
     */
    protected static BaseSnapResult.CreateSnapResult parseResult(final String jsonBlob) {
        // Static so the same parsing can be used without a task instance. The concrete wrapper
        // class is passed because the generic type argument is erased at runtime, and
        // getWrappedObject then takes the CreateSnapResult out of the parsed wrapper.
        GenericParser<CreateSnapResultWrapper> parser =
                new GenericParser<CreateSnapResultWrapper>();
        parser.parse(jsonBlob, CreateSnapResultWrapper.class);
        return parser.getResult().getWrappedObject();
    }

    /**
     * Constructor.
     */
    private CreateSnapTask(UrlBuilder urlBuilder, Long propertyAddressId, Long propertyId, Long snapDefinitionId,
            Integer resultOrdinal, Integer status) {
        // Private, so instances come only from the two factories, and those keep status within the
        // three values above.
        super(urlBuilder);
        this.propertyAddressId = propertyAddressId;
        this.propertyId = propertyId;
        this.snapDefinitionId = snapDefinitionId;
        this.resultOrdinal = resultOrdinal;
        this.status = status;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestData) {
        // Each value is written under its constant server key, so renaming a constant's string
        // changes the request that is sent.
        trySetField(requestData, PROPERTY_ADDRESS_ID, propertyAddressId);
        trySetField(requestData, PROPERTY_ID, propertyId);
        trySetField(requestData, SNAP_DEF_ID, snapDefinitionId);
        trySetField(requestData, RESULT_ORDINAL, resultOrdinal);
        trySetField(requestData, STATUS, status);
    }

    @Override
    protected Object parseJSONResponse(String jsonBlob) {
        // Delegates to the static parser so the instance and static paths parse replies the same
        // way.
        return parseResult(jsonBlob);
    }

    @Override
    protected String getEndPoint() {
        return "/service/snaps/BeginCreate";
    }

    /**
     * Create snap result wrapper.
     */
    private static class CreateSnapResultWrapper extends GenericWrapper<BaseSnapResult.CreateSnapResult> { }
}
