/*
 * Drives an image transform from touch input: onTouch hands each event to the subclass's
 * handleTouch, and the three detectors built here all report to one GestureListener that edits
 * currentMatrix. Four ImageMatrix states are kept: currentMatrix is the live state, lastMatrix the
 * state last sent to listeners, and startMatrix and endMatrix the two ends of an animation started
 * by animateTo. applyMatrix pushes currentMatrix into the registered listeners and then calls
 * notifyListeners, which copies it into lastMatrix. Animation progress lives in AnimationState and
 * fling progress in an OverScroller, and updateMotionState folds both, plus the drag, scale and
 * rotate flags, into one MotionState.
 */
package app.gesture.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.alexvasilkov.gestures.views.GestureImageView;

import java.util.ArrayList;

import w6.ListenerTarget;
import w6.PendingUpdate;

import x6.RotationHelper;
import x6.ZoomController;

import y6.DoubleTapDetector;
import y6.ScaleDetector;

import z6.AnimationState;
import z6.MatrixHelper;

public abstract class GestureController implements View.OnTouchListener {
    /**
     * Static scratch objects shared by every instance; their contents only hold within the single
     * call that filled them, as animateTo does with TEMP_VALUES.
     */
    public static final PointF TEMP_POINT = new PointF();
    public static final RectF TEMP_RECT = new RectF();
    public static final float[] TEMP_VALUES = new float[2];
    /**
     * Records whether the running animation was started with limits applied; animateTo sets it and
     * stopAnimation clears it.
     */
    public boolean animate;
    public final AnimationState animation;
    public boolean canScroll;
    public final ImageMatrix currentMatrix;
    public final DoubleTapDetector doubleTapDetector;
    public final ImageMatrix endMatrix;
    /**
     * NaN means no focus; onScale stores the pinch focus here, animateTo turns it into a pivot,
     * and stopAnimation resets it to NaN.
     */
    public float focusX;
    public float focusY;
    public final GestureDetector gestureDetector;
    public boolean isDragging;
    public boolean isLocked;
    public boolean isRotating;
    public boolean isScaleChanged;
    public boolean isScaling;
    public final ImageMatrix lastMatrix;
    public final ArrayList<UpdateListener> listeners;
    public final int maxFlingVelocity;
    public final int minFlingVelocity;
    public MotionState motionState;
    /**
     * Set by onScaleEnd after every pinch ends, whether or not scaling was active.
     */
    public boolean needsUpdate;
    public final ServiceComponent positionLimits;
    /**
     * The focus point mapped from startMatrix into endMatrix, computed in animateTo.
     */
    public float pivotX;
    public float pivotY;
    public final RotationHelper rotationHelper;
    public final OverScroller scroller;
    public final GestureSettings settings;
    public final ImageMatrix startMatrix;
    public final ScaleDetector scaleDetector;
    public final int touchSlop;
    public final UpdateHelper updateHelper;
    public final View view;
    public final ZoomController zoomController;

    public GestureController(View view) {
        Context context = view.getContext();
        this.listeners = new ArrayList<>();
        this.focusX = Float.NaN;
        this.focusY = Float.NaN;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        this.motionState = MotionState.NONE;
        this.startMatrix = new ImageMatrix();
        this.endMatrix = new ImageMatrix();
        this.currentMatrix = new ImageMatrix();
        this.lastMatrix = new ImageMatrix();
        this.view = view;
        // Default settings; the same object is passed to positionLimits and rotationHelper below,
        // so later edits to these fields are seen by both.
        GestureSettings gestureSettings = new GestureSettings();
        gestureSettings.minZoom = 0.0f;
        gestureSettings.maxZoom = 2.0f;
        gestureSettings.fixedMaxZoom = -1.0f;
        gestureSettings.overZoom = 2.0f;
        gestureSettings.fitImage = false;
        gestureSettings.gravity = 17;
        gestureSettings.fitMethod = 3;
        gestureSettings.movementArea = 1;
        gestureSettings.panEnabled = true;
        gestureSettings.flingEnabled = true;
        gestureSettings.scaleEnabled = true;
        gestureSettings.rotationEnabled = false;
        gestureSettings.restrictRotation = false;
        gestureSettings.tapEnabled = true;
        gestureSettings.scaleMode = 1;
        gestureSettings.animationDuration = 300L;
        this.settings = gestureSettings;
        this.positionLimits = new ServiceComponent(gestureSettings);
        this.updateHelper = new UpdateHelper(view, 0, this);
        GestureListener gestureListener = new GestureListener(this);
        this.gestureDetector = new GestureDetector(context, gestureListener);
        ScaleDetector scaleDetector = new ScaleDetector(context, gestureListener);
        // Feed a cancel event so the scale detector starts from a clean state
        long currentTimeMillis = System.currentTimeMillis();
        MotionEvent obtain = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 3, 0.0f, 0.0f, 0);
        scaleDetector.onTouchEvent(obtain);
        obtain.recycle();
        this.scaleDetector = scaleDetector;
        this.doubleTapDetector = new DoubleTapDetector(gestureListener);
        this.zoomController = new ZoomController(view, this);
        this.scroller = new OverScroller(context);
        this.animation = new AnimationState();
        this.rotationHelper = new RotationHelper(gestureSettings);
        // Touch slop and fling velocity bounds are read already scaled for the device's density.
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
    }

    public final void animateKeepInBounds() {
        animateTo(this.currentMatrix, true);
    }

    /**
     * Returns false when the target is null or already equals currentMatrix; otherwise it restarts
     * the animation from the current state and returns true. With z set, the target is first
     * fitted by positionLimits using lastMatrix and the focus.
     */
    public final boolean animateTo(ImageMatrix imageMatrix, boolean z) {
        if (imageMatrix == null) {
            return false;
        }
        ImageMatrix limitedMatrix = null;
        if (z) {
            ImageMatrix imageMatrix2 = this.lastMatrix;
            float f = this.focusX;
            float f2 = this.focusY;
            ServiceComponent serviceComponent = this.positionLimits;
            ImageMatrix imageMatrix3 = ServiceComponent.TEMP_IMAGE_MATRIX;
            // The scratch matrix is static and shared, so a fitted result is copied into a new
            // ImageMatrix before anything else can overwrite it; if fitTo returns false the
            // unfitted target is used.
            imageMatrix3.set(imageMatrix);
            if (serviceComponent.fitTo(imageMatrix3, imageMatrix2, f, f2, false, false, true)) {
                limitedMatrix = new ImageMatrix();
                limitedMatrix.set(imageMatrix3);
            }
        }
        if (limitedMatrix != null) {
            imageMatrix = limitedMatrix;
        }
        ImageMatrix imageMatrix4 = this.currentMatrix;
        if (imageMatrix.equals(imageMatrix4)) {
            return false;
        }
        // stopAnimation clears focusX and focusY when an animation was running, so in that case
        // the pivot block below is skipped; fitTo above has already read the focus.
        stopAnimation();
        this.animate = z;
        this.startMatrix.set(imageMatrix4);
        this.endMatrix.set(imageMatrix);
        if (!Float.isNaN(this.focusX) && !Float.isNaN(this.focusY)) {
            // Map the focus point from the start state into the end state to get the pivot
            float[] fArr = TEMP_VALUES;
            fArr[0] = this.focusX;
            fArr[1] = this.focusY;
            ImageMatrix imageMatrix5 = this.startMatrix;
            Matrix matrix = MatrixHelper.TEMP_MATRIX;
            imageMatrix5.fillMatrix(matrix);
            Matrix matrix2 = MatrixHelper.TEMP_INVERT;
            matrix.invert(matrix2);
            matrix2.mapPoints(fArr);
            matrix.set(this.endMatrix.matrix);
            matrix.mapPoints(fArr);
            this.pivotX = fArr[0];
            this.pivotY = fArr[1];
        }
        // The animation runs its value from 0 to 1 over the configured duration, 300 ms by
        // default, timed with the monotonic elapsedRealtime clock.
        long duration = this.settings.animationDuration;
        AnimationState animationState = this.animation;
        animationState.duration = duration;
        animationState.finished = false;
        animationState.startTime = SystemClock.elapsedRealtime();
        animationState.startValue = 0.0f;
        animationState.endValue = 1.0f;
        animationState.currentValue = 0.0f;
        this.updateHelper.update();
        // Called after finished is cleared so the state now reports ANIMATION.
        updateMotionState();
        return true;
    }

    public final boolean isAnimating() {
        return !this.animation.finished;
    }

    /**
     * Drops speeds below the minimum to 0, caps those at or above the maximum with their sign
     * kept, and rounds the rest. With a range of 50 to 8000: 30 gives 0, -9000 gives -8000, 123.6
     * gives 124.
     */
    public final int clampFlingVelocity(float f) {
        if (Math.abs(f) < this.minFlingVelocity) {
            return 0;
        }
        if (Math.abs(f) >= this.maxFlingVelocity) {
            return (int) Math.signum(f) * this.maxFlingVelocity;
        }
        return Math.round(f);
    }

    public final void applyMatrix() {
        ZoomController zoomController = this.zoomController;
        // An active zoom is ended first by forcing zoom back to 1 before the new matrix is pushed
        // out.
        if (zoomController.isActive()) {
            zoomController.zoom = 1.0f;
            zoomController.updateZoom();
            zoomController.resetZoom();
        }
        for (UpdateListener updateListener : this.listeners) {
            // Every listener must be a ListenerTarget; type 0 is skipped here, and any other type
            // must wrap a GestureImageView, which gets currentMatrix written into its matrix.
            // Those views are written again by notifyListeners below.
            ListenerTarget listenerTarget = (ListenerTarget) updateListener;
            int type = listenerTarget.type;
            Object target = listenerTarget.target;
            switch (type) {
                case 0:
                    // this listener type does nothing on matrix changes
                    break;
                default:
                    GestureImageView imageView = (GestureImageView) target;
                    Matrix matrix = imageView.D;
                    this.currentMatrix.fillMatrix(matrix);
                    imageView.setImageMatrix(matrix);
                    break;
            }
        }
        notifyListeners();
    }

    public final void updateMotionState() {
        // ANIMATION wins while the animation or the scroller is still running; otherwise USER if
        // any drag, scale or rotation flag is set, else NONE.
        MotionState motionState = MotionState.NONE;
        if (!isAnimating() && this.scroller.isFinished()) {
            if (this.isDragging || this.isScaling || this.isRotating) {
                motionState = MotionState.USER;
            }
        } else {
            motionState = MotionState.ANIMATION;
        }
        if (this.motionState != motionState) {
            this.motionState = motionState;
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        handleTouch(view, motionEvent);
        // The result of handleTouch is ignored; whether the event is consumed depends only on the
        // touch-enabled setting.
        return this.settings.isTouchEnabled();
    }

    public final void notifyListeners() {
        // lastMatrix is updated before the loop, so listeners run after it already matches
        // currentMatrix.
        this.lastMatrix.set(this.currentMatrix);
        for (UpdateListener updateListener : this.listeners) {
            ListenerTarget listenerTarget = (ListenerTarget) updateListener;
            int type = listenerTarget.type;
            Object target = listenerTarget.target;
            switch (type) {
                case 0:
                    // A type 0 target is a PendingUpdate whose start and end matrices get the
                    // position limits applied.
                    PendingUpdate pendingUpdate = (PendingUpdate) target;
                    pendingUpdate.controller.positionLimits.applyLimits(pendingUpdate.startMatrix);
                    pendingUpdate.controller.positionLimits.applyLimits(pendingUpdate.endMatrix);
                    break;
                default:
                    GestureImageView imageView = (GestureImageView) target;
                    Matrix matrix = imageView.D;
                    this.currentMatrix.fillMatrix(matrix);
                    imageView.setImageMatrix(matrix);
                    break;
            }
        }
    }

    /**
     * Called from GestureListener.onDown.
     */
    public abstract void handleDown(MotionEvent motionEvent);

    /**
     * Called from GestureListener.onScroll with the detector's distances.
     */
    public abstract boolean handleScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2);

    /**
     * Called from onTouch for every event.
     */
    public abstract boolean handleTouch(View view, MotionEvent motionEvent);

    /**
     * Stops animation and fling, then asks positionLimits to update currentMatrix with forceUpdate
     * set; a true result triggers the full applyMatrix path, otherwise listeners are only
     * notified.
     */
    public final void settle() {
        stopAnimation();
        this.positionLimits.forceUpdate = true;
        if (this.positionLimits.updateMatrix(this.currentMatrix)) {
            applyMatrix();
        } else {
            notifyListeners();
        }
    }

    public final void stopAnimation() {
        // Animation state and focus are cleared only when an animation was running, but any fling
        // is stopped either way.
        if (isAnimating()) {
            this.animation.finished = true;
            this.animate = false;
            this.focusX = Float.NaN;
            this.focusY = Float.NaN;
            updateMotionState();
        }
        stopFling();
    }

    public final void stopFling() {
        OverScroller overScroller = this.scroller;
        if (overScroller.isFinished()) {
            return;
        }
        overScroller.forceFinished(true);
        updateMotionState();
    }

    /**
     * Re-applies the position limits to all four matrices, rescales the zoom controller's
     * startScale, then takes the same apply-or-notify choice as settle.
     */
    public final void updateBounds() {
        ServiceComponent serviceComponent = this.positionLimits;
        ImageMatrix imageMatrix = this.currentMatrix;
        serviceComponent.applyLimits(imageMatrix);
        serviceComponent.applyLimits(this.lastMatrix);
        serviceComponent.applyLimits(this.startMatrix);
        serviceComponent.applyLimits(this.endMatrix);
        ZoomController zoomController = this.zoomController;
        ServiceComponent serviceComponent2 = zoomController.controller.positionLimits;
        float f = zoomController.startScale;
        float f2 = serviceComponent2.scaleCorrection;
        // A non-positive correction leaves startScale unchanged; with startScale 2 and correction
        // 0.5 it becomes 1.
        if (f2 > 0.0f) {
            f *= f2;
        }
        zoomController.startScale = f;
        if (serviceComponent.updateMatrix(imageMatrix)) {
            applyMatrix();
        } else {
            notifyListeners();
        }
    }
}
