/*
 * Submits a PIN code to the validationitems/ValidateByPinCode endpoint and returns the Integer
 * wrapped in the server's reply. Like CheckByIDsTask, it leaves the string map empty and builds
 * its own JSON body, here a single-key object of the form {"pinCode": ...}.
 */
package com.zenribex.mls.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.HashMap;
import java.util.Map;

public class ValidateByPinCodeTask extends GenericHttpTask {

    private static final long serialVersionUID = 1L;

    private String pinCode;

    public ValidateByPinCodeTask(UrlBuilder urlBuilder, String pinCode) {
        super(urlBuilder);
        this.pinCode = pinCode;
    }

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		// the request is built by createCompleteJsonRequest
	}

	@Override
	protected Object parseJSONResponse(String json) {
		GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(json, Wrapper.class);
        return parser.getResult().getWrappedObject();
	}

	@Override
	protected boolean canCreateCompleteJsonRequest() {
	    return true;
	}
	
	@Override
	protected String getEndPoint() {
		return "/service/validationitems/ValidateByPinCode";
	}
	
	@Override
    protected String createCompleteJsonRequest() {
        String jsonRequest;
        Map<String, Object> requestBody = new HashMap<String, Object>();
        requestBody.put("pinCode", toParam(pinCode));
     
        // A default Gson is built on each call. With default settings Gson skips null map values,
        // so a null from toParam drops the pinCode key and the body is sent as {}.
        Gson gson = new GsonBuilder().create();
        jsonRequest = gson.toJson(requestBody);
        return jsonRequest;
    }
	
	private static class Wrapper extends GenericWrapper<Integer> {
	}
}
