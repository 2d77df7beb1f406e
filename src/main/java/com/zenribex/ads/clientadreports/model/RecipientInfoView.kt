/*
 * A compound row view that inflates the recipient layout into itself and fills it from an
 * AbstractRecipient. populate sets the icon, name, email and CC checkbox, then applies the row's
 * enabled state through setRecipientEnabled. Callers observe checkbox toggles by assigning
 * onCheckedListener.
 */
package com.zenribex.ads.clientadreports.model

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.databinding.ClientAdReportRecipientInfoBinding

class RecipientInfoView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        private val binding: ClientAdReportRecipientInfoBinding = ClientAdReportRecipientInfoBinding.inflate(LayoutInflater.from(context), this)

        // The setter only wires the checkbox; the backing field is never assigned.
        var onCheckedListener: ((Boolean) -> Unit)? = null
            set(value) {
                // Each assignment replaces the checkbox listener, and assigning null leaves a
                // listener that ignores toggles.
                binding.ccMeCheckbox.setOnCheckedChangeListener { _, isChecked -> value?.invoke(isChecked) }
            }

        fun populate(recipient: AbstractRecipient) {
            // A null or empty photo URI falls back to showing the initials as text.
            if (!recipient.photoUri.isNullOrEmpty()) {
                binding.userIcon.loadImageUrl(recipient.photoUri, recipient.initials)
            } else {
                binding.userIcon.setText(recipient.initials)
            }

            binding.userNameView.text = recipient.displayName
            binding.userEmailView.text = recipient.emailAddress
            // If the state changes, this assignment fires the checkbox listener, so an
            // onCheckedListener set earlier also runs during populate.
            binding.ccMeCheckbox.isChecked = recipient.ccAgentOnEmail

            setRecipientEnabled(recipient.rowEnabled)
        }

        fun setRecipientEnabled(enabled: Boolean) {
            binding.ccMeCheckbox.isEnabled = enabled
            binding.userNameView.isEnabled = enabled
            binding.userEmailView.isEnabled = enabled
        }
    }
