package com.zenribex.neighborhood

/*
    Forwards the back action to the activity
 */
internal class BackPressedHandler(private  val activity: NeighborhoodActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
