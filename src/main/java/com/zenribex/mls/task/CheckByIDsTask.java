/*
 * Asks the validationitems/CheckByIDs endpoint about a set of validation item IDs and returns the
 * Integer the server wraps in its reply. It leaves the flat string map empty, reports that it can
 * build a complete JSON body, and writes that body itself from the ID array and the resend flag.
 * The reply is unwrapped through a private GenericWrapper subclass.
 */
package com.zenribex.mls.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CheckByIDsTask extends GenericHttpTask {

	private static final long serialVersionUID = -7646215241549554129L;

	private static class Wrapper extends GenericWrapper<Integer> { }

	private Integer[] validationItemIDs;
	private Boolean resend;

	public CheckByIDsTask(final UrlBuilder urlBuilder, Integer[] validationItemIDs,Boolean resend) {
		super(urlBuilder);
		this.validationItemIDs = validationItemIDs;
		this.resend = resend;
	}

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		// the request is built by createCompleteJsonRequest
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
        GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);
        return parser.getResult().getWrappedObject();
	}

	@Override
	protected String getEndPoint() {
		return "/service/validationitems/CheckByIDs";
	}
	
	@Override
    protected boolean canCreateCompleteJsonRequest() {
        return true;
    }
	
	@Override
    protected String createCompleteJsonRequest() {
        String jsonRequest;
        Map<String, Object> requestBody = new HashMap<String, Object>();
        // Arrays.asList throws on a null array, so validationItemIDs must be non-null. The IDs
        // serialize as a JSON number array, for example [3,7].
        requestBody.put("validationItemIDs", Arrays.asList(validationItemIDs));
        // toParam on a Boolean yields a value that the other tasks store in a String map, so
        // resend goes out as a JSON string, not as a JSON boolean.
        requestBody.put("resend", toParam(resend));
     
        Gson gson = new GsonBuilder().create();
        jsonRequest = gson.toJson(requestBody);
        return jsonRequest;
    }

}
