package com.zenribex.user.fragment

import android.content.Context
import android.os.Bundle
import com.zenribex.core.adapter.HasItems
import com.zenribex.user.adapter.FavoriteUsersController
import com.zenribex.user.api.event.FavoritesRepository
import com.zenribex.user.api.model.HsUserDetails
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Fragment that lists favorite users
 */
@AndroidEntryPoint
class FavoriteUsersListFragment : Hilt_FavoriteUsersListFragment() {
  @Inject
  lateinit var favoritesRepository: FavoritesRepository

  private val disposables = CompositeDisposable()

  /** Loads the favorite users for the given items and hands the result to the controller. */
  val callToFavorites: FavoriteUsersController.(HasItems<HsUserDetails>?) -> Unit = { items ->
    disposables.add(favoritesRepository
      .getFavoriteUsers(items)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          handleFavoritesResponse(it)
          onItemsRetrieved(it)
        },
        { Timber.d(it) },
      ))
  }

  override fun buildController(): FavoriteUsersController =
    FavoriteUsersController(
      context = activity as Context,
      bus = bus,
      apiFacade = apiFacade,
      userManager = userManager,
      getFavorites = callToFavorites,
    )

  override fun onDestroy() {
    disposables.dispose()
    super.onDestroy()
  }

  companion object {
    const val LOG_TAG = "FavoriteUsersListFragment"

    /**
     * Factory method to create a new instance of [FavoriteUsersListFragment] with optional
     * [Bundle] of data to pass for initial set up
     * @param args [Bundle] of data to pass for initial set up
     * @return freshly created [FavoriteUsersListFragment], never null
     */
    fun newInstance(args: Bundle? = null): FavoriteUsersListFragment =
      FavoriteUsersListFragment().apply { arguments = args }
  }
}
