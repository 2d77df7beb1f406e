package com.zenribex.ads.gmb.ui.viewmodels

/**
 * Loads the agents of the view model's office: calls
 * `agentsRepository.agentsListByOffice`, maps a successful result
 * through `ConvertOfficeAgents`, and turns a failure into an empty
 * list through `LogAndReturnEmpty`.
 * @param model the view model owning the loader.
 */
internal class LoadAgentsByOfficeCoroutine(
    private val model: RequestReviewsViewModel,
) {
    /**
     * @return the mapped office agent list on success, an empty list on
     * failure.
     */
    suspend operator fun invoke() = model.agentsRepository.agentsListByOffice(
        mlsOfficeId = model.mlsOfficeId ?: 0,
        filter = 2,
        sort = 1,
    ).map(
        ConvertOfficeAgents(model),
        LogAndReturnEmpty,
    )
}
