/*
 * Adapts gesture callbacks to one of two touch targets, with `kind` choosing the behaviour. Kind 0
 * serves `ZoomDragTouchListener`: it consumes single and double taps and ignores long presses.
 * Other kinds cast the target to `ClickTarget` for long presses, and kind 1 also refuses flings.
 */
package app.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.zoom.ClickTarget;

public final class GestureDispatcher extends GestureDetector.SimpleOnGestureListener {
	public final int kind;
	/**
	 * Must be a `ZoomDragTouchListener` for kind 0 and a `ClickTarget` for every other kind, or
	 * the casts below fail.
	 */
	public final View.OnTouchListener target;

	public GestureDispatcher(View.OnTouchListener target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		switch (this.kind) {
			case 0:
				((ZoomDragTouchListener) this.target).getClass();
				return true;
			default:
				return super.onDoubleTap(e);
		}
	}

	@Override
	public final boolean onFling(
			MotionEvent e1, MotionEvent motionEvent, float velocityX, float velocityY) {
		switch (this.kind) {
			case 1:
				((ClickTarget) this.target).getClass();
				return false;
			default:
				return super.onFling(e1, motionEvent, velocityX, velocityY);
		}
	}

	@Override
	public final void onLongPress(MotionEvent p0) {
		switch (this.kind) {
			case 0:
				((ZoomDragTouchListener) this.target).getClass();
				return;
			default:
				// A long press fires the target's long-click listener with its view; with no
				// listener set it does nothing.
				ClickTarget clickTarget = (ClickTarget) this.target;
				View.OnLongClickListener onLongClickListener = clickTarget.longClickListener;
				if (onLongClickListener != null) {
					onLongClickListener.onLongClick(clickTarget.view);
					return;
				}
				return;
		}
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		switch (this.kind) {
			case 0:
				((ZoomDragTouchListener) this.target).getClass();
				return true;
			default:
				return super.onSingleTapConfirmed(e);
		}
	}
}
