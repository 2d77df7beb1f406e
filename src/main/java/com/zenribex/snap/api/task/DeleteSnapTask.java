/*
 * Deletes one snap instance, identified by the snap ID and instance ID held in the base class, and
 * turns the server's DeleteSnapResponse into an instance-updated event through
 * instanceUpdatedEventFor.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.snap.api.model.DeleteSnapResponse;

public class DeleteSnapTask extends AbstractSnapInstanceTask {

	private static final long serialVersionUID = 1433203019646786860L;

	public DeleteSnapTask(UrlBuilder urlBuilder, Long snapID, Integer snapInstanceId) {
		super(urlBuilder, snapID, snapInstanceId);
	}
	
	@Override
	protected Object parseJSONResponse(String jsonResponse) {
        final GenericParser<DeleteSnapResponse> parser = new GenericParser<DeleteSnapResponse>();
        // The reply is parsed directly as DeleteSnapResponse, with no GenericWrapper envelope
        // around it.
        parser.parse(jsonResponse, DeleteSnapResponse.class);
        return instanceUpdatedEventFor(parser.getResult());
	}

	@Override
	protected String getEndPoint() {
		return "/service/snaps/Delete";
	}

}
