package com.meltazo.g5pluss.switches;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on/off slide switch: on is a green track with the knob at the right, off a grey track with
 * the knob at the left. A tap switches it and tells the listener.
 */
public class MySlipSwitch extends View {
	private boolean checked;
	private OnSwitchListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public interface OnSwitchListener {
		void onSwitched(boolean CheckState);
	}

	public MySlipSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Sets the state without telling the listener.
	 */
	public void setCheck(boolean check) {
		checked = check;
		invalidate();
	}

	public boolean isCheck() {
		return checked;
	}

	public void setOnSwitchListener(OnSwitchListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// Asks for 56 x 30 dp, e.g. 112 x 60 px at density 2, which resolveSize trims to what the
		// parent allows.
		setMeasuredDimension(resolveSize((int) (56 * density), widthMeasureSpec),
				resolveSize((int) (30 * density), heightMeasureSpec));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the release toggles, so one tap switches once; down and move events change nothing.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			checked = !checked;
			invalidate();
			if (listener != null) {
				listener.onSwitched(checked);
			}
		}
		// Consuming every event keeps the rest of the gesture coming here; declining ACTION_DOWN
		// would mean ACTION_UP never arrives.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float h = getHeight();
		float w = getWidth();
		paint.setColor(checked ? Color.rgb(0x2E, 0xA0, 0x43) : Color.rgb(0xB0, 0xB0, 0xB0));
		canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
		paint.setColor(Color.WHITE);
		// The knob is 3 px smaller than half the height so a rim of track shows; e.g. h = 60 gives
		// radius 27 centred at 30 or w - 30.
		canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
	}
}
