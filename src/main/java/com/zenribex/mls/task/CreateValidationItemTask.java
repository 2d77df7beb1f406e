/*
 * Posts a request to the validationitems/Create endpoint that describes an entity field and a
 * delivery method, and returns the HsCreateValidationItemResult the server wraps in its reply. The
 * constructor only stores its seven arguments. fillInRequestBody later converts each one with
 * toParam into the flat string map, and parseJSONResponse unwraps the result through a private
 * GenericWrapper subclass.
 */
package com.zenribex.mls.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.mls.api.model.HsCreateValidationItemResult;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class CreateValidationItemTask extends GenericHttpTask {
	
	private static class Wrapper extends GenericWrapper<HsCreateValidationItemResult> { }

	private static final long serialVersionUID = 1096273226884342205L;
	private Byte entityType;
	private Integer entityID;
	private Byte entityField;
	private Byte deliveryMethod;
	private Boolean send;
	private String deobfuscatedText;
	private String url;
	
	public CreateValidationItemTask(UrlBuilder urlBuilder, Byte entityType, Integer entityID, Byte entityField, Byte deliveryMethod, Boolean send, String deobfuscatedText, String url){
		super(urlBuilder);
		this.entityType = entityType;
		this.entityID = entityID;
		this.entityField = entityField;
		this.deliveryMethod = deliveryMethod;
		this.send = send;
		this.deobfuscatedText = deobfuscatedText;
		this.url = url;
	}
	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		// Each constructor argument goes under a key with its own name. Renaming a field leaves
		// the wire format unchanged, but renaming a key string changes what the server receives.
		requestBody.put("entityType", toParam(this.entityType));
		requestBody.put("entityID", toParam(this.entityID));
		requestBody.put("entityField", toParam(this.entityField));
		requestBody.put("deliveryMethod", toParam(this.deliveryMethod));
		requestBody.put("send", toParam(this.send));
		requestBody.put("deobfuscatedText", toParam(this.deobfuscatedText));
		requestBody.put("url", toParam(this.url));
		// canUsePinCode is not a constructor argument: every request built here sends it as true,
		// which gives eight keys in all.
		requestBody.put("canUsePinCode", toParam(Boolean.valueOf(true)));
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
		GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
        parser.parse(jsonResponse, Wrapper.class);
        return parser.getResult().getWrappedObject();
	}

	@Override
	protected String getEndPoint() {
		return "/service/validationitems/Create";
	}


}
