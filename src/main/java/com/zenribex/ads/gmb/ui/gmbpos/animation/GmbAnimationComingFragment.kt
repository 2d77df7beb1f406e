package com.zenribex.ads.gmb.ui.gmbpos.animation

private const val SPEED_NORMAL = 1f
private const val SPEED_BACKWARDS = -1f
private const val FIRST_ANIMATION_AGENT_NAME_REVEAL_FRAME = 17
private const val THIRD_ANIMATION_MAX_FRAME = 175
private const val THIRD_ANIMATION_SWITCH_FRAME = 115
const val THIRD_ANIMATION_HIDE_AGENT_NAME_FRAME = 6
