/*
 * Hosts a profile screen whose target comes from one of three intent builders: a user id with
 * impersonation mode and promo params, an entity type with an int id or a guid, or a url. onCreate
 * reads every extra back into fields, passes them all to a ProfileFragment installed as the main
 * fragment, and logs a page view through the repository when promo params exist. A shared parents
 * stack of intents tracks navigation: onCreate pushes its intent when it differs from the top,
 * compared field by field in intentEqual, and onBackPressed pops before default back handling. The
 * toolbar title starts blank and then follows the view model's toolbarTitle.
 */
package com.zenribex.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.activity.HsActivity
import com.zenribex.profile.backend.repositories.ProfileRepository
import com.zenribex.profile.frontend.viewmodel.ActivityToolbarViewModel
import com.zenribex.profile.frontend.views.ProfileFragment
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivityUserProfile : Hilt_ActivityUserProfile() {

    companion object {

        const val USER_ID = "USER_ID"
        const val USER_ID_TAG = USER_ID
        const val IMPERSONATE = "impersonateAs"
        const val PROMO_PARAMS = "promoParams"
        const val ENTITY_ID = "entityID"
        const val ENTITY_TYPE = "entityType"
        const val ENTITY_GUID = "entityGuid"
        const val URL = "url"

        fun getIntent(context: Context, userId: Int, impersonateType: ImpersonationType = ImpersonationType.Default, promoParams: HsPromoParams? = null): Intent {
            return Intent(context, ActivityUserProfile::class.java).apply {
                putExtra(USER_ID, userId)
                putExtra(IMPERSONATE, impersonateType)
                putExtra(PROMO_PARAMS, promoParams)
            }
        }

        /**
         * USER ids are parsed with toInt, so a non-numeric entityId throws NumberFormatException,
         * while PERSON keeps the string as a guid; the type itself is stored as its byte code.
         */
        fun getIntent(context: Context, entityType: UserManager.EntityTypeEnum, entityId: String): Intent {
            return Intent(context, ActivityUserProfile::class.java)
                    .putExtra(ENTITY_TYPE, entityType.byte).also { it ->
                        when (entityType) {
                            UserManager.EntityTypeEnum.USER -> it.putExtra(ENTITY_ID, entityId.toInt())
                            UserManager.EntityTypeEnum.PERSON -> it.putExtra(ENTITY_GUID, entityId)
                            else -> nonExhaustive()
                        }
                    }
        }

        fun getIntent(context: Context, url: String?): Intent {
            return Intent(context, ActivityUserProfile::class.java).apply {
                putExtra(URL, url)
            }
        }
    }

    @Inject
    lateinit var profileRepository: ProfileRepository

    private lateinit var profileFragment: ProfileFragment
    private var impersonate: ImpersonationType = ImpersonationType.Default
    private var userId = 0
    private var entityType: Byte? = null
    private var entityId: Int? = null
    private var entityGuid: String? = null
    private var promoParams: HsPromoParams? = null
    private var url: String? = null

    private val activityToolbarViewModel by viewModels<ActivityToolbarViewModel>()

    /**
     * Treats the toolbar home button as back, so it also pops the parents stack; returning true
     * marks the event handled.
     */
    override fun homeMenuButtonPressed(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        intent.extras?.let { bundle ->
            userId = bundle.getInt(USER_ID)
            // The safe cast falls back to Default when the extra is missing or is not an
            // ImpersonationType.
            impersonate = (bundle.getSerializable(IMPERSONATE) as? ImpersonationType) ?: ImpersonationType.Default
            // Missing int and byte extras read as 0, so entityId and entityType become 0 rather
            // than null whenever any extras exist; intentEqual reads them the same way, so two
            // intents both lacking these extras compare equal.
            entityId = bundle.getInt(ENTITY_ID)
            entityType = bundle.getByte(ENTITY_TYPE)
            entityGuid = bundle.getString(ENTITY_GUID)
            promoParams = bundle.getParcelable(PROMO_PARAMS)
            url = bundle.getString(URL)
            // Only record this profile in the back stack if it differs from the last one
            if (parents.isNotEmpty() && !intentEqual(parents.last()))
                parents.push(intent)
        }

        profileFragment = ProfileFragment.getInstance(promoParams, impersonate, userId, false, entityId, entityType, entityGuid, url)
        // Runs in the fragment's lifecycle scope and reports a view only when promo params were
        // supplied.
        profileFragment.lifecycleScope.launch {
            promoParams?.let { profileRepository.trackUsersEvent(HsUserTrackUserEventTypeEnum.PageViewed, it) }
        }

        activityToolbarViewModel.toolbarTitle.observe(this){
            supportActionBar?.title = it
        }

        setInitialMainFragment(profileFragment)

    }

    /**
     * Popping before the default handling keeps the stack's top in step with the screen being
     * returned to.
     */
    override fun onBackPressed() {
        parents?.let {
            if (it.isNotEmpty()) {
                it.pop()
            }
        }

        super.onBackPressed()
    }

    private fun intentEqual(intent: Intent?): Boolean {
        if (intent == null) return false
        val bundle = intent.extras ?: return false

        // Example: a stored userId of 5 against an intent without USER_ID compares 5 with 0, which
        // is false, so that intent counts as a different profile.
        return (userId == bundle.getInt(USER_ID))
                && (impersonate == bundle.getSerializable(IMPERSONATE) ?: ImpersonationType.Default)
                && (entityId == bundle.getInt(ENTITY_ID))
                && (entityType == bundle.getByte(ENTITY_TYPE))
                && (entityGuid == bundle.getString(ENTITY_GUID))
                && (url == bundle.getString(URL))
    }
}
