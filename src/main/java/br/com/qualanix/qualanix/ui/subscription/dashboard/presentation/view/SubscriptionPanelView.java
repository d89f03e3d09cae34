/*
 * Draws a circular usage gauge: two faint track arcs, animated gradient progress over them, an
 * icon near the end of each arc and a count or message in the middle. In subscribed mode it
 * instead shows highlighted icons, a filled centre knob and two white text lines. setData resets
 * the state and starts the animators, whose update callbacks write count, firstSweep and
 * secondSweep and call invalidate; onDraw reads those fields. Drawing also repositions the touch
 * rectangles, so onTouch hit-tests against wherever the icons and knob were last drawn and reports
 * taps to the listener given to setData or enableSubscribedMode.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.lang.DateUtils;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import java.util.Calendar;

import resources.ColorIds;

public class SubscriptionPanelView extends View implements View.OnTouchListener {

    /**
     * Arc stroke thickness in dp. getStrokeWidth converts it to whole pixels, e.g. 14 at density
     * 2.0 gives 28 px.
     */
    private int strokeDp = 14;
    /**
     * Switches onDraw and onTouch between the usage view and the subscribed view. setData clears
     * it and enableSubscribedMode sets it.
     */
    private boolean subscribed;
    /**
     * Number shown in the centre, rewritten by the count animator while it runs.
     */
    private int count;
    private SubscriptionPanelListener listener;
    /**
     * Angles are in degrees as Canvas.drawArc takes them, clockwise from the 3 o'clock direction.
     */
    private float startAngle = 160;
    /**
     * The first arc runs from 160 through 115 degrees to 275, and a 30 degree gap follows. The
     * second arc then starts at 305 and sweeps 55 degrees to 360, leaving the span from 0 to 160
     * open.
     */
    private float firstArcSweep = 115, secondArcStart = startAngle + firstArcSweep + 30, secondArcSweep = 360 - secondArcStart;
    private Paint trackPaint;
    private Paint progressPaint;
    private int textColor;
    /**
     * Computed on the first onDraw and reused by every later draw.
     */
    private RectF progressRect;
    private Paint accentPaint;
    /**
     * Digits reserved for the centre number, at least 3. The text size is fitted to that many
     * eights so it stays constant while the count animates.
     */
    private int digitCount;
    /**
     * Current animated extents of the progress over the first and second arc; 0 means nothing is
     * drawn over that arc.
     */
    private float firstSweep, secondSweep;
    private ValueAnimator countAnimator, firstSweepAnimator, secondSweepAnimator;
    private TextPaint textPaint;
    /**
     * Hit areas rewritten during drawing by drawIcon and drawKnob; onTouch tests against them.
     */
    private RectF leftTouchRect, rightTouchRect, bottomTouchRect;
    /**
     * Set by a press inside the matching area and cleared on release, on cancel or when the finger
     * moves out.
     */
    private boolean leftPressed, rightPressed, bottomPressed;
    private Bitmap leftIcon, leftIconSelected, rightIcon, rightIconSelected;
    private Paint leftIconPaint;
    private Paint rightIconPaint;

    public SubscriptionPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColor = ContextCompat.getColor(getContext(), ColorIds.primary);
        trackPaint = new Paint();
        trackPaint.setColor(ContextCompat.getColor(context, ColorIds.track));
        // Alpha 40 of 255 makes the track a faint background under the progress arcs.
        trackPaint.setAlpha(40);
        trackPaint.setStrokeWidth(getStrokeWidth());
        trackPaint.setDither(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeJoin(Paint.Join.ROUND);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setPathEffect(new CornerPathEffect(20f));
        trackPaint.setAntiAlias(true);

        progressPaint = new Paint();
        // The gradient colour varies with the angle around the point 0,0, the top-left corner of
        // the view, going from the secondary to the primary colour.
        progressPaint.setShader(new SweepGradient(0, 0, ContextCompat.getColor(context, ColorIds.secondary),
                ContextCompat.getColor(context, ColorIds.primary)));

        progressPaint.setStrokeWidth(getStrokeWidth());
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setPathEffect(new CornerPathEffect(20f));
        progressPaint.setAntiAlias(true);

        accentPaint = new Paint();
        accentPaint.setColor(ContextCompat.getColor(context, ColorIds.accent));

        accentPaint.setStrokeWidth(getStrokeWidth());
        accentPaint.setDither(true);
        accentPaint.setStyle(Paint.Style.STROKE);
        accentPaint.setStrokeJoin(Paint.Join.ROUND);
        accentPaint.setStrokeCap(Paint.Cap.ROUND);
        accentPaint.setPathEffect(new CornerPathEffect(20f));
        accentPaint.setAntiAlias(true);

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(QualaNixFontTextView.getTypeface(getContext(), 1));

        leftIconPaint = new Paint();
        leftIconPaint.setDither(true);
        leftIconPaint.setAntiAlias(true);
        leftIconPaint.setFilterBitmap(true);

        rightIconPaint = new Paint();
        rightIconPaint.setDither(true);
        rightIconPaint.setAntiAlias(true);
        rightIconPaint.setFilterBitmap(true);

        leftIcon = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.panel_left_icon);
        leftIconSelected = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.panel_left_icon_selected);
        leftTouchRect = new RectF();

        rightIcon = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.panel_right_icon);
        rightIconSelected = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.panel_right_icon_selected);
        rightTouchRect = new RectF();

        bottomTouchRect = new RectF();

        // Registers the view as its own touch listener, so onTouch receives the touch events
        // delivered to it.
        setOnTouchListener(this);
    }

    public SubscriptionPanelView(Context context) {
        this(context, null);
    }

    private int getBitmapSize() {
        return getContext().getResources().getDimensionPixelSize(AppResources.DimenIds.panel_icon_size);
    }

    @NonNull
    private RectF getProgressRect() {
        // The rect is inset by half the stroke so the thick arc stays inside the padding. Both the
        // right and the bottom edge are measured from the width: with width 500, no padding and a
        // 28 px stroke the rect is 14,14 to 486,486.
        float halfStroke = getStrokeWidth() / 2;
        return new RectF
                (getPaddingLeft() + halfStroke,
                        getPaddingTop() + halfStroke,
                        getWidth() - halfStroke - getPaddingRight(),
                        getWidth() - halfStroke - getPaddingBottom());
    }

    private int getStrokeWidth() {
        return (int) (strokeDp * getContext().getResources().getDisplayMetrics().density);
    }

    private void animateCount(int originalCount, int newCount) {
        // The reference is kept so cancelAnimators can stop this animator when new data arrives.
        ValueAnimator animator = countAnimator = ValueAnimator.ofInt(originalCount, newCount);
        // originalCount / 2 is integer division. With 10 accessed and 4 available, setData
        // animates 10 to 4; 4 > 5 fails, so the run takes 900 ms. With 3 accessed and 5 available
        // the value stays 3, and since 3 > 1 it takes 1500 ms.
        animator.setDuration(newCount > originalCount / 2 ? 1500 : 900);
        animator.setStartDelay(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(this::onCountUpdate);
        animator.start();
    }

    private void onCountUpdate(ValueAnimator animation) {
        count = (int) animation.getAnimatedValue();
        invalidate();
    }

    private void animateSecondSweep(float targetSweep) {
        ValueAnimator animator = secondSweepAnimator = ValueAnimator.ofFloat(0, targetSweep);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(this::onSecondSweepUpdate);
        animator.start();
    }

    private void onSecondSweepUpdate(ValueAnimator animation) {
        secondSweep = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void animateFirstSweep(float targetSweep, Animator.AnimatorListener listener) {
        ValueAnimator animator = firstSweepAnimator = ValueAnimator.ofFloat(0, targetSweep);
        // Sweeps under 20 degrees animate in 600 ms and longer ones in 1000 ms, both after a fixed
        // 1000 ms delay.
        animator.setDuration(targetSweep >= 20 ? 1000 : 600);
        animator.setStartDelay(1000);
        animator.addUpdateListener(this::onFirstSweepUpdate);

        // When a listener is given, the animator keeps its default interpolator; only the
        // unchained case decelerates.
        if (listener != null) {
            animator.addListener(listener);
        } else {
            animator.setInterpolator(new DecelerateInterpolator());
        }

        animator.start();
    }

    private void onFirstSweepUpdate(ValueAnimator animation) {
        firstSweep = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void cancelAnimators() {
        if (countAnimator != null) {
            countAnimator.cancel();
        }
        if (firstSweepAnimator != null) {
            // Listeners are removed before cancelling because cancel() also delivers
            // onAnimationEnd, which would otherwise start the chained second sweep from the old
            // data.
            firstSweepAnimator.removeAllListeners();
            firstSweepAnimator.cancel();
        }
        if (secondSweepAnimator != null) {
            secondSweepAnimator.cancel();
        }
    }

    public void setData(int accessed, int available, String startDateString, String endDateString, SubscriptionPanelListener listener) {

        this.listener = listener;
        // Each call returns to usage mode. Call enableSubscribedMode afterwards to show the
        // subscribed view.
        subscribed = false;

        // The count settles at the smaller of accessed and available.
        int usedAccesses = Math.min(accessed, available);

        count = usedAccesses;
        // For example, accessed 1234 and available 50 reserve 4 digits, while values under 100
        // still reserve 3.
        digitCount = Math.max(3, String.valueOf(Math.max(accessed, available)).length());

        // Earlier animations are stopped before the sweeps are zeroed, so their update callbacks
        // cannot overwrite the reset values.
        cancelAnimators();
        firstSweep = 0;
        secondSweep = 0;

        invalidate();

        // The animation counts from accessed down to the capped value, so when accessed exceeds
        // available the shown number drops.
        animateCount(accessed, usedAccesses);

        // Progress arcs animate only when accessed is more than available; otherwise both sweeps
        // stay 0.
        if (available < accessed) {
            // The period is at least 1, so the divisions by it below never divide by zero, even
            // when the dates fail to parse.
            int subscriptionPeriod = Math.max(1, getDaysBetween(startDateString, endDateString));
            // For example, accessed 20, available 10 and a 5 day period give (20 - (10 - 5)) * 115
            // / 20 = 86.25 degrees, which fits inside the first arc.
            float proportionalSweep = (accessed - (available - subscriptionPeriod)) * firstArcSweep / accessed;

            // For positive accessed, the sweep reaches at least 115 exactly when
            // subscriptionPeriod is at least available. So the else branch never computes a
            // negative daysToExpire.
            if (proportionalSweep < firstArcSweep) {
                animateFirstSweep(proportionalSweep, null);
            } else {
                int daysToExpire = subscriptionPeriod - available;
                // For example, accessed 10, available 4 and a 30 day period give a first sweep of
                // 414, so the arc fills to 115. Then daysToExpire is 26 and the second sweep is 55
                // * 26 / 30, about 47.7 degrees.
                float targetSecondSweep = (secondArcSweep * daysToExpire) / subscriptionPeriod;
                animateFirstSweep(firstArcSweep, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Runs only after the first arc has filled. The min keeps the sweep within
                        // the 55 degree second arc.
                        animateSecondSweep(Math.min(targetSecondSweep, secondArcSweep));
                    }
                });
            }
        }
    }

    private int getDaysBetween(String startDateString, String endDateString) {
        // Both dates use the same pattern, with milliseconds and a numeric zone offset. If either
        // parse yields null the method returns 0, which setData raises to 1.
        Calendar startDate = DateUtils.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSZ", startDateString);
        Calendar endDate = DateUtils.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSZ", endDateString);
        if (startDate != null && endDate != null) {
            return DateUtils.daysBetween(startDate, endDate);
        } else {
            return 0;
        }
    }

    private void drawIcon(Canvas canvas, Paint iconPaint, RectF rect, float angle, float r, Bitmap icon, RectF rectTouch) {
        float centerX = rect.centerX();
        float centerY = rect.centerY();

        // The angle is converted from degrees to radians, and the point is placed at distance r
        // from the rect centre. Angle 0 puts it r to the right of the centre, and 90 puts it r
        // below.
        float x = (float) (centerX + r * Math.cos((angle * Math.PI) / 180));
        float y = (float) (centerY + r * Math.sin((angle * Math.PI) / 180));

        // The touch rect is a square of side twice the icon size, centred on that point. The
        // bitmap is scaled into the same rect, so the hit area matches the drawn icon.
        rectTouch.left = x - getBitmapSize();
        rectTouch.right = x + getBitmapSize();
        rectTouch.top = y - getBitmapSize();
        rectTouch.bottom = y + getBitmapSize();

        canvas.drawBitmap(icon, null, rectTouch, iconPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Built on the first draw, when getWidth already has its measured value.
        if (progressRect == null) {
            progressRect = getProgressRect();
        }

        float iconAngle;
        // Icons sit near the arc radius, taken as the centre x minus the top padding. The right
        // icon is pulled inward by half a stroke.
        float iconRadius = progressRect.centerX() - getPaddingTop();
        float farIconRadius = iconRadius - (getStrokeWidth() / 2);

        // Fractions of the centre's x coordinate serve as the target text widths and the knob
        // size.
        float knobRadius = progressRect.centerX() * .55f;
        float textRadius = progressRect.centerX() * .95f;

        // VISUAL ELEMENTS
        canvas.drawArc(progressRect, startAngle, firstArcSweep, false, trackPaint);
        canvas.drawArc(progressRect, secondArcStart, secondArcSweep, false, trackPaint);

        // The tracks end at 275 and 360 degrees. The icons 15 degrees past those ends land at 290
        // and 375, the latter the same direction as 15.
        float firstBallAngle = startAngle + firstArcSweep;
        float secondBallAngle = secondArcStart + secondArcSweep;

        if (!subscribed) {
            if (firstSweep > 0) {
                canvas.drawArc(progressRect, startAngle, firstSweep, false, progressPaint);
            }
            if (secondSweep > 0) {
                canvas.drawArc(progressRect, secondArcStart, secondSweep, false, progressPaint);
            }
            // FIRST ICON
            iconAngle = firstBallAngle + 15;
            drawIcon(canvas, leftIconPaint, progressRect, iconAngle, iconRadius, leftIcon, leftTouchRect);
            // SECOND ICON
            iconAngle = secondBallAngle + 15;
            drawIcon(canvas, rightIconPaint, progressRect, iconAngle, farIconRadius, rightIcon, rightTouchRect);
            // CENTER TEXT
            if (count > 0) {
                // The size fits digitCount eights into textRadius, so the number keeps one size
                // while the count changes. The baseline sits at two thirds of the height.
                drawCenteredText(canvas, String.valueOf(count),
                        getScaledTextSize(StringUtils.repeat("8", digitCount), textRadius),
                        getWidth() / 2, getHeight() / 1.5f, textColor);

                // Singular wording is used only when the count is exactly 1.
                String usageText = (count == 1) ? getResources().getString(AppResources.StyleIds.panel_count_singular) :
                        getResources().getString(AppResources.StyleIds.panel_count_plural);
                drawCenteredText(canvas, usageText, getScaledTextSize(usageText, progressRect.centerX()),
                        getWidth() / 2, getHeight() / 1.2f, textColor);
            } else {
                String textLine1 = getResources().getString(AppResources.StyleIds.panel_empty_line1);
                String textLine2 = getResources().getString(AppResources.StyleIds.panel_empty_line2);
                // Both lines share the size fitted from the first line. They sit half a text size
                // above and below a middle taken from the width, which also sizes the arcs' rect.
                float centerTextSize = getScaledTextSize(textLine1, knobRadius * 1.3f);
                drawCenteredText(canvas, textLine1, centerTextSize, getWidth() / 2, getWidth() / 2 - (centerTextSize / 2f), textColor);
                drawCenteredText(canvas, textLine2, centerTextSize, getWidth() / 2, getWidth() / 2 + (centerTextSize / 2f), textColor);
            }
        } else {
            // FIRST ICON
            iconAngle = firstBallAngle + 15;
            // Subscribed mode shows the selected bitmaps and no progress arcs. The knob drawn
            // after the icons fills bottomTouchRect.
            drawIcon(canvas, leftIconPaint, progressRect, iconAngle, iconRadius, leftIconSelected, leftTouchRect);
            // SECOND ICON
            iconAngle = secondBallAngle + 15;
            drawIcon(canvas, rightIconPaint, progressRect, iconAngle, farIconRadius, rightIconSelected, rightTouchRect);
            // KNOB
            drawKnob(canvas, progressRect, 90, 0, knobRadius * .9f, bottomTouchRect);
            // CENTER TEXT
            String textLine1 = getResources().getString(AppResources.StyleIds.panel_subscribed_line1);
            String textLine2 = getResources().getString(AppResources.StyleIds.panel_subscribed_line2);
            // Both white lines use the size that fits the second line into the knob radius. They
            // sit two thirds of a size above and below the middle, over the knob.
            float centerTextSize = getScaledTextSize(textLine2, knobRadius);
            drawCenteredText(canvas, textLine1, centerTextSize, getWidth() / 2, getWidth() / 2 - (centerTextSize / 1.5f), Color.WHITE);
            drawCenteredText(canvas, textLine2, centerTextSize, getWidth() / 2, getWidth() / 2 + (centerTextSize / 1.5f), Color.WHITE);
        }
    }

    void drawKnob(Canvas canvas, RectF rect, float angle, float r, float knobRadius, RectF knobRect) {
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        // With r 0, as onDraw passes it, the angle has no effect: the knob sits at the rect
        // centre, lifted 10 dp, and knobRect gets its square bounds for hit testing.
        float x = (float) (centerX + r * Math.cos((angle * Math.PI) / 180));
        float y = (float) (centerY + r * Math.sin((angle * Math.PI) / 180) - toPixels(10));

        Paint knobPaint = new Paint();
        knobPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.secondary));
        knobPaint.setDither(true);
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setAntiAlias(true);

        knobRect.left = x - knobRadius;
        knobRect.right = x + knobRadius;
        knobRect.top = y - knobRadius;
        knobRect.bottom = y + knobRadius;
        canvas.drawCircle(x, y, knobRadius, knobPaint);
    }

    void drawCenteredText(Canvas canvas, String text, float textSize, float x, float y, int color) {
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
        canvas.drawText(text, x, y, textPaint);
    }

    /**
     * Converts dp to pixels with the display density, e.g. 10 at density 3.0 gives 30.
     */
    float toPixels(float number) {
        return number * getContext().getResources().getDisplayMetrics().density;
    }

    float getScaledTextSize(String text, float textScaledToSize) {
        Paint textPaint = new Paint();
        // The text is measured at 48 px and the size is scaled linearly, giving the size at which
        // its width is about textScaledToSize. For example, text 96 px wide at 48 px with a target
        // of 200 gives 200 * 48 / 96 = 100.
        float desiredPixels = 48;
        textPaint.setTextSize(desiredPixels);
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float divider = bounds.width();
        float divisor = desiredPixels / divider;
        return textScaledToSize * divisor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;

        int desiredHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Keeps a 5:4 width to height ratio. An exact height fixes the width at 1.25 times the
        // height, ignoring the width spec; otherwise the height follows the width, e.g. width 500
        // gives height 400.
        if (desiredHeightMode == MeasureSpec.EXACTLY) {
            height = desiredHeight;
            width = (int) (desiredHeight * 1.25);
        } else {
            height = (int) (width / 1.25);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float evX = motionEvent.getX();
        float evY = motionEvent.getY();

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Areas are checked in left, right, bottom order, so where they overlap the first
                // match wins.
                if (leftTouchRect.contains(evX, evY)) {
                    leftPressed = true;
                    return true;
                } else if (rightTouchRect.contains(evX, evY)) {
                    rightPressed = true;
                    return true;
                } else if (bottomTouchRect.contains(evX, evY)) {
                    bottomPressed = true;
                    return true;
                }
                // A press outside every area is handled like a release
            case MotionEvent.ACTION_UP:
                // The release fires for whichever flag is still set, without checking the position
                // again. A move out of the area clears the flag first, so dragging off an area
                // drops the tap.
                if (leftPressed) {
                    // Icon taps notify only in usage mode and knob taps only in subscribed mode,
                    // but the flag is cleared in either mode.
                    if (!subscribed && listener != null) {
                        listener.onLeftAreaTapped();
                    }
                    leftPressed = false;
                    return true;
                } else if (rightPressed) {
                    if (!subscribed && listener != null) {
                        listener.onRightAreaTapped();
                    }
                    rightPressed = false;
                    return true;
                } else if (bottomPressed) {
                    if (subscribed && listener != null) {
                        listener.onBottomAreaTapped();
                    }
                    bottomPressed = false;
                    return true;
                }
                // Nothing was pressed: only clear the pressed states
            case MotionEvent.ACTION_MOVE:
                if (!leftTouchRect.contains(evX, evY)) {
                    leftPressed = false;
                }
                if (!rightTouchRect.contains(evX, evY)) {
                    rightPressed = false;
                }
                if (!bottomTouchRect.contains(evX, evY)) {
                    bottomPressed = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                leftPressed = rightPressed = bottomPressed = false;
                break;
            // Other actions are not consumed and leave the pressed flags as they are.
            default:
                return false;
        }
        // Down, up, move and cancel all report the event as consumed, even a down outside every
        // area, so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Running animators are not cancelled. Their updates still invalidate, but sweeps and count
     * are not drawn in this mode.
     */
    public void enableSubscribedMode(SubscriptionPanelListener listener) {
        this.listener = listener;
        subscribed = true;
        invalidate();
    }

    /**
     * Callbacks for taps released on the left icon, the right icon and the centre knob area.
     */
    public interface SubscriptionPanelListener {
        void onBottomAreaTapped();

        void onLeftAreaTapped();

        void onRightAreaTapped();
    }
}
