/*
 * Keeps the current index plus a pixel offset. Drags and fling frames both go through turn, which
 * converts each whole item height of offset into an index step. When touch or fling ends,
 * finishScrolling snaps the leftover offset to the nearer item and notifies the scroll listeners.
 * Every index change goes through setCurrentItem, which notifies the changing listeners, and
 * onDraw renders the items around the current one shifted by the offset.
 */
package com.meltazo.g5pluss;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of an adapter's items: dragging or flinging it turns it, and it stops on the
 * nearest item, which becomes the current one.
 */
public class WheelView extends View {
	private WheelAdapter adapter;
	private String label;
	/**
	 * onMeasure sizes the view to this many item heights.
	 */
	private int visibleItems = 5;
	private int currentItem;
	/** How far the wheel is turned past the current item, in pixels. */
	private float offset;
	/**
	 * True from the first drag or fling until finishScrolling, so each gesture sends one started
	 * event and one finished event.
	 */
	private boolean scrolling;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Scroller scroller;
	/**
	 * Scroller position seen by the last fling frame; turn receives the difference from it.
	 */
	private int lastScrollY;
	private final GestureDetector gestures;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().scaledDensity;
		for (Paint paint : new Paint[] { itemPaint, currentPaint }) {
			paint.setTextSize(20 * density);
			paint.setTextAlign(Paint.Align.CENTER);
		}
		itemPaint.setColor(Color.GRAY);
		currentPaint.setColor(Color.BLACK);
		scroller = new Scroller(context);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A new touch stops a fling that is still running.
				scroller.forceFinished(true);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				startScrolling();
				// dy is the previous y minus the current one, so dragging up is positive and moves
				// to later items.
				turn(dy);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				startScrolling();
				lastScrollY = 0;
				// The velocity is negated to match onScroll's sign, so an upward fling grows y and
				// advances. The ±1000000 bounds let the fling run until turn stops it at an end or
				// it slows to rest.
				scroller.fling(0, 0, 0, (int) -vy, 0, 0, -1000000, 1000000);
				post(flinging);
				return true;
			}
		});
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Makes index the current item, clamped to the adapter's range; the changing listeners hear of
	 * a change.
	 */
	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		// Example: with 10 items, index 12 becomes 9 and -3 becomes 0.
		index = Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
		// Listeners hear only of a real change, with the old and new index.
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, index);
			}
			invalidate();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	private int itemHeight() {
		// Each item is 1.8 text sizes high, and at least 1 so that turn never divides by zero; a
		// 20sp font at scaled density 1 gives 36.
		return Math.max(1, (int) (currentPaint.getTextSize() * 1.8f));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = resolveSize(itemHeight() * visibleItems, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestures.onTouchEvent(event);
		// A release with no fling snaps at once; a fling snaps on its last frame instead.
		if (event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
			finishScrolling();
		}
		return true;
	}

	/** Turns the wheel along a fling, a frame at a time. */
	private final Runnable flinging = new Runnable() {
		@Override
		public void run() {
			if (scroller.computeScrollOffset()) {
				int y = scroller.getCurrY();
				turn(y - lastScrollY);
				lastScrollY = y;
			}
			if (scroller.isFinished()) {
				finishScrolling();
			} else {
				// About 16 ms per frame.
				postDelayed(this, 16);
			}
		}
	};

	/**
	 * Turns the wheel by dy pixels; each whole item passed changes the current item. At either end
	 * the wheel stops.
	 */
	private void turn(float dy) {
		if (adapter == null) {
			return;
		}
		offset += dy;
		// The cast cuts toward zero: with height 36, offset 80 gives 2 steps and leaves 8, and
		// offset -50 gives -1 step and leaves -14.
		int steps = (int) (offset / itemHeight());
		if (steps != 0) {
			int target = currentItem + steps;
			setCurrentItem(target);
			offset -= steps * itemHeight();
			// Past an end setCurrentItem clamps, so the leftover offset is cleared and any fling
			// is stopped rather than piling up pixels.
			if (target < 0 || target >= adapter.getItemsCount()) {
				offset = 0;
				scroller.forceFinished(true);
			}
		}
		invalidate();
	}

	private void startScrolling() {
		if (!scrolling) {
			scrolling = true;
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingStarted(this);
			}
		}
	}

	private void finishScrolling() {
		// Uses integer half height: with 36, offset 19 moves one item forward, while offset 18
		// stays put.
		if (Math.abs(offset) > itemHeight() / 2) {
			setCurrentItem(currentItem + (offset > 0 ? 1 : -1));
		}
		offset = 0;
		invalidate();
		if (scrolling) {
			scrolling = false;
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingFinished(this);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null) {
			return;
		}
		int h = itemHeight();
		// A positive offset draws the items higher, in the same direction as turn steps.
		float centerY = getHeight() / 2f - offset;
		// Half of descent plus ascent; subtracting it centres each line of text vertically on its
		// slot.
		float baseline = (currentPaint.descent() + currentPaint.ascent()) / 2;
		for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1; i++) {
			int index = currentItem + i;
			if (index < 0 || index >= adapter.getItemsCount()) {
				continue;
			}
			String text = adapter.getItem(index);
			Paint paint = itemPaint;
			if (i == 0) {
				paint = currentPaint;
				if (label != null) {
					text = text + " " + label;
				}
			}
			canvas.drawText(text, getWidth() / 2f, centerY + i * h - baseline, paint);
		}
		// The two lines frame the current item's slot at the centre.
		canvas.drawLine(0, getHeight() / 2f - h / 2f, getWidth(), getHeight() / 2f - h / 2f, itemPaint);
		canvas.drawLine(0, getHeight() / 2f + h / 2f, getWidth(), getHeight() / 2f + h / 2f, itemPaint);
	}
}
