/*
 * Estimates the native heap limit from the VM heap size and logs memory metrics. The static block
 * calls init at class load, filling the limits only on pre-Honeycomb devices. checkNativeMemory
 * and printLog then read those cached values.
 */
package com.zenribex.util;

import android.os.Debug;
import android.util.Log;

public class MemoryPerformanceUtil {

    private static final String LOG_TAG = "MemoryPerformanceUtil";
    private static final int KILO = 1024;
    private static final int MEGA = KILO * KILO;

    /**
     * A safety margin of 3 MB (3,145,728 bytes).
     */
    private static final long HEAP_PAD = MEGA * 3;
    /**
     * -1 means unset, and on Honeycomb or later both limits keep this value.
     */
    private static long mMaxVmHeap = -1;
    private static long mMaxNativeHeap = -1;
    
    private MemoryPerformanceUtil() {
        // Cant instantiate this class
    }
    
    static {
        init();
    }

    
    public static void init() {
        if(VersionUtil.oldApi()) {
            // Get the VM heap size we get
            mMaxVmHeap = Runtime.getRuntime().maxMemory();
            mMaxNativeHeap = 16 * MEGA; // default to this
            
            // Only a 24 MB VM heap raises the native estimate. A 16 MB heap or any other size
            // leaves it at 16 MB.
            if (mMaxVmHeap == (16 * MEGA)) {
                mMaxNativeHeap = 16 * MEGA;
            } else if (mMaxVmHeap == (24 * MEGA)) {
                mMaxNativeHeap = 24 * MEGA;
            } else {
                // default to 16M
                Log.w(LOG_TAG, "Unrecognized VM heap size = " + mMaxVmHeap);
            }
        }
    }
    
    public static  void printLog(){
        Log.d(LOG_TAG, "Memory metrics (in KB)");
        // On newer APIs the unset limits print as 0, because -1 / 1024 is 0 in long division.
        Log.v(LOG_TAG, "MaxVmHeap= " + mMaxVmHeap/ KILO);
        Log.v(LOG_TAG, "MaxNativeHeap= " + mMaxNativeHeap/ KILO);
        Log.v(LOG_TAG, "MaxNativeHeapAlt= " + Debug.getNativeHeapSize()/ KILO);
        Log.v(LOG_TAG, "AllocNativeHeap= " + Debug.getNativeHeapAllocatedSize()/ KILO);
        Log.v(LOG_TAG, "FreeNativeHeap= " + Debug.getNativeHeapFreeSize()/ KILO);
        Log.v(LOG_TAG, "HeapPad= " + HEAP_PAD/ KILO);        
    }

    /**
     * 
     * @param bitmapWidth
     * @param bitmapHeight
     * @param bitPerPixel
     *            bits per pixel
     * @return always true; the heap check does not affect the result
     */
    @Deprecated
    public static boolean checkNativeMemory(int bitmapWidth, int bitmapHeight, int bitPerPixel) {

        if (VersionUtil.oldApi()) {
            // The product is computed in int and then widened. For example, 100 x 200 x 32 / 8
            // gives 80,000 bytes.
            long sizeReqd = bitmapWidth * bitmapHeight * bitPerPixel / 8;

            // get current allocated size
            long allocNativeHeap = Debug.getNativeHeapAllocatedSize();
            // Compares the bitmap size plus the current allocation plus the 3 MB pad against the
            // estimated limit.
            if ((sizeReqd + allocNativeHeap + HEAP_PAD) >= mMaxNativeHeap) {
            }
        }

        return true;
    }

}
