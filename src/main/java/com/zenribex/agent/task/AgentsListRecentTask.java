package com.zenribex.agent.task;

import com.google.gson.Gson;
import com.zenribex.agent.event.AgentsAvailableEvent;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;

/**
 * Loads recently viewed agents through SkipTakeTask. The one-argument constructor leaves out an
 * earlier list.
 */
public class AgentsListRecentTask extends SkipTakeTask<HsUserDetails>
{
    private static final long serialVersionUID = 637823343089767328L;

    public AgentsListRecentTask(UrlBuilder urlBuilder)
    {
        super(urlBuilder);
    }

    public AgentsListRecentTask(UrlBuilder urlBuilder, HasItems<HsUserDetails> oldList)
    {
        super(urlBuilder, oldList);
    }

    @Override
    protected HasItems<HsUserDetails> parseNewItems(String jsonResponse)
    {
        Gson gson = GsonManager.getInstance();
        return gson.fromJson(jsonResponse, HasUserDetails.class);
    }

    @Override
    protected String getEndPoint()
    {
        return "/service/agents/ListRecentlyViewed";
    }

    @Override
    protected Object createEvent(HasItems<HsUserDetails> newList)
    {
        // Uses the same AgentsAvailableEvent as AgentsListFavoritesTask, so a subscriber cannot
        // tell the two sources apart by type.
        return new AgentsAvailableEvent(newList);
    }
}
