/*
 * Converts a backend itinerary agenda into the app's agenda model. toItineraryAgenda passes each
 * plan step through toAgendaStep and drops null results. Only steps whose kind is ItineraryItem
 * survive, and plan order is kept. Each kept step carries its metadata, its optional item id and
 * its actions, and the actions keep their order.
 */
package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.itinerary.AgendaStepActionModel
import com.zenribex.showings.backend.models.itinerary.AgendaStepMetaDataModel
import com.zenribex.showings.backend.models.itinerary.AgendaStepModel
import com.zenribex.showings.backend.models.itinerary.ItineraryAgendaModel
import com.zenribex.showings.backend.models.itinerary.ItineraryItemStepModel
import com.zenribex.showings.backend.models.itinerary.WellKnownAgendaStepKind
import com.zenribex.showings.itinerary.models.AgendaStep
import com.zenribex.showings.itinerary.models.AgendaStepAction
import com.zenribex.showings.itinerary.models.AgendaStepMetaData
import com.zenribex.showings.itinerary.models.ItineraryAgenda
import com.zenribex.showings.itinerary.models.ItineraryItemStep

internal fun ItineraryAgendaModel.toItineraryAgenda(): ItineraryAgenda =
    ItineraryAgenda(plan.mapNotNull { it.toAgendaStep() })

/**
 * Returns null for every kind other than ItineraryItem, which is how toItineraryAgenda filters
 * them out. Kept steps store the enum's value string as their kind, not the enum itself.
 */
internal fun AgendaStepModel.toAgendaStep(): AgendaStep? =
    if (kind != WellKnownAgendaStepKind.ItineraryItem) null else AgendaStep(
        kind = WellKnownAgendaStepKind.ItineraryItem.value,
        metaData = metaData.toAgendaStepMetaData(),
        itineraryItem = itineraryItem?.toItineraryItemStep(),
        actions = actions.toAgendaStepAction()
    )

internal fun AgendaStepMetaDataModel.toAgendaStepMetaData(): AgendaStepMetaData =
    AgendaStepMetaData(
        isStop = isStop,
        number = number,
        isRoutable = isRoutable
    )

internal fun ItineraryItemStepModel.toItineraryItemStep(): ItineraryItemStep = ItineraryItemStep(id)

/**
 * Maps each action to the app action of the same name, keeping list order and duplicates; an empty
 * list gives an empty list.
 */
internal fun List<AgendaStepActionModel>.toAgendaStepAction(): List<AgendaStepAction> = this.map {
    when (it) {
        AgendaStepActionModel.None -> AgendaStepAction.None
        AgendaStepActionModel.Cancel -> AgendaStepAction.Cancel
        AgendaStepActionModel.ClearTime -> AgendaStepAction.ClearTime
        AgendaStepActionModel.MoveUp -> AgendaStepAction.MoveUp
        AgendaStepActionModel.MoveDown -> AgendaStepAction.MoveDown
        AgendaStepActionModel.Remove -> AgendaStepAction.Remove
        AgendaStepActionModel.SetTime -> AgendaStepAction.SetTime
        AgendaStepActionModel.SubmitSurvey -> AgendaStepAction.SubmitSurvey
    }
}
