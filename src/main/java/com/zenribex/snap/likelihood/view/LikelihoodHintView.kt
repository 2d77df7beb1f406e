package com.zenribex.snap.likelihood.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.zenribex.theme.AppTheme

class LikelihoodHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyle: Int = 0) : AbstractComposeView(context, attrs, defStyle) {

    private var onClosedClicked:() -> Unit by  mutableStateOf({ })
    private var likelihoodHintList: List<LikelihoodHintStatus> = ArrayList()

    fun setOnCloseClickListener(listener: () -> Unit) {
        onClosedClicked = listener
    }

    fun setLikelihoodHintList(hintList: List<LikelihoodHintStatus>){
        this.likelihoodHintList = hintList
    }

    @Composable
    override fun Content() {
        AppTheme {
            LikelihoodHintSection(likelihoodHintList, onClosedClicked)
        }
    }
}
