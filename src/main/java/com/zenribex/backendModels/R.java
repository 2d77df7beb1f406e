package com.zenribex.backendModels;

public final class R
{
    private R()
    {
        /* constructor */
    }
}
