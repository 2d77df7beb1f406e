/*
 * Holds the state of a popup ad unit screen, built from an ad unit read from saved state: it
 * classifies the unit, tracks survey progress and forwards survey answers, skips and user events.
 * remainingSurveyQuestions starts as a mutable copy of the unit's questions, and the current index
 * and progress text are derived from it, so setting a shorter list moves both forward. Each survey
 * call is added to disposables, and its error is only logged.
 */
package com.zenribex.ads.popupAdUnits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.zenribex.ads.adunits.HsAdUnit
import com.zenribex.ads.adunits.service.AdUnitEvent
import com.zenribex.ads.popupAdUnits.model.PopupAdType
import com.zenribex.core.api.APIFacade
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.extensions.plusAssign
import com.zenribex.surveys.HsSurveyQuestion
import com.zenribex.surveys.service.SurveysUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class PopupAdUnitViewModel @Inject constructor(
    private val surveysUseCase: SurveysUseCase,
    private val apiFacade: APIFacade,
    savedStateHandle: SavedStateHandle
) :
    HsViewModel() {

    /**
     * requireNotNull throws if "AD_UNIT" is absent, so this screen must be opened with that
     * argument.
     */
    val adUnit = requireNotNull(savedStateHandle.get<HsAdUnit>("AD_UNIT"))
    val type: PopupAdType = PopupAdType.from(adUnit)
    val remainingSurveyQuestions =
        MutableLiveData<MutableList<HsSurveyQuestion>>(adUnit.surveyQuestions?.toMutableList())

    // Index of the question on screen, derived from how many questions are still remaining
    private val currentSurveyIndex: LiveData<Int?> = remainingSurveyQuestions.map {
        // Example: with 5 questions and 4 remaining, 5 - 4 - 1 gives index 0. The index is null
        // when the unit has no question list.
        adUnit.surveyQuestions?.size?.minus(it.size)?.minus(1)
    }

    val progressText: LiveData<String?> = currentSurveyIndex.map {
        adUnit.surveyQuestions?.size?.let { size ->
            val currentPage = it?.plus(1) ?: 1
            if (size > 1) "$currentPage of $size" else ""
        }
    }

    /**
     * Every non-video type is forced to portrait, while video is forced only when isPortraitMode
     * is true.
     */
    val forcePortraitMode =
        MutableLiveData(type != PopupAdType.VIDEO || adUnit.isPortraitMode == true)

    fun submitSurveyAnswer(id: Int, answer: String) {
        disposables += surveysUseCase.submitSurveyAnswer(id, answer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, exception ->
                Timber.d(exception)
            }
    }

    fun skipSurvey() {
        // Looks up the question in the full list, using index 0 when no index is known, and sends
        // nothing if that question or its id is null.
        adUnit.surveyQuestions?.get(currentSurveyIndex.value ?: 0)?.id?.let {
            disposables += surveysUseCase.skipSurvey(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _, exception ->
                    Timber.d(exception)
                }
        }
    }

    fun trackUserEvent(userEvent: AdUnitEvent) {
        apiFacade.adUnitsTrackUserEvent(userEvent.createTrackingRequest(adUnit.id))
    }
}
