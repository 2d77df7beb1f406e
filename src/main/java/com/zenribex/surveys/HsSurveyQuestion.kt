package com.zenribex.surveys

import com.google.gson.annotations.SerializedName

/** A multiple choice question of a survey ad unit. */
data class HsSurveyQuestion(
    @SerializedName("ID")
    val id: Int,

    @SerializedName("Question")
    val question: String,

    @SerializedName("Answers")
    val answers: List<String> = listOf()
)
