/*
 * Wraps a horizontal scroll view and a text view from one layout in a typed holder. inflate adds
 * the layout to a parent and calls bind on that parent; bind finds the scroll view and then the
 * text view by id, throwing a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import resources.Ids;
import resources.LayoutIds;

public final class HorizontalScrollBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final DesignSystemTextView textView;
    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * The parameter order (scrollView before textView) is the order bind passes them and differs
     * from the field declarations.
     */
    private HorizontalScrollBinding(
        @NonNull View rootView,
        @NonNull HorizontalScrollView scrollView,
        @NonNull DesignSystemTextView textView
    ) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * If the scroll view is missing, id stays Ids.scrollView and the text lookup is skipped; if
     * only the text is missing, id is Ids.scrollText when the block breaks.
     */
    @NonNull
    public static HorizontalScrollBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Ids.scrollView;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = Ids.scrollText;
            DesignSystemTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new HorizontalScrollBinding(rootView, scrollView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The layout is attached into parent, so getRoot on the result returns parent; a null parent
     * throws with the message parent before anything is inflated.
     */
    @NonNull
    public static HorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.horizontalScroll, parent);
        return bind(parent);
    }
}
