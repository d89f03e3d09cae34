/*
 * Binds the children of a layout that has a title, a constraint container, an action button, a
 * container, a divisor, an icon and a text view, and keeps them in final fields. bind looks the
 * seven views up one at a time and throws on the first one missing. inflate adds the layout to a
 * parent and binds the parent, so the binding's root is that parent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.layout.LayoutIds;
import app.layout.Ids;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class ButtonDivisorBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final DesignSystemTextView titleText;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final DesignSystemButton actionButton;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final DesignSystemDivisor divisor;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final DesignSystemTextView text;

    /**
     * The last three parameters carry prefixed names, but they land in the divisor, icon and text
     * fields; keep the argument order in bind in line with this list.
     */
    private ButtonDivisorBinding(@NonNull View rootView,
            @NonNull DesignSystemTextView titleText, @NonNull ConstraintLayout layout,
            @NonNull DesignSystemButton actionButton,
            @NonNull LinearLayoutCompat container, @NonNull DesignSystemDivisor buttonDivisorDivisor,
            @NonNull AppCompatImageView buttonDivisorIcon,
            @NonNull DesignSystemTextView buttonDivisorText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.layout = layout;
        this.actionButton = actionButton;
        this.container = container;
        this.divisor = buttonDivisorDivisor;
        this.icon = buttonDivisorIcon;
        this.text = buttonDivisorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonDivisorBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id in id and breaks out on null. The code after the block
        // therefore always reports the id of the first view that was not found; for example, if
        // the action button is absent, the container, divisor, icon and text are never searched.
        missingId: {
            id = Ids.buttonDivisorTitleTextId;
            // The casts assume each id belongs to a view of the matching class; a mismatch raises
            // ClassCastException here instead of the message below.
            DesignSystemTextView titleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.buttonDivisorLayoutId;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = Ids.buttonDivisorActionButtonId;
            DesignSystemButton actionButton = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = Ids.buttonDivisorContainerId;
            LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Ids.buttonDivisorDividerId;
            DesignSystemDivisor buttonDivisorDivisor = (DesignSystemDivisor) ViewBindings.findChildViewById(rootView, id);
            if (buttonDivisorDivisor == null) {
                break missingId;
            }

            id = Ids.buttonDivisorIconId;
            AppCompatImageView buttonDivisorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonDivisorIcon == null) {
                break missingId;
            }

            id = Ids.textId;
            DesignSystemTextView buttonDivisorText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonDivisorText == null) {
                break missingId;
            }

            return new ButtonDivisorBinding(rootView, titleText, layout,
                    actionButton, container, buttonDivisorDivisor, buttonDivisorIcon,
                    buttonDivisorText);
        }
        // Reached only through a break, so id is never the initial unassigned value; the resource
        // name turns the bare number into a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonDivisorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // inflate attaches to parent, and bind(parent) then searches all of parent's children, so
        // the returned root is parent, not the inflated layout.
        inflater.inflate(LayoutIds.buttonDivisorLayout, parent);
        return bind(parent);
    }
}
