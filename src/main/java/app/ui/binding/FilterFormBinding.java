/*
 * Binds the filter form layout, rooted at a CardView, exposing its submit button, two icons, a
 * radio button, a labelled spinner and two text views as final fields. inflate creates the layout
 * with an optional parent and optional attaching, then calls bind. bind checks seven ids in order
 * and either builds the binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.LabelledSpinner;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class FilterFormBinding implements ViewBinding {
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final Button submitButton;

    /**
     * iconOne and iconTwo share a type and are bound from filter_icon_one and filter_icon_two. The
     * constructor takes them by position, so their order there matters.
     */
    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatRadioButton optionRadio;

    @NonNull
    public final LabelledSpinner categorySpinner;

    /**
     * labelOneText and labelTwoText come from filter_label_one_text and filter_label_two_text;
     * like the icons, only argument order separates them.
     */
    @NonNull
    public final QualaNixFontTextView labelOneText;

    @NonNull
    public final QualaNixFontTextView labelTwoText;

    private FilterFormBinding(
            @NonNull CardView rootCard,
            @NonNull Button submitButton,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatRadioButton optionRadio,
            @NonNull LabelledSpinner categorySpinner,
            @NonNull QualaNixFontTextView labelOneText,
            @NonNull QualaNixFontTextView labelTwoText
    ) {
        this.rootCard = rootCard;
        this.submitButton = submitButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.optionRadio = optionRadio;
        this.categorySpinner = categorySpinner;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }

    @NonNull
    public CardView getRootCard() {
        return rootCard;
    }

    @NonNull
    public static FilterFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the card carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterFormBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params only; attaching is separate so bind sees the inflated
        // card. attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.filter_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterFormBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups search only below the root, so the card itself cannot match any of these ids.
        // The first null ends the chain, and later ids are never tried.
        id = R.id.submit_button;
        Button submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton != null) {
            id = R.id.filter_icon_one;
            AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne != null) {
                id = R.id.filter_icon_two;
                AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
                if (iconTwo != null) {
                    id = R.id.option_radio;
                    AppCompatRadioButton optionRadio = ViewBindings.findChildViewById(rootView, id);
                    if (optionRadio != null) {
                        id = R.id.category_spinner;
                        LabelledSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
                        if (categorySpinner != null) {
                            id = R.id.filter_label_one_text;
                            QualaNixFontTextView labelOneText = ViewBindings.findChildViewById(rootView, id);
                            if (labelOneText != null) {
                                id = R.id.filter_label_two_text;
                                QualaNixFontTextView labelTwoText = ViewBindings.findChildViewById(rootView, id);
                                if (labelTwoText != null) {
                                    // The root is cast to CardView only after all seven lookups
                                    // succeed, so a different root type fails with
                                    // ClassCastException rather than the missing-view message.
                                    return new FilterFormBinding((CardView) rootView, submitButton, iconOne, iconTwo, optionRadio, categorySpinner, labelOneText, labelTwoText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the one whose lookup failed. If only category_spinner is absent, the first four
        // views resolve and the message names category_spinner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
