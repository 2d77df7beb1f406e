/*
 * Passes an Event's content to the callback only once: getContentIfNotHandled marks it handled,
 * and later or null content is skipped.
 */
package com.zenribex.core.event

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>) {
        val unhandledContent = event?.getContentIfNotHandled()
        if (unhandledContent != null) {
            onEventUnhandledContent(unhandledContent)
        }
    }
}
