/*
 * Binds a form whose ConstraintLayout root holds a nested single-label frame, five edit texts and
 * nine font text views, all required. The frame is handed to SingleLabelFrameBinding.bind, so the
 * form field is itself a binding rather than a raw view. Both inflate overloads end in bind, which
 * runs fifteen lookups in a fixed order and stops at the first absent view. Once built, every
 * field is final and points into the same inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class FormConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Binding for the nested frame; its root is the view found under the form id.
     */
    @NonNull
    public final SingleLabelFrameBinding form;

    @NonNull
    public final AppCompatEditText firstEditText;

    @NonNull
    public final AppCompatEditText secondEditText;

    @NonNull
    public final AppCompatEditText thirdEditText;

    @NonNull
    public final AppCompatEditText fourthEditText;

    @NonNull
    public final AppCompatEditText fifthEditText;

    @NonNull
    public final QualaNixFontTextView firstTextView;

    @NonNull
    public final QualaNixFontTextView secondTextView;

    @NonNull
    public final QualaNixFontTextView thirdTextView;

    @NonNull
    public final QualaNixFontTextView fourthTextView;

    @NonNull
    public final QualaNixFontTextView fifthTextView;

    @NonNull
    public final QualaNixFontTextView sixthTextView;

    @NonNull
    public final QualaNixFontTextView seventhTextView;

    @NonNull
    public final QualaNixFontTextView eighthTextView;

    @NonNull
    public final QualaNixFontTextView ninthTextView;

    /**
     * Takes the sixteen resolved references in the same order bind finds them. Being private, it
     * can only be reached through bind, which passes it references that have all been
     * null-checked.
     */
    private FormConstraintBinding(@NonNull ConstraintLayout root, @NonNull SingleLabelFrameBinding form,
            @NonNull AppCompatEditText firstEditText, @NonNull AppCompatEditText secondEditText,
            @NonNull AppCompatEditText thirdEditText, @NonNull AppCompatEditText fourthEditText,
            @NonNull AppCompatEditText fifthEditText, @NonNull QualaNixFontTextView firstTextView,
            @NonNull QualaNixFontTextView secondTextView, @NonNull QualaNixFontTextView thirdTextView,
            @NonNull QualaNixFontTextView fourthTextView, @NonNull QualaNixFontTextView fifthTextView,
            @NonNull QualaNixFontTextView sixthTextView, @NonNull QualaNixFontTextView seventhTextView,
            @NonNull QualaNixFontTextView eighthTextView, @NonNull QualaNixFontTextView ninthTextView) {
        this.root = root;
        this.form = form;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
    }

    /**
     * Tries the ids in this order: form, first to fifth edit text, then first to ninth text view.
     * id is set before each lookup and the block is left at the first null, so the message names
     * the earliest missing view. For example, if third_edit_text and sixth_text_view are both
     * missing, only third_edit_text is reported and the text views are never searched.
     */
    @NonNull
    public static FormConstraintBinding bind(@NonNull View rootView) {
        // Leaving the block means a required child view was not found; id holds the missing one.
        int id;
        missingId: {
            id = AppResources.IdIds.form;
            // Looked up as a plain View with no cast, leaving any type requirement on the frame to
            // the nested binding.
            View form = ViewBindings.findChildViewById(rootView, id);
            if (form != null) {
                // Runs before any other child lookup, so an exception thrown by the nested bind
                // propagates unchanged and is reported ahead of any later missing view in this
                // layout.
                SingleLabelFrameBinding formBinding = SingleLabelFrameBinding.bind(form);
                id = AppResources.IdIds.first_edit_text;
                // Each cast in this chain is unchecked, so a view under the right id but of
                // another type raises ClassCastException instead of the missing-view message.
                AppCompatEditText firstEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                if (firstEditText != null) {
                    id = AppResources.IdIds.second_edit_text;
                    AppCompatEditText secondEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                    if (secondEditText != null) {
                        id = AppResources.IdIds.third_edit_text;
                        AppCompatEditText thirdEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                        if (thirdEditText != null) {
                            id = AppResources.IdIds.fourth_edit_text;
                            AppCompatEditText fourthEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                            if (fourthEditText != null) {
                                id = AppResources.IdIds.fifth_edit_text;
                                AppCompatEditText fifthEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                if (fifthEditText != null) {
                                    // The text view lookups start only after all five edit texts
                                    // were found.
                                    id = AppResources.IdIds.first_text_view;
                                    QualaNixFontTextView firstTextView = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (firstTextView != null) {
                                        id = AppResources.IdIds.second_text_view;
                                        QualaNixFontTextView secondTextView = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (secondTextView != null) {
                                            id = AppResources.IdIds.third_text_view;
                                            QualaNixFontTextView thirdTextView = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (thirdTextView != null) {
                                                id = AppResources.IdIds.fourth_text_view;
                                                QualaNixFontTextView fourthTextView = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (fourthTextView != null) {
                                                    id = AppResources.IdIds.fifth_text_view;
                                                    QualaNixFontTextView fifthTextView = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (fifthTextView != null) {
                                                        id = AppResources.IdIds.sixth_text_view;
                                                        QualaNixFontTextView sixthTextView = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (sixthTextView != null) {
                                                            id = AppResources.IdIds.seventh_text_view;
                                                            QualaNixFontTextView seventhTextView = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (seventhTextView != null) {
                                                                id = AppResources.IdIds.eighth_text_view;
                                                                QualaNixFontTextView eighthTextView = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (eighthTextView != null) {
                                                                    id = AppResources.IdIds.ninth_text_view;
                                                                    QualaNixFontTextView ninthTextView = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ninthTextView != null) {
                                                                        // Every child has been found at this point; the only
                                                                        // remaining failure is the unchecked cast of
                                                                        // rootView to ConstraintLayout.
                                                                        return new FormConstraintBinding(
                                                                                (ConstraintLayout) rootView, formBinding,
                                                                                firstEditText, secondEditText,
                                                                                thirdEditText, fourthEditText,
                                                                                fifthEditText, firstTextView,
                                                                                secondTextView, thirdTextView,
                                                                                fourthTextView, fifthTextView,
                                                                                sixthTextView, seventhTextView,
                                                                                eighthTextView, ninthTextView);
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
                    }
                }
            }
            break missingId;
        }
        // Reached only by leaving the labeled block, with id still holding the lookup that
        // returned null. getResourceName gives its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FormConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout parameters during inflation and the view is
     * added to it afterwards. Because of this, bind always receives the form root, never the
     * parent, and a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static FormConstraintBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(AppResources.StringIds.form_constraint, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
