/*
 * Hosts the MLS contacts picker fragment and returns the chosen contact to the launching screen as
 * a serialized HsContact. Callers build the launch intent with newIntent, the fragment reports a
 * pick through onContactSelected, and callers read the result with getResult.
 */
package com.zenribex.common.contactpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenribex.core.extensions.intentSerializable
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.messaging.fragment.RecipientCategoryFragment
import com.zenribex.messaging.fragment.RecipientMLSContactsFragment
import com.zenribex.messaging.model.MessageRecipient
import com.zenribex.user.api.model.HsContact
import dagger.hilt.android.AndroidEntryPoint

private const val MLS_ACCOUNTS = "MLS_ACCOUNTS"
private const val SELECTED_CONTACT = "SELECTED_CONTACT"

@AndroidEntryPoint
class MLSContactPickerActivity : Hilt_MLSContactPickerActivity(), RecipientCategoryFragment.ContactSelectedListener {

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            mlsAccounts: List<MLSAccountRowViewData>? = null,
        ): Intent {
            // A null list is sent as an empty ArrayList, so the accounts extra is never null.
            return Intent(context, MLSContactPickerActivity::class.java)
                .putExtra(MLS_ACCOUNTS, ArrayList(mlsAccounts ?: emptyList()))
        }

        @JvmStatic
        fun getResult(result: Intent): HsContact {
            // Call only on a RESULT_OK result intent, because the cast fails when the extra is
            // missing.
            return result.getSerializableExtra(SELECTED_CONTACT) as HsContact
        }
    }

    override fun layoutMainMenu() = false

    private val mlsAccounts by intentSerializable<ArrayList<MLSAccountRowViewData>>(MLS_ACCOUNTS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setInitialMainFragment(
            RecipientMLSContactsFragment.newInstance(
                mlsAccounts
            )
        )
    }

    override fun onContactSelected(selectedContact: MessageRecipient?) {
        // A null selection finishes without setResult, so the caller sees the default
        // RESULT_CANCELED.
        if (selectedContact == null) {
            finish()
        } else {
            setResult(Activity.RESULT_OK, Intent().also { intent ->
                intent.putExtra(SELECTED_CONTACT, selectedContact.contact)
            })
            finish()
        }
    }
}
