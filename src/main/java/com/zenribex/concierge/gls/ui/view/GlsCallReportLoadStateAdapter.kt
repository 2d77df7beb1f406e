package com.zenribex.concierge.gls.ui.view

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class GlsCallReportLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<GlsCallReportLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: GlsCallReportLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): GlsCallReportLoadStateViewHolder =
        GlsCallReportLoadStateViewHolder.create(parent, retry)
}
