package com.zenribex.ui_components;

public final class R {
    private R() {
        // prevent instantiating this
    }
}
