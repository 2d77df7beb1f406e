/*
 * Event carrying a HasItems result plus an optional Long id. The id stays null when the
 * single-argument constructor is used.
 */
package com.zenribex.core.event;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.snap.model.HasId;
import com.zenribex.util.NumberUtil;

/**
 * Event wrapper for {@code HasItems<T>}
 *
 */
public class HasItemsAvailableEvent<T extends HasId> {

    private HasItems<T> result;
    private Long id;

    public HasItemsAvailableEvent(HasItems<T> result) {
        this.result = result;
    }

    public HasItemsAvailableEvent(HasItems<T> result, Long id) {
        this.result = result;
        this.id = id;
    }

    public HasItemsAvailableEvent(HasItems<T> result, Integer id) {
        // Integer ids are converted to Long through NumberUtil before delegating to the Long
        // constructor.
        this(result, NumberUtil.toLong(id));
    }

    public HasItems<T> getResult() {
        return result;
    }

    public Long getId() {
        return id;
    }
}
