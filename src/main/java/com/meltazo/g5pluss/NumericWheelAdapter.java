/*
 * Lists every integer from min to max inclusive as text, computing each item from its index rather
 * than storing them.
 */
package com.meltazo.g5pluss;

/**
 * Wheel items for the whole numbers from min to max.
 */
public class NumericWheelAdapter implements WheelAdapter {
	private final int min;
	private final int max;

	public NumericWheelAdapter(int min, int max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public int getItemsCount() {
		// For min 0 and max 59 this gives 60 items, with index 5 giving "5"; a max below min gives
		// zero or fewer.
		return max - min + 1;
	}

	@Override
	public String getItem(int index) {
		return Integer.toString(min + index);
	}

	@Override
	public int getMaximumLength() {
		// Compares string lengths, so a minus sign counts: min -10 and max 5 give 3.
		return Math.max(Integer.toString(min).length(), Integer.toString(max).length());
	}
}
