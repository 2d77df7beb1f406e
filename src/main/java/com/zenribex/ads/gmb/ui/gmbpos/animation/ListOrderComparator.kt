package com.zenribex.ads.gmb.ui.gmbpos.animation

// Sorts animation names by the order the view model assigns to them.
class ListOrderComparator(private val model: GmbAnimationComingViewModel) : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return compareValues(model.getListOrder(o1), model.getListOrder(o2))
    }
}
