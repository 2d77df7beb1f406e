/*
 * Shows or hides a row of agent action buttons from a State that holds one ButtonState per button.
 * Assigning `state` rebinds every button: a slot holding its matching subtype makes the button
 * visible and wires its click to pass that ButtonState to `listener`; any other value hides it.
 * The likelihood-to-sell button instead starts an activity itself, picking the upsell or main
 * screen from its redirect. The binding is only created in onFinishInflate, so `state` must not be
 * assigned, nor isVisible called, before inflation has finished.
 */
package com.zenribex.snap.view.myagents

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zenribex.databinding.EndpointAgentActionsBinding
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellActivity
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellData
import com.zenribex.likelihoodtosell.ui.upsell.LikelihoodToSellUpsellActivity
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.models.ShowingInfo
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserItem
import timber.log.Timber

class ViewEndpointAgentActions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Each subtype carries what its button's click needs. Each slot is checked by type, so NoShow,
     * or a subtype that belongs to another slot, hides the button.
     */
    sealed class ButtonState {
        object NoShow : ButtonState()
        /**
         * RapidCmaState(visible = false) hides the button exactly as NoShow does.
         */
        data class RapidCmaState(val visible: Boolean) : ButtonState()
        object EditListingState : ButtonState()
        data class ScheduleZenribexShowingState(val showingInfo: ShowingInfo) : ButtonState()
        data class ScheduleExternalShowingState(val title: String, val url: String): ButtonState()
        data class LikelihoodToSellState(
            val entityId: Long,
            val entityTypeEnum: UserManager.EntityTypeEnum,
            val treatAsProperty: Boolean,
            val isProFeature: Boolean,
            val redirect: LtsRedirect? = null,
            val hasProPlus: Boolean,
            val isListingAgent: Boolean,
        ) : ButtonState() {
            /**
             * REQUIRES_PRO_PLUS sends a click to the upsell screen. IS_HIDDEN_BY_LISTING_AGENT
             * only sets isHidden in the data passed on.
             */
            enum class LtsRedirect {
                IS_HIDDEN_BY_LISTING_AGENT,
                REQUIRES_PRO_PLUS,
            }
        }
        data class ContactOwnerState(val owner: HsUserItem) : ButtonState()
        data class NetSheetCalculatorButtonState(val isOffMarket: Boolean): ButtonState()
    }

    /**
     * Reading this before onFinishInflate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: EndpointAgentActionsBinding

    /**
     * Until a caller assigns a handler, clicks are only logged as errors.
     */
    var listener: (buttonState: ButtonState) -> Unit = {
        Timber.e("Listener for $it is not set")
    }
    /**
     * The initializer does not run the setter, so the buttons keep their layout defaults until the
     * first assignment. Every assignment stores the value first and then reapplies visibility and
     * click handlers for all seven buttons.
     */
    var state: State = State()
        set(value) {
            field = value
            // For example, RapidCmaState(false) fails takeIf, yields null, and falls through to
            // run, so the button becomes GONE.
            value.rapidCmaState.takeIf { it is ButtonState.RapidCmaState && it.visible }?.let {
                binding.rapidCma.visibility = VISIBLE
                binding.rapidCma.setOnClickListener {
                    // The lambda captures this assignment's value. A later assignment replaces the
                    // click handler, so a click always reports the current state.
                    listener(value.rapidCmaState)
                }
            } ?: run {
                binding.rapidCma.visibility = GONE
            }

            value.scheduleZenribexShowingState.takeIf { it is ButtonState.ScheduleZenribexShowingState }?.let {
                binding.scheduleZenribexShowing.visibility = VISIBLE
                // The title is always the shared showings string, while the external button takes
                // its title from the state.
                binding.scheduleZenribexShowing.title = context.getString(R.string.showings_title)
                binding.scheduleZenribexShowing.setOnClickListener {
                    listener(value.scheduleZenribexShowingState)
                }
            } ?: run {
                binding.scheduleZenribexShowing.visibility = GONE
            }

            value.scheduleExternalShowingState.takeIf { it is ButtonState.ScheduleExternalShowingState }?.let {
                binding.scheduleExternalShowing.visibility = VISIBLE
                // This cast cannot fail because takeIf has already confirmed the type.
                binding.scheduleExternalShowing.title = (value.scheduleExternalShowingState as ButtonState.ScheduleExternalShowingState).title
                binding.scheduleExternalShowing.setOnClickListener {
                    listener(value.scheduleExternalShowingState)
                }
            } ?: run {
                binding.scheduleExternalShowing.visibility = GONE
            }

            value.editListingState.takeIf { it is ButtonState.EditListingState }?.let {
                binding.editListing.visibility = VISIBLE
                binding.editListing.setOnClickListener {
                    listener(value.editListingState)
                }
            } ?: run {
                binding.editListing.visibility = GONE
            }

            value.netSheetCalculatorState.takeIf { it is ButtonState.NetSheetCalculatorButtonState }?.let {
                binding.netSheetCalculator.visibility = VISIBLE
                binding.netSheetCalculator.setOnClickListener {
                    listener(value.netSheetCalculatorState)
                }
            } ?: run {
                binding.netSheetCalculator.visibility = GONE
            }

            value.contactOwnerState.takeIf { it is ButtonState.ContactOwnerState }?.let {
                val owner = (value.contactOwnerState as ButtonState.ContactOwnerState).owner
                // The button is hidden only when phones and emails are both null, so empty but
                // non-null lists still show it. The click handler is attached in either case.
                if (owner.phones == null && owner.emails == null) {
                    binding.contactOwner.visibility = GONE
                } else {
                    binding.contactOwner.visibility = VISIBLE
                }
                binding.contactOwner.setOnClickListener {
                    listener(value.contactOwnerState)
                }
            } ?: run {
                binding.contactOwner.visibility = GONE
            }

            value.likelihoodToSellState.takeIf { it is ButtonState.LikelihoodToSellState }?.let {
                binding.likelihoodToSell.visibility = VISIBLE
                // The badge is shown exactly when isProFeature is false.
                binding.likelihoodToSell.showProPlusBadge = !(value.likelihoodToSellState as ButtonState.LikelihoodToSellState).isProFeature
                // This button bypasses `listener` and starts the activity directly.
                binding.likelihoodToSell.setOnClickListener {
                    (value.likelihoodToSellState as ButtonState.LikelihoodToSellState).apply {
                        context.startActivity(
                            if (this.redirect == ButtonState.LikelihoodToSellState.LtsRedirect.REQUIRES_PRO_PLUS) {
                                // Inside this branch the redirect is REQUIRES_PRO_PLUS, so the
                                // isHidden computed below is always false.
                                LikelihoodToSellUpsellActivity.getIntent(
                                    context,
                                    LikelihoodToSellData(
                                        entityId = this.entityId,
                                        entityType = this.entityTypeEnum,
                                        isHidden = this.redirect == ButtonState.LikelihoodToSellState.LtsRedirect.IS_HIDDEN_BY_LISTING_AGENT,
                                        treatAsProperty = this.treatAsProperty,
                                        isProFeature = this.isProFeature,
                                        hasProPlus = this.hasProPlus,
                                        isListingAgent = this.isListingAgent
                                    )
                                )
                            } else {
                                // Here isHidden is true only for IS_HIDDEN_BY_LISTING_AGENT and
                                // false when the redirect is null.
                                LikelihoodToSellActivity.getIntent(
                                    context,
                                    LikelihoodToSellData(
                                        entityId = this.entityId,
                                        entityType = this.entityTypeEnum,
                                        isHidden = this.redirect == ButtonState.LikelihoodToSellState.LtsRedirect.IS_HIDDEN_BY_LISTING_AGENT,
                                        treatAsProperty = this.treatAsProperty,
                                        isProFeature = this.isProFeature,
                                        hasProPlus = this.hasProPlus,
                                        isListingAgent = this.isListingAgent
                                    )
                                )
                            }
                        )
                    }
                }
            } ?: run {
                binding.likelihoodToSell.visibility = GONE
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This binds to children that are already inflated, and every later access to `binding`
        // depends on it.
        binding = EndpointAgentActionsBinding.bind(this)
    }

    /**
     * Returns true if there are actions to display
     */
    fun isVisible(): Boolean =
        !(binding.rapidCma.visibility != VISIBLE
            && binding.scheduleZenribexShowing.visibility != VISIBLE
            && binding.scheduleExternalShowing.visibility != VISIBLE
            && binding.editListing.visibility != VISIBLE
            && binding.contactOwner.visibility != VISIBLE
            && binding.netSheetCalculator.visibility != VISIBLE
            && binding.likelihoodToSell.visibility != VISIBLE)

    /**
     * With the defaults every slot is NoShow, so assigning State() hides all seven buttons and
     * isVisible then returns false.
     */
    data class State(
        val rapidCmaState: ButtonState = ButtonState.NoShow,
        val scheduleZenribexShowingState: ButtonState = ButtonState.NoShow,
        val scheduleExternalShowingState: ButtonState = ButtonState.NoShow,
        val editListingState: ButtonState = ButtonState.NoShow,
        val netSheetCalculatorState: ButtonState = ButtonState.NoShow,
        val contactOwnerState: ButtonState = ButtonState.NoShow,
        val likelihoodToSellState: ButtonState = ButtonState.NoShow,
    )
}
