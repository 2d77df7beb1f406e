/*
 * A singleton ExploreAction with no fields; equality is identity with this one object.
 */
package com.zenribex.explore.model.usecase

object ShowProPlusCheckoutScreen: ExploreAction()
