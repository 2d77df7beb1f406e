/*
 * Shows a Compose search screen for documents and sends the user's choices on to other screens or
 * apps. onCreate turns UI events into DocumentsSearchViewModel actions. It also collects two flows
 * from the view model: searchFlow, whose emitted terms become GetDocumentsWithSearch actions, and
 * effects, each of which goes to one of the navigation helpers at the end of the class or to
 * IntentFactory.launchUrl. The view model's state drives the rows, the bottom progress row and
 * paging. A local Compose value holds the document id for the agent choice dialog while that
 * dialog is open.
 */
package com.zenribex.snap.view.viewendpoint

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding
import com.zenribex.agent.view.IntentFactory
import com.zenribex.core.rememberScrollContext
import com.zenribex.listing.ui.DocumentItem
import com.zenribex.listing.ui.DocumentsAlertDialog
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.messaging.ActivityStartConversationAgents
import com.zenribex.messaging.ActivityStartConversationUsers
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.activity.ActivityEndpointGalleryPager
import com.zenribex.theme.AppTheme
import com.zenribex.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import listing.documents.DocumentRow
import listing.documents.DocumentRowClickType
import listing.documents.SearchScreen

@AndroidEntryPoint
class DocumentsSearchActivity : Hilt_DocumentsSearchActivity() {
    /**
     * Filled in by Hilt field injection during super.onCreate. It is read only in sendInMessage,
     * which uses it to pick the conversation screen.
     */
    @Inject
    lateinit var userManager: UserManager
    /**
     * viewModels() ties the view model to this activity, so its state and flows outlive
     * configuration changes while the Compose tree is rebuilt.
     */
    val viewModel: DocumentsSearchViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val context = LocalContext.current
            // Each new state from the view model causes recomposition. The rows, the empty state,
            // the spinner and the paging check all read from this snapshot.
            val state by viewModel.state.collectAsState()
            val listState = rememberLazyListState()
            // Only isBottom is used from this object: it gates both the spinner row and the
            // LoadMore request below.
            val scrollContext = rememberScrollContext(listState = listState)
            // Null means no dialog. Only an Acris row clicked by an agent on a document with
            // images sets it, and every dialog callback clears it. It uses remember, not
            // rememberSaveable, so an open dialog is not restored after the activity is recreated.
            var documentIdForAgentOption by remember { mutableStateOf<String?>(null) }
            // Keyed on the view model, which does not change, so recomposition does not restart
            // it. It is cancelled when the content leaves composition. collect() with no lambda
            // only drives the onEach step.
            LaunchedEffect(viewModel) {
                viewModel.searchFlow.onEach {
                    viewModel.performAction(DocumentsSearchViewModel.Action.GetDocumentsWithSearch(it))
                }.collect()
            }
            // A separate coroutine is needed because each collect suspends for the life of its
            // flow. Putting both collectors in one effect would leave the second collector never
            // started.
            LaunchedEffect(viewModel) {
                viewModel.effects.collect {
                    when (it) {
                        is DocumentsSearchViewModel.Effect.NavigateToProperty -> {
                            navigateToProperty(it.referenceUrl)
                        }

                        is DocumentsSearchViewModel.Effect.SendUrlInApp -> {
                            sendInMessage(it.documentUrl)
                        }

                        is DocumentsSearchViewModel.Effect.SendUrlOutsideApp -> {
                            shareDocument(it.documentUrl)
                        }

                        is DocumentsSearchViewModel.Effect.ViewImages -> {
                            viewAcrisImages(it.imageUrls)
                        }

                        is DocumentsSearchViewModel.Effect.ViewInBrowser -> {
                            // This is the only effect handled inline, using the composable's
                            // LocalContext instead of an activity helper.
                            IntentFactory.launchUrl(context, it.documentUrl)
                        }
                    }
                }
            }

            AppTheme {
                ProvideWindowInsets {
                    Box(modifier = Modifier
                        .statusBarsPadding()
                        .background(Color.White)) {
                        // A null searchTerm is shown as an empty field. The content lambda builds
                        // the lazy list items, so each item call below adds one row.
                        SearchScreen(
                            searchText = state.searchTerm.orEmpty(),
                            userIsAgent = state.isAgent,
                            screenTitle = stringResource(id = R.string.acris_documents),
                            listState = listState,
                            showEmptyState = state.showEmptyState,
                            onSearchTextChanged = {
                                viewModel.performAction(DocumentsSearchViewModel.Action.OnSearchTextChanged(it))
                            },
                            onClearClicked = {
                                viewModel.performAction(DocumentsSearchViewModel.Action.OnClearClicked)
                            },
                            onNavigateBack = {
                                finish()
                            },
                            content = {
                                state.documents.forEach {
                                    // The document's type decides which fields are shown. Only
                                    // Acris items pass a date and a unit number and use the agent
                                    // dialog.
                                    when (it) {
                                        is DocumentItem.AcrisItem -> {
                                            item {
                                                DocumentRow(
                                                    date = it.dateString,
                                                    title = it.title,
                                                    subtitle = it.subTitle,
                                                    unitNumber = it.unitNumber,
                                                    documentId = it.documentId,
                                                    onClick = { type, id ->
                                                        when (type) {
                                                            // Example: an agent with imageCount 3 gets the
                                                            // dialog. An agent with imageCount 0, or a non-agent
                                                            // with imageCount 3, goes straight to ViewInBrowser.
                                                            // Inside onClick, `it` is the AcrisItem because the
                                                            // lambda names its parameters type and id.
                                                            DocumentRowClickType.ViewAgentOption -> {
                                                                if (state.isAgent && it.imageCount > 0) {
                                                                    // Stores the id passed to the callback, not
                                                                    // it.documentId. Setting it triggers recomposition,
                                                                    // which shows the dialog below.
                                                                    documentIdForAgentOption = id
                                                                } else {
                                                                    viewModel.performAction(
                                                                        DocumentsSearchViewModel.Action.OnButtonClick(
                                                                            DocumentRowClickType.ViewInBrowser,
                                                                            id
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                            else -> {
                                                                viewModel.performAction(
                                                                    DocumentsSearchViewModel.Action.OnButtonClick(
                                                                        type,
                                                                        id
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    }
                                                )
                                            }
                                        }
                                        is DocumentItem.DepartmentOfBuildingsItem -> {
                                            item {
                                                DocumentRow(
                                                    title = it.title,
                                                    subtitle = it.subTitle,
                                                    documentId = it.documentId,
                                                    onClick = { type, id ->
                                                        when (type){
                                                            // These rows have no agent dialog, so
                                                            // ViewAgentOption always becomes ViewInBrowser for
                                                            // them.
                                                            DocumentRowClickType.ViewAgentOption -> {
                                                                viewModel.performAction(
                                                                    DocumentsSearchViewModel.Action.OnButtonClick(
                                                                        DocumentRowClickType.ViewInBrowser,
                                                                        id
                                                                    )
                                                                )
                                                            }
                                                            else -> {
                                                                // Every other click type goes to the view model
                                                                // unchanged, the same as for Acris rows.
                                                                viewModel.performAction(
                                                                    DocumentsSearchViewModel.Action.OnButtonClick(type, id)
                                                                )
                                                            }
                                                        }
                                                    }
                                                )
                                            }
                                        }
                                    }
                                }

                                if (scrollContext.isBottom && state.moreDocumentsAvailable) {
                                    // Added after all the document rows, and only while the list
                                    // sits at the bottom and another page exists. It disappears
                                    // when either condition turns false.
                                    item(
                                        content = {
                                            Row(modifier = Modifier.fillMaxWidth(1f).background(Color.White)) {
                                                Spacer(modifier = Modifier.fillParentMaxWidth())
                                                CircularProgressIndicator()
                                            }
                                        }
                                    )
                                }
                            }
                        )

                        // Request the next page once the list has been scrolled to the bottom
                        if (scrollContext.isBottom && state.moreDocumentsAvailable) {
                            // This runs during composition, not inside an effect. Every
                            // recomposition while both conditions hold sends another LoadMore
                            // action.
                            viewModel.performAction(DocumentsSearchViewModel.Action.LoadMore)
                        }

                        // The dialog exists only while an id is stored. Clearing the id removes it
                        // on the next recomposition.
                        if (documentIdForAgentOption != null) {
                            // The confirm button sends ViewDocument and the dismiss button sends
                            // ViewInBrowser. Dismissing outside the buttons only closes the
                            // dialog. Each button reads the id before clearing it; reversing that
                            // order would make requireNotNull throw.
                            DocumentsAlertDialog(
                                onDismissRequest = {
                                    documentIdForAgentOption = null
                                },
                                onConfirmButton = {
                                    viewModel.performAction(
                                        DocumentsSearchViewModel.Action.OnButtonClick(
                                            DocumentRowClickType.ViewDocument,
                                            requireNotNull(documentIdForAgentOption)
                                        )
                                    )
                                    documentIdForAgentOption = null
                                },
                                onDismissButton = {
                                    viewModel.performAction(
                                        DocumentsSearchViewModel.Action.OnButtonClick(
                                            DocumentRowClickType.ViewInBrowser,
                                            requireNotNull(documentIdForAgentOption)
                                        )
                                    )
                                    documentIdForAgentOption = null
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the gallery pager with the URLs under the literal key arg_image_urls. The cast
     * succeeds only if the runtime list implements Serializable.
     */
    fun viewAcrisImages(imageUrls: List<String>) {
        val intent = Intent(this, ActivityEndpointGalleryPager::class.java)
        intent.putExtra("arg_image_urls", imageUrls as Serializable)
        startActivity(intent)
    }

    fun sendInMessage(documentUrl: String) {
        // Users with pro available start an agent conversation and everyone else a user
        // conversation. Both receive the URL as text under ActivityStartConversationAbstract.TEXT.
        val intent = if (userManager.myUserDetails.hasProAvailable())
            Intent(this, ActivityStartConversationAgents::class.java)
        else
            Intent(this, ActivityStartConversationUsers::class.java)
        intent.putExtra(ActivityStartConversationAbstract.TEXT, documentUrl)
        startActivity(intent)
    }

    /**
     * Sends the URL as plain text through ACTION_SEND, so any app that accepts text can receive
     * it.
     */
    fun shareDocument(url: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        // The chooser wrapper makes the system show an app picker titled with share_document every
        // time, instead of reusing a default app.
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_document))
        startActivity(shareIntent)
    }

    /**
     * Opens ActivityEndpoint and passes the URL under ActivityEndpoint.ADDRESS_URL_TAG.
     */
    fun navigateToProperty(url: String) {
        val propLinkIntent = Intent(this, ActivityEndpoint::class.java)
        propLinkIntent.putExtra(ActivityEndpoint.ADDRESS_URL_TAG, url)
        startActivity(propLinkIntent)
    }
}
