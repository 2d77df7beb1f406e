/*
 * Lists the units a TimePeriod can count in, from seconds to weeks.
 */
package com.zenribex.showings.common

enum class TimeUnit {
    Second, Minute, Hour, Day, Week
}
