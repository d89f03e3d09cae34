/*
 * Binds a layout rooted in a LinearLayoutCompat that holds five linear progress bars and ten text
 * labels. bind looks up the five bars first and then the ten labels, each by its own id, and
 * builds the binding only when all fifteen exist. The first absent id stops the search and is
 * reported by resource name in a NullPointerException. A present view of the wrong type throws
 * ClassCastException at its cast instead.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.progress_bar.DesignSystemLinearProgressBar;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import resources.Ids;

public final class ProgressBarsBinding implements ViewBinding {
    /**
     * This field is exposed only through getRoot, already narrowed to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The five bar fields are independent of one another; nothing here links a bar to a label, and
     * the labels outnumber the bars two to one.
     */
    @NonNull
    public final DesignSystemLinearProgressBar firstProgressBar;

    @NonNull
    public final DesignSystemLinearProgressBar secondProgressBar;

    @NonNull
    public final DesignSystemLinearProgressBar thirdProgressBar;

    @NonNull
    public final DesignSystemLinearProgressBar fourthProgressBar;

    @NonNull
    public final DesignSystemLinearProgressBar fifthProgressBar;

    /**
     * Labels are matched purely by id, so their order on screen comes from the layout, not from
     * these numbered names.
     */
    @NonNull
    public final DesignSystemTextView firstLabel;

    @NonNull
    public final DesignSystemTextView secondLabel;

    @NonNull
    public final DesignSystemTextView thirdLabel;

    @NonNull
    public final DesignSystemTextView fourthLabel;

    @NonNull
    public final DesignSystemTextView fifthLabel;

    @NonNull
    public final DesignSystemTextView sixthLabel;

    @NonNull
    public final DesignSystemTextView seventhLabel;

    @NonNull
    public final DesignSystemTextView eighthLabel;

    @NonNull
    public final DesignSystemTextView ninthLabel;

    @NonNull
    public final DesignSystemTextView tenthLabel;

    /**
     * Private: instances come only from bind after all fifteen lookups succeed, so no field is
     * ever null.
     */
    private ProgressBarsBinding(
            @NonNull LinearLayoutCompat rootView1,
            @NonNull DesignSystemLinearProgressBar firstProgressBar,
            @NonNull DesignSystemLinearProgressBar secondProgressBar,
            @NonNull DesignSystemLinearProgressBar thirdProgressBar,
            @NonNull DesignSystemLinearProgressBar fourthProgressBar,
            @NonNull DesignSystemLinearProgressBar fifthProgressBar,
            @NonNull DesignSystemTextView firstLabel,
            @NonNull DesignSystemTextView secondLabel,
            @NonNull DesignSystemTextView thirdLabel,
            @NonNull DesignSystemTextView fourthLabel,
            @NonNull DesignSystemTextView fifthLabel,
            @NonNull DesignSystemTextView sixthLabel,
            @NonNull DesignSystemTextView seventhLabel,
            @NonNull DesignSystemTextView eighthLabel,
            @NonNull DesignSystemTextView ninthLabel,
            @NonNull DesignSystemTextView tenthLabel) {
        this.rootView = rootView1;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.thirdProgressBar = thirdProgressBar;
        this.fourthProgressBar = fourthProgressBar;
        this.fifthProgressBar = fifthProgressBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
    }

    /**
     * Returns the root that bind cast when building this instance.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * rootView1 must be a LinearLayoutCompat. That cast is the last step, after every child
     * lookup, so a missing child is reported before a wrong root type.
     */
    @NonNull
    public static ProgressBarsBinding bind(@NonNull View rootView1) {
        // Each lookup records its id first so that the error names the missing view.
        int id;
        // The block ends either with a return on success or a break on failure. After a break, id
        // still holds the id of the failed lookup, and the code after the block reports that id.
        missingId: {
            id = Ids.firstProgressBar;
            // A null from findChildViewById passes through the cast, so the null check still
            // catches an absent view; only a present view of another type throws here.
            DesignSystemLinearProgressBar firstProgressBar = (DesignSystemLinearProgressBar) ViewBindings.findChildViewById(rootView1, id);
            if (firstProgressBar == null) {
                break missingId;
            }

            id = Ids.secondProgressBar;
            DesignSystemLinearProgressBar secondProgressBar = (DesignSystemLinearProgressBar) ViewBindings.findChildViewById(rootView1, id);
            if (secondProgressBar == null) {
                break missingId;
            }

            id = Ids.thirdProgressBar;
            DesignSystemLinearProgressBar thirdProgressBar = (DesignSystemLinearProgressBar) ViewBindings.findChildViewById(rootView1, id);
            if (thirdProgressBar == null) {
                break missingId;
            }

            id = Ids.fourthProgressBar;
            DesignSystemLinearProgressBar fourthProgressBar = (DesignSystemLinearProgressBar) ViewBindings.findChildViewById(rootView1, id);
            if (fourthProgressBar == null) {
                break missingId;
            }

            id = Ids.fifthProgressBar;
            DesignSystemLinearProgressBar fifthProgressBar = (DesignSystemLinearProgressBar) ViewBindings.findChildViewById(rootView1, id);
            if (fifthProgressBar == null) {
                break missingId;
            }

            // Labels are checked only after all five bars, so a layout missing both a bar and a
            // label reports the bar.
            id = Ids.firstLabel;
            DesignSystemTextView firstLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = Ids.secondLabel;
            DesignSystemTextView secondLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = Ids.thirdLabel;
            DesignSystemTextView thirdLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = Ids.fourthLabel;
            DesignSystemTextView fourthLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = Ids.fifthLabel;
            DesignSystemTextView fifthLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (fifthLabel == null) {
                break missingId;
            }

            // Example: if sixthLabel is missing, the ten earlier lookups succeed and id ends at
            // Ids.sixthLabel. seventhLabel through tenthLabel are never searched.
            id = Ids.sixthLabel;
            DesignSystemTextView sixthLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = Ids.seventhLabel;
            DesignSystemTextView seventhLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (seventhLabel == null) {
                break missingId;
            }

            id = Ids.eighthLabel;
            DesignSystemTextView eighthLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (eighthLabel == null) {
                break missingId;
            }

            id = Ids.ninthLabel;
            DesignSystemTextView ninthLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (ninthLabel == null) {
                break missingId;
            }

            id = Ids.tenthLabel;
            // This is the fifteenth and final lookup; passing its check means every constructor
            // argument is non-null.
            DesignSystemTextView tenthLabel = (DesignSystemTextView) ViewBindings.findChildViewById(rootView1, id);
            if (tenthLabel == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list. Bars and labels each
            // share a type, so a reordering would still compile but would assign views to the
            // wrong fields.
            return new ProgressBarsBinding(
                    (LinearLayoutCompat) rootView1,
                    firstProgressBar,
                    secondProgressBar,
                    thirdProgressBar,
                    fourthProgressBar,
                    fifthProgressBar,
                    firstLabel,
                    secondLabel,
                    thirdLabel,
                    fourthLabel,
                    fifthLabel,
                    sixthLabel,
                    seventhLabel,
                    eighthLabel,
                    ninthLabel,
                    tenthLabel
            );
        }
        // getResourceName maps the recorded int id back to its package:type/entry name so the
        // message can be read.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
