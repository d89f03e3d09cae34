/*
 * Holds the views of a layout with an error view, a list, two images, a button, four text views
 * and a Group under a ConstraintLayout root. bind checks eleven child IDs in the order the fields
 * are declared and breaks out at the first one missing. The shared tail after the labelled block
 * then throws with that ID's resource name. Only when every check passes is rootView cast and
 * passed, with the found views, to the private constructor. As a result, a root of another type
 * fails with ClassCastException only once all the children are present.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ids.ResourceIds;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ErrorListBinding implements ViewBinding {
    /**
     * Distinct from layout here: layout is found by ID among the children, while root is rootView
     * itself.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final Button button;
    @NonNull public final ErrorSimpleView errorView;
    @NonNull public final QualaNixImageView image;
    @NonNull public final QualaNixImageView secondaryImage;
    @NonNull public final ConstraintLayout layout;
    @NonNull public final RecyclerView list;
    @NonNull public final QualaNixFontTextView title;
    @NonNull public final QualaNixFontTextView subtitle;
    @NonNull public final QualaNixFontTextView message;
    @NonNull public final QualaNixFontTextView footer;
    /**
     * A ConstraintLayout Group holds no children of its own. It only references other views by ID,
     * so it is looked up like any other child.
     */
    @NonNull public final Group group;

    private ErrorListBinding(@NonNull ConstraintLayout root, @NonNull Button button,
            @NonNull ErrorSimpleView errorView, @NonNull QualaNixImageView image,
            @NonNull QualaNixImageView secondaryImage, @NonNull ConstraintLayout layout,
            @NonNull RecyclerView list, @NonNull QualaNixFontTextView title,
            @NonNull QualaNixFontTextView subtitle, @NonNull QualaNixFontTextView message,
            @NonNull QualaNixFontTextView footer, @NonNull Group group) {
        this.root = root;
        this.button = button;
        this.errorView = errorView;
        this.image = image;
        this.secondaryImage = secondaryImage;
        this.layout = layout;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.footer = footer;
        this.group = group;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ErrorListBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup. After a break, it holds exactly the ID whose view
        // was null, and the code after the block depends on that.
        int id;
        missingId: {
            id = ResourceIds.errorListButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // This errorView ID is the same constant that FilterFormBinding and SearchBinding use.
            // Each of those layouts must therefore contain a child with that one shared ID.
            id = ResourceIds.errorView;
            ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = ResourceIds.errorListImage;
            QualaNixImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.errorListSecondaryImage;
            QualaNixImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
            if (secondaryImage == null) {
                break missingId;
            }

            // Unlike in ButtonLayoutBinding, layout is a nested child found by its own ID, so a
            // missing inner layout is reported like any other absent view.
            id = ResourceIds.errorListLayout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = ResourceIds.errorListList;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ResourceIds.errorListTitle;
            QualaNixFontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.errorListSubtitle;
            QualaNixFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds.errorListMessage;
            QualaNixFontTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = ResourceIds.errorListFooter;
            QualaNixFontTextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // Checked last, yet still required. If the Group is absent, the bind fails even when
            // all ten earlier views were found.
            id = ResourceIds.errorListGroup;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // The root cast happens only here. A rootView that is not a ConstraintLayout passes
            // every lookup and then throws ClassCastException instead of the NullPointerException
            // below.
            return new ErrorListBinding((ConstraintLayout) rootView, button, errorView, image,
                    secondaryImage, layout, list, title, subtitle, message, footer, group);
        }
        // Reached only through a break. A successful bind returns from inside the block, so this
        // throw never follows a complete lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
