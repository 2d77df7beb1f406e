/*
 * Runs a lead's take-action screen by publishing an invite result and a chosen qualification
 * status through LiveData and sending each contact action to the analytics repository as a lead
 * event. All work runs in viewModelScope coroutines on the injected main dispatcher, so results
 * reach observers on that dispatcher and pending work stops when the model is cleared. The nested
 * factory is injected, and its promoSource and leadId must be set before create builds the model.
 */
package com.zenribex.concierge.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.friends.api.FriendsRepository
import com.zenribex.user.UserManager
import com.zenribex.util.MainCoroutineDispatcher
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class TakeActionViewModel(
  private val friendsRepository: FriendsRepository,
  private val analyticsRepository: ConciergeAnalyticsRepository,
  private val promoSource: String,
  private val leadId: Int,
  private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Stays null until the first invite finishes, then holds whatever inviteClient returned.
   */
  private val _inviteSent = MutableLiveData<Boolean?>()
  val inviteSent: LiveData<Boolean?> get() = _inviteSent

  private val _setStatus = MutableLiveData<HsLeadQualificationStatusEnum?>()
  val setStatus: LiveData<HsLeadQualificationStatusEnum?> get() = _setStatus

  /**
   * Uses setValue, so callers must be on the main thread.
   */
  fun setStatus(status: HsLeadQualificationStatusEnum) {
    _setStatus.value = status
  }

  fun sendClientInvite(userId: Int, email: String, firstName: String, lastName: String) {
    // Running on the main dispatcher lets the result go straight to setValue, and nothing is
    // posted if the scope is cancelled first.
    viewModelScope.launch(mainDispatcher) {
      _inviteSent.value = friendsRepository.inviteClient(userId, email, firstName, lastName)
    }
  }

  /**
   * Nothing reports back to the UI, and the event is dropped if the model is cleared first.
   */
  fun makeShareTrackEvent(promo: HsPromoParams, leadId: Int) {
    viewModelScope.launch(mainDispatcher) {
      analyticsRepository.entityShared(promo, leadId, UserManager.EntityTypeEnum.LEAD)
    }
  }

  fun makeMessageSentTrackEvent(promo: HsPromoParams, leadId: Int) {
    viewModelScope.launch(mainDispatcher) {
      analyticsRepository.messageSent(promo, leadId, UserManager.EntityTypeEnum.LEAD)
    }
  }

  fun addToAddressBookTrackEvent(promo: HsPromoParams, leadId: Int) {
    viewModelScope.launch(mainDispatcher) {
      analyticsRepository.addToAddressBook(promo, leadId, UserManager.EntityTypeEnum.LEAD)
    }
  }

  fun makeEmailTrackEvent(promo: HsPromoParams, leadId: Int) {
    viewModelScope.launch(mainDispatcher) {
      analyticsRepository.entityEmailed(promo, leadId, UserManager.EntityTypeEnum.LEAD)
    }
  }

  fun makePhoneCallEvent(promo: HsPromoParams, leadId: Int) {
    viewModelScope.launch(mainDispatcher) {
      analyticsRepository.entityCalled(promo, leadId, UserManager.EntityTypeEnum.LEAD)
    }
  }

  /**
   * Uses the promoSource and leadId fixed by the factory.
   */
  fun onViewCreated() {
    viewModelScope.launch(mainDispatcher) {
      analyticsRepository.trackLeadTakeActionEvent(leadId, promoSource)
    }
  }

  class TakeActionViewModelFactory @Inject constructor(
    private val friendsRepository: FriendsRepository,
    private val analyticsRepository: ConciergeAnalyticsRepository,
    @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher
  ) : ViewModelProvider.Factory {

    /**
     * Delegates.notNull throws IllegalStateException if a value is read before it is set, so
     * assign both before create.
     */
    var promoSource by Delegates.notNull<String>()
    var leadId by Delegates.notNull<Int>()

    /**
     * The cast is unchecked and holds only when modelClass is TakeActionViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return TakeActionViewModel(
        friendsRepository,
        analyticsRepository,
        promoSource,
        leadId,
        mainDispatcher
      ) as T
    }
  }
}
