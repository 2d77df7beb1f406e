/*
 * Sends runnables to the main thread's message queue, either at once or after a delay in
 * milliseconds. It can also run a task over and over on a given Handler by wrapping it in
 * runnables that post themselves again.
 */
package com.zenribex.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ThreadUtil
{
    private static final String LOG_TAG = "ThreadUtil";

    public static void runOnUiThread(Runnable runnable)
    {
        Handler handler = new Handler(Looper.getMainLooper());

        // Handler.post returns false when the looper is quitting; the runnable is then dropped and
        // only logged.
        if (!handler.post(runnable))
        {
            Log.e(LOG_TAG, "Error posting runnable!");
        }
    }

    public static void postDelayed(Runnable runnable, int delay)
    {
        Handler h = new Handler(Looper.getMainLooper());

        if (!h.postDelayed(runnable, delay))
        {
            Log.e(LOG_TAG, "Error posting runnable delayed");
        }
    }

    public static void scheduleUpdate(final Handler handler, final Runnable updateTimerRunnable, final int delay)
    {
        // The first run comes after delay ms. Each run then posts a fresh wrapper, so runs repeat
        // delay ms after the previous run ends.
        handler.postDelayed(repeatingPostRunnable(handler, updateTimerRunnable, delay), delay);
    }

    private static Runnable repeatingPostRunnable(final Handler handler, final Runnable updateTimerRunnable,
        final int delay)
    {
        return new Runnable()
        {
            @Override
            public void run()
            {
                updateTimerRunnable.run();
                Runnable next = repeatingPostRunnable(handler, updateTimerRunnable, delay);
                handler.postDelayed(next, delay);
            }
        };
    }
}
