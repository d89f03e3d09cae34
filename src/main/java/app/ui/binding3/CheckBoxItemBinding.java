/*
 * Collects the seven child views of a check-box list item into one object with public final
 * fields. inflate attaches the item layout to a caller's parent and then calls bind on that
 * parent. bind resolves the views by id one after another and, at the first one that is absent,
 * throws a NullPointerException naming that id. A caller therefore gets either a fully populated
 * binding or an exception, never one with missing views.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.checkbox.DesignSystemCheckBox;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import resources.Ids;
import resources.LayoutIds;

public final class CheckBoxItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * The check-box control of the item, found under Ids.checkBox.
     */
    @NonNull
    public final DesignSystemCheckBox checkBox;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final DesignSystemDivisor divisor;
    @NonNull
    public final DesignSystemTextView titleText;
    @NonNull
    public final DesignSystemTextView subtitleText;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final DesignSystemTextView footerText;

    /**
     * Three parameters are DesignSystemTextView (title, subtitle, footer) in that order; bind must
     * pass them in the same order, since swapping them still compiles but binds the wrong text
     * views.
     */
    private CheckBoxItemBinding(
        @NonNull View rootView,
        @NonNull DesignSystemCheckBox checkBox,
        @NonNull AppCompatImageView icon,
        @NonNull DesignSystemDivisor divisor,
        @NonNull DesignSystemTextView titleText,
        @NonNull DesignSystemTextView subtitleText,
        @NonNull ConstraintLayout layout,
        @NonNull DesignSystemTextView footerText
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.divisor = divisor;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.layout = layout;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run checkBox, icon, divisor, title, subtitle, layout, footer; the first null ends
     * the labeled block with id set to that view's id. For example, if only the footer is absent,
     * the six earlier lookups succeed and the message names the Ids.checkBoxFooter resource.
     */
    @NonNull
    public static CheckBoxItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Ids.checkBox;
            DesignSystemCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = Ids.checkBoxIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = Ids.divisor;
            DesignSystemDivisor divisor = ViewBindings.findChildViewById(rootView, id);
            if (divisor == null) {
                break missingId;
            }

            id = Ids.checkBoxTitle;
            DesignSystemTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.checkBoxSubtitle;
            DesignSystemTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = Ids.checkBoxLayout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = Ids.checkBoxFooter;
            DesignSystemTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new CheckBoxItemBinding(rootView, checkBox, icon, divisor, titleText,
                subtitleText, layout, footerText);
        }
        // Reached only by a break, so id is the id whose lookup returned null; an id unknown to
        // the resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The inflated views join parent directly, so the returned binding's root is parent and any
     * view with a matching id already under parent could be found by bind.
     */
    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time; this check throws before inflate is
        // attempted.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.checkBoxItem, parent);
        return bind(parent);
    }
}
