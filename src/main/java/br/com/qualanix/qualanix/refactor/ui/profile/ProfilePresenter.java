/*
 * Small presenter behind ProfileActivity. It answers isNewUser from the session manager, and it
 * closes the screen by calling finish on the view given to setView. The network checker and
 * analytics are handed on to BasePresenter.
 */
package br.com.qualanix.qualanix.refactor.ui.profile;

import app.analytics.CheckoutAnalytics;

import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.core.util.android.NetworkChecker;
import br.com.qualanix.qualanix.ui.base.BasePresenter;
import br.com.qualanix.qualanix.ui.base.BaseView;

public class ProfilePresenter extends BasePresenter {

    private final UserSessionManager user;

    ProfileView view;

    public ProfilePresenter(
            NetworkChecker connectivity,
            CheckoutAnalytics messenger,
            UserSessionManager user) {
        super(connectivity, messenger);
        this.user = user;
    }

    public void setView(ProfileView view) {
        this.view = view;
    }

    //checks if we have any known user
    boolean isNewUser() {
        return user.hasUser();
    }

    /**
     * setView must have run first; otherwise view is null here.
     */
    void closeView() {
        view.finish();
    }

    interface ProfileView extends BaseView {
        void finish();
    }
}
