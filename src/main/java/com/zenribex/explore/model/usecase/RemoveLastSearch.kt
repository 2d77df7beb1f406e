/*
 * Singleton ExploreAction without data; all uses share the one object instance.
 */
package com.zenribex.explore.model.usecase

internal object RemoveLastSearch : ExploreAction()
