/*
 * Each time it is invoked on a view, passes the given schools and the activity's apiFacade to a
 * ViewEndpointSchools through setModel.
 */
package com.zenribex.neighborhood

import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.view.viewendpoint.ViewEndpointSchools

/*
    Binds the schools to the schools view
 */

internal class SchoolViewBinder(
    private val schools: List<HsSchoolItem>,
    private val activity:NeighborhoodActivity
) : (ViewEndpointSchools) -> Unit {
    override fun invoke(view: ViewEndpointSchools) {
        view.setModel(schools, activity.apiFacade)
    }
}
