/*
 * Maps an editor-action event to the current text of the view that raised it, returning an empty
 * string when that text is null.
 */
package com.zenribex.explore.fragment

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent

object FragmentExploreOnViewCreated331 : Function1<TextViewEditorActionEvent, CharSequence> {
    override fun invoke(event: TextViewEditorActionEvent): CharSequence {
        return event.view().text ?: ""
    }
}
