package com.zenribex.user.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** The list of a user's recent properties on the (older) user profile screen. */
class PropertiesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr)
