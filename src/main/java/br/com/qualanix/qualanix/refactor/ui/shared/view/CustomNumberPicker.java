/*
 * Restyles the platform number picker when it is built. It tints the selection divider and the
 * inner text field with the primary color, enlarges that text and stops wrap-around at the ends.
 * It also blocks focus from reaching the inner field and clears that field's input filters. Two of
 * these steps change private NumberPicker fields by reflection, and a failure there goes to
 * CrashReporter instead of stopping construction.
 */
package br.com.qualanix.qualanix.refactor.ui.shared.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import app.theme.CrashReporter;

import app.resources.ColorIds;

import java.lang.reflect.Field;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        this(context, null);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // These steps follow super(...), which builds the child views and private fields they
        // change.
        setSeparatorColor(ColorIds.PRIMARY);
        applyTextStyle();
        setWrapSelectorWheel(false);
        setFocusability(false);
        clearInputFilters();
    }

    // Removes the input filters of NumberPicker's private input field via reflection.
    private void clearInputFilters() {
        try {
            // If the field does not exist, the lookup throws NoSuchFieldException, which is
            // reported and leaves the filters as they were.
            Field field = NumberPicker.class.getDeclaredField("mInputText");
            field.setAccessible(true);
            ((EditText) field.get(this)).setFilters(new InputFilter[0]);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException exception) {
            CrashReporter.report(exception);
        }
    }

    private void applyTextStyle() {
        int color = ContextCompat.getColor(getContext(), ColorIds.PRIMARY);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child instanceof EditText) {
                EditText editText = (EditText) child;

                editText.setTextColor(color);

                // setTextSize(float) takes sp, so dividing by scaledDensity gives 30 pixels; with
                // a scaledDensity of 3 it passes 10 sp.
                float size = 30;
                editText.setTextSize(size / getContext().getResources().getDisplayMetrics().scaledDensity);

                invalidate();
                // Only the first EditText child is styled.
                return;
            }
        }
    }

    private void setFocusability(boolean focus) {
        // Blocking descendants keeps the inner EditText from taking focus, so the value cannot be
        // typed in.
        setDescendantFocusability(focus ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    // Replaces NumberPicker's private divider drawable via reflection.
    private void setSeparatorColor(int color) {
        for (Field field : NumberPicker.class.getDeclaredFields()) {
            if (field.getName().equals("mSelectionDivider")) {
                field.setAccessible(true);
                try {
                    // color is a color resource id, resolved here to a color value; if no field
                    // has the name, the loop ends with no change and no report.
                    field.set(this, new ColorDrawable(ContextCompat.getColor(getContext(), color)));
                } catch (IllegalAccessException | IllegalArgumentException exception) {
                    CrashReporter.report(exception);
                }
                break;
            }
        }
    }
}
