/*
 * Shows a listing's documents in rows of up to three, with the first row visible and the rest
 * behind a Show More toggle. setData takes the DocumentsView model and the action callbacks: for
 * Empty it hides the whole view, and for Docs it builds rows through loadDocRow, which fills each
 * slot with loadDocView. The built rows are kept in documentRows, which both blocks a second build
 * and, together with expanded, drives the toggle.
 */
package com.zenribex.snap.listingdocuments.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.zenribex.databinding.DocumentViewBinding
import com.zenribex.databinding.EndpointConfidentialDocumentsViewBinding
import com.zenribex.databinding.ListingDocumentRowBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.listingdocuments.api.HsListingDocument
import com.zenribex.snap.listingdocuments.views.model.DocumentsView

/**
 * A View to display the [HsListingDocument]s on an Endpoint listing
 */
class EndpointDocumentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: EndpointConfidentialDocumentsViewBinding =
        EndpointConfidentialDocumentsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Row views in display order; index 0 is never hidden by the toggle, and a non-empty list
     * means setData has already built the rows.
     */
    private val documentRows: MutableList<View> = mutableListOf()
    /**
     * Whether the rows after the first are currently shown; each Show More click flips it.
     */
    private var expanded = false

    /**
     * Loads data into the View & populate the rows
     * @param model The incoming Docs data from the server
     */
    fun setData(
        model: DocumentsView,
        share: (HsListingDocument) -> Unit,
        sendMessage: (HsListingDocument) -> Unit,
        download: (HsListingDocument) -> Unit,
        downloadAll: (List<HsListingDocument>) -> Unit
    ): Boolean {
        // The Boolean tells the caller whether documents are shown: false for Empty, and true for
        // Docs, repeat calls included.
        return when (model) {
            DocumentsView.Empty -> {
                this.isVisible = false
                return false
            }
            is DocumentsView.Docs -> {
                // A later Docs call returns true without rebuilding, so the rows and listeners
                // from the first call stay, even if the new model holds other documents.
                if (documentRows.isNotEmpty()) return true // Guard Double calling
                val docs = model.docs
                val numDocs = docs.size
                binding.totalDocuments.text = "$numDocs Total"
                // Download all appears only for two or more documents; a single document is
                // downloaded from its own icon.
                binding.downloadAll.isVisible = numDocs > 1
                binding.downloadAll.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.ic_file_download_black_24dp),
                    null, null, null
                )
                // Tints the drawable just set in the left slot, which is the first entry of
                // compoundDrawables.
                DrawableCompat.setTint(
                    binding.downloadAll.compoundDrawables.first(),
                    ContextCompat.getColor(context, R.color.zenribex_blue)
                )
                binding.downloadAll.setOnClickListener { downloadAll(docs) }
                // More than one row of 3 needs the "Show More" toggle
                binding.showMore.isVisible = numDocs > 3
                // For example, 7 documents give chunks of 3, 3 and 1: three rows, the second and
                // third hidden, and Show More visible because 7 > 3.
                docs.chunked(3)
                    // 3 documents per row
                    .forEachIndexed { index, rowDocs ->
                        val row = loadDocRow(this, download, share, sendMessage, rowDocs)
                        // We only want the 1st row to be expanded by default
                        if (index != 0) {
                            row.isVisible = false
                        }
                        documentRows.add(row)
                        binding.documentLayout.addView(row)
                    }

                // Shows or hides every row except the first, swaps the label, then flips expanded
                // so the next click does the opposite.
                binding.showMore.setOnClickListener {
                    if (expanded) {
                        documentRows.filterIndexed { index, view ->
                            index != 0
                        }.forEach { it.isVisible = false }
                        binding.showMore.text = "Show More"
                    } else {
                        documentRows.filterIndexed { index, view ->
                            index != 0
                        }.forEach { it.isVisible = true }
                        binding.showMore.text = "Show Less"
                    }
                    expanded = !expanded
                }
                true
            }
        }
    }
    
    /**
     * Binds one slot: makes it visible, shows the document's name, and sends icon, share and
     * message taps to the callbacks with this document.
     */
    private fun loadDocView(download: (HsListingDocument) -> Unit, share: (HsListingDocument) -> Unit,
                            sendMessage: (HsListingDocument) -> Unit, binding: DocumentViewBinding,
                            document: HsListingDocument) {
        binding.root.isVisible = true
        binding.documentName.text = document.name
        binding.docIcon.setOnClickListener { download(document) }
        binding.shareButton.setOnClickListener { share(document) }
        binding.sendMessage.setOnClickListener { sendMessage(document) }
    }

    // Instead of a ListView or RecyclerView... just create the views necessary, 3 per row
    private fun loadDocRow(
        view: EndpointDocumentsView,
        download: (HsListingDocument) -> Unit,
        share: (HsListingDocument) -> Unit,
        sendMessage: (HsListingDocument) -> Unit,
        list: List<HsListingDocument>
    ): View {
        // Inflated without attaching; setData adds the returned root to documentLayout.
        val binding = ListingDocumentRowBinding.inflate(LayoutInflater.from(view.context), view, false)
        // chunked(3) only yields sizes 1 to 3; the unused slots are hidden so a short last row
        // shows only its own documents.
        when (list.size) {
            1 -> {
                loadDocView(download, share, sendMessage, binding.document1, list[0])
                binding.document2.root.isVisible = false
                binding.document3.root.isVisible = false
            }
            2 -> {
                loadDocView(download, share, sendMessage, binding.document1, list[0])
                loadDocView(download, share, sendMessage, binding.document2, list[1])
                binding.document3.root.isVisible = false
            }
            3 -> {
                loadDocView(download, share, sendMessage, binding.document1, list[0])
                loadDocView(download, share, sendMessage, binding.document2, list[1])
                loadDocView(download, share, sendMessage, binding.document3, list[2])
            }
        }
        return binding.root
    }
}
