/*
 * Gives typed access to five views of an alert layout whose root the caller has already inflated:
 * a background view, a colored line, an image, a text and an action button. bind looks each id up
 * in a fixed order with ViewBindings, nesting one null check inside the next, and calls the
 * private constructor only when all five are found; otherwise it reports the first id not found.
 * There is no inflate method, so inflating the layout is left to the caller.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the info_alert_view layout, a merge layout inflated into the alert card.
 */
public final class InfoAlertViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View background;

    @NonNull
    public final View colorLine;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final Button btnAction;

    private InfoAlertViewBinding(@NonNull View rootView, @NonNull View background,
            @NonNull View colorLine, @NonNull ImageView image, @NonNull TextView text,
            @NonNull Button btnAction) {
        this.rootView = rootView;
        this.background = background;
        this.colorLine = colorLine;
        this.image = image;
        this.text = text;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoAlertViewBinding bind(@NonNull View rootView) {
        // id is set just before each lookup so that, when a check fails and control drops out of
        // the nested ifs, it still holds the id that was not found.
        int id = R.id.background;
        View background = ViewBindings.findChildViewById(rootView, id);
        if (background != null) {
            id = R.id.color_line;
            View colorLine = ViewBindings.findChildViewById(rootView, id);
            if (colorLine != null) {
                id = R.id.image;
                // The generic result takes its type from the variable, so a view of another class
                // under this id throws ClassCastException here instead of yielding null.
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.text;
                    TextView text = ViewBindings.findChildViewById(rootView, id);
                    if (text != null) {
                        id = R.id.btn_action;
                        Button btnAction = ViewBindings.findChildViewById(rootView, id);
                        if (btnAction != null) {
                            return new InfoAlertViewBinding(rootView, background, colorLine, image, text, btnAction);
                        }
                    }
                }
            }
        }
        // E.g. with background and color_line found but image absent, id is R.id.image, and
        // getResourceName turns it into the full package:id/image name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
