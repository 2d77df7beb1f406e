/*
 * Keeps the id of an impersonated user in the injected SharedPreferences and exposes whether one
 * is set as LiveData. A preference listener keeps that LiveData in step with every write to
 * IMPERSONATE_ID, including writes from startImpersonating and stopImpersonating.
 * getResolvedUserId returns the impersonated id when one is stored, and otherwise the signed-in
 * user's id.
 */
package com.zenribex.profile.backend.repositories

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenribex.user.UserManager
import com.zenribex.util.UserManagerSP
import javax.inject.Inject

class ImpersonationPreferencesRepository @Inject constructor(
    @UserManagerSP private val pref: SharedPreferences,
    private val userManager: UserManager
) {

    /**
     * Held in a field because SharedPreferences keeps only a weak reference to registered
     * listeners. Writes to other keys are ignored.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (key == IMPERSONATE_ID) {
            _isImpersonating.value = !getImpersonateId().isNullOrEmpty()
        }
    }

    private val _isImpersonating: MutableLiveData<Boolean>
    val isImpersonating: LiveData<Boolean>
        get() = _isImpersonating

    init {
        pref.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        _isImpersonating = MutableLiveData(!getImpersonateId().isNullOrEmpty())
    }

    /**
     * A stored empty string is turned into null, so it counts as not impersonating.
     */
    fun getImpersonateId(): String? = pref.getString(IMPERSONATE_ID, null)?.takeIf { it.isNotEmpty() }

    /**
     * A stored "42" resolves to 42. With nothing stored, the id comes from UserManager. A stored
     * value that is not numeric makes toInt throw NumberFormatException.
     */
    fun getResolvedUserId(): Int {
        val impersonateId = getImpersonateId()
        return when {
            impersonateId.isNullOrEmpty() -> userManager.myUserId()
            else -> impersonateId.toInt()
        }
    }

    fun startImpersonating(userId: String) {
        // The core-ktx edit applies the change asynchronously, and the listener above then updates
        // isImpersonating.
        pref.edit {
            putString(IMPERSONATE_ID, userId)
        }
    }

    fun stopImpersonating() {
        pref.edit {
            remove(IMPERSONATE_ID)
        }
    }
}
