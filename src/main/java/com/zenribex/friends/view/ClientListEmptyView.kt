/*
 * Shows the empty state of a client list. After inflation the view looks up its child text, image
 * and button, and assignRelationStateFilter then fills them with the picture, message and button
 * action that match a numeric relation filter. The filter has to be assigned after onFinishInflate
 * has run, because before that the child references are null and every update is silently skipped.
 */
package com.zenribex.friends.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent

import com.zenribex.R
import com.zenribex.core.ZenriBexApplication
import com.zenribex.friends.HsFriendFinderActivity

class ClientListEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * These child references stay null until onFinishInflate binds them, and the safe calls below
     * rely on that.
     */
    private var emptyText: TextView? = null
    private var emptyImage: ImageView? = null
    private var emptyButton: Button? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The casts need the inflated layout to hold all three ids with these widget types, since
        // a missing id makes the cast of null fail.
        emptyText = findViewById<View>(R.id.empty_text) as TextView
        emptyImage = findViewById<View>(R.id.empty_image) as ImageView
        emptyButton = findViewById<View>(R.id.empty_button) as Button
    }

    /**
     * Only 1 (clients), 2 (invited) and 4 (requests) change the views, and any other value leaves
     * whatever an earlier call set. Calling again replaces the button's click listener rather than
     * adding a second one.
     */
    fun assignRelationStateFilter(relationStateFilter: Int) {
        when (relationStateFilter) {
            // clients
            1 -> {
                emptyImage?.setImageResource(com.zenribex.shared_res.R.drawable.empty_set_clients)
                emptyText?.text = resources.getString(R.string.empty_set_clients_msg)
                emptyButton?.text = resources.getString(com.zenribex.shared_res.R.string.invite_now)
                // Both invite cases open the friend finder's contacts screen with the same flag,
                // so clients and invited differ only in their image and message.
                emptyButton?.setOnClickListener {
                    HsFriendFinderActivity.launchUserContacts(context, true)
                }
            }
            // invited
            2 -> {
                emptyImage?.setImageResource(com.zenribex.shared_res.R.drawable.empty_set_invited)
                emptyText?.text = resources.getString(R.string.empty_set_invited_msg)
                emptyButton?.text = resources.getString(com.zenribex.shared_res.R.string.invite_now)
                emptyButton?.setOnClickListener {
                    HsFriendFinderActivity.launchUserContacts(context, true)
                }
            }
            // requests
            4 -> {
                emptyImage?.setImageResource(com.zenribex.shared_res.R.drawable.empty_set_requests)
                emptyText?.text = resources.getString(R.string.empty_set_requests_msg)
                emptyButton?.text =
                    resources.getString(com.zenribex.shared_res.R.string.see_how_your_client_can_find_you)
                emptyButton?.setOnClickListener {
                    // The requests button opens the find-my-agent page from the application's URL
                    // builder in a Custom Tab instead of starting an in-app screen.
                    CustomTabsIntent.Builder()
                        .build()
                        .launchUrl(
                            context,
                            Uri.parse(
                                ZenriBexApplication.getUrlBuilder()
                                    .buildFindMyAgentUrl()
                            )
                        )
                }
            }
        }
    }
}
