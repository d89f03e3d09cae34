/*
 * Gives typed access to a card layout's action button and its two text views, so callers need not
 * look them up by id. Either inflate builds the layout and hands its root to bind, or bind is
 * called on a root created elsewhere. bind looks up the three children in a fixed order and builds
 * an immutable instance only when all are found. Otherwise it throws, naming the first id it could
 * not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionCardBinding3 implements ViewBinding {

    @NonNull
    private final CardView root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * Private, so instances come only from bind, which passes arguments only after every lookup
     * has returned non-null.
     */
    private ActionCardBinding3(@NonNull CardView root, @NonNull AppCompatButton actionButton, @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public CardView getRootCard() {
        return this.root;
    }

    /**
     * Returns the same root as getRootCard; this is the ViewBinding form of it.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ActionCardBinding3 bind(@NonNull View rootView) {
        final AppCompatButton actionButton;
        final QualaNixFontTextView titleText;
        final QualaNixFontTextView subtitleText;
        // Reassigned just before each lookup, so on failure it still holds the id that was not
        // found and the error below can name it.
        int id;
        id = AppResources.IdIds.actionCardActionButton;
        actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = AppResources.IdIds.actionCardTitleText;
            titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = AppResources.IdIds.actionCardSubtitleText;
                subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // rootView is cast to CardView only here; a root of another type fails with
                    // ClassCastException. Each child's cast above fails the same way if the view
                    // under that id has a different type.
                    return new ActionCardBinding3((CardView) rootView, actionButton, titleText, subtitleText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActionCardBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionCardBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching because, with attachToRoot true, LayoutInflater returns the
        // parent rather than the layout's root, and bind needs the layout's root. Passing parent
        // still lets layout params be built from it.
        View root = inflater.inflate(AppResources.StringIds.actionCard, parent, false);
        // When this is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
