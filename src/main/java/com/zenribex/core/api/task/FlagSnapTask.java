/*
 * Sends a request to the snaps Flag endpoint for one snap instance and turns the JSON reply into
 * an instance-updated event. The reply is unwrapped from a generic wrapper into a
 * FlagSnapResponse, which is then passed to the inherited instanceUpdatedEventFor.
 */
package com.zenribex.core.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.snap.api.model.FlagSnapResponse;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.task.AbstractSnapInstanceTask;

public class FlagSnapTask extends AbstractSnapInstanceTask
{
    /**
     * Generated.
     */
    private static final long serialVersionUID = -9076919669011345392L;

    public FlagSnapTask(UrlBuilder urlBuilder, Long snapId,
            Integer snapInstanceId) {
        super(urlBuilder, snapId, snapInstanceId);
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse)
    {
        GenericParser<Wrapper> parser =
                new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);
        FlagSnapResponse flag =
                parser.getResult().getWrappedObject();
        return instanceUpdatedEventFor(flag);        
    }

    @Override
    protected String getEndPoint() {
        return "/service/snaps/Flag";
    }

    /**
     * The empty subclass gives the parser a concrete class token whose superclass records
     * FlagSnapResponse as its type argument.
     */
    private static class Wrapper extends GenericWrapper<FlagSnapResponse> {}
}
