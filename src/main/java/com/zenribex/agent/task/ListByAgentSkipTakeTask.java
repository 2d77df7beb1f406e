package com.zenribex.agent.task;

import com.google.gson.Gson;
import com.zenribex.agent.adapter.HasPropertyAddressItems;
import com.zenribex.agent.event.PropertyAddressItemEvent;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.Map;

public class ListByAgentSkipTakeTask extends SkipTakeTask<HsPropertyAddressItem>
{
    private static final long serialVersionUID = -770766806792857168L;

    private Integer userId;
    private Byte entityType;
    private Integer entityId;
    private Byte role;
    private Integer sListingStatus;
    private Integer daysAgo;
    private Boolean includeAgo;

    /**
     * oldList is passed to SkipTakeTask. includeAgo is taken from the caller rather than fixed,
     * unlike GetListingActivityTask.
     */
    public ListByAgentSkipTakeTask(UrlBuilder urlBuilder, Integer userId, Byte entityType, Integer entityId, Byte role,
            Integer sListingStatus, Integer daysAgo, Boolean includeAgo, HasItems<HsPropertyAddressItem> oldList) {
        super(urlBuilder, oldList);
        this.userId = userId;
        this.entityType = entityType;
        this.entityId = entityId;
        this.role = role;
        this.sListingStatus = sListingStatus;
        this.daysAgo = daysAgo;
        this.includeAgo = includeAgo;
    }

    @Override
    protected HasItems<HsPropertyAddressItem> parseNewItems(String jsonResponse)
    {
        Gson gson = GsonManager.getInstance();
        return gson.fromJson(jsonResponse, HasPropertyAddressItems.class);
    }

    @Override
    protected Object createEvent(HasItems<HsPropertyAddressItem> newList)
    {
        return new PropertyAddressItemEvent(newList);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> fields)
    {
        // The superclass fills its own fields first, and the filter fields are added after it.
        super.fillInRequestBody(fields);

        // Only the identity fields fall back to "0" when null. Role, status, daysAgo and
        // includeAgo are sent as given.
        fields.put("userID", toParam(userId, "0"));
        fields.put("entityType", toParam(entityType, "0"));
        fields.put("entityID", toParam(entityId, "0"));
        fields.put("role", toParam(role));
        fields.put("sListingStatus", toParam(sListingStatus));
        fields.put("daysAgo", toParam(daysAgo));
        fields.put("includeAgo", toParam(includeAgo));
    }

    @Override
    protected String getEndPoint()
    {
        // This is a listings endpoint, although the task sits in the agent package and filters by
        // agent and role.
        return "/service/listings/ListByAgent";
    }
}
