/*
 * Binds thirteen text views, split across two linear layouts and separated by a divider, in a
 * layout rooted at a LinearLayout. bind looks up sixteen children by id in one fixed order: two
 * layouts, thirteen texts from first to thirteenth, then the divider. It constructs the binding
 * only when every one is found. When one is missing it throws a NullPointerException naming that
 * id, and later children are never looked up. The public fields are then used directly, and
 * getRoot returns the root cast to LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ids.ViewIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextGridBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it after all children are found; a root
     * of another type throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are declared in a different order from the constructor parameters and lookups. Only
     * the names tie each field to its argument, so match by name when editing.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final QualaNixFontTextView firstText;

    @NonNull
    public final QualaNixFontTextView fifthText;

    @NonNull
    public final QualaNixFontTextView fourthText;

    @NonNull
    public final View divider;

    @NonNull
    public final QualaNixFontTextView eighthText;

    @NonNull
    public final QualaNixFontTextView eleventhText;

    @NonNull
    public final QualaNixFontTextView thirteenthText;

    @NonNull
    public final QualaNixFontTextView seventhText;

    @NonNull
    public final QualaNixFontTextView sixthText;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final QualaNixFontTextView secondText;

    @NonNull
    public final QualaNixFontTextView tenthText;

    @NonNull
    public final QualaNixFontTextView thirdText;

    @NonNull
    public final QualaNixFontTextView twelfthText;

    @NonNull
    public final QualaNixFontTextView ninthText;

    /**
     * Thirteen consecutive QualaNixFontTextView parameters mean a transposed argument compiles and
     * silently binds a text to the wrong field. Keep the call and the parameter list in the same
     * order.
     */
    private TextGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout, @NonNull QualaNixFontTextView firstText,
            @NonNull QualaNixFontTextView secondText, @NonNull QualaNixFontTextView thirdText,
            @NonNull QualaNixFontTextView fourthText, @NonNull QualaNixFontTextView fifthText,
            @NonNull QualaNixFontTextView sixthText, @NonNull QualaNixFontTextView seventhText,
            @NonNull QualaNixFontTextView eighthText, @NonNull QualaNixFontTextView ninthText,
            @NonNull QualaNixFontTextView tenthText, @NonNull QualaNixFontTextView eleventhText,
            @NonNull QualaNixFontTextView twelfthText, @NonNull QualaNixFontTextView thirteenthText,
            @NonNull View divider) {
        // Each parameter is stored in the field of the same name. No checks run here, so the
        // non-null guarantee rests on bind having tested every view.
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind.
        return rootView;
    }

    @NonNull
    public static TextGridBinding bind(@NonNull View rootView) {
        // The id variable is overwritten before each of the sixteen lookups, so at the throw it
        // holds the id of the first child that returned null. For example, if the seventh text is
        // absent, the message names its id, and the eighth to thirteenth texts and the divider are
        // never searched.
        int id = ViewIds.textGridFirstLayout;

        // findChildViewById returns null when no child has this id, which sends control to the
        // shared throw at the end. A child found with this id but of another class throws
        // ClassCastException at the cast instead.
        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (firstLayout != null) {
            id = ViewIds.textGridSecondLayout;

            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLayout != null) {
                id = ViewIds.textGridFirstText;

                // The thirteen text lookups share one type, so a step left with the wrong ViewIds
                // constant would bind one view to two fields without any error.
                QualaNixFontTextView firstText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                if (firstText != null) {
                    id = ViewIds.textGridSecondText;

                    QualaNixFontTextView secondText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        id = ViewIds.textGridThirdText;

                        QualaNixFontTextView thirdText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (thirdText != null) {
                            id = ViewIds.textGridFourthText;

                            QualaNixFontTextView fourthText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                            if (fourthText != null) {
                                id = ViewIds.textGridFifthText;

                                QualaNixFontTextView fifthText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (fifthText != null) {
                                    id = ViewIds.textGridSixthText;

                                    QualaNixFontTextView sixthText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (sixthText != null) {
                                        id = ViewIds.textGridSeventhText;

                                        QualaNixFontTextView seventhText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (seventhText != null) {
                                            id = ViewIds.textGridEighthText;

                                            QualaNixFontTextView eighthText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (eighthText != null) {
                                                id = ViewIds.textGridNinthText;

                                                QualaNixFontTextView ninthText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (ninthText != null) {
                                                    id = ViewIds.textGridTenthText;

                                                    QualaNixFontTextView tenthText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tenthText != null) {
                                                        id = ViewIds.textGridEleventhText;

                                                        QualaNixFontTextView eleventhText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (eleventhText != null) {
                                                            id = ViewIds.textGridTwelfthText;

                                                            QualaNixFontTextView twelfthText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (twelfthText != null) {
                                                                id = ViewIds.textGridThirteenthText;

                                                                QualaNixFontTextView thirteenthText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (thirteenthText != null) {
                                                                    id = ViewIds.textGridDivider;

                                                                    // The divider is the only child looked up with no
                                                                    // cast, so any view type under this id is accepted.
                                                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                                                    if (divider != null) {
                                                                        // Argument order here is layouts, texts one to
                                                                        // thirteen, then divider, which matches the
                                                                        // constructor. The root cast to LinearLayout happens
                                                                        // only now, after all lookups have succeeded.
                                                                        return new TextGridBinding((LinearLayout) rootView, firstLayout, secondLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, divider);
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
        }

        // Any null in the chain falls through the nested ifs to here, so all sixteen children
        // share one error path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
