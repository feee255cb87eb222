/*
 * Stand-in for the graffiti drawing library, which no registry here serves: a small working
 * drawing view with the members PaintFragment calls. It shows a page image and draws pen strokes
 * on it, in red or blue, with undo, clear and lock, and gives the drawn page as a bitmap.
 */
package org.linccy.graffiti;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PaintView extends FrameLayout {

    public interface OnLoadFinishListener {
        void OnLoadFinish();

        void OnLoadFail();
    }

    /** Taps on the drawing; none are reported by this stand-in. */
    public interface OnGraffitiViewOnClickListener {
    }

    private static class Stroke {
        final Path path = new Path();
        final int color;

        Stroke(int color) {
            this.color = color;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLoadFinishListener onLoadFinishListener;
    private Bitmap image;
    private int penColor = Color.RED;
    private boolean locked;
    private boolean changed;

    public PaintView(Context context) {
        super(context);
        GraffitiConfig.APP_TEMP_FILE_PATH = context.getCacheDir().getAbsolutePath() + "/";
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        addView(new Board(context), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnLoadFinishListener(OnLoadFinishListener listener) {
        onLoadFinishListener = listener;
    }

    public void setOnGraffitiViewOnClick(OnGraffitiViewOnClickListener listener) {
    }

    /**
     * Loads the page from a file:// or http(s) URI in the background, then tells the listener on the main thread.
     * The loaded page starts a new drawing, without the strokes of the one before.
     */
    public void setImageUri(final String uri) {
        new Thread(() -> {
            Bitmap loaded = null;
            try (InputStream in = new URL(uri).openStream()) {
                loaded = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // reported below as a failed load
            }
            final Bitmap page = loaded;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (page == null) {
                    onLoadFinishListener.OnLoadFail();
                    return;
                }
                image = page;
                strokes.clear();
                onLoadFinishListener.OnLoadFinish();
                invalidateBoard();
            });
        }).start();
    }

    /** The red pen. */
    public void setPenType_1() {
        penColor = Color.RED;
    }

    /** The blue pen. */
    public void setPenType_3() {
        penColor = Color.BLUE;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            changed = true;
            invalidateBoard();
        }
    }

    public void clear() {
        strokes.clear();
        changed = true;
        invalidateBoard();
    }

    public void setLockView(boolean lock) {
        locked = lock;
    }

    /** Whether the drawing changed since it was last taken. */
    public boolean isChanged() {
        return changed;
    }

    public void setChangedOver() {
        changed = false;
    }

    /** The page with every stroke drawn on it, at the page's own size. */
    public Bitmap getResultBitmap() {
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.scale(result.getWidth() / (float) Math.max(getWidth(), 1), result.getHeight() / (float) Math.max(getHeight(), 1));
        drawStrokes(canvas);
        return result;
    }

    public void release() {
        strokes.clear();
        image = null;
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
            pen.setColor(stroke.color);
            canvas.drawPath(stroke.path, pen);
        }
    }

    private void invalidateBoard() {
        if (getChildCount() > 0) {
            getChildAt(0).invalidate();
        }
    }

    /** The page and its strokes, taking the pen's touches. */
    private class Board extends View {

        Board(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (image != null) {
                canvas.drawBitmap(image, null, new RectF(0, 0, getWidth(), getHeight()), null);
            }
            drawStrokes(canvas);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (locked) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Stroke stroke = new Stroke(penColor);
                    stroke.path.moveTo(event.getX(), event.getY());
                    strokes.add(stroke);
                    break;
                case MotionEvent.ACTION_MOVE:
                    strokes.get(strokes.size() - 1).path.lineTo(event.getX(), event.getY());
                    break;
                default:
                    break;
            }
            changed = true;
            invalidate();
            return true;
        }
    }
}
