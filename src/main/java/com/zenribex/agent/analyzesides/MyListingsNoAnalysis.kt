/*
 * Data-free SidesAnalysisState value, and every use refers to the same single instance.
 */
package com.zenribex.agent.analyzesides

object MyListingsNoAnalysis : SidesAnalysisState()
