/*
 * Binds the search screen's LinearLayout root and five views under it: a RecyclerView, three
 * TextViews and a plain anchor view. inflate creates the layout without a parent. bind collects
 * the five ids in one lookup, and the constructor reads the returned array by position.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the search layout: the result list, its empty state, the history and products sections
 * and the snackbar anchor.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView historyView;

    @NonNull
    public final TextView productsView;

    @NonNull
    public final View anchorView;

    private SearchBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.recyclerView = (RecyclerView) views[0];
        this.emptyView = (TextView) views[1];
        this.historyView = (TextView) views[2];
        this.productsView = (TextView) views[3];
        // The anchor is stored uncast, so it may be any view class.
        this.anchorView = views[4];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is unattached and gets no container layout
        // parameters.
        return bind(inflater.inflate(R.layout.search, null, false));
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.recycler_view, R.id.empty_view,
                R.id.search_history_view, R.id.search_products_view, R.id.search_anchor_view);
        // The root must be a LinearLayout for this cast. The id order matches the constructor's
        // indices 0 to 4; for example, search_history_view is index 2 and becomes historyView.
        return new SearchBinding((LinearLayout) rootView, views);
    }
}
