// Stand-in for the maker's base library (com.viterbi.common): drawing board view used by activity_sdrawing_board_new.
package com.viterbi.common.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finger drawing on white: an optional background image, then a stroke layer. Modes: 1 pen, 3 half
 * transparent marker, 4 dashed pen, 5 thick round brush, 9 eraser (clears strokes, keeps the image); other
 * modes (2, 6) draw as the pen.
 */
public class DrawBoardView extends View {

    private int mode = 1;
    private int color = Color.BLACK;
    private int lineWidth = 5;
    private int eraserWidth = 10;
    private Bitmap image;
    private Bitmap layer;
    private Canvas layerCanvas;
    private Path path;
    private Paint paint;
    private float lastX, lastY;

    public DrawBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawMode(int mode) {
        this.mode = mode;
    }

    public void setDrawTextColor(int color) {
        this.color = color;
    }

    public void setLineStrokeWidth(int width) {
        lineWidth = width;
    }

    public void setEraserStrokeWidth(int width) {
        eraserWidth = width;
    }

    /** Wipes all strokes. */
    public void clear() {
        if (layer != null) layer.eraseColor(Color.TRANSPARENT);
        invalidate();
    }

    /** Background image, drawn fitted and centred under the strokes. */
    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        invalidate();
    }

    /** A copy of the board: white, image, strokes. */
    public Bitmap getImageBitmap() {
        Bitmap out = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        drawBoard(new Canvas(out));
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        Bitmap old = layer;
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        if (old != null) layerCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBoard(canvas);
        if (path != null && mode != 9) canvas.drawPath(path, paint);
    }

    private void drawBoard(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (image != null) {
            float scale = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
            float w = image.getWidth() * scale, h = image.getHeight() * scale;
            float left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
            canvas.drawBitmap(image, null, new RectF(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        if (layer != null) canvas.drawBitmap(layer, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layerCanvas == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                paint = newPaint();
                path = new Path();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (path == null) return false;
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                if (mode == 9) layerCanvas.drawPath(path, paint);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (path == null) return false;
                path.lineTo(x, y);
                layerCanvas.drawPath(path, paint);
                path = null;
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private Paint newPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setColor(color);
        p.setStrokeWidth(lineWidth);
        if (mode == 9) {
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            p.setStrokeWidth(eraserWidth);
        } else if (mode == 3) {
            p.setAlpha(Color.alpha(color) / 2);
        } else if (mode == 4) {
            p.setPathEffect(new DashPathEffect(new float[]{lineWidth * 3f, lineWidth * 2f}, 0));
            p.setStrokeCap(Paint.Cap.BUTT);
        } else if (mode == 5) {
            p.setStrokeWidth(lineWidth * 3f);
        }
        return p;
    }
}
