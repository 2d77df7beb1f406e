package com.zenribex.notify.model;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.notify.api.model.NotificationItem;

import java.util.List;

/**
 * A page of the user's notifications.
 */
public class NotificationListResult extends SimpleHasItems<NotificationItem> {
    @Deprecated
    public NotificationListResult() {
    }

    public NotificationListResult(List<NotificationItem> values) {
        super(values);
    }

    public NotificationListResult(HasItems<NotificationItem> results) {
        super(results);
    }
}
