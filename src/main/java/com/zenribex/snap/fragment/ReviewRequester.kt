/*
 * Counts property views and app sessions in SharedPreferences and asks the Play In-App Review API
 * to show its review flow once both counts reach 5. It also requires that more than 45 days have
 * passed since the last successful request. The counts are read fresh from preferences on every
 * access, so all callers share one stored state.
 */
package com.zenribex.snap.fragment

import android.app.Activity
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import javax.inject.Singleton

private const val PROPERTIES_VIEWED_COUNT = "PropertiesViewedCount"
private const val SESSIONS_COUNT = "AppLaunchedCount"
private const val LAST_REQUEST_DATE = "LastPromptedReviewDate"
private const val PROPERTIES_VIEWED_THRESHOLD = 5
private const val SESSIONS_THRESHOLD = 5
/**
 * 45 days in milliseconds, which is 3,888,000,000.
 */
private const val LAST_REQUEST_DATE_THRESHOLD: Long = 45L * 24 * 60 * 60 * 1000

@Singleton
class ReviewRequester @Inject constructor(private val sharedPreferences: SharedPreferences){

    private val propertiesViewedCount: Int
        get() = sharedPreferences.getInt(PROPERTIES_VIEWED_COUNT, 0)

    private val sessionsCount: Int
        get() = sharedPreferences.getInt(SESSIONS_COUNT, 0)

    fun incrementPropertyViews() {
        // apply writes asynchronously, but the in-memory preferences update at once, so the next
        // read sees the new count.
        sharedPreferences.edit().putInt(PROPERTIES_VIEWED_COUNT, propertiesViewedCount + 1).apply()
    }

    fun incrementSessions() {
        sharedPreferences.edit().putInt(SESSIONS_COUNT, sessionsCount + 1).apply()
    }

    fun promptReviewIfAppropriate(activity: Activity) {
        val currentTime = System.currentTimeMillis()
        // Defaults to 0 when no request has been made, so the time condition passes the first
        // time.
        val lastReviewPromptTime = sharedPreferences.getLong(LAST_REQUEST_DATE, 0)
        if (propertiesViewedCount >= PROPERTIES_VIEWED_THRESHOLD &&
            sessionsCount >= SESSIONS_THRESHOLD &&
            currentTime - lastReviewPromptTime > LAST_REQUEST_DATE_THRESHOLD) {

            val reviewManager = ReviewManagerFactory.create(activity)
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(activity, reviewInfo)
                    // Saved only when requestReviewFlow succeeds. The saved value is the time of
                    // the check, not of completion, and the counters stay as they are.
                    sharedPreferences.edit().putLong(LAST_REQUEST_DATE, currentTime).apply()
                }
            }
        }
    }
}
