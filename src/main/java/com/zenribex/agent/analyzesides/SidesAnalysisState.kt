/*
 * Declares an empty sealed base for sides analysis states.
 */
package com.zenribex.agent.analyzesides

sealed class SidesAnalysisState
