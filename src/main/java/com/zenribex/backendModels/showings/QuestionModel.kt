/*
 * Gson-mapped question with its text, optional instructions, and optional text or options inputs;
 * only the options input carries the type parameter T.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

data class QuestionModel<T> (
    @SerializedName("IsRequired")
    val isRequired: Boolean,
    @SerializedName("Text")
    val text: String,
    @SerializedName("Instructions")
    val instructions: String?,
    @SerializedName("InputMethod")
    private val _inputMethod: InputMethodKind?,
    @SerializedName("TextInput")
    val textInput: TextInputModel?,
    @SerializedName("OptionsInput")
    val optionsInput: OptionsInputModel<T>?
) {
    /**
     * A missing or null InputMethod in the JSON reads as None instead of null.
     */
    val inputMethod: InputMethodKind
        get() = _inputMethod ?: InputMethodKind.None
}
