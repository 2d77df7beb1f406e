/*
 * Drives the posts list screen. On construction, listPosts fills state. After that, postUpdated
 * and deleteItem edit that list locally, and deleteItem does so only after the use case reports
 * success. Clicks and settings requests become one-shot Event emissions that the screen consumes
 * for navigation, options or progress display.
 */
package com.zenribex.ads.gmb.management.posts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenribex.ads.gmb.management.posts.GmbPost
import com.zenribex.ads.gmb.management.posts.GmbPostsUseCase
import com.zenribex.ads.gmb.model.HsGmbAutomationSetting
import com.zenribex.ads.gmb.model.HsGmbLocation
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.event.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class GmbPostViewModel @Inject constructor(private val useCase: GmbPostsUseCase) :
    HsViewModel() {

    private val _state = MutableLiveData<List<GmbPost>>()
    private val _openNewPost = MutableLiveData<Event<GmbPost>>()
    private val _showPostOptions = MutableLiveData<Event<GmbPost>>()
    private val _showLoading = MutableLiveData<Event<Boolean>>()
    private val _openSettings = MutableLiveData<Event<List<HsGmbAutomationSetting>>>()

    val state: LiveData<List<GmbPost>>
        get() = _state

    val openNewPost: LiveData<Event<GmbPost>>
        get() = _openNewPost

    val showPostOptions: LiveData<Event<GmbPost>>
        get() = _showPostOptions

    val showLoading: LiveData<Event<Boolean>>
        get() = _showLoading

    val openSettings: LiveData<Event<List<HsGmbAutomationSetting>>>
        get() = _openSettings

    /**
     * Loading starts when the view model is created. An error is only logged, so state stays
     * unset.
     */
    init {
        disposables += useCase.listPosts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                _state.value = it
            }, {
                Timber.d(it)
            })
    }

    fun postUpdated(post: GmbPost.Created) {
        val list = (_state.value ?: emptyList()).toMutableList()
        // Looks up by id. An edited post replaces its entry, and an unknown one counts as new.
        val index = list.indexOfFirst { it.id == post.id }
        if (index == -1) {
            // A new post goes in at position 1, right after the first entry. This needs at least
            // one entry already in the list.
            list.add(1, post)
        } else {
            list[index] = post
        }
        _state.value = list
    }

    fun deleteItem(post: GmbPost) {
        // Loading is shown before the request starts and hidden on both the success and error
        // paths.
        _showLoading.value = Event(true)
        disposables += useCase.deletePost(post.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                _showLoading.value = Event(false)
                // The boolean result decides the change. False keeps the post, and true drops
                // every entry with its id.
                if (it) {
                    _state.value = (_state.value ?: emptyList()).filter { p -> p.id != post.id }
                }
            }, {
                // On failure, the list is left unchanged.
                _showLoading.value = Event(false)
            })
    }

    fun listItemInteracted(post: GmbPost) {
        // New opens the editor and Created opens options. Any other kind of post emits nothing.
        if (post == GmbPost.New) {
            _openNewPost.value = Event(post)
        } else if (post is GmbPost.Created) {
            _showPostOptions.value = Event(post)
        }
    }

    fun openSettings(gmbLocation: HsGmbLocation?) {
        // A null location emits nothing.
        gmbLocation?.let {
            _openSettings.value = Event(it.automationSettings)
        }
    }
}
