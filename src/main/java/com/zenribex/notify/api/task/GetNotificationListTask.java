package com.zenribex.notify.api.task;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.api.task.SkipTakeTask;
import com.zenribex.notify.api.model.NotificationItem;
import com.zenribex.notify.api.model.NotificationItemParser;
import com.zenribex.notify.model.NotificationListResult;

/**
 * Fetches a page of notifications; the old list given to the constructor goes to SkipTakeTask.
 */
public class GetNotificationListTask extends SkipTakeTask<NotificationItem> {
    private static final long serialVersionUID = -6468991782947347522L;

    public GetNotificationListTask(UrlBuilder urlBuilder, HasItems<NotificationItem> oldList, GenericTask.Callback callback) {
        super(urlBuilder, oldList, false);
        setCallback(callback);
    }

    @Override
    protected HasItems<NotificationItem> parseNewItems(String jsonResponse) {
        NotificationItemParser<NotificationListResult> parser = new NotificationItemParser<>();
        // Parsed as NotificationListResult, the type the adapter's callback expects.
        parser.parse(jsonResponse, NotificationListResult.class);
        return parser.getResult();
    }

    @Override
    protected String getEndPoint() {
        return "/service/notifications/List";
    }

    @Override
    protected Object createEvent(HasItems<NotificationItem> newList) {
        // The list itself is the event, with no wrapper around it.
        return newList;
    }
}
