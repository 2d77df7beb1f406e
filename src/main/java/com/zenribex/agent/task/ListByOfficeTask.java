/*
 * Requests a page of agent details for one MLS office and wraps them in an ActiveAgentsResult. The
 * byte constants are the codes sent for filter and sort, and skip and take page through the
 * results. All five values are primitives, so fillInRequestBody always sends each as a decimal
 * string; for example, skip 51 with take 51 asks for the second page of TAKE-sized pages.
 * parseJSONResponse unwraps the list of HsUserDetails from the JSON envelope.
 */
package com.zenribex.agent.task;

import com.zenribex.agent.model.ActiveAgentsResult;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.List;
import java.util.Map;

public class ListByOfficeTask extends GenericHttpTask {
	private static final long serialVersionUID = 1260093293033253791L;
	
	public static final byte FILTER_ALL = 1;
	public static final byte FILTER_HAS_ACTIVITY = 2;
	
	public static final byte SORT_LAST_NAME = 1;
	public static final byte SORT_ACTIVITY = 2;

	public static final int TAKE = 51;

	private int mlsOfficeId;
	private byte filter;
	private byte sort;
	private int skip;
	private int take;

	public ListByOfficeTask(UrlBuilder urlBuilder, int mlsOfficeId, byte filter, byte sort, int skip, int take) {
		super(urlBuilder);
		
		this.mlsOfficeId = mlsOfficeId;
		this.filter = filter;
		this.sort = sort;
		this.skip = skip;
		this.take = take;
	}

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		requestBody.put("mlsOfficeID", String.valueOf(mlsOfficeId));
		requestBody.put("filter", String.valueOf(filter));
		requestBody.put("sort", String.valueOf(sort));
		requestBody.put("skip", String.valueOf(skip));
		requestBody.put("take", String.valueOf(take));
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
		GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
		parser.parse(jsonResponse, Wrapper.class);
		
		List<HsUserDetails> details = parser.getResult().getWrappedObject();
		return new ActiveAgentsResult(details);
	}

	@Override
	protected String getEndPoint() {
		return "/service/agents/ListByOffice";
	}
	
	/**
	 * This concrete subclass fixes the generic list type, so GenericParser can be given a plain
	 * Class object for it.
	 */
	private static class Wrapper extends GenericWrapper<List<HsUserDetails>> {}
}
