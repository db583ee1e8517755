// Stand-in for the signature pad (com.github.gcacace.signaturepad.views.SignaturePad): keeps the
// strokes drawn on it by touch and gives them back as a bitmap on white.
package com.github.gcacace.signaturepad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignaturePad extends View {
    /** true until something is drawn */
    private boolean mIsEmpty = true;
    private final Path strokes = new Path();
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        pen.setColor(Color.BLACK);
        pen.setStyle(Paint.Style.STROKE);
        // Strokes keep one fixed width here, where the library varies width with drawing speed.
        pen.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                strokes.moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                strokes.lineTo(event.getX(), event.getY());
                mIsEmpty = false;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(strokes, pen);
    }

    public boolean isEmpty() {
        return mIsEmpty;
    }

    public Bitmap getSignatureBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(strokes, pen);
        return bitmap;
    }
}
