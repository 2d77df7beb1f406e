/*
 * Footer view holder that shows paging load progress, or else a retry button and an error message,
 * and wires the retry button to the supplied callback.
 */
package com.zenribex.concierge.gls.ui.view

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.core.extensions.inflater
import com.zenribex.databinding.GlsCallReportLoadStateViewBinding

class GlsCallReportLoadStateViewHolder(
    val binding: GlsCallReportLoadStateViewBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set once at construction, so rebinding never stacks listeners.
     */
    init {
        binding.retryButton.setOnClickListener {
            retry.invoke()
        }
    }

    /**
     * Only Loading shows the spinner; every other state, NotLoading included, shows the retry
     * button and the message instead.
     */
    fun bind(loadState: LoadState) {
        val isLoading = loadState is LoadState.Loading
        binding.progressBar.isVisible = isLoading
        binding.retryButton.isVisible = !isLoading
        binding.errorMsg.isVisible = !isLoading
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): GlsCallReportLoadStateViewHolder {
            val binding = GlsCallReportLoadStateViewBinding.inflate(parent.inflater)
            return GlsCallReportLoadStateViewHolder(binding, retry)
        }
    }
}
