/*
 * Receives callbacks from the platform gesture and scale detectors and turns them into changes of
 * the controller's current matrix. Taps become view clicks, long presses become long clicks, the
 * release of a double tap animates between the fit scale and the maximum scale, a fling starts the
 * controller's OverScroller from the matrix translation, and a pinch either scales the matrix
 * about the fingers' focus or, after enough shrinking, drives the ZoomController's zoom value.
 * Several callbacks cast the controller to ImageGestureController, so they need that subclass.
 * Down and scroll are passed on to the controller's abstract handlers.
 */
package app.gesture.view;

import android.graphics.Matrix;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import h0.HashUtils;

import x6.RotationHelper;
import x6.ViewportHelper;
import x6.ZoomController;

import z6.MatrixHelper;
import z6.PointHelper;

public final class GestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {
    public final GestureController controller;

    public GestureListener(GestureController controller) {
        this.controller = controller;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // Double taps are handled in onDoubleTapEvent instead, on the release of the second tap.
        return false;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        ImageGestureController imageGestureController = (ImageGestureController) this.controller;
        // Acts only on the up action of the second tap, with taps enabled and no pinch in
        // progress.
        if (!imageGestureController.settings.isEnabled() || !imageGestureController.settings.tapEnabled || motionEvent.getActionMasked() != 1 || imageGestureController.isScaling) {
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        ServiceComponent serviceComponent = imageGestureController.positionLimits;
        ViewportHelper viewportHelper = serviceComponent.viewport;
        ImageMatrix imageMatrix = imageGestureController.currentMatrix;
        viewportHelper.update(imageMatrix);
        float f = viewportHelper.fitScale;
        float f2 = viewportHelper.maxScale;
        // A positive fixed maximum overrides the viewport's maximum; the default of -1 keeps the
        // viewport value.
        float f3 = serviceComponent.settings.fixedMaxZoom;
        if (f3 > 0.0f) {
            f2 = f3;
        }
        // Toggle between the low and the high scale depending on which half the current scale is in
        float f4 = 0.5f * (f + f2);
        // With fit scale 1 and maximum 3 the midpoint is 2: a current scale of 1.5 goes to 3,
        // while 2.5, or exactly 2, goes back to 1.
        float f5 = imageMatrix.scale < f4 ? f2 : f;
        ImageMatrix imageMatrix2 = new ImageMatrix();
        imageMatrix2.set(imageMatrix);
        // Scaling about the tap point keeps the tapped content under the finger; animateTo then
        // applies the limits because z is true.
        imageMatrix2.scaleAt(f5, x, y);
        imageGestureController.animateTo(imageMatrix2, true);
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        this.controller.handleDown(motionEvent);
        // Returns false so this callback does not itself report the event as handled.
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        ImageGestureController imageGestureController = (ImageGestureController) this.controller;
        // No fling while any required setting is off or an animation is running.
        if (!imageGestureController.settings.isEnabled() || !imageGestureController.settings.panEnabled || !imageGestureController.settings.isEnabled() || !imageGestureController.settings.flingEnabled || imageGestureController.isAnimating()) {
            return false;
        }
        if (imageGestureController.zoomController.isActive()) {
            // While zooming is active the fling is consumed without moving anything.
            return true;
        }
        imageGestureController.stopFling();
        RotationHelper rotationHelper = imageGestureController.rotationHelper;
        ImageMatrix imageMatrix = imageGestureController.currentMatrix;
        rotationHelper.update(imageMatrix);
        float f3 = imageMatrix.transX;
        float f4 = imageMatrix.transY;
        float[] fArr = RotationHelper.TEMP_POINTS;
        fArr[0] = f3;
        fArr[1] = f4;
        float f5 = rotationHelper.rotation;
        // When the image is rotated, the translation point is rotated back by the negative angle
        // about the helper's pivot before it is added to the helper's bounds.
        if (f5 != 0.0f) {
            Matrix matrix = RotationHelper.TEMP_MATRIX;
            matrix.setRotate(-f5, rotationHelper.pivotX, rotationHelper.pivotY);
            matrix.mapPoints(fArr);
        }
        rotationHelper.bounds.union(fArr[0], fArr[1]);
        // Each velocity is scaled by 0.9 and then clamped, so 1000 becomes 900 and, with a minimum
        // of 50, 40 becomes 36 and then 0; the scroller itself gets no position bounds.
        imageGestureController.scroller.fling(Math.round(imageMatrix.transX), Math.round(imageMatrix.transY), imageGestureController.clampFlingVelocity(f * 0.9f), imageGestureController.clampFlingVelocity(0.9f * f2), Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        imageGestureController.updateHelper.update();
        imageGestureController.updateMotionState();
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        GestureController gestureController = this.controller;
        if (gestureController.settings.isTouchEnabled()) {
            gestureController.view.performLongClick();
        }
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        GestureController gestureController = this.controller;
        // Returning false here makes the scale detector's step do nothing while scaling is
        // disabled or an animation runs.
        if (!gestureController.settings.isEnabled() || !gestureController.settings.scaleEnabled || gestureController.isAnimating()) {
            return false;
        }
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        ZoomController zoomController = gestureController.zoomController;
        GestureController gestureController2 = zoomController.controller;
        GestureSettings gestureSettings = gestureController2.settings;
        // Scale mode 4 is used whenever the settings are disabled.
        int i = 4;
        if (gestureSettings.isEnabled()) {
            i = gestureSettings.scaleMode;
        }
        GestureController gestureController3 = zoomController.controller;
        // In modes 1 and 3 without a zoom lock, scaleChanged is set only once the scale is above
        // the viewport minimum; in every other mode it is set at once, which blocks the zoom-out
        // path below.
        if ((i == 1 || i == 3) && !zoomController.lockZoom) {
            ImageMatrix imageMatrix = gestureController3.currentMatrix;
            ViewportHelper viewportHelper = gestureController3.positionLimits.viewport;
            viewportHelper.update(imageMatrix);
            if (ImageMatrix.compareScale(imageMatrix.scale, viewportHelper.minScale) > 0) {
                zoomController.scaleChanged = true;
            }
        } else {
            zoomController.scaleChanged = true;
        }
        ImageMatrix currentMatrix = gestureController2.currentMatrix;
        // Shrinking factors multiply into the accumulator; starting from 1, factors 0.9 then 0.8
        // give 0.72, which is under 0.75, so zooming starts with the current scale recorded as
        // startScale and the settings' stateVersion bumped.
        if (!zoomController.scaleChanged && !zoomController.isActive() && zoomController.canZoom() && scaleFactor < 1.0f) {
            float f2 = zoomController.scaleAccumulator * scaleFactor;
            zoomController.scaleAccumulator = f2;
            if (f2 < 0.75f) {
                zoomController.zooming = true;
                zoomController.startScale = currentMatrix.scale;
                gestureController3.settings.stateVersion++;
                if (gestureController3 instanceof ImageGestureController) {
                    ImageGestureController imageGestureController = (ImageGestureController) gestureController3;
                }
            }
        }
        if (zoomController.zooming) {
            // The zoom is the new scale relative to startScale, clamped to 0.01 to 1: with
            // startScale 2, scale 1.6 and factor 0.9 it is 0.72.
            float zoom = zoomController.zoom = (currentMatrix.scale * scaleFactor) / zoomController.startScale;
            Matrix matrix = MatrixHelper.TEMP_MATRIX;
            zoomController.zoom = Math.max(0.01f, Math.min(zoom, 1.0f));
            Point point = ZoomController.TEMP_POINT;
            PointHelper.computePivot(gestureController2.settings, point);
            // Reaching 1 restores startScale about the computed pivot; otherwise the matrix is
            // scaled about that pivot by a value that HashUtils.interpolate derives from the
            // factor.
            if (zoomController.zoom == 1.0f) {
                currentMatrix.scaleAt(zoomController.startScale, point.x, point.y);
            } else {
                float interpolate = HashUtils.interpolate(scaleFactor, 1.0f, 0.75f, 1.0f);
                float f3 = point.x;
                float f4 = point.y;
                currentMatrix.matrix.postScale(interpolate, interpolate, f3, f4);
                currentMatrix.commit(true, false);
            }
            zoomController.updateZoom();
            if (zoomController.zoom == 1.0f) {
                // Once back at zoom 1, the zoom state is reset and the plain scaling below is
                // skipped for this event.
                zoomController.resetZoom();
                return true;
            }
        }
        if (!zoomController.isActive()) {
            // The focus is kept so a later animateTo can derive a pivot from it.
            gestureController.focusX = scaleGestureDetector.getFocusX();
            float focusY = gestureController.focusY = scaleGestureDetector.getFocusY();
            float focusX = gestureController.focusX;
            ImageMatrix imageMatrix3 = gestureController.currentMatrix;
            imageMatrix3.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            imageMatrix3.commit(true, false);
            gestureController.isScaleChanged = true;
        }
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        ImageGestureController imageGestureController = (ImageGestureController) this.controller;
        // Scaling starts only when the settings are enabled and scaling is allowed, and the zoom
        // controller is told a gesture is in progress.
        imageGestureController.isScaling = imageGestureController.settings.isEnabled() && imageGestureController.settings.scaleEnabled;
        if (imageGestureController.isScaling) {
            imageGestureController.zoomController.inGesture = true;
        }
        return imageGestureController.isScaling;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        GestureController gestureController = this.controller;
        // Zoom controller flags are cleared only if this pinch was actually scaling, but isScaling
        // and needsUpdate are always updated.
        if (gestureController.isScaling) {
            ZoomController zoomController = gestureController.zoomController;
            zoomController.inGesture = false;
            zoomController.scaleChanged = false;
            if (zoomController.zooming) {
                zoomController.resetZoom();
            }
        }
        gestureController.isScaling = false;
        gestureController.needsUpdate = true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return this.controller.handleScroll(motionEvent, motionEvent2, f, f2);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        GestureController gestureController = this.controller;
        if (!gestureController.settings.isEnabled() || !gestureController.settings.tapEnabled) {
            return false;
        }
        // Clicks the view only when taps are enabled, yet always returns false.
        gestureController.view.performClick();
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        GestureController gestureController = this.controller;
        if (gestureController.settings.isEnabled() && gestureController.settings.tapEnabled) {
            return false;
        }
        gestureController.view.performClick();
        return false;
    }
}
