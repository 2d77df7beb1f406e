/*
 * Exposes the CodeInputFields composable as an Android View, with each setting held in Compose
 * state so changes made from View code recompose the fields.
 */
package com.zenribex

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

class CodeInputFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var codeType: CodeType by mutableStateOf(CodeType.VerificationCode) // Default type if not set
    /**
     * Passed straight through; the composable decides how the error is shown.
     */
    var showError: Boolean by mutableStateOf(false)
    /**
     * A no-op until assigned, so any entered code is dropped until a handler is set.
     */
    var onCodeEntered: (String) -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        CodeInputFields(
            codeType = codeType,
            showError = showError,
            onCodeEntered = onCodeEntered
        )
    }
}
