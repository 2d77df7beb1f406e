package com.zenribex.common.howitworks

internal sealed class HowItWorksState(val isVisible: Boolean)
