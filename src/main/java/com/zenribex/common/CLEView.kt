/*
 * Switches a FrameLayout between three child views, for content, loading and error, whose ids and
 * starting state come from XML attributes. The constructor only reads those attributes.
 * onFinishInflate then looks up the children, hides them all and shows the starting state's view.
 * After that, the show methods hide the current state's view and reveal the requested one.
 */
package com.zenribex.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.getResourceIdOrThrow
import com.zenribex.shared_res.R

/** Switches between a content, a loading and an error child view. See enum State **/
class CLEView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resource ids of the child views, resolved to views only after inflation.
     */
    private val content: Int
    private val loading: Int
    private val error: Int

    var currentState: State
    /**
     * Filled in onFinishInflate; calling a show method before then throws, because the property is
     * still uninitialized.
     */
    private lateinit var stateMap: Map<State, View?>

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CLEView, defStyleAttr, 0)
        // Throws if the attribute is not set in XML, so all three child ids are required.
        content = typedArray.getResourceIdOrThrow(R.styleable.CLEView_viewContent)
        loading = typedArray.getResourceIdOrThrow(R.styleable.CLEView_viewLoading)
        error = typedArray.getResourceIdOrThrow(R.styleable.CLEView_viewError)
        // Without a defaultState attribute the view starts in LOADING; an unknown value throws.
        currentState = State.getState(
            typedArray.getInt(
                R.styleable.CLEView_defaultState,
                State.LOADING.attrValue
            )
        )
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initializeViewMap()
        // Needed because setState hides only the current state's view, and inflated children may
        // all start visible.
        hideAll()
        setState(currentState)
    }

    private fun initializeViewMap() {
        // findViewById returns null for an id that is not a descendant; such states are then
        // ignored by the null-safe visibility calls.
        stateMap = mapOf(
            State.CONTENT to findViewById(content),
            State.LOADING to findViewById(loading),
            State.ERROR to findViewById(error)
        )
    }

    private fun hideAll() {
        stateMap.values.forEach { it?.visibility = GONE }
    }

    private fun setState(newState: State) {
        // When newState equals currentState, the view is hidden and then shown again, so it stays
        // visible.
        stateMap[currentState]?.visibility = GONE
        stateMap[newState]?.visibility = VISIBLE
        currentState = newState
    }

    fun showLoading() {
        setState(State.LOADING)
    }

    fun showError() {
        setState(State.ERROR)
    }

    fun showContent() {
        setState(State.CONTENT)
    }

    /**
     *  State taken from the view attributes, deciding which state view is visible when the view is created.
     */
    enum class State(val attrValue: Int) {
        CONTENT(0), LOADING(1), ERROR(2);

        companion object {
            /**
             * Maps the XML integer to its state, e.g. 1 gives LOADING and 5 throws.
             */
            fun getState(state: Int): State {
                return when (state) {
                    CONTENT.attrValue -> CONTENT
                    LOADING.attrValue -> LOADING
                    ERROR.attrValue -> ERROR
                    else -> throw IllegalStateException("attribute enum mismatch")
                }
            }
        }
    }
}
