/*
 * Payload-free singleton UI event; all senders share one object.
 */
package com.zenribex.explore.model

object DrawPolygonClicked : ExploreUiEvent()
