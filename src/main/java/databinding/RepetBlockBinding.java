/*
 * Holds the root of the repet block layout and its single button, which bind finds with one
 * lookup.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the view_repet_block layout, inflated into its RepetBlockView.
 */
public final class RepetBlockBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnRepet;

    private RepetBlockBinding(@NonNull View rootView, @NonNull Button btnRepet) {
        this.rootView = rootView;
        this.btnRepet = btnRepet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RepetBlockBinding bind(@NonNull View rootView) {
        // views holds a single entry, and index 0 matches the one id passed; the root is stored
        // without a cast.
        View[] views = RequiredViews.find(rootView, R.id.btnRepet);
        return new RepetBlockBinding(rootView, (Button) views[0]);
    }
}
