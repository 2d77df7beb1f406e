/*
 * One selectable option: its numeric value, selection flag and optional display label.
 */
package com.zenribex.showings.itinerary.details.reservation

data class QuestionInput(val isSelected: Boolean, val value: Int, val label: String? = null)
