/*
 * Single shared HowItWorksState instance that always passes false to its base constructor.
 */
package com.zenribex.common.howitworks

object Closed : HowItWorksState(false)
