package com.zenribex.surveys

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A multiple choice question of a survey ad unit. */
@Parcelize
data class HsSurveyQuestion(
    @SerializedName("ID")
    val id: Int,

    @SerializedName("Question")
    val question: String,

    @SerializedName("Answers")
    val answers: List<String> = listOf()
) : Parcelable
