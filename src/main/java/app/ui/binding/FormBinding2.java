/*
 * Gives typed access to twelve views of a form: two LinearLayouts, an image, two edit texts, a
 * TextInputLayout, two LabelledSpinners and four text labels. Unlike most of the other bindings
 * here, it has no detached inflate. inflateInto inflates AppResources.StringIds.form straight into
 * the given parent and binds against that parent, so the parent becomes the binding's root. bind
 * then looks up the twelve ids in a fixed order and creates the object only when all are found.
 * The first absent one is reported through a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.LabelledSpinner;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding2 implements ViewBinding {
    /**
     * Typed only as View because the root is whatever view was passed to bind, such as the parent
     * given to inflateInto. No cast is applied to it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * inputField and inputLayout are looked up independently; bind does not check that one sits
     * inside the other.
     */
    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatEditText secondInputField;

    @NonNull
    public final LabelledSpinner firstSpinner;

    @NonNull
    public final LabelledSpinner secondSpinner;

    @NonNull
    public final QualaNixFontTextView firstLabel;

    @NonNull
    public final QualaNixFontTextView secondLabel;

    @NonNull
    public final QualaNixFontTextView thirdLabel;

    @NonNull
    public final QualaNixFontTextView fourthLabel;

    /**
     * Private and called only at the innermost point of bind's nested checks, so none of the
     * twelve child fields can be null.
     */
    private FormBinding2(
            @NonNull View rootView,
            @NonNull LinearLayout topLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatEditText inputField,
            @NonNull TextInputLayout inputLayout,
            @NonNull AppCompatEditText secondInputField,
            @NonNull LabelledSpinner firstSpinner,
            @NonNull LabelledSpinner secondSpinner,
            @NonNull QualaNixFontTextView firstLabel,
            @NonNull QualaNixFontTextView secondLabel,
            @NonNull QualaNixFontTextView thirdLabel,
            @NonNull QualaNixFontTextView fourthLabel
    ) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.icon = icon;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.secondInputField = secondInputField;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    // Root view as exposed through the binding interface
    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given to bind as-is. After inflateInto, that is the caller's parent,
        // not a view created by the inflation.
        return rootView;
    }

    @NonNull
    public static FormBinding2 inflateInto(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup intoParent
    ) {
        // Despite the annotation, a null parent is checked explicitly and fails with the message
        // "parent" before any inflation happens.
        if (intoParent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to intoParent. Its return value
        // would be intoParent itself, so it is not kept.
        inflater.inflate(AppResources.StringIds.form, intoParent);
        // Lookups then search everything under intoParent, including any children it held before
        // this inflation.
        return bind(intoParent);
    }

    @NonNull
    public static FormBinding2 bind(@NonNull View rootView) {
        // viewId always holds the id of the lookup in progress. Because of the nesting, a failure
        // at first_label, for example, means the seven earlier views were all found.
        int viewId;
        viewId = AppResources.IdIds.top_layout;
        LinearLayout topLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId));
        if (topLayout != null) {
            viewId = AppResources.IdIds.bottom_layout;
            LinearLayout bottomLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId));
            if (bottomLayout != null) {
                viewId = AppResources.IdIds.icon;
                AppCompatImageView icon = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId));
                if (icon != null) {
                    viewId = AppResources.IdIds.input_field;
                    // The cast throws ClassCastException if the view with input_field is not an
                    // AppCompatEditText. That is a different failure from the missing-view error
                    // below.
                    AppCompatEditText inputField = ((AppCompatEditText) ViewBindings.findChildViewById(rootView, viewId));
                    if (inputField != null) {
                        viewId = AppResources.IdIds.input_layout;
                        TextInputLayout inputLayout = ((TextInputLayout) ViewBindings.findChildViewById(rootView, viewId));
                        if (inputLayout != null) {
                            viewId = AppResources.IdIds.second_input_field;
                            AppCompatEditText secondInputField = ((AppCompatEditText) ViewBindings.findChildViewById(rootView, viewId));
                            if (secondInputField != null) {
                                viewId = AppResources.IdIds.first_spinner;
                                LabelledSpinner firstSpinner = ((LabelledSpinner) ViewBindings.findChildViewById(rootView, viewId));
                                if (firstSpinner != null) {
                                    viewId = AppResources.IdIds.second_spinner;
                                    // Both spinners are cast to LabelledSpinner; the two differ
                                    // only in the id looked up.
                                    LabelledSpinner secondSpinner = ((LabelledSpinner) ViewBindings.findChildViewById(rootView, viewId));
                                    if (secondSpinner != null) {
                                        viewId = AppResources.IdIds.first_label;
                                        QualaNixFontTextView firstLabel = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
                                        if (firstLabel != null) {
                                            viewId = AppResources.IdIds.second_label;
                                            QualaNixFontTextView secondLabel = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
                                            if (secondLabel != null) {
                                                viewId = AppResources.IdIds.third_label;
                                                QualaNixFontTextView thirdLabel = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
                                                if (thirdLabel != null) {
                                                    viewId = AppResources.IdIds.fourth_label;
                                                    QualaNixFontTextView fourthLabel = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
                                                    if (fourthLabel != null) {
                                                        // Arguments follow the lookup order, and the
                                                        // constructor receives them in the same order as the
                                                        // fields are declared.
                                                        return new FormBinding2(rootView, topLayout, bottomLayout, icon, inputField, inputLayout, secondInputField, 
                                                                firstSpinner, secondSpinner, firstLabel, secondLabel, thirdLabel, fourthLabel);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the first required child that was not found
        final String missingId = rootView.getResources().getResourceName(viewId);
        // Resolves the failing id to its resource name for the message; the integer value alone
        // would not show which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
