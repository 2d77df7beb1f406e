/*
 * Extension helpers for EditText: they run a text change without triggering a given watcher, put
 * the cursor at the end, and listen only for after-change events.
 */
@file:JvmName("EditTextExtensions")

package com.zenribex.core.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.setTextIgnoreTextWatcher(
    textWatcher: TextWatcher,
    codeBlock: EditText.() -> Unit,
) {
    // The watcher is detached first, so text set inside codeBlock fires no callbacks on it. It is
    // re-added afterwards.
    removeTextChangedListener(textWatcher)
    codeBlock()
    addTextChangedListener(textWatcher)
}

fun EditText.moveCursorToEnd() {
    setSelection(text.length)
}

fun EditText.addAfterTextChangedListener(afterTextChanged: (editText: Editable) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editText: Editable) {
            afterTextChanged(editText)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    })
}
