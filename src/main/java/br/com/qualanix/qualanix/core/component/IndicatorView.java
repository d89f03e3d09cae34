/*
 * Draws a horizontal row of tinted dots that marks one position in a paged sequence. setup()
 * rebuilds the row with one dot per item and tints each dot as selected or not.
 * setCurrentPosition() then retints only the previous dot and the new one, using selectedPosition
 * as the shared state between calls. In inverse mode every dot up to the selection counts as
 * selected. bindPager() sizes the row from a ViewPager adapter and follows its page changes.
 */
package br.com.qualanix.qualanix.core.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import resources.ColorIds;
import resources.DimenIds;
import resources.DrawableIds;
import resources.StyleableIds;

public class IndicatorView extends LinearLayout {

    private int selectedPosition;
    /**
     * Null until setup() first runs, so clear() and setCurrentPosition() need an earlier setup(),
     * setCount() or setCountAndSelection() call.
     */
    private List<View> indicators;
    private int selectedColor;
    private int unselectedColor;
    private int dotSize;
    private int dotMargin;
    private boolean inverse;

    public IndicatorView(Context context) {
        this(context, null);
    }

    /**
     * mutate() gives this dot its own drawable state, so tinting it does not recolour other dots
     * built from the same resource.
     */
    private void tintDot(View dot, int color) {
        Drawable wrapDrawable = DrawableCompat.wrap(dot.getBackground().mutate());
        DrawableCompat.setTint(wrapDrawable, color);
        dot.setBackground(wrapDrawable);
    }

    private View createDot(boolean selected) {
        View dot = new View(getContext());
        LayoutParams param = new LayoutParams(dotSize, dotSize);
        param.leftMargin = param.rightMargin = dotMargin;
        dot.setLayoutParams(param);
        dot.setBackground(AppCompatResources.getDrawable(getContext(), DrawableIds.indicator_dot));
        tintDot(dot, selected ? selectedColor : unselectedColor);
        return dot;
    }

    /**
     * In inverse mode both branches paint selectedColor.
     */
    private void updateDot(View dot, boolean selected) {
        if (selected) {
            tintDot(dot, selectedColor);
        } else {
            tintDot(dot, inverse ? selectedColor : unselectedColor);
        }
    }

    public void clear() {
        indicators.clear();
        removeAllViews();
    }

    /**
     * The colours are only stored. Dots already on screen keep their tint until setup() or
     * setCurrentPosition() repaints them.
     */
    public void setColors(int unselectedColor, int selectedColor) {
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
    }

    public void setCountAndSelection(int count, int selectedItem) {
        setup(count, selectedItem, false);
    }

    public void setup(int count, int selectedItem, boolean inverse) {
        this.inverse = inverse;
        removeAllViews();

        this.selectedPosition = selectedItem;
        indicators = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Example with count 4 and selectedItem 2: inverse mode selects dots 0, 1 and 2,
            // normal mode only dot 2. In normal mode an index outside 0..count-1 selects no dot.
            boolean selected = inverse ? i <= selectedItem : i == selectedItem;
            View dot = createDot(selected);
            indicators.add(dot);
            addView(dot);
        }
    }

    /**
     * Needs a ViewPager whose adapter is already set. The row starts at dot 0, and the listener is
     * added before setCurrentItem() so the jump to selectedItem can reach setCurrentPosition. Each
     * call adds one more listener.
     */
    public void bindPager(ViewPager viewPager, int selectedItem) {
        setCount(viewPager.getAdapter().getCount());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        });
        viewPager.setCurrentItem(selectedItem);
    }

    public void setCount(int count) {
        setCountAndSelection(count, 0);
    }

    public void setCurrentPosition(int position) {
        // Positions at or beyond the dot count are ignored.
        if (position < indicators.size()) {
            // Passing inverse keeps the old dot selected in inverse mode and unselects it
            // otherwise.
            updateDot(indicators.get(selectedPosition), inverse);
            selectedPosition = position;
            updateDot(indicators.get(position), true);
        }
    }

    public void setupFromPager(ViewPager viewPager) {
        bindPager(viewPager, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Resource defaults are set first, then XML attributes override the colours and dot size;
        // dotMargin has no attribute.
        this.dotSize = getResources().getDimensionPixelSize(DimenIds.indicator_dot_size);
        this.dotMargin = getResources().getDimensionPixelSize(DimenIds.indicator_dot_margin);
        this.unselectedColor = ContextCompat.getColor(context, ColorIds.indicator_default);
        this.selectedColor = ContextCompat.getColor(context, ColorIds.indicator_selected);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.IndicatorView, 0, 0);
            if (a != null) {
                unselectedColor = a.getColor(StyleableIds.IndicatorView_defaultColor, unselectedColor);
                selectedColor = a.getColor(StyleableIds.IndicatorView_selectedColor, selectedColor);
                dotSize = a.getDimensionPixelSize(StyleableIds.IndicatorView_dotSize, dotSize);
                a.recycle();
            }
        }

        // Layout previews show five dots.
        if (isInEditMode()) {
            setCount(5);
        }
    }
}
