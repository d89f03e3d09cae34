/*
 * Signs a user in or creates an account, then records the outcome in the session and analytics and
 * reports it to an AccountCallback. createAccount picks the path: if the session already has a
 * user, it logs in through the about API with the session id; otherwise it tracks the attempt and
 * signs up through the cart repository. Both paths go to finishLogin on success and to
 * handleResult on failure, so each reply ends in one callback method when a callback is given.
 */
package br.com.qualanix.qualanix.refactor.interactor;

import api.AboutApi;
import repository.CartRepository;

import app.analytics.CheckoutAnalytics;
import app.theme.ErrorDetail;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.analytics.CompositeEventTracker;
import br.com.qualanix.qualanix.analytics.Event;
import br.com.qualanix.qualanix.analytics.firebase.UserIdTracker;
import br.com.qualanix.qualanix.core.user.UserModel;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.refactor.rest.request.SignUpRequest;

import callback.ApiCallback;

public class AccountInteractor {

    public interface AccountCallback {
        void onTokenReceived(@NonNull String token);

        void onAccountReady(boolean isNewUser);

        void onErrorCode(int code);
    }

    private final UserSessionManager userSession;

    private final AboutApi api;

    private final CartRepository service;

    private final CheckoutAnalytics tracker;

    private final CompositeEventTracker analytics;

    private final UserIdTracker firebaseAnalytics;

    public AccountInteractor(UserSessionManager userSession,
                             AboutApi api,
                             CartRepository service,
                             CheckoutAnalytics tracker,
                             CompositeEventTracker analytics,
                             UserIdTracker firebaseAnalytics) {
        this.userSession = userSession;
        this.api = api;
        this.service = service;
        this.tracker = tracker;
        this.analytics = analytics;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Completes the request with the second password pair and the opt-in before sending it; a
     * created account counts as a new user, so finishLogin merges it into the session.
     */
    private void signUp(SignUpRequest request, String password, String passwordConfirmation,
                        boolean emailOptin, AccountCallback callback) {
        request.setNewsletterOptIn(emailOptin);
        request.setPassword(password);
        request.setPasswordConfirmation(passwordConfirmation);

        service.createAccount(request)
                .enqueue(new ApiCallback<UserModel>() {
                    @Override
                    public void onSuccess(UserModel user) {
                        tracker.trackLogin("login", "Criar conta_ " + "success");
                        // The identity event carries the email and public id, and the two empty
                        // strings fill its remaining fields.
                        analytics.track(new Event.AccountIdentityEvent(user.getEmail(), user.getPublicId(), "", ""));
                        finishLogin(user, true, callback);
                    }

                    @Override
                    public void onError() {

                        ErrorDetail errorDetail = parseError(ErrorDetail.class);
                        handleResult(errorDetail, R.string.sign_up_error, callback);

                    }
                });
    }

    private void logIn(SignUpRequest request, AccountCallback callback) {
        api.login(userSession.getSessionId(), request).enqueue(new ApiCallback<UserModel>() {
            @Override
            public void onSuccess(UserModel user) {
                finishLogin(user, false, callback);
            }

            @Override
            public void onError() {
                ErrorDetail errorDetail = parseError(ErrorDetail.class);
                handleResult(errorDetail, R.string.login_error, callback);
            }
        });
    }

    /**
     * A parsed error's message goes to onTokenReceived; with no parsed detail, the string resource
     * id goes to onErrorCode instead. The callback is called here without a null check, unlike in
     * finishLogin.
     */
    private void handleResult(ErrorDetail detail, int code, @NonNull AccountCallback callback) {
        if (detail != null) {
            callback.onTokenReceived(detail.getMessage());
        } else {
            callback.onErrorCode(code);
        }
    }

    /**
     * New accounts are merged into the session and existing ones go through migrateLegacyUser; the
     * analytics user id is set before the callback runs.
     */
    void finishLogin(UserModel user, boolean isNewUser, AccountCallback callback) {
        if (isNewUser) {
            userSession.mergeUser(user);
        } else {
            userSession.migrateLegacyUser(user);
        }
        firebaseAnalytics.setUserId(user.getPublicId());
        if (callback != null) {
            callback.onAccountReady(isNewUser);
        }
    }

    /**
     * The logIn path does not use newPassword, newPasswordConfirmation or emailOptin; password
     * goes into the request through its constructor on both paths.
     */
    public void createAccount(String name, String email, String password, String cpf, String phone,
                              String newPassword, String newPasswordConfirmation, boolean emailOptin, AccountCallback callback) {
        SignUpRequest request = new SignUpRequest(name, cpf, phone, email, password);

        if (userSession.hasUser()) {
            logIn(request, callback);
        } else {
            tracker.trackLogin("login", "Criar conta");
            signUp(request, newPassword, newPasswordConfirmation, emailOptin, callback);
        }
    }
}
