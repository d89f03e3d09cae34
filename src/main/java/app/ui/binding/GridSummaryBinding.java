/*
 * Binds the grid_summary layout, a GridLayout root with five QualaNixFontTextView labels, all
 * required. bind looks them up from summary_first_text through summary_fifth_text in that order
 * and builds the binding only when all five exist. Otherwise it throws, naming the first missing
 * id. inflate delegates to inflateWithParent with no parent, and both end in bind, so every
 * creation path applies the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class GridSummaryBinding implements ViewBinding {
    @NonNull
    private final GridLayout rootLayout;
    @NonNull
    public final QualaNixFontTextView firstLabel;
    @NonNull
    public final QualaNixFontTextView fifthLabel;
    @NonNull
    public final QualaNixFontTextView fourthLabel;
    @NonNull
    public final QualaNixFontTextView secondLabel;
    @NonNull
    public final QualaNixFontTextView thirdLabel;

    /**
     * Parameters run first to fifth, matching the lookup order in bind, while the fields are
     * declared in a different order. Arguments are positional and all share one type, so a swapped
     * argument still compiles.
     */
    private GridSummaryBinding(@NonNull GridLayout rootLayout, @NonNull QualaNixFontTextView firstLabel,
            @NonNull QualaNixFontTextView secondLabel, @NonNull QualaNixFontTextView thirdLabel,
            @NonNull QualaNixFontTextView fourthLabel, @NonNull QualaNixFontTextView fifthLabel) {
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    @NonNull
    public static GridSummaryBinding bind(@NonNull View view) {
        // id tracks the current lookup. For example, if summary_third_text is missing, id still
        // holds that value at the throw and the message names it.
        int id = AppResources.IdIds.summary_first_text;
        QualaNixFontTextView firstLabel = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (firstLabel != null) {
            id = AppResources.IdIds.summary_second_text;
            QualaNixFontTextView secondLabel = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
            if (secondLabel != null) {
                id = AppResources.IdIds.summary_third_text;
                QualaNixFontTextView thirdLabel = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
                if (thirdLabel != null) {
                    id = AppResources.IdIds.summary_fourth_text;
                    QualaNixFontTextView fourthLabel = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
                    if (fourthLabel != null) {
                        id = AppResources.IdIds.summary_fifth_text;
                        QualaNixFontTextView fifthLabel = (QualaNixFontTextView) ViewBindings
                                .findChildViewById(view, id);
                        if (fifthLabel != null) {
                            // The root must be a GridLayout or this cast throws
                            // ClassCastException.
                            return new GridSummaryBinding((GridLayout) view, firstLabel,
                                    secondLabel, thirdLabel, fourthLabel, fifthLabel);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GridSummaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static GridSummaryBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated detached; the root is added to viewGroup only when attachToParent is true.
        View root = layoutInflater.inflate(AppResources.LayoutIds.grid_summary, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public GridLayout getRootLayout() {
        // Typed access to the grid root. getRoot returns the same object as a plain View.
        return this.rootLayout;
    }

    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
