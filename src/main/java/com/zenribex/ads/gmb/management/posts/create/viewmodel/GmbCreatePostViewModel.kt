/*
 * Drives a post-creation screen. UI events arrive as Action values through performAction, which
 * updates a single State flow for rendering and sends one-off Effect values through a channel:
 * open photos, show a toast, or close with the result. The initial state is seeded from a GmbPost
 * read from the saved state, so an already created post prefills the form. Publishing validates
 * the state and marks it loading before calling the use case. It then either closes with the
 * created post or shows an error toast and clears loading.
 */
package com.zenribex.ads.gmb.management.posts.create.viewmodel

import android.graphics.Bitmap
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.management.posts.GmbPost
import com.zenribex.ads.gmb.management.posts.GmbPostsUseCase
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.Effect.CloseScreen
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.Effect.ShowToast
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.PostCallToAction.CallNow
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.PostCallToAction.LearnMore
import com.zenribex.core.attributes.Describable
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.isValidUrl
import com.zenribex.core.view.Media
import com.zenribex.shared_res.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

const val POST_KEY = "post"

@HiltViewModel
class GmbCreatePostViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: GmbPostsUseCase,
) : HsViewModel() {

    /**
     * Read under the literal key "post". A missing value, or one that is not GmbPost.Created,
     * yields the default State through toState.
     */
    private val initialPost = savedStateHandle.get<GmbPost>("post")

    private val _state = MutableStateFlow(initialPost.toState())
    val state: StateFlow<State> = _state

    /**
     * A rendezvous channel: send suspends until a collector receives, and receiveAsFlow hands each
     * effect to only one collector, so an effect is consumed once and not replayed.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    fun performAction(action: Action) {
        // The state is captured before the coroutine starts, so each branch builds its new state
        // from this snapshot rather than from a value read later.
        val currentState = _state.value
        viewModelScope.launch {
            when (action) {
                is Action.ClickPostPhoto -> {
                    _effects.send(Effect.OpenPhotos)
                }
                is Action.SelectImage -> {
                    _state.value = currentState.copy(content = Media.Image(bitmap = action.bitmap))
                }
                is Action.SelectCallNow -> {
                    _state.value = currentState.copy(selectedCta = CallNow)
                }
                is Action.SelectLearnMore -> {
                    _state.value = currentState.copy(selectedCta = LearnMore(action.url))
                }
                is Action.UpdateDescription -> {
                    _state.value = currentState.copy(description = action.description)
                }
                is Action.UpdateUrl -> {
                    // URL edits apply only while Learn more is selected; with Call now selected
                    // they are dropped.
                    val cta = currentState.selectedCta
                    if (cta is LearnMore) {
                        _state.value = currentState.copy(selectedCta = cta.copy(url = action.url))
                    }
                }
                is Action.ClickPublish -> {
                    if (currentState.isValid()) {
                        // Loading is set before the suspending use case call. On success it is
                        // left true, and CloseScreen is sent instead.
                        _state.value = currentState.copy(isLoading = true)
                        val createdPost = useCase.createPost(
                            currentState.selectedCta,
                            currentState.description,
                            currentState.content,
                        )
                        if (createdPost != null) {
                            _effects.send(CloseScreen(createdPost))
                        } else {
                            _effects.send(
                                ShowToast(Error.Unknown)
                            )
                            // Reads the live value rather than the snapshot, so loading is cleared
                            // on whatever state is current after the call.
                            _state.value = _state.value.copy(isLoading = false)
                        }
                    } else {
                        // The checks run in the same order as isValid, so the first failing rule
                        // wins. With no image and a blank description, the toast reports NoImage.
                        // Unknown is reached only if none of these three rules failed.
                        val error = when {
                            currentState.content == null -> Error.NoImage
                            currentState.description.isBlank() -> Error.NoText
                            currentState.selectedCta is LearnMore && !currentState.selectedCta.url.isValidUrl -> Error.InvalidUrl
                            else -> Error.Unknown
                        }
                        _effects.send(ShowToast(error))
                    }
                }
            }
        }
    }

    sealed class Action {
        object ClickPostPhoto : Action()
        data class SelectImage(val bitmap: Bitmap) : Action()
        object SelectCallNow : Action()
        data class SelectLearnMore(val url: String) : Action()
        object ClickPublish : Action()
        data class UpdateDescription(val description: String) : Action()
        data class UpdateUrl(val url: String) : Action()
    }

    sealed class Effect {
        object OpenPhotos : Effect()
        /**
         * The secondary constructor lets callers pass an Error and stores only its string resource
         * id.
         */
        data class ShowToast(override val descriptionRes: Int) : Effect(), ResDescribable {
            constructor(error: Error) : this(error.descriptionRes)
        }

        data class CloseScreen(val post: GmbPost.Created) : Effect()
    }

    sealed class PostCallToAction : Parcelable {
        @Parcelize object CallNow : PostCallToAction()
        @Parcelize data class LearnMore(val url: String) : PostCallToAction()
    }

    data class State(
        val content: Media? = null,
        override val description: String = "",
        val selectedCta: PostCallToAction = CallNow,
        val isLoading: Boolean = false,
    ) : Describable {
        /**
         * A form is publishable only with media, non-blank text and, for Learn more, a URL that
         * passes isValidUrl; Call now needs no URL. Example: content set, description " " and
         * CallNow gives false because the text is blank.
         */
        fun isValid() = (content != null &&
                description.isNotBlank() &&
                selectedCta.let { it !is LearnMore || it.url.isValidUrl })
    }

    enum class Error(
        @StringRes override val descriptionRes: Int,
    ) : ResDescribable {
        Unknown(R.string.unknown_error_message),
        NoImage(R.string.photo_required_error_message),
        NoText(R.string.post_text_required_error_message),
        InvalidUrl(R.string.invalid_url_error_message),
    }

    /**
     * Only a created post prefills the form, mapping its background to Media.Url and copying its
     * CTA directly. Null or any other GmbPost gives the defaults: no media, empty text, Call now
     * and not loading.
     */
    private fun GmbPost?.toState() = if (this is GmbPost.Created) {
        State(
            content = Media.Url(this.background),
            description = this.description,
            selectedCta = this.postCta,
            isLoading = false,
        )
    } else {
        State()
    }
}
