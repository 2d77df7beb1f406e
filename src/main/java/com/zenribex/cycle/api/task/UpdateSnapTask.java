/*
 * Sends an update for an existing snap. The constructor stores a snap id, a snap instance id, a
 * property address id, a property id and a result ordinal. fillInRequestBody writes each of these
 * under its server key, and the reply from the Update endpoint is parsed into the UpdateSnapResult
 * held inside a private wrapper type. Unlike the create task, it has no status field and no
 * factories, so callers build it directly.
 */
package com.zenribex.cycle.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.cycle.api.model.BaseSnapResult;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

/**
 * Update a snap.
 */
public class UpdateSnapTask extends GenericHttpTask {

    private static final long serialVersionUID = 4696928268542643344L;

    private static final String SNAP_ID = "snapID";

    private static final String SNAP_INST_ID = "snapInstanceID";

    private static final String PROPERTY_ADDRESS_ID = "propertyAddressID";

    private static final String PROPERTY_ID = "propertyID";

    private static final String RESULT_ORDINAL = "resultOrdinal";

    private Long snapId;

    /**
     * This id is an Integer while the other ids are Long, but all of them end up as strings in the
     * request map.
     */
    private Integer snapInstanceId;

    private Long propertyAddressId;

    private Long propertyId;

    private Integer resultOrdinal;

    /**
     * Wrapped result.
     */
    private static class UpdateSnapResultWrapper extends GenericWrapper<BaseSnapResult.UpdateSnapResult> {
    }

    /**
     * Constructor.
     */
    public UpdateSnapTask(UrlBuilder urlBuilder, Long snapId, Integer snapInstanceId, Long propertyAddressId,
    		Long propertyId, Integer resultOrdinal) {
        super(urlBuilder);
        
        this.snapId = snapId;
        this.snapInstanceId = snapInstanceId;
        this.propertyAddressId = propertyAddressId;
        this.propertyId = propertyId;
        this.resultOrdinal = resultOrdinal;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestData) {
        trySetField(requestData, SNAP_ID, snapId);
        trySetField(requestData, SNAP_INST_ID, snapInstanceId);
        trySetField(requestData, PROPERTY_ADDRESS_ID, propertyAddressId);
        trySetField(requestData, PROPERTY_ID, propertyId);
        trySetField(requestData, RESULT_ORDINAL, resultOrdinal);
    }

    @Override
    protected Object parseJSONResponse(String jsonBlob) {
    	// The concrete wrapper class is passed so the parser knows its target type at runtime
    	// despite erasure. getWrappedObject then unwraps the UpdateSnapResult.
    	GenericParser<UpdateSnapResultWrapper> parser =
                new GenericParser<UpdateSnapResultWrapper>();
    	parser.parse(jsonBlob, UpdateSnapResultWrapper.class);
        return parser.getResult().getWrappedObject();
    }

    @Override
    protected String getEndPoint() {
        return "/service/snaps/Update";
    }
}
