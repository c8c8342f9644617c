/*
 * Callback interface with start and finish hooks for WheelView scrolling.
 */
package com.meltazo.g5pluss;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
