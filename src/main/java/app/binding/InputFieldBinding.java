/*
 * Binds an input-row layout with a ConstraintLayout root to a separator, title and subtitle text,
 * an icon, an editable field, and an included text layout wrapped in its own TextViewBinding. bind
 * searches the children in a fixed order and delegates the included view to TextViewBinding.bind.
 * It throws a NullPointerException naming the first id that could not be found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputFieldBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View separator;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Built from the view at inputIncludedText, whose root must itself be a QualaNixFontTextView.
     */
    @NonNull
    public final TextViewBinding inputBinding;

    /**
     * The only editable child. It is looked up last, after the included text layout has already
     * been wrapped.
     */
    @NonNull
    public final AppCompatEditText inputField;

    private InputFieldBinding(@NonNull ConstraintLayout root,
                              @NonNull View separator,
                              @NonNull QualaNixFontTextView titleText,
                              @NonNull QualaNixFontTextView subtitleText,
                              @NonNull AppCompatImageView icon,
                              @NonNull TextViewBinding inputBinding,
                              @NonNull AppCompatEditText inputField) {
        this.root = root;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.inputBinding = inputBinding;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static InputFieldBinding bind(@NonNull View root) {
        int id = ResourceIds.inputSeparator;
        // separator is not cast, so a view of any type with this id satisfies the lookup.
        View separator = ViewBindings.findChildViewById(root, id);
        if (separator != null) {
            id = ResourceIds.inputTitleText;
            QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
            if (titleText != null) {
                id = ResourceIds.inputSubtitleText;
                QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(root, id);
                if (subtitleText != null) {
                    id = ResourceIds.inputIcon;
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (icon != null) {
                        id = ResourceIds.inputIncludedText;
                        // Fetched as a plain View because its type is checked inside
                        // TextViewBinding.bind, not by a cast here.
                        View inputBinding = ViewBindings.findChildViewById(root, id);
                        if (inputBinding != null) {
                            // The wrapping happens before inputField is searched. An included root
                            // that is not a QualaNixFontTextView therefore fails with
                            // ClassCastException even when inputField is absent.
                            TextViewBinding inputBinding_tb = TextViewBinding.bind(inputBinding);
                            // id moves on only after the included view is wrapped. If inputField
                            // is then missing, the message names inputField rather than
                            // inputIncludedText.
                            id = ResourceIds.inputField;
                            AppCompatEditText inputField = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                            if (inputField != null) {
                                // The ConstraintLayout cast of root happens only on this success
                                // path, after all six children are found.
                                return new InputFieldBinding((ConstraintLayout) root, separator,
                                        titleText, subtitleText, icon, inputBinding_tb, inputField);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
