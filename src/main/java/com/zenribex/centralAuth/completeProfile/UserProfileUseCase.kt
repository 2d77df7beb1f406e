/*
 * Wraps user-profile work in suspend functions and in callback variants for callers that can't
 * suspend: updating the user, loading the current user's details, and deciding whether to show a
 * blocker screen. The suspend forms turn a repository or manager result into either the value or
 * null. The callback forms either launch on the injected coroutineScope or enqueue a Retrofit
 * call, then report through a lambda. Loaded details are passed to
 * userManager.onMyUserDetailsResult before they reach the caller. The blocker check first loads
 * the user's details, then bridges an MLS list request into the coroutine with suspendCoroutine.
 */
package com.zenribex.centralAuth.completeProfile

import com.zenribex.agent.OldMlsItem
import com.zenribex.agent.api.MLSSListByUserRequest
import com.zenribex.agent.api.MLSSService
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.UserManager
import com.zenribex.user.api.UserGetDetails
import com.zenribex.user.api.UsersService
import com.zenribex.user.api.event.MyUserDetailsResult
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserUpdateResult
import com.zenribex.user.api.request.UsersUpdateRequest
import com.zenribex.user.repo.UserUpdateRepo
import com.zenribex.util.AppCoroutineScope

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class UserProfileUseCase @Inject constructor(
    private val updateUserRepository: UserUpdateRepo,
    private val mlsService: MLSSService,
    internal val userManager: UserManager,
    private val usersService: UsersService,
    @AppCoroutineScope private val coroutineScope: CoroutineScope
) {

    /**
     * Any error becomes null, so callers can't tell one failure from another.
     */
    suspend fun updateUser(usersUpdateRequest: UsersUpdateRequest): HsUserUpdateResult? {
        return updateUserRepository.updateUser(usersUpdateRequest)
            .map(
                successBlock = { it },
                errorBlock = { null }
            )
    }

    /**
     * Returns at once; the callback runs later inside the launched coroutine, receiving null on
     * error.
     */
    fun updateUserJava(usersUpdateRequest: UsersUpdateRequest, result: (HsUserUpdateResult?) -> Unit) {
        coroutineScope.launch {
            updateUserRepository.updateUser(usersUpdateRequest)
                .map(
                    successBlock = {
                        result(it)
                    },
                    errorBlock = {
                        result(null)
                    }
                )
        }
    }

    /**
     * On success the manager is updated before the details are returned; on error the manager is
     * left untouched and null comes back.
     */
    suspend fun getUserDetails(): HsUserDetails? {
        return userManager.getNewMyUserDetails().map(
            successBlock = { result ->
                userManager.onMyUserDetailsResult(MyUserDetailsResult(result))
                result
            },
            errorBlock = {
                null
            }
        )
    }

    /**
     * The manager is notified with the event first, then the callback gets only its details.
     */
    fun getUserDetailsJava(result: (HsUserDetails) -> Unit) {
        coroutineScope.launch {
            userManager.getNewMyUserDetailsJava { newEvent ->
                userManager.onMyUserDetailsResult(newEvent)
                result(newEvent.details)
            }
        }
    }

    /**
     * The callback fires only on a successful response with a non-null body; network failures are
     * just logged and error responses are ignored, so callers get no call in either case.
     */
    fun getUserDetailsJava(userGetDetails: UserGetDetails, result: (HsUserDetails) -> Unit) {
        usersService.getDetails(userGetDetails).enqueue(object : Callback<GenericWrapper<HsUserDetails>> {
            override fun onFailure(call: Call<GenericWrapper<HsUserDetails>>, t: Throwable) {
                Timber.e(t)
            }

            override fun onResponse(call: Call<GenericWrapper<HsUserDetails>>, response: Response<GenericWrapper<HsUserDetails>>) {
                if (response.isSuccessful) {
                    response.body()?.let { details ->
                        userManager.onMyUserDetailsResult(MyUserDetailsResult(details.getWrappedObject()))
                        result(details.getWrappedObject())
                    }
                }
            }
        })
    }

    /**
     * The cases are checked in order. A failed details fetch returns isCitysnap(). A successful
     * fetch returns false when isCitysnap() is false or the user isn't an agent, including null
     * data. Only the remaining case makes the MLS request.
     */
    suspend fun shouldShowBlockerScreen(): Boolean {
        val userDetailsResult = userManager.getNewMyUserDetails()
        return when {
            userDetailsResult !is ApiResult.Success -> DivergentTargetLogic.isCitysnap() // Show blocker screen for citysnap users
            !DivergentTargetLogic.isCitysnap() -> false
            userDetailsResult.data?.delegate()?.isAgent != true -> false // Only Citysnap Agents
            else -> suspendCoroutine { cont ->
                mlsService.listByUser(MLSSListByUserRequest(userDetailsResult.data!!.userID)).enqueue(object : Callback<GenericWrapper<List<OldMlsItem>>> {
                    // Every path through this callback calls resume exactly once, which completes
                    // the suspended shouldShowBlockerScreen call.
                    override fun onResponse(call: Call<GenericWrapper<List<OldMlsItem>>>, response: Response<GenericWrapper<List<OldMlsItem>>>) {
                        if (response.isSuccessful) {
                            // Result is true only if some item has mlsid 511000, which gives false
                            // for the blocker. A null body or an empty list gives true.
                            var result = response.body()
                                ?.wrappedObject
                                ?.any { it.mlsid == 511000 }
                                ?: false

                            cont.resume(!result)
                        } else {
                            // An unsuccessful response shows the blocker.
                            cont.resume(true)
                        }
                    }

                    override fun onFailure(call: Call<GenericWrapper<List<OldMlsItem>>>, throwable: Throwable) {
                        Timber.e(throwable)
                        // A network failure also shows the blocker, after logging the error.
                        cont.resume(true)
                    }
                })
            }
        }
    }
}
