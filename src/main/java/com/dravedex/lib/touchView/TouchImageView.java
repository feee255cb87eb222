/*
 * Zooms the whole view with a pinch. A ScaleGestureDetector multiplies a running scale by each
 * step of the gesture and applies the result as scaleX and scaleY.
 */
package com.dravedex.lib.touchView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that zooms in and out with two fingers.
 */
public class TouchImageView extends AppCompatImageView {

    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamped to 1..4: a scale of 3 times a factor of 1.5 gives 4.5, which is stored
                // as 4, and shrinking stops at the original size.
                scale = Math.max(1f, Math.min(scale * d.getScaleFactor(), 4f));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Claims every touch so that the detector receives the whole gesture.
        return true;
    }
}
