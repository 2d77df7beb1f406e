/*
 * Base for a screen with tabs for homes, people and agents. The pager adapter gets each tab's
 * fragment from the subclass through the abstract properties. The enum sets tab order and titles.
 */
package com.zenribex.user.activity

import androidx.fragment.app.FragmentManager
import com.zenribex.common.EnumeratedTypePagerAdapter
import com.zenribex.core.activity.HsTabbedLayoutActivity
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.Titled
import com.zenribex.core.fragment.HsFragment

abstract class ActivityHomesPeopleAgents() : HsTabbedLayoutActivity() {

    protected inner class PagerAdapter(fragmentManager: androidx.fragment.app.FragmentManager) : EnumeratedTypePagerAdapter<OrderedListType>(fragmentManager, OrderedListType::class.java) {

        /**
         * The when covers every enum constant, so a new constant needs a branch here and a
         * matching abstract fragment.
         */
        override fun mapTypeToFragment(type: OrderedListType): HsFragment {
            return when (type) {
                OrderedListType.Homes -> this@ActivityHomesPeopleAgents.homesList
                OrderedListType.People -> this@ActivityHomesPeopleAgents.peopleList
                OrderedListType.Agents -> this@ActivityHomesPeopleAgents.agentsList
            }
        }

    }

    enum class OrderedListType : Positioned, Titled {
        Homes,
        People,
        Agents;

        /**
         * Position follows declaration order, so Homes is 0, People 1 and Agents 2; titles are the
         * constant names.
         */
        override val position = ordinal
        override val title = name
    }

    protected override val pagerAdapter = PagerAdapter(supportFragmentManager)

    /**
     * With three constants this evaluates to 2.
     */
    override val pagesInMemory = OrderedListType.values().size - 1

    abstract val homesList: HsFragment

    abstract val peopleList: HsFragment

    abstract val agentsList: HsFragment

}
