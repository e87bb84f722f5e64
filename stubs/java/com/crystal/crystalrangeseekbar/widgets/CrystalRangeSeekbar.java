// Stand-in for CrystalRangeSeekbar of the CrystalRangeSeekbar library (com.crystal:crystalrangeseekbar),
// which no registry here serves. Own code written from its callers (FilterDialog, DialogFilterBinding
// and FilterDialog_ViewBinding): only the members they use, doing the real work.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * A horizontal bar with two thumbs that pick a range between a minimum and a maximum value. The
 * range comes from the layout's android:min and android:max (0 and 100 when absent), and both
 * thumbs start at its ends. A touch takes the nearer thumb and drags it; a thumb never passes the
 * other one. The listener is told the selected values, as Float, on every move and once when it
 * is set.
 */
public class CrystalRangeSeekbar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int NO_THUMB = 0;
    private static final int MIN_THUMB = 1;
    private static final int MAX_THUMB = 2;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float thumbRadius;
    private final float barHeight;

    private float minValue;
    private float maxValue;
    private float selectedMinValue;
    private float selectedMaxValue;
    private int pressedThumb = NO_THUMB;
    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barHeight = 4 * density;
        minValue = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
        maxValue = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        selectedMinValue = minValue;
        selectedMaxValue = maxValue;
        barPaint.setColor(Color.parseColor("#D0D0D0"));
        rangePaint.setColor(Color.parseColor("#2E7D32"));
        thumbPaint.setColor(Color.parseColor("#1B5E20"));
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener onRangeSeekbarChangeListener) {
        this.onRangeSeekbarChangeListener = onRangeSeekbarChangeListener;
        notifyListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (thumbRadius * 20) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (thumbRadius * 2.6f) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = valueToX(selectedMinValue);
        float maxX = valueToX(selectedMaxValue);

        rect.set(barLeft(), centerY - barHeight / 2, barRight(), centerY + barHeight / 2);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, barPaint);
        rect.set(minX, centerY - barHeight / 2, maxX, centerY + barHeight / 2);
        canvas.drawRect(rect, rangePaint);

        // The dragged thumb is drawn a little larger.
        canvas.drawCircle(minX, centerY, pressedThumb == MIN_THUMB ? thumbRadius * 1.3f : thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, centerY, pressedThumb == MAX_THUMB ? thumbRadius * 1.3f : thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = nearerThumb(x);
                // Keeps a scrolling parent from taking the drag away.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = NO_THUMB;
                setPressed(false);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The thumb closer to x. When both stand on the same spot, a touch left of it takes the
     * minimum thumb and any other the maximum thumb, so the two can always be pulled apart.
     */
    private int nearerThumb(float x) {
        float minX = valueToX(selectedMinValue);
        float maxX = valueToX(selectedMaxValue);
        float toMin = Math.abs(x - minX);
        float toMax = Math.abs(x - maxX);
        if (toMin == toMax) {
            return x < minX ? MIN_THUMB : MAX_THUMB;
        }
        return toMin < toMax ? MIN_THUMB : MAX_THUMB;
    }

    private void moveThumb(float x) {
        if (pressedThumb == NO_THUMB) {
            return;
        }
        float value = xToValue(x);
        if (pressedThumb == MIN_THUMB) {
            selectedMinValue = Math.max(minValue, Math.min(value, selectedMaxValue));
        } else {
            selectedMaxValue = Math.min(maxValue, Math.max(value, selectedMinValue));
        }
        invalidate();
        notifyListener();
    }

    private void notifyListener() {
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(selectedMinValue, selectedMaxValue);
        }
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius * 1.3f;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius * 1.3f;
    }

    private float valueToX(float value) {
        return barLeft() + (value - minValue) / (maxValue - minValue) * (barRight() - barLeft());
    }

    private float xToValue(float x) {
        float width = barRight() - barLeft();
        if (width <= 0) {
            return minValue;
        }
        float fraction = Math.max(0, Math.min(1, (x - barLeft()) / width));
        return minValue + fraction * (maxValue - minValue);
    }
}
