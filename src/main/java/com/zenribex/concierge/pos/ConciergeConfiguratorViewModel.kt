/*
 * Drives a budget configurator screen. Construction starts two concurrent repository loads:
 * competitor spend for the user's entity, and the selectable price points for an optional starting
 * budget. It then builds a single ConfiguratorState from the price point whose price equals the
 * returned default budget. Later user input (slider, typed budget, total or hot leads) is
 * validated against the loaded constraints and resolved to the first price point meeting the
 * request. The agent list is then rescaled and re-ranked around the new budget. Navigation and
 * links go out as one-shot Event LiveData, and the nested Factory supplies the resolved entity id
 * and its mutable defaultBudget at creation time.
 */
package com.zenribex.concierge.pos

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.common.NonNullMutableLiveData
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.concierge.ConfiguratorPricePoints
import com.zenribex.concierge.models.toHowItWorksConcierge
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.concierge.tracking.ConciergePosPromoSource
import com.zenribex.concierge.tracking.PosPageViewedSource
import com.zenribex.core.event.Event
import com.zenribex.user.UserManager
import com.zenribex.util.DefaultCoroutineDispatcher
import com.zenribex.util.MainCoroutineDispatcher
import com.zenribex.util.UserManagerSP
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * userEntityId selects whose competitor spend is fetched. defaultBudget is forwarded unchanged to
 * getSelectablePriceConfig, where null is allowed. Both dispatchers can be injected, so state work
 * is split between the main dispatcher (LiveData writes) and the default dispatcher (list
 * computation).
 */
class ConciergeConfiguratorViewModel(
    private val configuratorRepository: ConfiguratorRepository,
    private val analyticsRepository: ConciergeAnalyticsRepository,
    private val userEntityId: Long,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val defaultBudget: Int? = null,
) : ViewModel() {

    /**
     * LOADING is the initial and refresh state. SUCCESS follows a load or recalculation, and ERROR
     * follows a load that finds no price point matching the default budget. VALID and INVALID are
     * set only by validateInput, before any recalculation.
     */
    enum class State {
        ERROR,
        VALID,
        INVALID,
        LOADING,
        SUCCESS
    }

    /**
     * list holds agent items followed by exactly one Footer, and recalculateState relies on that
     * layout. constraints carries the price points and the min/max bounds used for validation.
     * newRank is the user's rank under the displayed budget, while currentRank comes from the
     * competitor-spend response.
     */
    data class ConfiguratorState(
        val state: State,
        val list: List<ConciergeConfiguratorListItem> = emptyList(),
        val constraints: ConfiguratorConstraints = ConfiguratorConstraints(),
        val displayedBudget: Int = 0,
        val displayedHotLeads: Double = 0f.toDouble(),
        val displayedTotalLeads: Double = 0f.toDouble(),
        val newRank: Int = 0,
        val currentRank: Int? = null,
        val validationError: ValidationError? = null,
        val pricePointId: Int? = null,
    )

    private val _openCalendlyLink = MutableLiveData<Event<String>>()
    val openCalendlyLink: LiveData<Event<String>> = _openCalendlyLink

    /**
     * Seeded with a LOADING state, so value is never null and every method reads it without null
     * checks.
     */
    private val _configuratorState = NonNullMutableLiveData(ConfiguratorState(State.LOADING))
    val configuratorState: LiveData<ConfiguratorState> = _configuratorState

    private val _openOrderSummary = MutableLiveData<Event<Int>>()
    val openOrderSummary: LiveData<Event<Int>> = _openOrderSummary

    private val _openCampaignPreviews = MutableLiveData<Event<Int>>()
    val openCampaignPreviews: LiveData<Event<Int>> = _openCampaignPreviews

    private val _openEstimatedMonthlyOutcomes = MutableLiveData<Event<HowItWorks>>()
    val openEstimatedMonthlyOutcomes: LiveData<Event<HowItWorks>> = _openEstimatedMonthlyOutcomes

    /**
     * Loading begins as soon as the Factory creates the instance, so the Factory's defaultBudget
     * must already be set.
     */
    init {
        downloadConfigurator()
    }

    fun refreshConfigurator() {
        // copy keeps the previous list and constraints visible while the reload runs.
        _configuratorState.value = _configuratorState.value.copy(state = State.LOADING)
        downloadConfigurator()
    }

    private fun downloadConfigurator() {
        viewModelScope.launch(mainDispatcher) {
            // Both requests are started before either is awaited, so they run concurrently.
            val competitorSpend = viewModelScope.async {
                configuratorRepository.getCompetitorSpend(userEntityId)
            }
            val pricePoints = viewModelScope.async {
                configuratorRepository.getSelectablePriceConfig(defaultBudget)
            }

            val awaitCompetitorsList = competitorSpend.await()
            val awaitPricePoints = pricePoints.await()

            val newState = withContext(defaultDispatcher) {
                // This local shadows the constructor's defaultBudget. It is the budget the
                // repository chose, which may differ from the one requested.
                val defaultBudget = awaitPricePoints.defaultBudget
                // Requires an exact price match. For example, a default budget of 250 against
                // points priced 100, 200 and 300 finds nothing and yields ERROR with an empty
                // list.
                val defaultPricePoint =
                    awaitPricePoints.configuratorPricePoints.firstOrNull { it.price == defaultBudget }

                if (defaultPricePoint == null) {
                    ConfiguratorState(State.ERROR)
                } else {
                    // The Footer is appended last so that recalculateState can strip it with
                    // dropLast(1).
                    ConfiguratorState(
                        State.SUCCESS,
                        awaitCompetitorsList.agentsList + ConciergeConfiguratorListItem.Footer,
                        awaitPricePoints,
                        displayedBudget = defaultBudget,
                        displayedHotLeads = defaultPricePoint.hotLeads,
                        displayedTotalLeads = defaultPricePoint.totalLeads,
                        newRank = awaitCompetitorsList.newRank,
                        currentRank = awaitCompetitorsList.currentRank,
                        pricePointId = defaultPricePoint.id,
                    )
                }
            }

            // Assigned after withContext returns, so the LiveData write happens on mainDispatcher.
            _configuratorState.value = newState
        }
    }

    /**
     * Each input is turned into a predicate, and the first price point satisfying it is chosen.
     * For example, a slider at 150 over prices 100, 200 and 300 selects 200. ReserveNewRankAction
     * and CampaignPreviewsAction only navigate.
     */
    fun handleAction(itemAction: ConfiguratorItemAction) {
        when (itemAction) {
            is ConfiguratorItemAction.BudgetAction -> recalculateState { it.price >= itemAction.budget }
            is ConfiguratorItemAction.SliderAction -> recalculateState { it.price >= itemAction.progress }
            is ConfiguratorItemAction.TotalLeadsAction -> recalculateState { it.totalLeads >= itemAction.totalLeads }
            is ConfiguratorItemAction.HotLeadsAction -> recalculateState { it.hotLeads >= itemAction.hotLeads }
            is ConfiguratorItemAction.ReserveNewRankAction -> onCallToActionClicked()
            is ConfiguratorItemAction.CampaignPreviewsAction -> onCampaignPreviewsClicked()
        }
    }

    /**
     * Chooses the first price point matching the predicate, or the last point when none does. With
     * prices 100, 200 and 300 and a typed budget of 400, it falls back to 300. It then sets the
     * user's agent to that budget and recomputes bar widths and ranks.
     */
    private fun recalculateState(predicate: (ConfiguratorPricePoints) -> Boolean) {
        viewModelScope.launch(mainDispatcher) {
            val newState = withContext(defaultDispatcher) {
                val confState = _configuratorState.value
                // The last list item is the footer
                val listOfAgents = confState.list.dropLast(1) as List<ConciergeConfiguratorListItem.Agent>
                val pricePoint =
                    (confState.constraints.configuratorPricePoints.firstOrNull(predicate)
                        ?: confState.constraints.configuratorPricePoints.last())
                val budget = pricePoint.price.toDouble()
                var currentRank = 0
                // The 100% reference for progress bars is the larger of the new budget and the
                // first listed agent's budget. With a budget of 200 and a first agent at 400, the
                // user's bar is 50 and an agent at 100 gets 25.
                val max = max(budget, listOfAgents.first().budget)
                val newList = listOfAgents.asSequence()
                    .map {
                        if (it.isMe)
                            it.copy(
                                budget = budget,
                                progress = (budget.div(max) * 100).toInt()
                            )
                        else
                            it.copy(progress = (it.budget.div(max) * 100).toInt())
                    }
                    .sortedByDescending { it.budget }
                    .mapIndexed { index, agent ->
                        if (agent.isMe) {
                            currentRank = index + 1
                        }
                        agent.copy(rank = index + 1)
                    }.toList()
                // validationError and currentRank are carried over unchanged from the existing
                // state. Only newRank reflects the recalculated position.
                confState.copy(
                    State.SUCCESS,
                    newList + ConciergeConfiguratorListItem.Footer,
                    displayedBudget = budget.toInt(),
                    displayedHotLeads = pricePoint.hotLeads,
                    displayedTotalLeads = pricePoint.totalLeads,
                    newRank = currentRank,
                    pricePointId = pricePoint.id
                )
            }

            _configuratorState.value = newState
        }
    }

    /**
     * Unparseable text returns without touching the state. Out-of-range input sets INVALID with an
     * error and triggers no recalculation. In-range input first publishes VALID with the error
     * cleared, and then recalculateState asynchronously replaces it with SUCCESS.
     */
    fun validateInput(type: ValidationErrorField, text: String) {
        val configuratorState = _configuratorState.value
        val configuratorConstraints = configuratorState.constraints

        when (type) {
            ValidationErrorField.BUDGET -> {
                // For example, "abc" leaves the state as is. "50" with a minimum of 100 produces
                // ValidationMin(100, BUDGET).
                val parseInt = text.toIntOrNull() ?: return

                val errorState = when {
                    parseInt < configuratorConstraints.minBudgetConstraint -> configuratorState.copy(
                        State.INVALID,
                        validationError = ValidationError.ValidationMin(
                            configuratorConstraints.minBudgetConstraint,
                            ValidationErrorField.BUDGET
                        )
                    )

                    parseInt > configuratorConstraints.maxBudgetConstraint ->
                        configuratorState.copy(
                            State.INVALID,
                            validationError = ValidationError.ValidationBudgetMax(
                                configuratorConstraints.maxBudgetConstraint,
                                ValidationErrorField.BUDGET
                            )
                        )

                    else -> configuratorState.copy(State.VALID, validationError = null)
                }
                _configuratorState.value = errorState
                if (errorState.state == State.VALID) {
                    handleAction(
                        ConfiguratorItemAction.BudgetAction(
                            parseInt
                        )
                    )
                }
            }

            ValidationErrorField.TOTAL_LEADS -> {
                val parseDouble = text.toDoubleOrNull() ?: return
                val errorState = when {
                    // The minimum is converted to Int for the error, dropping any fractional part.
                    // A bound of 2.5 is reported as 2.
                    parseDouble < configuratorConstraints.minTotalLeadsConstraint ->
                        configuratorState.copy(
                            State.INVALID,
                            validationError = ValidationError.ValidationMin(
                                configuratorConstraints.minTotalLeadsConstraint.toInt(),
                                ValidationErrorField.TOTAL_LEADS
                            )
                        )
                    // Unlike the budget case, this error carries no bound value.
                    parseDouble > configuratorConstraints.maxTotalLeadsConstraint ->
                        configuratorState.copy(
                            State.INVALID,
                            validationError = ValidationError.ValidationMax(ValidationErrorField.TOTAL_LEADS)
                        )

                    else -> configuratorState.copy(State.VALID, validationError = null)
                }
                _configuratorState.value = errorState

                if (errorState.state == State.VALID) {
                    handleAction(
                        ConfiguratorItemAction.TotalLeadsAction(
                            parseDouble
                        )
                    )
                }
            }

            ValidationErrorField.HOT_LEADS -> {
                val parseDouble = text.toDoubleOrNull() ?: return
                val errorState = when {
                    parseDouble < configuratorConstraints.minHotLeadsConstraint ->
                        configuratorState.copy(
                            State.INVALID,
                            validationError = ValidationError.ValidationMin(
                                configuratorConstraints.minHotLeadsConstraint.toInt(),
                                ValidationErrorField.HOT_LEADS
                            )
                        )
                    // Follows the same rules as total leads, but checks the hot-leads bounds.
                    parseDouble > configuratorConstraints.maxHotLeadsConstraint ->
                        configuratorState.copy(
                            State.INVALID,
                            validationError = ValidationError.ValidationMax(ValidationErrorField.HOT_LEADS)
                        )

                    else -> configuratorState.copy(State.VALID, validationError = null)
                }
                _configuratorState.value = errorState

                if (errorState.state == State.VALID) {
                    handleAction(
                        ConfiguratorItemAction.HotLeadsAction(
                            parseDouble
                        )
                    )
                }
            }
        }
    }

    /**
     * Emits only when the loaded constraints include a sales message with a calendly URL.
     * Otherwise the click does nothing.
     */
    fun onSalesLinkClicked() {
        val salesMessage = _configuratorState.value.constraints.salesMessage

        salesMessage?.calendlyURL?.let {
            _openCalendlyLink.value = Event(it)
        }
    }

    /**
     * Converts the sales message's estimated-leads FAQ into a HowItWorks model. Nothing is emitted
     * when either is absent.
     */
    fun onEstimatedMonthlyOutcomesClicked() {
        val howItWorks = _configuratorState.value.constraints
            .salesMessage
            ?.estimatedLeadsFaq
            ?.toHowItWorksConcierge()

        howItWorks?.let {
            _openEstimatedMonthlyOutcomes.value = Event(it)
        }
    }

    /**
     * Also reached through ReserveNewRankAction. It does nothing until a successful load or
     * recalculation has set pricePointId.
     */
    fun onCallToActionClicked() {
        val pricePointId = _configuratorState.value.pricePointId ?: return

        _openOrderSummary.value = Event(pricePointId)
    }

    /**
     * Launched on viewModelScope's own dispatcher rather than mainDispatcher.
     */
    fun onConfiguratorViewed(promoParams: PosPageViewedSource) {
        viewModelScope.launch {
            analyticsRepository.configuratorOpened(promoParams)
        }
    }

    /**
     * Needs a pricePointId, like onCallToActionClicked. The analytics call is fire-and-forget: the
     * navigation event is emitted immediately, without waiting for it.
     */
    private fun onCampaignPreviewsClicked() {
        val pricePointId = _configuratorState.value.pricePointId ?: return
        viewModelScope.launch {
            analyticsRepository.calendyPageViewed(ConciergePosPromoSource.Configurator)
        }
        _openCampaignPreviews.value = Event(pricePointId)
    }

    /**
     * defaultBudget is read inside create, so it must be assigned before the ViewModel is first
     * requested. Later changes do not affect an instance that already exists.
     */
    class Factory @Inject constructor(
        private val configuratorRepository: ConfiguratorRepository,
        private val analyticsRepository: ConciergeAnalyticsRepository,
        @param:MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher,
        @param:DefaultCoroutineDispatcher private val defaultDispatcher: CoroutineDispatcher,
        @param:UserManagerSP private val sharedPreferences: SharedPreferences,
        private val userManager: UserManager,
    ) : ViewModelProvider.Factory {

        var defaultBudget: Int? = null

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConciergeConfiguratorViewModel(
                configuratorRepository,
                analyticsRepository,
                userEntityId = userManager.getResolvedEntityId(sharedPreferences).toLong(),
                mainDispatcher = mainDispatcher,
                defaultDispatcher = defaultDispatcher,
                defaultBudget = defaultBudget
            ) as T
        }
    }
}
