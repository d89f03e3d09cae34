/*
 * Binds the timeline layout's three dot images, five line views and the dot container, all of
 * which inflate adds into a parent. bind looks up nine ids from a table in one loop, stops at the
 * first id it cannot find, and otherwise casts each result by position into the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the time_line_view layout, a merge layout inflated into its parent.
 */
public final class TimeLineViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final View lineFirst;

    @NonNull
    public final View lineSecond;

    @NonNull
    public final View lineThird;

    @NonNull
    public final View lineFourth;

    @NonNull
    public final View lineFifth;

    @NonNull
    public final ConstraintLayout clDot;

    private TimeLineViewBinding(@NonNull View rootView, @NonNull ImageView ivStart,
            @NonNull ImageView ivCenter, @NonNull ImageView ivEnd, @NonNull View lineFirst,
            @NonNull View lineSecond, @NonNull View lineThird, @NonNull View lineFourth,
            @NonNull View lineFifth, @NonNull ConstraintLayout clDot) {
        this.rootView = rootView;
        this.ivStart = ivStart;
        this.ivCenter = ivCenter;
        this.ivEnd = ivEnd;
        this.lineFirst = lineFirst;
        this.lineSecond = lineSecond;
        this.lineThird = lineThird;
        this.lineFourth = lineFourth;
        this.lineFifth = lineFifth;
        this.clDot = clDot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeLineViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is checked explicitly, so a null parent fails with a NullPointerException whose
        // message is "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a parent given, this inflate attaches the layout's views to it, which is why parent
        // is bound as the root on the next line.
        inflater.inflate(R.layout.time_line_view, parent);
        return bind(parent);
    }

    @NonNull
    public static TimeLineViewBinding bind(@NonNull View rootView) {
        // The order here sets both the lookup order and the array positions: the images at 0 to 2,
        // the lines at 3 to 7 and cl_dot at 8.
        int[] ids = {R.id.iv_start, R.id.iv_center, R.id.iv_end, R.id.line_first, R.id.line_second,
                R.id.line_third, R.id.line_fourth, R.id.line_fifth, R.id.cl_dot};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing id. For example, if line_second is absent,
            // iv_start through line_first are found and the message names line_second, the id at
            // index 4.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The five line views stay plain View; only the images and the dot layout are cast, and
        // each of those casts throws ClassCastException on a class mismatch.
        return new TimeLineViewBinding(rootView, (ImageView) views[0], (ImageView) views[1],
                (ImageView) views[2], views[3], views[4], views[5], views[6], views[7],
                (ConstraintLayout) views[8]);
    }
}
