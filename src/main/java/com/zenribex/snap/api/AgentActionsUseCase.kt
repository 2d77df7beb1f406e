/*
 * Works out which agent action buttons to show for a listing or property, and in what state. Each
 * button is built as its own Single that resolves to a ButtonState or NoShow. One
 * showing-availability request is started at once and shared by both showing buttons. The other
 * buttons come from the CMA details, the off-market flag, the owner lookup and the
 * likelihood-to-sell config. Every source falls back to NoShow on error, and all seven are zipped
 * into a single State.
 */
package com.zenribex.snap.api

import com.zenribex.common.DivergentTargetLogic
import com.zenribex.likelihoodtosell.backendapi.models.HsLikelihoodToSellConfig
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellEntryPointsRepository
import com.zenribex.network.core.ApiResult
import com.zenribex.people.api.OwnershipRepository
import com.zenribex.people.model.RelatedPersonDelegate
import com.zenribex.showings.backend.models.availability.ShowingAvailabilityRequest
import com.zenribex.showings.backend.models.details.arguments.toDateInput
import com.zenribex.showings.backend.service.ShowingAvailabilityService
import com.zenribex.showings.mapping.toShowingInfo
import com.zenribex.snap.api.model.HasCmaDetails
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions.ButtonState
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions.ButtonState.ContactOwnerState
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions.ButtonState.EditListingState
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions.ButtonState.NetSheetCalculatorButtonState
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions.ButtonState.NoShow
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions.ButtonState.RapidCmaState
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions.State
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserCurrentDetails
import com.zenribex.user.api.model.UserPropertyRelationType
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime

/**
 * Holds no mutable state of its own, so each getActions call starts a fresh set of requests;
 * network and lookup work runs on the injected background scheduler.
 */
class AgentActionsUseCase @Inject constructor(
    private val availabilityService: ShowingAvailabilityService,
    private val likelihoodToListEntryPointsRepository: LikelihoodToSellEntryPointsRepository,
    private val ownershipRepository: OwnershipRepository,
    private val userManager: UserManager,
    @Named("BackgroundThread") private val backgroundScheduler: Scheduler
) {

    /**
     * Null current details or a null agentOnlyDelegate make this false, as does any detail type
     * other than ListingDetailDelegate.
     */
    private fun HasCmaDetails.canCheckForShowingUrl(currentDetails: HsUserCurrentDetails?) =
        currentDetails?.hasShowingsAvailable() == true && this is ListingDetailDelegate && this.agentOnlyDelegate?.scheduleShowcase() == true

    /**
     * Because each source falls back to NoShow, one failing lookup hides only its own button and
     * leaves the rest of the State intact.
     */
    fun getActions(
        cmaDetails: HasCmaDetails,
        agentActionInfo: AgentActionInfo
    ): Single<ViewEndpointAgentActions.State> {
        // Shared by both showing buttons and connected right away
        val availability = availabilityService.getAvailabilityRx(
            ShowingAvailabilityRequest(
                listingId = cmaDetails.listingId.toInt(),
                start = DateTime.now().toDateInput(),
                limit = 14
            )
        )
            .subscribeOn(backgroundScheduler)
            .toObservable()
            .replay(1)
            .autoConnect(0)

        // autoConnect(0) has already started the request, so it runs and its cached result still
        // feeds the external button even when this gate is false.
        val zenribexShowing = if (cmaDetails.canCheckForShowingUrl(userManager.myUserDetails.CurrentDetails)) {
            // The first lambda handles a successful response and the second maps the other outcome
            // to NoShow; single(NoShow) also covers a stream that completes with nothing.
            availability.map { it.result.map({ availabilityResponse ->
                if (availabilityResponse.zenribexShowing?.availability.isNullOrEmpty().not()) {
                    // The button appears only when the in-house showing has at least one
                    // availability entry; a null or empty list gives NoShow.
                    ButtonState.ScheduleZenribexShowingState(availabilityResponse.toShowingInfo())
                } else {
                    NoShow
                }
            }, { NoShow }) }.single(NoShow)
        } else {
            Single.just<ButtonState>(NoShow)
        }

        // This reads the same replayed emission as the in-house button, so no second availability
        // request is made.
        val externalShowing = availability.map { it.result.map({ availabilityResponse ->
            val externalShowing = availabilityResponse.thirdPartyShowing
            if (externalShowing != null) {
                // The title is built from the third-party brand name, so a brand named Acme gives
                // "Schedule with Acme".
                ButtonState.ScheduleExternalShowingState(
                    title = "Schedule with ${externalShowing.brand.name}",
                    url = externalShowing.url
                )
            } else {
                NoShow
            }
        }, { NoShow }) }.single(NoShow)

        // On any other build target, the likelihood-to-sell config is never requested.
        val likelihoodToSellState =
            if (DivergentTargetLogic.isZenribex()) {
                // A non-Success result, null config data or a null price each collapse to NoShow;
                // price only gates the button and its value is not used.
                likelihoodToListEntryPointsRepository.getConfig(
                    agentActionInfo.entityType,
                    agentActionInfo.entityId
                )
                    .subscribeOn(backgroundScheduler)
                    .map { result: ApiResult<HsLikelihoodToSellConfig> ->
                        result.let { apiResult: ApiResult<HsLikelihoodToSellConfig> ->
                            (apiResult as? ApiResult.Success<HsLikelihoodToSellConfig>)?.let { success ->
                                success.data?.let { config ->
                                    agentActionInfo.price?.let {
                                        val isOffMarket = !agentActionInfo.isActiveForSale
                                        // Related agents and off-market properties always get the button as is
                                        val alwaysShow = config.isRelatedAgent || isOffMarket
                                        // If the listing is active, we will use the listing's information
                                        // On the LTS Screen, otherwise the property's
                                        val entityId = if (isOffMarket) cmaDetails.propertyId else agentActionInfo.entityId
                                        val entityType = if (isOffMarket) UserManager.EntityTypeEnum.PROPERTY else agentActionInfo.entityType
                                        // This base state is either returned as is, copied with a
                                        // redirect, or discarded for NoShow by the checks below.
                                        val ltsState =
                                            ButtonState.LikelihoodToSellState(
                                                entityId,
                                                entityType,
                                                isOffMarket,
                                                alwaysShow,
                                                hasProPlus = config.hasProPlus,
                                                isListingAgent = config.isRelatedAgent
                                            )
                                        // alwaysShow is checked first, so related agents and
                                        // off-market properties skip the MLS and Pro+ checks
                                        // entirely.
                                        if (alwaysShow) {
                                            ltsState
                                        } else if ((agentActionInfo as? AgentActionInfo.ListingAgentActionInfo)?.isSameMls == false) {
                                            // If this is a listing agent, but the MLS isn't the same, show nothing
                                            NoShow
                                        } else if (config.hasProPlus) {
                                            // If they have Pro+ then we can just show
                                            ltsState.copy(
                                                redirect = if (config.likelihoodToSellSettings.isHidden && !config.isRelatedAgent) {
                                                    // For example, a Pro+ user who is not the related
                                                    // agent, on a listing whose settings are hidden,
                                                    // still gets the button but is redirected to the
                                                    // hidden-by-listing-agent path.
                                                    ButtonState.LikelihoodToSellState.LtsRedirect.IS_HIDDEN_BY_LISTING_AGENT
                                                } else {
                                                    null
                                                })
                                        } else {
                                            // If they don't have Pro+, show the require pro dialog
                                            if (config.likelihoodToSellSettings.isHidden) {
                                                // Without Pro+, a hidden setting removes the button
                                                // rather than offering an upgrade.
                                                NoShow
                                            } else {
                                                // Without Pro+ and with the setting not hidden, the
                                                // button is shown but redirects to the Pro+
                                                // requirement.
                                                ltsState.copy(
                                                    redirect = ButtonState.LikelihoodToSellState.LtsRedirect.REQUIRES_PRO_PLUS)
                                            }
                                        }
                                    } ?: NoShow
                                } ?: NoShow
                            } ?: NoShow
                        }
                    }
            } else Single.just<ButtonState>(NoShow)

        // canGenerateRapidCMA is evaluated inside map, so it runs on the background scheduler and
        // any exception it throws becomes NoShow.
        val rapidCmaState = Single.just(cmaDetails)
            .subscribeOn(backgroundScheduler)
            .map { if (it.canGenerateRapidCMA()) RapidCmaState(true) else NoShow }

        // Only the canUpdateListing flag decides this button.
        val editListingState = Single.just(agentActionInfo.canUpdateListing)
            .subscribeOn(backgroundScheduler)
            .map { if (it) EditListingState else NoShow }

        // Computed straight away with no scheduler, since it depends only on the off-market flag.
        val netSheetCalculatorState =
            Single.just(if (agentActionInfo.isOffMarket) NetSheetCalculatorButtonState(true) else NoShow)

        // The owner lookup is only made for off-market properties; active listings skip the
        // request.
        val contactOwnerState = if (agentActionInfo.isOffMarket)
            ownershipRepository.getPeopleForProperty(cmaDetails.propertyId)
                .subscribeOn(backgroundScheduler).map { people: List<RelatedPersonDelegate> ->
                    if (people.isEmpty()) {
                        // An empty people list gives NoShow, which also keeps the people[0]
                        // fallback below from indexing an empty list.
                        NoShow
                    } else {
                        // The preferred person is the first who is a current resident, holds the
                        // Owner relation and has either emails or phones non-null.
                        val found =
                            people.firstOrNull { person: RelatedPersonDelegate ->
                                person.isCurrentResident &&
                                    person.hasRelation(UserPropertyRelationType.Owner) &&
                                    (person.userItem.emails != null || person.userItem.phones != null)
                            }
                        // With no preferred match, the first person in the list is used; for
                        // example, with [resident non-owner A, resident owner B with phones], B is
                        // chosen, and with neither matching, A is chosen.
                        val chosenUser =
                            found?.userItem ?: people[0].userItem
                        ContactOwnerState(chosenUser)
                    }
                }
        else Single.just<ButtonState>(NoShow)

        // zip emits only after all seven sources succeed or fall back; the lambda parameters
        // follow the argument order, so reordering one list without the other would put states in
        // the wrong fields.
        return Singles.zip(
            zenribexShowing.onErrorResumeNext(Single.just(NoShow)),
            externalShowing.onErrorResumeNext(Single.just(NoShow)),
            rapidCmaState.onErrorResumeNext(Single.just(NoShow)),
            editListingState.onErrorResumeNext(Single.just(NoShow)),
            netSheetCalculatorState.onErrorResumeNext(Single.just(NoShow)),
            contactOwnerState.onErrorResumeNext(Single.just(NoShow)),
            likelihoodToSellState.onErrorResumeNext(Single.just(NoShow)),
        ) { zenribexShowingState, externalShowingState, rapidCmaState, canUpdateState, netSheetCalculatorState, contactOwnerState, likelihoodToSellState ->
            State(
                rapidCmaState = rapidCmaState,
                scheduleZenribexShowingState = zenribexShowingState,
                scheduleExternalShowingState = externalShowingState,
                editListingState = canUpdateState,
                netSheetCalculatorState = netSheetCalculatorState,
                contactOwnerState = contactOwnerState,
                likelihoodToSellState = likelihoodToSellState
            )
        }
    }

}
