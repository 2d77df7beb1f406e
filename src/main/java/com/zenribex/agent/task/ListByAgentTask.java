/*
 * Requests an agent's listings from the ListByAgent endpoint and turns the reply into a
 * RecentSidesResult. The constructor only stores the query values. fillInRequestBody copies them
 * into the request map under the server's parameter names, parseJSONResponse unwraps the JSON list
 * of property items, and getEndPoint names the path. The role given at construction is passed
 * through to the result so the caller can tell which kind of sides the items are.
 */
package com.zenribex.agent.task;

import com.zenribex.agent.model.RecentSidesResult;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.List;
import java.util.Map;

public class ListByAgentTask extends GenericHttpTask {
	private static final long serialVersionUID = 8992566291751088175L;

	/**
	 * In order to ensure we can fill two rows, with three per row in the Recent
	 * Listings view we need to take a maximum of six items.
	 */
	public static final int TAKE = 6;

	/**
	 * These fields are boxed, so each may be null; toParam turns each one into the string that is
	 * sent.
	 */
	private Integer 		userId;
	private Byte 			entityType;
	private Integer 		entityId;
	private Byte 			role;
	private Integer 		sListingStatus;
	private Integer 		daysAgo;
	private Boolean 		includeAgo;
	private Integer			skip;
	private Integer			take;

	public ListByAgentTask(UrlBuilder urlBuilder, Integer userId, Byte entityType, Integer entityId,
			Byte role, Integer sListingStatus, Integer daysAgo, Boolean includeAgo,
			Integer skip, Integer take) {
		super(urlBuilder);

		this.userId = userId;
		this.entityType = entityType;
		this.entityId = entityId;
		this.role = role;
		this.sListingStatus = sListingStatus;
		this.daysAgo = daysAgo;
		this.includeAgo = includeAgo;
		this.skip = skip;
		this.take = take;
	}

	@Override
	protected void fillInRequestBody(Map<String, String> requestBody) {
		// The three identity fields pass "0" as a second argument to toParam, unlike the role,
		// filter and paging fields below.
		requestBody.put("userID", toParam(userId, "0"));
		requestBody.put("entityType", toParam(entityType, "0"));
		requestBody.put("entityID", toParam(entityId, "0"));
		requestBody.put("role", toParam(role));
		requestBody.put("sListingStatus", toParam(sListingStatus));
		requestBody.put("daysAgo", toParam(daysAgo));
		requestBody.put("includeAgo", toParam(includeAgo));
		requestBody.put("skip", toParam(skip));
		requestBody.put("take", toParam(take));
	}

	@Override
	protected Object parseJSONResponse(String jsonResponse) {
		GenericParser<Wrapper> parser = new GenericParser<Wrapper>();
		parser.parse(jsonResponse, Wrapper.class);
		
		List<HsPropertyAddressItem> items = parser.getResult().getWrappedObject();

		// The role comes from this task, not from the JSON; AgentRecentListingsView reads it back
		// to pick its title and analyze labels.
		return new RecentSidesResult(items, role);
	}

	@Override
	protected String getEndPoint() {
		return "/service/listings/ListByAgent";
	}

	private static class Wrapper extends GenericWrapper<List<HsPropertyAddressItem>> {}
}
