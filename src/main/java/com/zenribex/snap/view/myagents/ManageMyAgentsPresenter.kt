/*
 * Sends one of three relation requests (make known, make mine, ignore) for the agent in
 * userDetails through ManageMyAgentsUseCase, and reports the outcome to the view on the main
 * thread. Every request's subscription joins one shared CompositeDisposable. detachView disposes
 * it, cancelling pending requests, and the next request replaces it. A SUCCESS code closes the
 * bottom sheet, while any other code or a stream error goes to buildErrorMessage. The setup
 * methods only build label strings from the user's names.
 */
package com.zenribex.snap.view.myagents

import com.zenribex.agent.myagents.data.ManageMyAgentsUseCase
import com.zenribex.agent.myagents.model.HsMyAgentRelationResultErrorCodeEnum
import com.zenribex.core.extensions.plusAssign
import com.zenribex.user.api.model.HsUserItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class ManageMyAgentsPresenter @Inject constructor(
    val manageMyAgentsUseCase: ManageMyAgentsUseCase
) : ManageMyAgentsContract.Presenter {

    /**
     * Shared by all three requests. A disposed CompositeDisposable disposes anything added to it
     * at once, so each request checks isDisposed first.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    override fun makeAgentKnown(view: ManageMyAgentsContract.View, userDetails: HsUserItem) {
        // Replaces the container after detachView, so this request's subscription is kept rather
        // than cancelled as soon as it is added.
        if (disposables.isDisposed) disposables = CompositeDisposable()

        // The use case takes entity type and ID as Long, so both are converted before the call.
        disposables += manageMyAgentsUseCase
            .makeAgentKnown(userDetails.entityType.toLong(), userDetails.entityID.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A result that arrives is still a failure unless its code is SUCCESS, and its
                    // errorText is then shown.
                    when (it.errorCode) {
                        HsMyAgentRelationResultErrorCodeEnum.SUCCESS -> view.closeBottomSheet()
                        else -> view.buildErrorMessage(it.errorText)
                    }
                }, {
                    Timber.d(it)
                    // Stream errors with no message pass an empty string to the view.
                    view.buildErrorMessage(it.message.orEmpty())
                })
    }

    override fun makeAgentMine(view: ManageMyAgentsContract.View, userDetails: HsUserItem) {
        if (disposables.isDisposed) disposables = CompositeDisposable()

        disposables += manageMyAgentsUseCase
            .makeMyAgent(userDetails.entityType.toLong(), userDetails.entityID.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it.errorCode) {
                        HsMyAgentRelationResultErrorCodeEnum.SUCCESS -> view.closeBottomSheet()
                        else -> view.buildErrorMessage(it.errorText)
                    }
                }, {
                    Timber.d(it)
                    view.buildErrorMessage(it.message.orEmpty())
                })
    }

    override fun ignoreAgent(view: ManageMyAgentsContract.View, userDetails: HsUserItem) {
        if (disposables.isDisposed) disposables = CompositeDisposable()

        disposables += manageMyAgentsUseCase
            .ignoreAgent(userDetails.entityType.toLong(), userDetails.entityID.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it.errorCode) {
                        HsMyAgentRelationResultErrorCodeEnum.SUCCESS -> view.closeBottomSheet()
                        else -> view.buildErrorMessage(it.errorText)
                    }
                }, {
                    Timber.d(it)
                    view.buildErrorMessage(it.message.orEmpty())
                })
    }

    override fun detachView() {
        disposables.dispose()
    }

    override fun setupInviteText(view: ManageMyAgentsContract.View, userDetails: HsUserItem?) {
        // A null userDetails is not rejected: the string template prints "null" in place of the
        // name.
        view.makeInviteText("Agent ${userDetails?.displayName} would like to connect to you.")
    }

    override fun setupKnownText(view: ManageMyAgentsContract.View, userDetails: HsUserItem?) {
        view.makeKnownText("I KNOW ${userDetails?.firstName}")
    }

    override fun setupMakeMineText(view: ManageMyAgentsContract.View, userDetails: HsUserItem?) {
        view.makeMineText("MAKE ${userDetails?.firstName} MY AGENT")
    }

    override fun setupIgnoreText(view: ManageMyAgentsContract.View, userDetails: HsUserItem?) {
        view.makeIgnoreText("I DON'T KNOW ${userDetails?.firstName}")
    }
}
