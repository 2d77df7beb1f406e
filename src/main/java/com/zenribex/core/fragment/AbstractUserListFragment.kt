/*
 * Base list fragment for user lists. It wraps the parent's infinite refreshable layout in a padded
 * list layout. It forwards filtering to the controller when that controller is an
 * AbstractUserDetailsController, and otherwise returns null.
 */
package com.zenribex.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ListView
import com.zenribex.R
import com.zenribex.core.adapter.HasItems
import com.zenribex.user.adapter.AbstractUserDetailsController

abstract class AbstractUserListFragment : HsInfiniteListRefreshableFragment(), Filterable {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View? {
        // With attachToRoot true, inflate adds the padded layout into the view from super and
        // returns that parent view.
        return inflater.inflate(R.layout.core_frag_infinite_list_padded, super.onCreateView(inflater, parent, bundle) as ViewGroup?, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<ListView>(android.R.id.list)
        setUpChild(list)
        // Empty, non-selectable header and footer views are added around the list.
        addHeaderView(View(activity), false)
        list.addFooterView(View(activity), null, false)
    }

    fun onItemsRetrieved(items: HasItems<*>) {
        toggleLoadingView(items)
        hideSwipeProgress()
    }

    override fun getFilter(): Filter? {
        return (controller as? AbstractUserDetailsController)?.getFilter()
    }

    fun setFilterString(filter: String): Unit? {
        return (controller as? AbstractUserDetailsController)?.setFilterString(filter)
    }
}
