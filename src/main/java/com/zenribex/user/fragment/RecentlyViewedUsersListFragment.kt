package com.zenribex.user.fragment

import android.content.Context
import android.os.Bundle
import com.zenribex.core.adapter.HasItems
import com.zenribex.core.fragment.AbstractUserListFragment
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.user.adapter.RecentlyViewedUsersController
import com.zenribex.user.api.event.RecentlyViewedRepository
import com.zenribex.user.api.model.HsUserDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Fragment that lists recently viewed users
 */
class RecentlyViewedUsersListFragment : AbstractUserListFragment() {
  @Inject
  lateinit var recentlyViewedRepository: RecentlyViewedRepository

  private val disposables = CompositeDisposable()

  /** Loads the recently viewed users for the given items and hands the result to the controller. */
  val callToRecentlyViewed: RecentlyViewedUsersController.(HasItems<HsUserDetails>?) -> Unit = { items ->
    recentlyViewedRepository
      .getRecentlyViewedUsers(items)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          handleRecentlyViewedResponse(it)
          onItemsRetrieved(it)
        },
        { Timber.d(it) },
      ).also { disposables.add(it) }
  }

  override fun inject(component: AggregatorEntryPoint) = component.inject(this)

  override fun buildController(): RecentlyViewedUsersController =
    RecentlyViewedUsersController(
      context = activity as Context,
      bus = bus,
      apiFacade = apiFacade,
      userManager = userManager,
      getRecentlyViewed = callToRecentlyViewed,
    )

  override fun onDestroy() {
    disposables.dispose()
    super.onDestroy()
  }

  companion object {
    const val LOG_TAG = "RecentlyViewedUsersListFragment"

    /**
     * Factory method to create a new instance of [RecentlyViewedUsersListFragment] with optional
     * [Bundle] of data to pass for initial set up
     * @param args [Bundle] of data to pass for initial set up
     * @return freshly created [RecentlyViewedUsersListFragment], never null
     */
    fun newInstance(args: Bundle? = null): RecentlyViewedUsersListFragment =
      RecentlyViewedUsersListFragment().apply { arguments = args }
  }
}
