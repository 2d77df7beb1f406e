/*
 * Stepper pager adapter that inflates one step per layout entry and keeps each step it has made,
 * keyed by position. Pages that are revisited are reused instead of being inflated again.
 */
package com.zenribex.ads.listingads3.ui

import android.content.Context
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractStepAdapter

class CampaignPOSStepAdapter(
        context: Context,
        private val layouts: SparseIntArray = SparseIntArray()
) : AbstractStepAdapter(context) {

    private val pages = SparseArray<Step>()

    /**
     * The step count is the size of the layout map. Positions are looked up as keys, so the map
     * must hold the keys 0 through size-1.
     */
    override fun getCount() = layouts.size()

    override fun createStep(position: Int): Step {
        // The root of each inflated layout must implement Step, or this cast throws
        // ClassCastException.
        return LayoutInflater.from(context).inflate(
                layouts[position],
                null
        ) as Step
    }

    override fun findStep(position: Int): Step = pages[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var page: Step? = pages[position]

        if (page == null) {
            page = createStep(position)
            pages.put(position, page)
        }

        container.addView(page as View)

        return page
    }

    /**
     * Only the view is detached here. The step stays in pages, so instantiateItem adds the same
     * instance back later.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any) =
            view === obj
}
