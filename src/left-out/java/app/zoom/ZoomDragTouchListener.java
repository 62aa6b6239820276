/*
 * Lets the user pinch a view to zoom a copy of it in an overlay and drag the copy. `onTouch` feeds
 * both gesture detectors and runs a state machine: the first pointer arms it, and the second lifts
 * a bitmap snapshot above a backdrop in the host container while hiding the source. Later moves
 * drag the copy, and `onScale` scales it and darkens the backdrop. Lifting any pointer either
 * animates the copy back to its origin or runs `endAction` at once.
 */
package app.zoom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import overlay.AnimationEndAction;
import overlay.OverlayHost;

import motion.MotionUtils;

public final class ZoomDragTouchListener
		implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
	public AnimationEndAction endAction;
	public GestureDetector gestureDetector;
	public OverlayHost host;
	public Interpolator interpolator;
	public float scale;
	public View backdrop;
	public ScaleGestureDetector scaleDetector;
	public View source;
	public Point origin;
	public ZoomOptions options;
	public PointF touchPoint;
	public PointF downPoint;
	/**
	 * 0 means no pointer is down, 1 means one pointer is down, and 2 means the overlay copy is
	 * showing.
	 */
	public int state;
	public ImageView zoomView;
	/**
	 * Set when the return animation starts; while true, `onTouch` consumes events without acting
	 * on them. This class never clears it.
	 */
	public boolean animating;

	/**
	 * Walks up to the root so that no ancestor, such as a scrolling parent, takes over the gesture
	 * while the copy is dragged.
	 */
	public static void disallowInterceptAll(ViewParent element) {
		element.requestDisallowInterceptTouchEvent(true);
		if (element.getParent() != null) {
			disallowInterceptAll(element.getParent());
		}
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		if (this.zoomView == null) {
			return false;
		}
		// The scale accumulates across callbacks and is clamped to the range 1 to 5.
		this.scale *= detector.getScaleFactor();
		this.scale = Math.max(1.0F, Math.min(this.scale, 5.0F));
		this.zoomView.setScaleX(this.scale);
		this.zoomView.setScaleY(this.scale);
		// Backdrop alpha is (scale - 1) / 4 * 2, capped at 0.75. Scale 2 gives 0.5, or alpha 127,
		// and scale 2.5 or more gives 0.75, or alpha 191.
		this.backdrop.setBackgroundColor(
				Color.argb((int) (Math.min(0.75F, ((this.scale - 1.0F) / 4.0F) * 2.0F) * 255.0F),
						0,
						0,
						0));
		return true;
	}

	@Override
	public final boolean onScaleBegin(ScaleGestureDetector detector) {
		// Refusing to begin while no copy exists keeps the detector from scaling before the second
		// pointer creates `zoomView`.
		return this.zoomView != null;
	}

	@Override
	public final void onScaleEnd(ScaleGestureDetector detector) {
		// The next pinch starts from 1 again, while `zoomView` keeps its last scale until it is
		// animated back.
		this.scale = 1.0F;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		if (this.animating) {
			return true;
		}
		// Three or more pointers are consumed but ignored, so they neither move nor scale the
		// copy.
		if (motionEvent.getPointerCount() > 2) {
			return true;
		}
		this.scaleDetector.onTouchEvent(motionEvent);
		this.gestureDetector.onTouchEvent(motionEvent);
		ZoomOptions zoomOptions = this.options;
		// Masking with 255 strips the pointer index, so a second finger reads as
		// `ACTION_POINTER_DOWN`.
		int action = motionEvent.getAction() & 255;
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
			// The first pointer arms the gesture, the second one lifts a snapshot of the source into the overlay
			if (this.state == 0) {
				this.state = 1;
			} else if (this.state == 1) {
				this.state = 2;
				// The point recorded here is the reference that later moves are measured from.
				MotionUtils.setPoint(this.downPoint, motionEvent);
				View view3 = this.source;
				this.zoomView = new ImageView(view3.getContext());
				this.zoomView.setLayoutParams(
						new ViewGroup.LayoutParams(view3.getWidth(), view3.getHeight()));
				ImageView imageView4 = this.zoomView;
				// The snapshot has the source's size, so the source must already be laid out with
				// non-zero width and height.
				Bitmap createBitmap = Bitmap.createBitmap(
						view3.getWidth(), view3.getHeight(), Bitmap.Config.ARGB_8888);
				view3.draw(new Canvas(createBitmap));
				imageView4.setImageBitmap(createBitmap);
				int[] iArr = new int[2];
				view3.getLocationInWindow(iArr);
				Point point = new Point(iArr[0], iArr[1]);
				this.origin = point;
				this.zoomView.setX(point.x);
				this.zoomView.setY(this.origin.y);
				if (this.backdrop == null) {
					this.backdrop = new View(view3.getContext());
				}
				// The backdrop is added before the copy, so it sits underneath it; it starts clear
				// until `onScale` tints it.
				this.backdrop.setBackgroundResource(0);
				this.host.getContainer().addView(this.backdrop);
				this.host.getContainer().addView(this.zoomView);
				disallowInterceptAll(view3.getParent());
				// The source is hidden so that only the moving copy is visible.
				view3.setVisibility(View.INVISIBLE);
				if (zoomOptions.hideSystemUi) {
					this.host.getContainer().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
				}
			}
		} else if (action == MotionEvent.ACTION_MOVE) {
			if (this.state == 2) {
				MotionUtils.setPoint(this.touchPoint, motionEvent);
				PointF pointF = this.touchPoint;
				// The copy's position is the current point minus the down point plus the origin.
				// For example, a down point of (100,200), a current point of (130,180) and an
				// origin of (10,50) give (40,30).
				pointF.x = pointF.x - this.downPoint.x;
				PointF pointF2 = this.touchPoint;
				pointF2.y = pointF2.y - this.downPoint.y;
				PointF pointF3 = this.touchPoint;
				pointF3.x = pointF3.x + this.origin.x;
				PointF pointF4 = this.touchPoint;
				pointF4.y = pointF4.y + this.origin.y;
				this.zoomView.setX(this.touchPoint.x);
				this.zoomView.setY(this.touchPoint.y);
			}
		} else if (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL
				|| action == MotionEvent.ACTION_POINTER_UP) {
			// Lifting either finger ends the zoom; `state` is not reset here.
			if (this.state == 2) {
				AnimationEndAction animationEndAction = this.endAction;
				if (zoomOptions.animateBack) {
					this.animating = true;
					this.zoomView
							.animate()
							.x(this.origin.x)
							.y(this.origin.y)
							.scaleX(1.0F)
							.scaleY(1.0F)
							.setInterpolator(this.interpolator)
							.withEndAction(animationEndAction)
							.start();
				} else {
					animationEndAction.run();
				}
			} else if (this.state == 1) {
				// A single finger lifting without a second one simply disarms the gesture.
				this.state = 0;
			}
		}
		// Every event is consumed, so the source view never receives its own touch handling
		// through this listener.
		return true;
	}
}
