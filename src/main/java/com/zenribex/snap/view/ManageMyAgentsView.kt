/*
 * Shows a panel of actions for one agent and relies on an injected presenter for the button texts
 * and the actions themselves. Assigning userDetails reveals the Ignore, Make Known and Make Mine
 * buttons the agent allows and binds their clicks to presenter calls. It also asks the presenter
 * for texts, which come back through the make…Text callbacks. The presenter reports completion
 * through closeBottomSheet, and detaching from the window detaches this view from the presenter.
 */
package com.zenribex.snap.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.databinding.ViewManageMyAgentBinding
import com.zenribex.snap.view.myagents.ManageMyAgentsContract
import com.zenribex.snap.view.myagents.ManageMyAgentsPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManageMyAgentsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_ManageMyAgentsView(context, attrs, defStyleAttr),
    ManageMyAgentsContract.View {

    @Inject
    lateinit var presenter: ManageMyAgentsPresenter
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view at
     * construction.
     */
    private val binding = ViewManageMyAgentBinding.inflate(LayoutInflater.from(context), this, true)

    var onCloseClickedListener : OnCloseClickedListener? = null
    var onUpdatedListener:OnUpdatedListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skips click wiring when the view is rendered in the layout editor.
        if (isInEditMode) return

        binding.closeButton.setOnClickListener {
            onCloseClickedListener?.onCloseClicked()
        }
    }
    override fun onDetachedFromWindow() {
        // Detaches from the presenter before the base teardown, so it stops calling back into a
        // view that has left the window.
        presenter.detachView()
        super.onDetachedFromWindow()
    }
    /**
     * Shows the presenter's error text in a dialog whose OK button only dismisses it.
     */
    override fun buildErrorMessage(errorMessage: String) {
        val dialog = AlertDialog.Builder(context)
        dialog.setMessage(errorMessage)
        dialog.setPositiveButton("OK", null)
        dialog.show()
    }

    /**
     * A non-null agent configures the buttons. The presenter's text setup runs on every assignment
     * and receives a null user when the value is null.
     */
    var userDetails: HsMyAgent? = null
        set(value) {
            field = value?.apply {
                setupFields(this@ManageMyAgentsView, this)
            }
            presenter.apply {
                setupIgnoreText(this@ManageMyAgentsView, value?.entity?.user)
                setupInviteText(this@ManageMyAgentsView, value?.entity?.user)
                setupKnownText(this@ManageMyAgentsView, value?.entity?.user)
                setupMakeMineText(this@ManageMyAgentsView, value?.entity?.user)
            }

        }

    /**
     * Called by the presenter after an action. Closing is reported before the update, and either
     * listener may be unset.
     */
    override fun closeBottomSheet() {
        onCloseClickedListener?.onCloseClicked()
        onUpdatedListener?.onUpdated()
    }

    /**
     * Only switches allowed buttons to VISIBLE. The three click listeners are set whatever the
     * flags are and capture this agent's user, replacing those of any earlier assignment.
     */
    private fun setupFields (view: ManageMyAgentsContract.View, agent: HsMyAgent) {
        agent.apply {
            if (canIgnore) {
                binding.agentIgnore.visibility = View.VISIBLE
            }
            if (canMakeKnown) {
                binding.agentMakeKnown.visibility = View.VISIBLE
            }
            if (canMakeMine) {
                binding.agentMakeMineBtn.visibility = View.VISIBLE
            }

            binding.agentMakeMineBtn.setOnClickListener {
                presenter.makeAgentMine(view, this.entity.user)
            }
            binding.agentMakeKnown.setOnClickListener{
                presenter.makeAgentKnown(view, this.entity.user)

            }
            binding.agentIgnore.setOnClickListener {
                presenter.ignoreAgent(view, this.entity.user)
            }

        }


    }

    /**
     * This callback and the three below it are invoked by the presenter's setup calls, and each
     * writes one text into its control.
     */
    override fun makeInviteText(inviteText: String) {

        binding.agentInviteText.text = inviteText

    }

    override fun makeMineText(makeMineText: String) {
        binding.agentMakeMineBtn.text = makeMineText
    }

    override fun makeKnownText(makeKnownText: String) {
        binding.agentMakeKnown.text = makeKnownText
    }

    override fun makeIgnoreText(makeIgnoreText: String) {
        binding.agentIgnore.text = makeIgnoreText
    }

    interface OnCloseClickedListener {

        fun onCloseClicked()
    }

    interface OnUpdatedListener{

        fun onUpdated()
    }

}
