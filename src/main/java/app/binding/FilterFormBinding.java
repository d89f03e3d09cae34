/*
 * Binds a form layout under a ConstraintLayout root that holds five buttons, four nested
 * ConstraintLayouts, an error view, an image, a loading view, three Spinners and four text views.
 * bind looks up nineteen child IDs one after another in field order and breaks to the shared throw
 * at the first null. Only after all nineteen are found is rootView cast to ConstraintLayout and
 * handed to the private constructor with the found views. Callers then read the final public
 * fields directly and need no further null checks.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.ResourceIds;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class FilterFormBinding implements ViewBinding {
    /**
     * rootView itself, reached by cast. None of the four layout fields below is this object, since
     * each comes from an ID lookup inside the root.
     */
    @NonNull private final ConstraintLayout root;

    /**
     * The five buttons share one type, as do the layouts, spinners and texts. The compiler
     * therefore cannot catch two of the same type being swapped in the constructor call.
     */
    @NonNull public final Button firstButton;
    @NonNull public final Button secondButton;
    @NonNull public final Button thirdButton;
    @NonNull public final Button fourthButton;
    @NonNull public final Button fifthButton;
    /**
     * Each nested layout is a required child. A layout file without all four IDs cannot be bound
     * with this class at all.
     */
    @NonNull public final ConstraintLayout firstLayout;
    @NonNull public final ConstraintLayout secondLayout;
    @NonNull public final ConstraintLayout thirdLayout;
    @NonNull public final ConstraintLayout fourthLayout;
    /**
     * Found through the shared errorView ID constant, which is also used by ErrorListBinding and
     * SearchBinding.
     */
    @NonNull public final ErrorSimpleView errorView;
    @NonNull public final QualaNixImageView image;
    @NonNull public final LoadingView loadingView;
    /**
     * Platform Spinner widgets, unlike the custom text and image views used for the other fields.
     */
    @NonNull public final Spinner firstSpinner;
    @NonNull public final Spinner secondSpinner;
    @NonNull public final Spinner thirdSpinner;
    @NonNull public final QualaNixFontTextView firstText;
    @NonNull public final QualaNixFontTextView secondText;
    @NonNull public final QualaNixFontTextView thirdText;
    @NonNull public final QualaNixFontTextView fourthText;

    private FilterFormBinding(@NonNull ConstraintLayout root, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull Button thirdButton,
            @NonNull Button fourthButton, @NonNull Button fifthButton,
            @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
            @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
            @NonNull ErrorSimpleView errorView, @NonNull QualaNixImageView image,
            @NonNull LoadingView loadingView, @NonNull Spinner firstSpinner,
            @NonNull Spinner secondSpinner, @NonNull Spinner thirdSpinner,
            @NonNull QualaNixFontTextView firstText, @NonNull QualaNixFontTextView secondText,
            @NonNull QualaNixFontTextView thirdText, @NonNull QualaNixFontTextView fourthText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.errorView = errorView;
        this.image = image;
        this.loadingView = loadingView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FilterFormBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. The labelled block's breaks rely on it still naming
        // the failed view when control reaches the throw.
        int id;
        missingId: {
            // The lookup order fixes which ID is reported when several are missing. For example,
            // if both the second spinner and the fourth text are absent, the loop stops at the
            // spinner check, so only the spinner's ID appears in the message.
            id = ResourceIds.filterFirstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.filterSecondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIds.filterThirdButton;
            Button thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = ResourceIds.filterFourthButton;
            Button fourthButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = ResourceIds.filterFifthButton;
            Button fifthButton = ViewBindings.findChildViewById(rootView, id);
            if (fifthButton == null) {
                break missingId;
            }

            id = ResourceIds.filterFirstLayout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = ResourceIds.filterSecondLayout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = ResourceIds.filterThirdLayout;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = ResourceIds.filterFourthLayout;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            // Same shared ID as in the other error-bearing bindings. Renaming it in one layout
            // breaks every binding that looks it up.
            id = ResourceIds.errorView;
            ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = ResourceIds.filterImage;
            QualaNixImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The loading view is required like every other field. The form cannot be bound
            // without one, even if a screen never shows it.
            id = ResourceIds.filterLoadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.filterFirstSpinner;
            Spinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
            if (firstSpinner == null) {
                break missingId;
            }

            id = ResourceIds.filterSecondSpinner;
            Spinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
            if (secondSpinner == null) {
                break missingId;
            }

            id = ResourceIds.filterThirdSpinner;
            Spinner thirdSpinner = ViewBindings.findChildViewById(rootView, id);
            if (thirdSpinner == null) {
                break missingId;
            }

            id = ResourceIds.filterFirstText;
            QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ResourceIds.filterSecondText;
            QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ResourceIds.filterThirdText;
            QualaNixFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The final lookup. Passing it means all nineteen children exist, and the only
            // remaining failure is a root that is not a ConstraintLayout.
            id = ResourceIds.filterFourthText;
            QualaNixFontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Because many
            // adjacent parameters share a type, a swap would compile and silently bind the wrong
            // view to a field.
            return new FilterFormBinding((ConstraintLayout) rootView, firstButton, secondButton,
                    thirdButton, fourthButton, fifthButton, firstLayout, secondLayout, thirdLayout,
                    fourthLayout, errorView, image, loadingView, firstSpinner, secondSpinner,
                    thirdSpinner, firstText, secondText, thirdText, fourthText);
        }
        // Runs only after a break, with id naming the first missing view in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
