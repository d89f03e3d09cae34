/*
 * Vertical compound view built by inflating labelled_spinner into itself and taking its first
 * three children, in order, as the label TextView, the Spinner and a divider View. One colour,
 * taken from the color attribute or a default resource, is applied to the label text and the
 * divider background. The label and divider also get the same start margin. The remaining methods
 * forward to the spinner or expose the three parts.
 */
package br.com.qualanix.qualanix.core.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import resources.ColorIds;
import resources.DimenIds;
import resources.LayoutIds;
import resources.StyleableIds;
import resources.ViewIds;

public class LabelledSpinner extends LinearLayout {

    private TextView label;
    private View divider;
    private Spinner spinner;
    /**
     * Resolved colour int from the attributes; setColor() does not update it.
     */
    private int color;

    public LabelledSpinner(Context context) {
        this(context, null);
    }

    /**
     * Both views must carry MarginLayoutParams from the inflated layout, or the casts fail.
     */
    private void setStartMargin(@DimenRes int marginId) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) label.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelSize(marginId);
        label.setLayoutParams(layoutParams);
        layoutParams = (MarginLayoutParams) divider.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelSize(marginId);
        divider.setLayoutParams(layoutParams);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final String labelStr;
        TypedArray ar = context.obtainStyledAttributes(attrs, StyleableIds.LabelledSpinner, 0, 0);
        // labelStr is null when no label attribute is given, as with the one-argument constructor.
        labelStr = ar.getString(StyleableIds.LabelledSpinner_label);
        color = ar.getColor(StyleableIds.LabelledSpinner_color, ContextCompat.getColor(getContext(), ColorIds.spinner_default));
        ar.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.labelled_spinner, this, true);

        setOrientation(LinearLayout.VERTICAL);
        // Replaces any existing layout params with full width and wrapped height.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // getChildAt(0), (1) and (2) depend on the child order in labelled_spinner; reordering
        // that layout breaks these casts.
        label = (TextView) getChildAt(0);
        label.setText(labelStr);
        label.setPadding(0, getResources().getDimensionPixelSize(DimenIds.spinner_vertical_padding), 0, 0);
        label.setTextColor(color);

        spinner = (Spinner) getChildAt(1);
        spinner.setPadding(0, getResources().getDimensionPixelSize(DimenIds.spinner_vertical_padding), 0, getResources().getDimensionPixelSize(DimenIds.spinner_vertical_padding));
        // Every instance gives its spinner this same id.
        spinner.setId(ViewIds.spinner);

        divider = getChildAt(2);
        MarginLayoutParams divParams = (MarginLayoutParams) divider.getLayoutParams();
        divParams.rightMargin = getResources().getDimensionPixelSize(DimenIds.spinner_horizontal_margin);
        divParams.bottomMargin = getResources().getDimensionPixelSize(DimenIds.spinner_divider_bottom_margin);
        divider.setLayoutParams(divParams);
        divider.setBackgroundColor(color);

        setStartMargin(DimenIds.spinner_horizontal_margin);
    }

    public LabelledSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public int getColor() {
        return color;
    }

    /**
     * Takes a colour resource id, unlike getColor(), which returns a resolved colour int.
     */
    public void setColor(int color) {
        label.setTextColor(ContextCompat.getColor(getContext(), color));
        divider.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public void setCustomAdapter(SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public void setSelection(int index) {
        spinner.setSelection(index);
    }

    public View getDivider() {
        return divider;
    }

    public TextView getLabel() {
        return label;
    }

    public Spinner getSpinner() {
        return spinner;
    }
}
