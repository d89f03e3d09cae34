/*
 * Holds typed references to the thirty-seven views of the registration_form layout, mostly edit
 * texts, TextInputLayouts and text views. Unlike a binding with its own root, inflate attaches the
 * layout straight into a required parent and then binds that parent, so getRoot returns the parent
 * container. bind searches beneath whatever root it is given, in a fixed order that differs from
 * the field order. It throws a NullPointerException naming the first id it cannot find, so every
 * binding it returns has all thirty-seven view fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.LabelledSpinner;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances. rootView is typed as a plain View with no cast, because inflate
 * passes in the parent ViewGroup it attached into rather than a view from the layout.
 */
public final class RegistrationFormBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatEditText firstEditText;

    @NonNull
    public final AppCompatEditText secondEditText;

    /**
     * The edit text fields run firstEditText and secondEditText, then ninthEditText through
     * fourteenthEditText, eight in all. Each is bound in bind from the id with the matching name.
     */
    @NonNull
    public final AppCompatEditText ninthEditText;

    @NonNull
    public final AppCompatEditText tenthEditText;

    @NonNull
    public final AppCompatEditText eleventhEditText;

    @NonNull
    public final AppCompatEditText twelfthEditText;

    @NonNull
    public final AppCompatEditText thirteenthEditText;

    @NonNull
    public final AppCompatEditText fourteenthEditText;

    /**
     * The eight input layouts are found by their own ids, separate from the edit text ids, so
     * nothing in this binding ties an input layout to a particular edit text field.
     */
    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputLayout thirdInputLayout;

    @NonNull
    public final TextInputLayout fourthInputLayout;

    @NonNull
    public final TextInputLayout fifthInputLayout;

    @NonNull
    public final TextInputLayout sixthInputLayout;

    @NonNull
    public final TextInputLayout seventhInputLayout;

    @NonNull
    public final TextInputLayout eighthInputLayout;

    /**
     * contentLayout is bound from R.id.form_layout, not from an id of the same name, so renaming
     * either the field or the id must keep the lookup in bind in step.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LabelledSpinner spinner;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Seventeen text views, bound one to one from text_view_first through text_view_seventeenth.
     */
    @NonNull
    public final QualaNixFontTextView textViewFirst;

    @NonNull
    public final QualaNixFontTextView textViewSecond;

    @NonNull
    public final QualaNixFontTextView textViewThird;

    @NonNull
    public final QualaNixFontTextView textViewFourth;

    @NonNull
    public final QualaNixFontTextView textViewFifth;

    @NonNull
    public final QualaNixFontTextView textViewSixth;

    @NonNull
    public final QualaNixFontTextView textViewSeventh;

    @NonNull
    public final QualaNixFontTextView textViewEighth;

    @NonNull
    public final QualaNixFontTextView textViewNinth;

    @NonNull
    public final QualaNixFontTextView textViewTenth;

    @NonNull
    public final QualaNixFontTextView textViewEleventh;

    @NonNull
    public final QualaNixFontTextView textViewTwelfth;

    @NonNull
    public final QualaNixFontTextView textViewThirteenth;

    @NonNull
    public final QualaNixFontTextView textViewFourteenth;

    @NonNull
    public final QualaNixFontTextView textViewFifteenth;

    @NonNull
    public final QualaNixFontTextView textViewSixteenth;

    @NonNull
    public final QualaNixFontTextView textViewSeventeenth;

    /**
     * Takes thirty-eight arguments, the root and then the thirty-seven views, in field order. Many
     * arguments share a type: eight edit texts, eight input layouts and seventeen text views. Two
     * swapped arguments of the same type would still compile but point fields at the wrong views.
     */
    private RegistrationFormBinding(@NonNull View rootView, @NonNull AppCompatCheckBox checkBox,
            @NonNull AppCompatEditText firstEditText, @NonNull AppCompatEditText secondEditText,
            @NonNull AppCompatEditText ninthEditText, @NonNull AppCompatEditText tenthEditText,
            @NonNull AppCompatEditText eleventhEditText, @NonNull AppCompatEditText twelfthEditText,
            @NonNull AppCompatEditText thirteenthEditText, @NonNull AppCompatEditText fourteenthEditText,
            @NonNull TextInputLayout firstInputLayout, @NonNull TextInputLayout secondInputLayout,
            @NonNull TextInputLayout thirdInputLayout, @NonNull TextInputLayout fourthInputLayout,
            @NonNull TextInputLayout fifthInputLayout, @NonNull TextInputLayout sixthInputLayout,
            @NonNull TextInputLayout seventhInputLayout, @NonNull TextInputLayout eighthInputLayout,
            @NonNull LinearLayout contentLayout, @NonNull LabelledSpinner spinner,
            @NonNull ScrollView scrollView, @NonNull QualaNixFontTextView textViewFirst,
            @NonNull QualaNixFontTextView textViewSecond, @NonNull QualaNixFontTextView textViewThird,
            @NonNull QualaNixFontTextView textViewFourth, @NonNull QualaNixFontTextView textViewFifth,
            @NonNull QualaNixFontTextView textViewSixth, @NonNull QualaNixFontTextView textViewSeventh,
            @NonNull QualaNixFontTextView textViewEighth, @NonNull QualaNixFontTextView textViewNinth,
            @NonNull QualaNixFontTextView textViewTenth, @NonNull QualaNixFontTextView textViewEleventh,
            @NonNull QualaNixFontTextView textViewTwelfth, @NonNull QualaNixFontTextView textViewThirteenth,
            @NonNull QualaNixFontTextView textViewFourteenth, @NonNull QualaNixFontTextView textViewFifteenth,
            @NonNull QualaNixFontTextView textViewSixteenth,
            @NonNull QualaNixFontTextView textViewSeventeenth) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.ninthEditText = ninthEditText;
        this.tenthEditText = tenthEditText;
        this.eleventhEditText = eleventhEditText;
        this.twelfthEditText = twelfthEditText;
        this.thirteenthEditText = thirteenthEditText;
        this.fourteenthEditText = fourteenthEditText;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.seventhInputLayout = seventhInputLayout;
        this.eighthInputLayout = eighthInputLayout;
        this.contentLayout = contentLayout;
        this.spinner = spinner;
        this.scrollView = scrollView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.textViewSeventh = textViewSeventh;
        this.textViewEighth = textViewEighth;
        this.textViewNinth = textViewNinth;
        this.textViewTenth = textViewTenth;
        this.textViewEleventh = textViewEleventh;
        this.textViewTwelfth = textViewTwelfth;
        this.textViewThirteenth = textViewThirteenth;
        this.textViewFourteenth = textViewFourteenth;
        this.textViewFifteenth = textViewFifteenth;
        this.textViewSixteenth = textViewSixteenth;
        this.textViewSeventeenth = textViewSeventeenth;
    }

    /**
     * Returns the view bind was given; after inflate this is the caller's parent, which may also
     * hold children that are not part of this form.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this explicit check is what
        // rejects a null parent, throwing with the message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root and returns that root, not the
        // layout's own top view. That is why the return value is ignored and parent is what gets
        // bound.
        inflater.inflate(R.layout.registration_form, parent);
        // bind then searches all of parent, so each of the thirty-seven ids must be found
        // somewhere beneath it.
        return RegistrationFormBinding.bind(parent);
    }

    @NonNull
    public static RegistrationFormBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a miss breaks out of the block it still
        // names the view that failed. With thirty-seven lookups, this lets the message point at
        // one specific view.
        int id;
        missingId: {
            id = R.id.check_box;
            // check_box is tried first, so a root missing both check_box and any later view
            // reports check_box.
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.first_edit_text;
            AppCompatEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R.id.second_edit_text;
            AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            // Input layouts are looked up between second_edit_text and ninth_edit_text, not in
            // constructor order, and the reported missing view follows this lookup order. For
            // example, with both first_input_layout and ninth_edit_text absent, the message names
            // first_input_layout.
            id = R.id.first_input_layout;
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }

            id = R.id.second_input_layout;
            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }

            id = R.id.third_input_layout;
            TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdInputLayout == null) {
                break missingId;
            }

            id = R.id.fourth_input_layout;
            TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthInputLayout == null) {
                break missingId;
            }

            id = R.id.fifth_input_layout;
            TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthInputLayout == null) {
                break missingId;
            }

            id = R.id.sixth_input_layout;
            TextInputLayout sixthInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthInputLayout == null) {
                break missingId;
            }

            id = R.id.seventh_input_layout;
            TextInputLayout seventhInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (seventhInputLayout == null) {
                break missingId;
            }

            id = R.id.eighth_input_layout;
            TextInputLayout eighthInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (eighthInputLayout == null) {
                break missingId;
            }

            // The remaining six edit texts, ninth_edit_text through fourteenth_edit_text, are
            // searched only after all eight input layouts have been found.
            id = R.id.ninth_edit_text;
            AppCompatEditText ninthEditText = ViewBindings.findChildViewById(rootView, id);
            if (ninthEditText == null) {
                break missingId;
            }

            id = R.id.tenth_edit_text;
            AppCompatEditText tenthEditText = ViewBindings.findChildViewById(rootView, id);
            if (tenthEditText == null) {
                break missingId;
            }

            id = R.id.eleventh_edit_text;
            AppCompatEditText eleventhEditText = ViewBindings.findChildViewById(rootView, id);
            if (eleventhEditText == null) {
                break missingId;
            }

            id = R.id.twelfth_edit_text;
            AppCompatEditText twelfthEditText = ViewBindings.findChildViewById(rootView, id);
            if (twelfthEditText == null) {
                break missingId;
            }

            id = R.id.thirteenth_edit_text;
            AppCompatEditText thirteenthEditText = ViewBindings.findChildViewById(rootView, id);
            if (thirteenthEditText == null) {
                break missingId;
            }

            id = R.id.fourteenth_edit_text;
            AppCompatEditText fourteenthEditText = ViewBindings.findChildViewById(rootView, id);
            if (fourteenthEditText == null) {
                break missingId;
            }

            // Lookup order here is form_layout, scroll_view, spinner, while the constructor takes
            // contentLayout, spinner, scrollView. The local variable names carry each view to the
            // right parameter whatever the order.
            id = R.id.form_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.spinner;
            // As with every lookup here, the generic result is assigned to the declared type. A
            // view with id spinner that is not a LabelledSpinner would throw ClassCastException at
            // this assignment instead of being reported as missing.
            LabelledSpinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // The seventeen text views are checked last and in numeric order, so a failure on a
            // text view means every input, layout, scroll view and the spinner were already found.
            id = R.id.text_view_first;
            QualaNixFontTextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirst == null) {
                break missingId;
            }

            id = R.id.text_view_second;
            QualaNixFontTextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecond == null) {
                break missingId;
            }

            id = R.id.text_view_third;
            QualaNixFontTextView textViewThird = ViewBindings.findChildViewById(rootView, id);
            if (textViewThird == null) {
                break missingId;
            }

            id = R.id.text_view_fourth;
            QualaNixFontTextView textViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFourth == null) {
                break missingId;
            }

            id = R.id.text_view_fifth;
            QualaNixFontTextView textViewFifth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFifth == null) {
                break missingId;
            }

            id = R.id.text_view_sixth;
            QualaNixFontTextView textViewSixth = ViewBindings.findChildViewById(rootView, id);
            if (textViewSixth == null) {
                break missingId;
            }

            id = R.id.text_view_seventh;
            QualaNixFontTextView textViewSeventh = ViewBindings.findChildViewById(rootView, id);
            if (textViewSeventh == null) {
                break missingId;
            }

            id = R.id.text_view_eighth;
            QualaNixFontTextView textViewEighth = ViewBindings.findChildViewById(rootView, id);
            if (textViewEighth == null) {
                break missingId;
            }

            id = R.id.text_view_ninth;
            QualaNixFontTextView textViewNinth = ViewBindings.findChildViewById(rootView, id);
            if (textViewNinth == null) {
                break missingId;
            }

            id = R.id.text_view_tenth;
            QualaNixFontTextView textViewTenth = ViewBindings.findChildViewById(rootView, id);
            if (textViewTenth == null) {
                break missingId;
            }

            id = R.id.text_view_eleventh;
            QualaNixFontTextView textViewEleventh = ViewBindings.findChildViewById(rootView, id);
            if (textViewEleventh == null) {
                break missingId;
            }

            id = R.id.text_view_twelfth;
            QualaNixFontTextView textViewTwelfth = ViewBindings.findChildViewById(rootView, id);
            if (textViewTwelfth == null) {
                break missingId;
            }

            id = R.id.text_view_thirteenth;
            QualaNixFontTextView textViewThirteenth = ViewBindings.findChildViewById(rootView, id);
            if (textViewThirteenth == null) {
                break missingId;
            }

            id = R.id.text_view_fourteenth;
            QualaNixFontTextView textViewFourteenth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFourteenth == null) {
                break missingId;
            }

            id = R.id.text_view_fifteenth;
            QualaNixFontTextView textViewFifteenth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFifteenth == null) {
                break missingId;
            }

            id = R.id.text_view_sixteenth;
            QualaNixFontTextView textViewSixteenth = ViewBindings.findChildViewById(rootView, id);
            if (textViewSixteenth == null) {
                break missingId;
            }

            // Last lookup: once text_view_seventeenth is found, control reaches the constructor
            // call and no break can happen.
            id = R.id.text_view_seventeenth;
            QualaNixFontTextView textViewSeventeenth = ViewBindings.findChildViewById(rootView, id);
            if (textViewSeventeenth == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order above.
            // rootView goes in uncast, so any View root is accepted here.
            return new RegistrationFormBinding(rootView, checkBox, firstEditText, secondEditText,
                    ninthEditText, tenthEditText, eleventhEditText, twelfthEditText, thirteenthEditText,
                    fourteenthEditText, firstInputLayout, secondInputLayout, thirdInputLayout,
                    fourthInputLayout, fifthInputLayout, sixthInputLayout, seventhInputLayout,
                    eighthInputLayout, contentLayout, spinner, scrollView, textViewFirst, textViewSecond,
                    textViewThird, textViewFourth, textViewFifth, textViewSixth, textViewSeventh,
                    textViewEighth, textViewNinth, textViewTenth, textViewEleventh,
                    textViewTwelfth, textViewThirteenth, textViewFourteenth, textViewFifteenth,
                    textViewSixteenth, textViewSeventeenth);
        }
        // Only reached through a break. getResourceName turns the stored id into its full resource
        // name, and the exception message is that name after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
