/*
 * Shows a two-page pager of People and Agents lists whose contents depend on the Type (favorites
 * or recently viewed) passed in the arguments. onViewCreated reads that Type, attaches a
 * PagerAdapter that builds one list fragment per ActiveListType for it, and keeps a segmented
 * control and the pager in step both ways. Filter text from the activity-scoped view model is
 * pushed to every child fragment whenever it changes. listFragmentType is set before the adapter
 * is attached because the adapter reads it when it builds pages.
 */
package com.zenribex.friends.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.zenribex.SegmentedControlView
import com.zenribex.agent.fragment.FavoriteAgentsListFragment
import com.zenribex.common.EnumeratedTypePagerAdapter
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.core.fragment.AbstractUserListFragment
import com.zenribex.databinding.FragmentClientsClientsContactsFavoritesBinding
import com.zenribex.friends.ClientsContactsViewModel
import com.zenribex.friends.RecentlyViewedAgentsListFragment
import com.zenribex.user.fragment.FavoriteUsersListFragment
import com.zenribex.user.fragment.RecentlyViewedUsersListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeopleAgentsListFragment : Hilt_PeopleAgentsListFragment() {

    val binding by FragmentViewBindingDelegate(FragmentClientsClientsContactsFavoritesBinding::class.java, this)

    private val viewModel by activityViewModels<ClientsContactsViewModel>()

    lateinit var listFragmentType: Type
    lateinit var pagerAdapter: PagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(com.zenribex.R.layout.fragment_clients_clients_contacts_favorites, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must be made through newInstance; if the LIST_TYPE argument is missing, the
        // null value fails the cast to Type and throws.
        listFragmentType = arguments?.get(LIST_TYPE) as Type
        val fragmentManager = childFragmentManager

        pagerAdapter = PagerAdapter(fragmentManager)

        binding.peopleAgentsLists.adapter = pagerAdapter

        // Connect toggle and view pager
        binding.peopleAgentsLists.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Swiping the pager updates the control's highlighted button, so both show the same
            // list.
            override fun onPageSelected(position: Int) {
                (binding.peopleOrAgentsSegmentedControl as SegmentedControlView<ActiveListType>).apply {
                    selectedItem = pagerAdapter.getItemFromPosition(position)
                }
            }
        })

        (binding.peopleOrAgentsSegmentedControl as SegmentedControlView<ActiveListType>).apply {
            selectedItem = ActiveListType.People
            items = ActiveListType.values().toList()
            // Enum positions double as pager indexes, so tapping Agents (position 1) sets
            // currentItem to page 1 below.
            itemsPositionMapper = { it.position }
            itemsStringMapper = { getString(it.descriptionRes) }
            onButtonSelected = { button ->
                binding.peopleAgentsLists.currentItem = button.position
            }
        }

        // Each child fragment held by childFragmentManager is cast to AbstractUserListFragment;
        // any other kind of child would throw here.
        viewModel.filter.observe(viewLifecycleOwner) { filterString ->
            childFragmentManager.fragments.forEach {
                (it as AbstractUserListFragment).setFilterString(filterString)
            }
        }
    }

    enum class Type {
        Favorites, RecentlyViewed
    }

    /**
     * position must match the page index that the pager adapter gives each value, because the
     * control and pager swap indexes directly.
     */
    enum class ActiveListType(
        override val position: Int,
        @StringRes override val descriptionRes: Int,
    ) : Positioned, ResDescribable {
        People(0, com.zenribex.shared_res.R.string.people),
        Agents(1, com.zenribex.shared_res.R.string.agents)
    }

    inner class PagerAdapter(fm: FragmentManager) :
        EnumeratedTypePagerAdapter<ActiveListType>(fm, ActiveListType::class.java) {

        /**
         * Picks one of four fragments from the outer Type and the page's ActiveListType, for
         * example RecentlyViewed with Agents gives RecentlyViewedAgentsListFragment.
         */
        override fun mapTypeToFragment(type: ActiveListType): AbstractUserListFragment =
            when (listFragmentType) {
                Type.Favorites ->
                    when (type) {
                        ActiveListType.People -> FavoriteUsersListFragment.newInstance()
                        ActiveListType.Agents -> FavoriteAgentsListFragment.newInstance(Bundle())
                    }
                Type.RecentlyViewed ->
                    when (type) {
                        ActiveListType.People -> RecentlyViewedUsersListFragment.newInstance()
                        ActiveListType.Agents -> RecentlyViewedAgentsListFragment.newInstance(Bundle())
                    }
            }
    }

    companion object {
        const val LIST_TYPE = "LIST_TYPE"

        /**
         * Stores the Type as a Serializable under LIST_TYPE, which onViewCreated reads back.
         */
        fun newInstance(type: Type): PeopleAgentsListFragment {
            val fragment = PeopleAgentsListFragment()
            val arguments = Bundle()
            arguments.putSerializable(LIST_TYPE, type)
            fragment.arguments = arguments

            return fragment
        }
    }
}
