/*
 * Touch gesture phases, declared in the order DOWN, MOVE, UP.
 */
package com.zenribex.explore.model

enum class TouchEventType {
    DOWN, MOVE, UP
}
