/*
 * Names the two chart styles for showing a distribution.
 */
package com.zenribex.school.model

enum class DistributionVisualizationType {
    PieChart,
    HorizontalBar
}
