/*
 * Binds up to two product tags to a pair of TextViews. The second tag is shown only when both
 * labels are present and their measured widths fit within the available width. Widths are measured
 * once per list position and kept in two SparseIntArrays for the lifetime of the renderer, so
 * later binds at the same position reuse them. bindTags returns whether either tag ended up
 * visible.
 */
package br.com.qualanix.qualanix.core.util.android;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductTagModel;
import br.com.qualanix.qualanix.core.util.lang.BrazilLocale;

import ui.drawable.DrawableCompat;

import java.util.List;

public class ProductTagRenderer {

    private SparseIntArray firstTagWidths = new SparseIntArray();
    private SparseIntArray secondTagWidths = new SparseIntArray();

    /**
     * mutate() gives the drawable its own state, so tinting one tag's background does not recolour
     * other views that share it. The background must not be null.
     */
    public static void tintDrawable(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable.mutate(), color);
    }

    // Measures both tags once per position and caches their widths
    private boolean fitsTags(int position, String firstTagText, String secondTagText,
                             TextView firstTextView, TextView secondTextView,
                             int constraintWidth) {

        // Zero means not measured yet. Widths cached for a position are reused even if the labels
        // at that position change.
        if (firstTagWidths.get(position) == 0) {
            firstTextView.setText(firstTagText.toUpperCase(BrazilLocale.BRAZIL_LOCALE));

            // measure(0, 0) passes UNSPECIFIED specs, which gives the natural width of the
            // upper-cased text.
            firstTextView.measure(0, 0);
            int firstTagWidth = firstTextView.getMeasuredWidth() +
                    2 * firstTextView.getPaddingLeft();
            firstTagWidths.append(position, firstTagWidth);

            secondTextView.setText(secondTagText.toUpperCase(BrazilLocale.BRAZIL_LOCALE));

            secondTextView.measure(0, 0);
            int secondTagWidth = secondTextView.getMeasuredWidth() +
                    3 * secondTextView.getPaddingLeft();
            secondTagWidths.append(position, secondTagWidth);

        }

        // The comparison is strict. With widths 100 and 80, a constraint of 200 fits because 180 <
        // 200, but a constraint of 180 does not.
        return firstTagWidths.get(position) +
                secondTagWidths.get(position) < constraintWidth;
    }

    public boolean bindTags(List<ProductTagModel> tags, TextView tagTextOne, TextView tagTextTwo,
                            int position, int constraintWidth) {
        if (tags != null && !tags.isEmpty()) {
            ProductTagModel tagOne = tags.get(0);

            // A missing first label keeps its space with INVISIBLE, whereas a hidden second tag is
            // removed with GONE.
            tagTextOne.setVisibility(tagOne.getLabel() != null ? View.VISIBLE : View.INVISIBLE);

            if (tags.size() > 1) {
                ProductTagModel tagTwo = tags.get(1);

                if (tagOne.getLabel() != null && tagTwo.getLabel() != null && (fitsTags(position,
                        tagOne.getLabel(), tagTwo.getLabel(), tagTextOne, tagTextTwo,
                        constraintWidth))) {
                    tagTextTwo.setVisibility(View.VISIBLE);
                    tagTextTwo.setText(tagTwo.getLabel());

                    tintDrawable(tagTextTwo.getBackground(), tagTwo.getParsedColor());
                } else {
                    tagTextTwo.setVisibility(View.GONE);
                }
            } else {
                tagTextTwo.setVisibility(View.GONE);
            }

            // This runs after measuring, so the view shows the label as given rather than the
            // upper-cased text used for measuring.
            tagTextOne.setText(tagOne.getLabel());

            tintDrawable(tagTextOne.getBackground(), tagOne.getParsedColor());
        } else {
            tagTextOne.setText("");
            tagTextOne.setVisibility(View.INVISIBLE);

            tagTextTwo.setVisibility(View.GONE);
        }

        return tagTextOne.getVisibility() == View.VISIBLE ||
                tagTextTwo.getVisibility() == View.VISIBLE;
    }
}
