package com.zenribex.surveys.service

import com.zenribex.network.core.GenericWrapper
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface SurveysService {

    @POST("/service/Surveys/SubmitAnswer")
    fun submitAnswer(@Body request: SubmitAnswerRequest): Single<GenericWrapper<Boolean>>

    @POST("/service/Surveys/Skip")
    fun skip(@Body request: SkipRequest): Single<GenericWrapper<Boolean>>

    data class SubmitAnswerRequest(val surveyQuestionID: Int, val answer: String)

    data class SkipRequest(val surveyQuestionID: Int)
}
