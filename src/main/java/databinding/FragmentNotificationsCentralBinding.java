/*
 * Binds the notifications screen: an app bar and its container, a filters card with its list, an
 * included loading block, two progress bars and the notifications list. inflate builds the root
 * detached and passes it to bind, which looks up the children in field order and builds the holder
 * only when all are present. The included block is not exposed as a raw view. bind wraps it in its
 * own LoadingStateBinding, so callers reach its children through that nested binding. The first
 * missing view ends binding with a NullPointerException that names its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LoadingStateBinding;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class FragmentNotificationsCentralBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final FrameLayout appBarContainer;

    @NonNull
    public final CardView cvFiltersContainer;

    @NonNull
    public final RecyclerView filtersRecycler;

    /**
     * A nested binding over the included layout rather than a view; its own children are resolved
     * by LoadingStateBinding.bind.
     */
    @NonNull
    public final LoadingStateBinding includedBlock;

    @NonNull
    public final ProgressBar pbNotificationsLoading;

    @NonNull
    public final ProgressBar pbNotificationsNextPageLoading;

    @NonNull
    public final RecyclerView rvNotifications;

    private FragmentNotificationsCentralBinding(
            @NonNull LinearLayout rootView,
            @NonNull QualaNixMainAppBar appBar,
            @NonNull FrameLayout appBarContainer,
            @NonNull CardView cvFiltersContainer,
            @NonNull RecyclerView filtersRecycler,
            @NonNull LoadingStateBinding includedBlock,
            @NonNull ProgressBar pbNotificationsLoading,
            @NonNull ProgressBar pbNotificationsNextPageLoading,
            @NonNull RecyclerView rvNotifications
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarContainer = appBarContainer;
        this.cvFiltersContainer = cvFiltersContainer;
        this.filtersRecycler = filtersRecycler;
        this.includedBlock = includedBlock;
        this.pbNotificationsLoading = pbNotificationsLoading;
        this.pbNotificationsNextPageLoading = pbNotificationsNextPageLoading;
        this.rvNotifications = rvNotifications;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsCentralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An unattached inflate lets bind receive the layout root. Attaching, when asked, happens
        // next and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_notifications_central, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsCentralBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first, so a break reports the lookup that failed. For example, if
        // cvFiltersContainer is missing, the message names R.id.cvFiltersContainer and every later
        // lookup is skipped.
        missingId: {
            id = R.id.appBar;
            QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.appBarContainer;
            FrameLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (appBarContainer == null) {
                break missingId;
            }

            id = R.id.cvFiltersContainer;
            CardView cvFiltersContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvFiltersContainer == null) {
                break missingId;
            }

            id = R.id.filtersRecycler;
            RecyclerView filtersRecycler = ViewBindings.findChildViewById(rootView, id);
            if (filtersRecycler == null) {
                break missingId;
            }

            id = R.id.includedBlock;
            // Found as a plain View because it is the root of the included layout. Only its
            // presence is checked here.
            View includedBlock = ViewBindings.findChildViewById(rootView, id);
            if (includedBlock == null) {
                break missingId;
            }
            // The nested binding is built right away, so whatever LoadingStateBinding.bind does
            // with this view happens before the progress bars and the list are looked up.
            LoadingStateBinding binding_includedBlock = LoadingStateBinding.bind(includedBlock);

            id = R.id.pbNotificationsLoading;
            ProgressBar pbNotificationsLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbNotificationsLoading == null) {
                break missingId;
            }

            id = R.id.pbNotificationsNextPageLoading;
            ProgressBar pbNotificationsNextPageLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbNotificationsNextPageLoading == null) {
                break missingId;
            }

            id = R.id.rvNotifications;
            RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
            if (rvNotifications == null) {
                break missingId;
            }

            // All nine arguments are non-null at this point. The root cast requires a LinearLayout
            // at the top of the layout.
            return new FragmentNotificationsCentralBinding((LinearLayout) rootView, appBar, appBarContainer,
                    cvFiltersContainer, filtersRecycler, binding_includedBlock,
                    pbNotificationsLoading, pbNotificationsNextPageLoading, rvNotifications);
        }
        // Reached only through a break, with id naming the first lookup that returned null.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
