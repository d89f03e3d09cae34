/*
 * Binds a five-view image screen under a LinearLayout root: a toolbar, an image, a loading view, a
 * download button and a Lottie animation. inflate inflates with no parent, bind fetches the views
 * through RequiredViews in one call, and the constructor casts each array slot to its field's
 * class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds the member_get_member_image layout.
 */
public final class MemberGetMemberImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final AppCompatButton buttonDownload;

    @NonNull
    public final LottieAnimationView animation;

    /**
     * Every field is cast by position, so views must hold at least five entries in bind's id
     * order; for example, views[3] must be the AppCompatButton from R.id.mgm_image_download.
     */
    private MemberGetMemberImageBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.toolbar = (Toolbar) views[0];
        this.image = (QualaNixImageView) views[1];
        this.loading = (LoadingView) views[2];
        this.buttonDownload = (AppCompatButton) views[3];
        this.animation = (LottieAnimationView) views[4];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberGetMemberImageBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.member_get_member_image, null, false));
    }

    @NonNull
    public static MemberGetMemberImageBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.mgm_image_toolbar, R.id.mgm_image, R.id.mgm_image_loading,
                R.id.mgm_image_download, R.id.mgm_image_animation);
        // The root is cast to LinearLayout only after the lookup returns; a root of any other
        // class throws ClassCastException here.
        return new MemberGetMemberImageBinding((LinearLayout) rootView, views);
    }
}
