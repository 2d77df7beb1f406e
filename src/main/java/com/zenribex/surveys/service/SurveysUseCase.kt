package com.zenribex.surveys.service

import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/** Sends the user's answer to a survey question, or that the user skipped it. */
class SurveysUseCase @Inject constructor(
    private val surveysService: SurveysService,
    @Named("BackgroundThread") private val scheduler: Scheduler
) {
    fun submitSurveyAnswer(id: Int, answer: String): Single<Boolean> =
        surveysService.submitAnswer(SurveysService.SubmitAnswerRequest(id, answer))
            .subscribeOn(scheduler)
            .compose(ZenribexApi.unwrapObjectSingle())

    fun skipSurvey(id: Int): Single<Boolean> =
        surveysService.skip(SurveysService.SkipRequest(id))
            .subscribeOn(scheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
}
