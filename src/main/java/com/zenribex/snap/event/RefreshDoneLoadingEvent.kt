/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.zenribex.snap.event

class RefreshDoneLoadingEvent
