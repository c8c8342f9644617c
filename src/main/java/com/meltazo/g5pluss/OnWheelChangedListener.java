/*
 * Callback interface that takes a WheelView with its old and new integer values.
 */
package com.meltazo.g5pluss;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
