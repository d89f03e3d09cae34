/*
 * Wraps one notification sound row, whose LinearLayout root holds the sound's name text and a
 * check image. inflate builds the row from its layout and hands the root to bind. bind looks up
 * both children and throws NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class NotificationSoundItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notificationSoundName;

    @NonNull
    public final ImageView notificationSoundCheck;

    private NotificationSoundItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView notificationSoundName,
            @NonNull ImageView notificationSoundCheck
    ) {
        this.rootView = rootView;
        this.notificationSoundName = notificationSoundName;
        this.notificationSoundCheck = notificationSoundCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSoundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent, when one is given, for the root's
        // layout parameters. Attaching is done separately, so the returned binding's root is
        // always the row itself and never the parent.
        View root = inflater.inflate(R.layout.notification_sound_item, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSoundItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break out of the block it
        // names the view that was missing.
        int id;
        missingId: {
            id = R.id.notificationSoundName;
            TextView notificationSoundName = ViewBindings.findChildViewById(rootView, id);
            if (notificationSoundName == null) {
                break missingId;
            }

            id = R.id.notificationSoundCheck;
            ImageView notificationSoundCheck = ViewBindings.findChildViewById(rootView, id);
            if (notificationSoundCheck == null) {
                break missingId;
            }

            // Reached only when both views were found; the cast requires the root to be a
            // LinearLayout.
            return new NotificationSoundItemBinding((LinearLayout) rootView, notificationSoundName, notificationSoundCheck);
        }
        // Turns the numeric id into its resource name, so the message names the view instead of
        // showing a number.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
