/*
 * Wraps layout R.layout.v2 in typed references: a ConstraintLayout root holding an action button,
 * a LinearLayout row, three AppCompatImageView icons, a HorizontalScrollView and seven
 * QualaNixFontTextView labels. Callers either inflate the layout through inflate or
 * inflateWithParent, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up every child by id and throws on the first one it cannot find. Only after all
 * lookups succeed does it call the private constructor, so any instance that exists has all
 * fourteen final references set. The binding only holds references and changes nothing on the
 * views it wraps.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChipRowBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; bind obtains it by casting the view it was
     * given, and callers reach it through getRootLayout or getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final LinearLayout chipRow;

    @NonNull
    public final AppCompatImageView iconFirst;

    @NonNull
    public final AppCompatImageView iconSecond;

    @NonNull
    public final AppCompatImageView iconThird;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final QualaNixFontTextView labelFirst;

    @NonNull
    public final QualaNixFontTextView labelSecond;

    @NonNull
    public final QualaNixFontTextView labelThird;

    @NonNull
    public final QualaNixFontTextView labelFourth;

    @NonNull
    public final QualaNixFontTextView labelFifth;

    @NonNull
    public final QualaNixFontTextView labelSixth;

    @NonNull
    public final QualaNixFontTextView labelSeventh;

    /**
     * Argument order must match the call at the end of bind. Three parameters are
     * AppCompatImageView and seven are QualaNixFontTextView, so a swapped pair still compiles and
     * binds the wrong view without any error.
     */
    private ChipRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton actionButton,
            @NonNull LinearLayout chipRow,
            @NonNull AppCompatImageView iconFirst,
            @NonNull AppCompatImageView iconSecond,
            @NonNull AppCompatImageView iconThird,
            @NonNull HorizontalScrollView scrollView,
            @NonNull QualaNixFontTextView labelFirst,
            @NonNull QualaNixFontTextView labelSecond,
            @NonNull QualaNixFontTextView labelThird,
            @NonNull QualaNixFontTextView labelFourth,
            @NonNull QualaNixFontTextView labelFifth,
            @NonNull QualaNixFontTextView labelSixth,
            @NonNull QualaNixFontTextView labelSeventh) {
        // Plain assignments with no checks. The null checks happen in bind before this private
        // constructor is reached, and bind is the only code here that calls it.
        this.root = root;
        this.actionButton = actionButton;
        this.chipRow = chipRow;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.scrollView = scrollView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout, so both accessors return the same object and differ only in
        // declared type.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    @NonNull
    public static ChipRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the inflated root gets no layout
        // params generated from a parent and is left detached; the caller must add it to a
        // hierarchy itself.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ChipRowBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
        // root rather than the parent, which is the view bind must receive. The parent, when
        // given, only supplies layout params; attaching is done by the explicit addView below.
        final View root = inflater.inflate(R.layout.v2, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been added, so if a child id is missing the new view is
        // already attached to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ChipRowBinding bind(@NonNull View rootView) {
        // Every lookup follows the same pattern: find the child by id below rootView, throw a
        // NullPointerException naming the resource if it is absent, then move on. Lookups run in
        // field order starting with R.id.k0, so when several views are missing only the first one
        // is reported.
        final int actionButtonId = R.id.k0;
        // The cast is checked only at run time; if a view with this id exists but is not an
        // AppCompatButton, a ClassCastException is thrown instead of the NullPointerException
        // below.
        final AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, actionButtonId);
        if (actionButton == null) {
            // getResourceName turns the integer id into its full resource name, so the message
            // identifies the missing view without printing a bare number.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(actionButtonId));
        }

        final int chipRowId = R.id.t2;
        final LinearLayout chipRow = (LinearLayout) ViewBindings.findChildViewById(rootView, chipRowId);
        if (chipRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(chipRowId));
        }

        // The three icons share one type, so exchanging R.id.o4, R.id.p4 and R.id.q4 among these
        // lookups still compiles and casts without error but puts each icon in the wrong field;
        // only the ids keep them in order.
        final int iconFirstId = R.id.o4;
        final AppCompatImageView iconFirst = (AppCompatImageView) ViewBindings.findChildViewById(rootView, iconFirstId);
        if (iconFirst == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(iconFirstId));
        }

        final int iconSecondId = R.id.p4;
        final AppCompatImageView iconSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, iconSecondId);
        if (iconSecond == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(iconSecondId));
        }

        final int iconThirdId = R.id.q4;
        final AppCompatImageView iconThird = (AppCompatImageView) ViewBindings.findChildViewById(rootView, iconThirdId);
        if (iconThird == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(iconThirdId));
        }

        final int scrollViewId = R.id.Cd;
        final HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, scrollViewId);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(scrollViewId));
        }

        // The same holds for the seven labels. All are QualaNixFontTextView, so only the id chosen
        // decides which label a field refers to.
        final int labelFirstId = R.id.Be;
        final QualaNixFontTextView labelFirst = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, labelFirstId);
        if (labelFirst == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(labelFirstId));
        }

        final int labelSecondId = R.id.Ce;
        final QualaNixFontTextView labelSecond = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, labelSecondId);
        if (labelSecond == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(labelSecondId));
        }

        final int labelThirdId = R.id.De;
        final QualaNixFontTextView labelThird = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, labelThirdId);
        if (labelThird == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(labelThirdId));
        }

        final int labelFourthId = R.id.of;
        final QualaNixFontTextView labelFourth = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, labelFourthId);
        if (labelFourth == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(labelFourthId));
        }

        final int labelFifthId = R.id.Og;
        final QualaNixFontTextView labelFifth = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, labelFifthId);
        if (labelFifth == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(labelFifthId));
        }

        final int labelSixthId = R.id.ai;
        final QualaNixFontTextView labelSixth = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, labelSixthId);
        if (labelSixth == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(labelSixthId));
        }

        final int labelSeventhId = R.id.fi;
        final QualaNixFontTextView labelSeventh = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, labelSeventhId);
        if (labelSeventh == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(labelSeventhId));
        }

        // The root cast runs last, after every child was found, so a root that is not a
        // ConstraintLayout surfaces here as a ClassCastException rather than earlier.
        return new ChipRowBinding(
                (ConstraintLayout) rootView,
                actionButton,
                chipRow,
                iconFirst,
                iconSecond,
                iconThird,
                scrollView,
                labelFirst,
                labelSecond,
                labelThird,
                labelFourth,
                labelFifth,
                labelSixth,
                labelSeventh);
    }
}
