/*
 * Binds a long form whose root is a NestedScrollView to fifteen children: a check box, five text
 * views, three icons, an inner ConstraintLayout, a constraint Group, three spinners, and an
 * included text layout wrapped in a TextViewBinding. bind runs fifteen nested lookups in
 * declaration order, and each success opens the next. The first null drops out to a single throw
 * naming that id. The constructor is private and every field is final, so an instance holds all
 * fifteen views from the moment bind returns it.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileFormBinding implements ViewBinding {

    /**
     * Typed as NestedScrollView, so callers of getRoot need no cast. bind casts the incoming root
     * to this type only on its success path.
     */
    @NonNull
    private final NestedScrollView root;

    /**
     * The first view searched. When it is absent, no other lookup runs and the message names
     * profileCheckBox.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final QualaNixFontTextView descriptionText;

    @NonNull
    public final AppCompatImageView firstIcon;

    /**
     * Found by id like the other children and cast to ConstraintLayout's Group helper. A view with
     * this id of another class throws ClassCastException.
     */
    @NonNull
    public final Group fieldsGroup;

    @NonNull
    public final QualaNixFontTextView labelText;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final QualaNixFontTextView valueText;

    @NonNull
    public final AppCompatImageView thirdIcon;

    /**
     * The three spinners are searched one after another in first, second, third order. If only
     * thirdSpinner is absent, the message names profileThirdSpinner.
     */
    @NonNull
    public final AppCompatSpinner firstSpinner;

    @NonNull
    public final AppCompatSpinner secondSpinner;

    @NonNull
    public final AppCompatSpinner thirdSpinner;

    /**
     * Wraps an included layout rather than a plain view. The root of that layout must itself be a
     * QualaNixFontTextView.
     */
    @NonNull
    public final TextViewBinding sectionBinding;

    @NonNull
    public final QualaNixFontTextView footerText;

    /**
     * Arguments arrive in the order bind finds them, which matches the field declaration order.
     * Swapping two of the same type, such as two spinners or two icons, would still compile but
     * would store the wrong views in those fields.
     */
    private ProfileFormBinding(@NonNull NestedScrollView root,
                               @NonNull CheckBox checkBox,
                               @NonNull QualaNixFontTextView titleText,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull QualaNixFontTextView descriptionText,
                               @NonNull AppCompatImageView firstIcon,
                               @NonNull Group fieldsGroup,
                               @NonNull QualaNixFontTextView labelText,
                               @NonNull AppCompatImageView secondIcon,
                               @NonNull QualaNixFontTextView valueText,
                               @NonNull AppCompatImageView thirdIcon,
                               @NonNull AppCompatSpinner firstSpinner,
                               @NonNull AppCompatSpinner secondSpinner,
                               @NonNull AppCompatSpinner thirdSpinner,
                               @NonNull TextViewBinding sectionBinding,
                               @NonNull QualaNixFontTextView footerText) {
        this.root = root;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.firstIcon = firstIcon;
        this.fieldsGroup = fieldsGroup;
        this.labelText = labelText;
        this.secondIcon = secondIcon;
        this.valueText = valueText;
        this.thirdIcon = thirdIcon;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.sectionBinding = sectionBinding;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ProfileFormBinding bind(@NonNull View root) {
        // The single id variable records each step's id before the lookup, so the throw reports
        // whichever of the fifteen checks fails. For instance, with checkBox, titleText and
        // contentLayout present and descriptionText absent, the message names
        // profileDescriptionText.
        int id = ResourceIds.profileCheckBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, id);
        if (checkBox != null) {
            id = ResourceIds.profileTitleText;
            QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
            if (titleText != null) {
                id = ResourceIds.profileContentLayout;
                // Unlike the root, contentLayout is searched for by id, so the layout needs a
                // ConstraintLayout with this id somewhere under root.
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (contentLayout != null) {
                    id = ResourceIds.profileDescriptionText;
                    QualaNixFontTextView descriptionText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
                    if (descriptionText != null) {
                        id = ResourceIds.profileFirstIcon;
                        AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                        if (firstIcon != null) {
                            id = ResourceIds.profileFieldsGroup;
                            Group fieldsGroup = (Group) ViewBindings.findChildViewById(root, id);
                            if (fieldsGroup != null) {
                                id = ResourceIds.profileLabelText;
                                QualaNixFontTextView labelText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
                                if (labelText != null) {
                                    id = ResourceIds.profileSecondIcon;
                                    AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                    if (secondIcon != null) {
                                        id = ResourceIds.profileValueText;
                                        QualaNixFontTextView valueText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
                                        if (valueText != null) {
                                            id = ResourceIds.profileThirdIcon;
                                            AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                            if (thirdIcon != null) {
                                                id = ResourceIds.profileFirstSpinner;
                                                AppCompatSpinner firstSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(root, id);
                                                if (firstSpinner != null) {
                                                    id = ResourceIds.profileSecondSpinner;
                                                    AppCompatSpinner secondSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(root, id);
                                                    if (secondSpinner != null) {
                                                        id = ResourceIds.profileThirdSpinner;
                                                        AppCompatSpinner thirdSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(root, id);
                                                        if (thirdSpinner != null) {
                                                            id = ResourceIds.profileSection;
                                                            // Retrieved as a plain View because
                                                            // TextViewBinding.bind does the type check, with a
                                                            // cast that throws ClassCastException.
                                                            View sectionBinding = ViewBindings.findChildViewById(root, id);
                                                            if (sectionBinding != null) {
                                                                // The wrapping runs before footerText is searched,
                                                                // so an included layout with the wrong root type
                                                                // fails here even if footerText is also missing.
                                                                TextViewBinding sectionBinding_tb = TextViewBinding.bind(sectionBinding);
                                                                id = ResourceIds.profileFooterText;
                                                                QualaNixFontTextView footerText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
                                                                if (footerText != null) {
                                                                    // root is cast to NestedScrollView only here. A root
                                                                    // of another type throws ClassCastException after
                                                                    // all fifteen lookups have succeeded.
                                                                    return new ProfileFormBinding((NestedScrollView) root, checkBox, titleText, contentLayout, descriptionText, firstIcon, fieldsGroup, labelText, secondIcon, valueText, thirdIcon, firstSpinner, secondSpinner, thirdSpinner, sectionBinding_tb, footerText);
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

        // Every nested if falls through to this line on its first false check, so all fifteen
        // failures share one exit, and the id then held decides the reported name.
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
