/*
 * Lays out a list of option strings as small chips inside a FrameLayout, wrapping them onto new
 * rows by hand. setOptions measures each chip with no constraint and places it through left and
 * top margins. A row breaks wherever the next chip would go past productWidth.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.android.ActivityUtils;

import java.util.List;

import designsystem.ColorIds;

public class NavigationVerticalProductOptionsView
    extends FrameLayout {

  private final int verticalPadding;
  private final int horizontalPadding;
  private final int textColor;
  /**
   * Template Drawable; each chip gets its own copy of it as background.
   */
  private final Drawable tagBackground;

  public NavigationVerticalProductOptionsView(@NonNull final Context context) {
    this(context, null);
  }

  public NavigationVerticalProductOptionsView(@NonNull final Context context,
                                              final AttributeSet attrs) {
    super(context, attrs);
    // Also used as the gap between chips and between rows.
    horizontalPadding = ActivityUtils.dpToPx(context, 4);
    verticalPadding = ActivityUtils.dpToPx(context, 2);
    textColor = ContextCompat.getColor(getContext(),
        ColorIds.defaultTextColor);
    tagBackground = ContextCompat.getDrawable(getContext(),
        AppResources.DrawableIds.productOptionBackground);
  }

  public void setOptions(@NonNull final List<String> options,
                          final int productWidth) {
    // Clears previous chips, so each call replaces the whole set.
    removeAllViews();
    int topMargin = 0;
    int leftMargin = 0;
    for (final String option: options) {
      final QualaNixFontTextView tag = new QualaNixFontTextView(getContext());
      tag.setTextColor(textColor);
      tag.setBackground(tagBackground.getConstantState().newDrawable(getResources()));
      tag.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      tag.setTextSize(11);
      tag.setText(option);
      tag.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
      final int optionWidth = tag.getMeasuredWidth();
      // Example with a 4px gap and productWidth 100: chips of widths 40 and 50 land at 0 and 44. A
      // third chip of 30 would end at 98 + 30 = 128, so it moves to a new row at left 0, one chip
      // height plus 4 lower.
      if (leftMargin + optionWidth > productWidth) {
        topMargin += tag.getMeasuredHeight() + horizontalPadding;
        leftMargin = 0;
      }
      final FrameLayout.LayoutParams layoutParams =
          new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.leftMargin = leftMargin;
      layoutParams.topMargin = topMargin;
      tag.setLayoutParams(layoutParams);
      addView(tag);
      leftMargin += optionWidth + horizontalPadding;
    }
  }
}
