/*
 * Hosts a tabbed screen of five client and contact lists, with the inner pager adapter building
 * each tab's fragment from a ListType value. Page changes show the add-client button only on the
 * three client tabs. Text typed in the toolbar search box is written into the view model's filter
 * as each character changes.
 */
package com.zenribex.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.zenribex.common.EnumeratedTypePagerAdapter
import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.Titled
import com.zenribex.core.fragment.HsFragment
import com.zenribex.databinding.ActivityClientsAndContactsBinding
import com.zenribex.friends.fragment.PeopleAgentsListFragment
import com.zenribex.shared_res.R
import com.zenribex.user.api.model.HsUserDetailsDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientsContactsActivity : Hilt_ClientsContactsActivity() {

    /**
     * Activity-scoped through viewModels(), so the filter text outlives configuration changes such
     * as rotation.
     */
    private val viewModel: ClientsContactsViewModel by viewModels()

    private lateinit var binding: ActivityClientsAndContactsBinding

    override fun onCreateViewBinding(inflater: LayoutInflater): ViewBinding {
        // onCreate reads this lateinit binding after super.onCreate, so it must have been assigned
        // by then or the access throws.
        binding = ActivityClientsAndContactsBinding.inflate(inflater)
        return binding
    }

    override val pagerAdapter = PagerAdapter(supportFragmentManager)
    override val titleResId = R.string.clients_and_contacts
    override val hasScrollableTabs = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.addClient.setOnClickListener { HsFriendFinderActivity.launchUserContacts(this, true) }

        tabbedLayoutBinding.tabbedViews.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Only page changes reach this, so the button's state on the first page shown
                // comes from the layout.
                when (pagerAdapter.getItemFromPosition(position)) {
                    ListType.AcceptedClients,
                    ListType.InvitedClients,
                    ListType.RequestingClients -> binding.addClient.show()
                    ListType.Favorites,
                    ListType.RecentlyViewed -> binding.addClient.hide()
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.mls_search, menu)
        // The safe cast yields null if the action view is not a SearchView, and the calls below
        // are then skipped.
        val searchView = menu.findItem(R.id.menu_action_search).actionView as? SearchView
        // Without this the expanded search view keeps its default width instead of filling the
        // toolbar.
        searchView?.maxWidth = Int.MAX_VALUE
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke, including clearing to an empty string, replaces the filter
                // value.
                viewModel.filter.value = newText
                return false
            }
        })
        return true
    }

    /**
     * Position numbers differ from declaration order: 0 Clients, 1 Favorites, 2 Recently Viewed, 3
     * Invited, 4 Requests.
     */
    enum class ListType(override val position: Int, override val title: String) : Positioned, Titled {
        AcceptedClients(0, "Clients"),
        InvitedClients(3, "Invited"),
        RequestingClients(4, "Requests"),
        Favorites(1, "Favorites"),
        RecentlyViewed(2, "Recently Viewed"),
    }

    protected inner class PagerAdapter(fm: FragmentManager) : EnumeratedTypePagerAdapter<ListType>(fm, ListType::class.java) {

        var currentFragment: HsFragment? = null

        /**
         * All three client tabs share ClientsListFragment and differ only in the relationship
         * state passed in.
         */
        override fun mapTypeToFragment(type: ListType): HsFragment = when (type) {
            ListType.AcceptedClients ->
                ClientsListFragment.newInstance(HsUserDetailsDelegate.RelationshipState.ACTIVE)
            ListType.InvitedClients ->
                ClientsListFragment.newInstance(HsUserDetailsDelegate.RelationshipState.PENDING_FROM)
            ListType.RequestingClients ->
                ClientsListFragment.newInstance(HsUserDetailsDelegate.RelationshipState.PENDING_TO)
            ListType.Favorites ->
                PeopleAgentsListFragment.newInstance(PeopleAgentsListFragment.Type.Favorites)
            ListType.RecentlyViewed ->
                PeopleAgentsListFragment.newInstance(PeopleAgentsListFragment.Type.RecentlyViewed)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            // Tracks the page the pager currently treats as primary.
            currentFragment = obj as HsFragment
        }
    }
}
