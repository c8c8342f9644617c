/*
 * Exposes an array to a wheel: the count is the array's length, item i is items[i].toString(), and
 * the maximum length is the longest of those strings.
 */
package com.meltazo.g5pluss;

/**
 * Wheel items from an array.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
	private final T[] items;

	public ArrayWheelAdapter(T[] items) {
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public String getItem(int index) {
		return items[index].toString();
	}

	@Override
	public int getMaximumLength() {
		int length = 0;
		// An empty array gives 0; a null element throws from toString.
		for (T item : items) {
			length = Math.max(length, item.toString().length());
		}
		return length;
	}
}
