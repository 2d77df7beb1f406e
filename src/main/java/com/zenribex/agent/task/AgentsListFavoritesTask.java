package com.zenribex.agent.task;

import com.google.gson.Gson;
import com.zenribex.agent.event.AgentsAvailableEvent;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;

//Get the list of favorite agents
public class AgentsListFavoritesTask extends SkipTakeTask<HsUserDetails>
{
    private static final long serialVersionUID = 7661280691226576502L;

    public AgentsListFavoritesTask(UrlBuilder urlBuilder, HasItems<HsUserDetails> oldList)
    {
        super(urlBuilder, oldList);
    }

    /**
     * The body is parsed as a HasUserDetails page. The earlier list is handed to SkipTakeTask
     * through the constructor.
     */
    @Override
    protected HasItems<HsUserDetails> parseNewItems(String jsonResponse)
    {
        Gson gson = GsonManager.getInstance();
        return gson.fromJson(jsonResponse, HasUserDetails.class);
    }

    @Override
    protected String getEndPoint()
    {
        return "/service/agents/ListFavorites";
    }

    @Override
    protected Object createEvent(HasItems<HsUserDetails> newList)
    {
        // Uses the same event type as AgentsListRecentTask, so the event type alone does not tell
        // a subscriber which list produced it.
        return new AgentsAvailableEvent(newList);
    }
}
