package com.zenribex.core;

/**
 * Empty placeholder; resources are referenced through com.zenribex.R.
 */
@SuppressWarnings("all")
public final class R {
    private R() {
    }
}
