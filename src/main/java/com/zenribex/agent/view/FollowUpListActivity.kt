/*
 * Shows a list of conversations passed in through the launching intent, using
 * ConversationListAdapter. Tapping a row opens ActivityMessages for that conversation. The
 * toolbar's home button acts as back. Callers build the intent with getIntent, which stores the
 * list under CONVERSATION_LIST. conversationList reads the list back lazily when onCreate submits
 * it to the adapter.
 */
package com.zenribex.agent.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenribex.core.getTintedDrawable
import com.zenribex.databinding.ActivityFollowUpListBinding
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationItem

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class FollowUpListActivity : Hilt_FollowUpListActivity() {

    /**
     * With LazyThreadSafetyMode.NONE, inflation happens without locking on first access, which is
     * setContentView in onCreate.
     */
    private val binding: ActivityFollowUpListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFollowUpListBinding.inflate(layoutInflater)
    }

    /**
     * This is assigned in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ConversationListAdapter

    private val conversationList: List<HsConversationItem> by lazy {
        // The CONVERSATION_LIST extra must be present. A missing extra gives null, and casting
        // null to this non-null type throws.
        intent?.extras?.getSerializable(CONVERSATION_LIST) as MutableList<HsConversationItem>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)

        supportActionBar?.apply {
            // The title is set to empty so the toolbar shows only the home icon.
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                this@FollowUpListActivity.getTintedDrawable(
                    com.zenribex.shared_res.R.drawable.ic_clear_black,
                    com.zenribex.shared_res.R.color.zenribex_blue
                )
            )
        }

        // Each tap starts ActivityMessages with the tapped conversation as a Serializable extra,
        // from_conversations set to true, and view_source set to the UserEndpoint source number.
        adapter = ConversationListAdapter(userManager) {
            val intent = Intent(this, ActivityMessages::class.java)
            intent.putExtra("hs_conversation_item", it as Serializable)
            intent.putExtra("from_conversations", true)
            intent.putExtra(
                "view_source",
                ConversationTracking.ConversationViewSource.UserEndpoint.sourceNumber
            )
            startActivity(intent)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        binding.conversationList.layoutManager = linearLayoutManager
        // The list is handed to the adapter before the adapter is attached to the RecyclerView.
        adapter.submitList(conversationList)
        binding.conversationList.adapter = adapter
    }

    override fun layoutMainMenu(): Boolean = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button behaves like back and returns true to mark the event as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        val CONVERSATION_LIST = FollowUpListActivity::class.java.toString() + ".CONVERSATION_LIST"

        @JvmStatic
        fun getIntent(context: Context, conversationList: ArrayList<HsConversationItem?>): Intent {
            val intent = Intent(context, FollowUpListActivity::class.java)
            intent.putExtra(CONVERSATION_LIST, conversationList)
            return intent
        }
    }
}
