package com.zenribex.neighborhood

import android.content.Context
import com.zenribex.snap.view.viewendpoint.ViewEndpointSchools

/*
    Creates the schools view for the schools section
 */
internal object SchoolViewFactory: (Context) -> ViewEndpointSchools {
    override fun invoke(context: Context) = ViewEndpointSchools(context)
}
