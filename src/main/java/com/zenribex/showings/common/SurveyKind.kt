/*
 * Names the survey kinds, each carrying an integer code in its value property.
 */
package com.zenribex.showings.common

enum class SurveyKind(val value: Int) {
    None(0),
    Standard(1),
    User(2)
}
