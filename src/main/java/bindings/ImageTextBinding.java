/*
 * Gives typed access to an icon and a text view. inflate adds the design_system_tag layout's
 * children straight to the given parent and then binds that parent, so the caller's ViewGroup
 * becomes the root. bind looks up the icon before the text and fails on the first one that is
 * absent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.R;

/**
 * Both fields are required, so a layout lacking either view cannot produce an instance.
 */
public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final DesignSystemTextView text;

    private ImageTextBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
            @NonNull DesignSystemTextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent as root attaches the inflated children to it, and bind then searches all
        // of parent, including views it already held.
        inflater.inflate(R.layout.design_system_tag, parent);
        return bind(parent);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            DesignSystemTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ImageTextBinding(rootView, icon, text);
        }
        // id still names the lookup that failed, icon or text, so the message shows which one was
        // absent.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
