/*
 * Drives the notification preferences screen: it loads the preference categories, optionally
 * narrowed to one section, saves edited preferences, and sends tracking events for page views and
 * successful saves, tagged with a tablet or phone medium and a US-formatted date. `attachView`
 * must run before any method that touches the view. Every subscription goes into one shared
 * `CompositeDisposable`; `detachView` disposes it, and the next `attachView` replaces it.
 * `updateList` chains a save into a reload and maps the outcome to `UpdatedNotificationListState`,
 * so one subscriber handles both success and a failed save.
 */
package com.zenribex.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.extensions.plusAssign
import com.zenribex.notifications.data.NotificationUseCase
import com.zenribex.notifications.model.HsNotificationPreferenceCategoryItem
import com.zenribex.notifications.model.HsNotificationPreferenceItem
import com.zenribex.notifications.model.HsNotificationPreferenceTrackEventTypeEnum
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime
import timber.log.Timber

class NotificationPresenter @Inject constructor(val useCase: NotificationUseCase,
                                                @Named("MainThread") val mainThread: Scheduler)
  : NotificationContract.Presenter, LifecycleObserver {

  /**
   * Set by attachView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var view: NotificationContract.View
  /**
   * Declared var so attachView can swap in a fresh container, because a disposed
   * CompositeDisposable disposes anything later added to it straight away.
   */
  var disposables = CompositeDisposable()

  override fun attachView(view: NotificationContract.View) {
    this.view = view

    // Without this, subscriptions made after a detach and re-attach would be cancelled the moment
    // they are added.
    if (disposables.isDisposed) disposables = CompositeDisposable()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  override fun trackPageViewed() {
    // Two-digit month, day and year, formatted in the US locale from the current time.
    val today = SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate())
    // The medium value separates tablet traffic from phone traffic in the tracked events.
    val page = if (view.isTablet()) "androidapptablet" else "androidapp"
    val params = HsPromoParams(medium = page, date = today)
    useCase.trackUserEvent(HsNotificationPreferenceTrackEventTypeEnum.PAGE_VIEWED, params)
  }

  override fun updateList(items: List<HsNotificationPreferenceItem>) {
    view.showLoading()
    val today = SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate())
    val page = if (view.isTablet()) "androidapptablet" else "androidapp"
    val params = HsPromoParams(medium = page, date = today)

    // The reload runs only when the save succeeds; a failed save skips straight to an Error state
    // carrying the save result, so its error text can be shown.
    disposables += useCase.saveNotification(items).flatMap {
      if (it.isSuccess()) {
        useCase.getNotificationList()
            .map { result -> UpdatedNotificationListState.Success(result) }
      } else {
        Single.just(UpdatedNotificationListState.Error(it))
      }
    }.subscribe({ state ->
      if (state is UpdatedNotificationListState.Success) {
        view.hideLoading()
        view.buildToastMessage("Settings Updated")
        useCase.trackUserEvent(HsNotificationPreferenceTrackEventTypeEnum.SETTINGS_UPDATED, params)
        // Rows are rebuilt from the freshly fetched list, not from the items that were submitted.
        view.addNotificationRows(state.result.categoryItems)
      } else if (state is UpdatedNotificationListState.Error) {
        view.hideLoading()
        view.buildToastMessage(state.error.errorText)
      }
    }, { error ->
      Timber.d(error)
      // Stream errors are only logged; the spinner is cleared but no message is shown.
      view.hideLoading()
    })
  }

  override fun populateNotificationList(sectionId: Int) {
    // Converted to an Observable so observeOn can move delivery onto the main-thread scheduler
    // before the view is touched.
    disposables += useCase.getNotificationList()
        .toObservable()
        .map { it.categoryItems }
        .observeOn(mainThread)
        .subscribe({ notificationList ->
          view.hideLoading()
          // A sectionId of 0 means every category is shown unfiltered.
          val filteredNotificationList = if (sectionId != 0) {
            filterNotificationSection(sectionId, notificationList)
          } else {
            notificationList
          }
          view.addNotificationRows(filteredNotificationList)
        }, { error ->
          Timber.d(error)
          view.hideLoading()
        })
  }

  // Matches categories by id; otherwise keeps categories holding a preference with that id,
  // trimmed down to those preferences.
  private fun filterNotificationSection(sectionId: Int,
                                        categoryList: List<HsNotificationPreferenceCategoryItem>):
      List<HsNotificationPreferenceCategoryItem> {

    val sectionList = categoryList.filter { it.id.equals(sectionId) }

    // Example: category 2 holds preferences 5 and 7. A sectionId of 2 returns category 2 whole, 7
    // returns category 2 holding only preference 7, and 9 returns an empty list.
    return if (sectionList.isEmpty()) {
      categoryList.filter { hsNotificationPreferenceCategoryItem ->
        hsNotificationPreferenceCategoryItem.preferences.any { it.id.equals(sectionId) }
      }.map {
        it.copy(preferences = it.preferences.filter { item ->
          item.id.equals(sectionId)
        })
      }
    } else {
      sectionList
    }
  }

  override fun detachView() {
    // After this, any subscription added is disposed at once until attachView creates a new
    // container.
    disposables.dispose()
  }

  override fun saveNotificationPreference(items: List<HsNotificationPreferenceItem>) {
    val today = SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate())
    val page = if (view.isTablet()) "androidapptablet" else "androidapp"
    val params = HsPromoParams(medium = page, date = today)

    // Unlike updateList, this saves without showing loading or reloading the list.
    disposables += useCase.saveNotification(items)
        .subscribe({ result ->
          when {
            result.isSuccess() -> {
              view.buildToastMessage("Settings Updated")
              useCase.trackUserEvent(HsNotificationPreferenceTrackEventTypeEnum.SETTINGS_UPDATED,
                  params)
            }
            !result.isSuccess() -> {
              // On failure the toast shows the save result's own error text.
              view.buildToastMessage(result.errorText)
            }
          }
        }, { error -> Timber.d(error) })
  }
}
