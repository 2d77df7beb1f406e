package com.zenribex.blackknight.ui.savedsearches

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zenribex.R
import com.zenribex.databinding.MlsLoginScreenViewBinding
import com.zenribex.mls.HsMlsItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.UUID

/** Signs the user in to an MLS vendor: its web sign-in page, or a user name and password form. */
class MLSLoginScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    sealed class State {
        data class TwoFactor(val url: String, val correlationId: UUID) : State()
        data class UsernamePass(val justUsername: HsMlsItem, val justPassword: Boolean) : State()
        class Hide : State()
    }

    sealed class Result {
        object TwoFactor : Result()
        data class UsernamePass(val username: String, val password: String) : Result()
    }

    private val binding = MlsLoginScreenViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val results = PublishSubject.create<Result>()
    private var state: State = State.Hide()

    val result: Observable<Result> get() = results

    val consumer: Consumer<State> = Consumer { render(it) }

    init {
        isVisible = false
        binding.authWebview.settings.javaScriptEnabled = true
        binding.saveUsernamePassword.setOnClickListener {
            when (state) {
                is State.TwoFactor -> results.onNext(Result.TwoFactor)
                is State.UsernamePass -> results.onNext(
                    Result.UsernamePass(
                        binding.userNameField.text?.toString().orEmpty(),
                        binding.passwordField.text?.toString().orEmpty()
                    )
                )
                is State.Hide -> Unit
            }
            render(State.Hide())
        }
    }

    private fun render(newState: State) {
        state = newState
        isVisible = newState !is State.Hide
        val twoFactor = newState is State.TwoFactor
        binding.authWebview.isVisible = twoFactor
        binding.description.isVisible = !twoFactor
        binding.passwordField.isVisible = !twoFactor
        binding.passwordLayout.isVisible = !twoFactor
        val askUsername = newState is State.UsernamePass && !newState.justPassword
        binding.userNameField.isVisible = askUsername
        binding.userNameLayout.isVisible = askUsername
        binding.saveUsernamePassword.setText(if (twoFactor) R.string.mls_login_done else R.string.mls_login_sign_in)
        when (newState) {
            is State.TwoFactor -> binding.authWebview.loadUrl(newState.url)
            is State.UsernamePass -> {
                binding.description.text = context.getString(R.string.mls_login_description, newState.justUsername.longName)
                binding.userNameField.setHint(R.string.mls_login_username)
                binding.passwordField.setHint(R.string.mls_login_password)
                binding.passwordField.text = null
            }
            is State.Hide -> Unit
        }
    }
}
