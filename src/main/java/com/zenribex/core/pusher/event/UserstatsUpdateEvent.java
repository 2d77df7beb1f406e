/*
 * Mutable holder that carries one HsUserStats snapshot, storing and returning the reference as
 * given, with no checks.
 */
package com.zenribex.core.pusher.event;

import com.zenribex.core.api.model.HsUserStats;

public class UserstatsUpdateEvent {
    private HsUserStats userStats;

    public UserstatsUpdateEvent(HsUserStats userStats) {
        this.userStats = userStats;
    }

    public HsUserStats getUserStats() {
        return userStats;
    }

    public void setUserStats(HsUserStats userStats) {
        this.userStats = userStats;
    }
}
