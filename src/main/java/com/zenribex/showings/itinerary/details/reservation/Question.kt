/*
 * Closed set of input kinds for a feedback question: star bar, radio buttons, or free-text
 * comment.
 */
package com.zenribex.showings.itinerary.details.reservation

sealed class Question {
    data class StarsBar(val inputs: List<QuestionInput>) : Question()
    data class RadioButtons(val inputs: List<QuestionInput>) : Question()
    data class Comment(val maxLength: Int?, val value: String) : Question()
}
