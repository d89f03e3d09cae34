/*
 * Drives the profile sign-up form. It fills fields from the stored user session, validates each
 * field and reports problems through a ProfileEditContract view, then asks AccountInteractor to
 * create the account. attachView must run before any other call, because every method except the
 * interactor callbacks uses profileView without a null check. The presenter is the callback for
 * both interactors: loading terms and creating an account each show progress first, and every
 * callback hides it again. A SaveListener passed to saveProfile is kept until onAccountReady,
 * which reports the finished save.
 */
package br.com.qualanix.qualanix.refactor.ui.profile;

import app.analytics.CheckoutAnalytics;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.core.util.DeepLinkOpener;
import br.com.qualanix.qualanix.core.util.android.NetworkChecker;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils;
import br.com.qualanix.qualanix.refactor.interactor.AccountInteractor;
import br.com.qualanix.qualanix.refactor.interactor.TermsInteractor;
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutItemResponse;
import br.com.qualanix.qualanix.ui.base.BasePresenter;
import br.com.qualanix.qualanix.utils.DocumentValidator;

public class ProfileScreenPresenter extends BasePresenter
        implements AccountInteractor.AccountCallback, TermsInteractor.TermsCallback {

    final DocumentValidator documentValidator;
    final AccountInteractor accountInteractor;
    final UserSessionManager userSession;
    /**
     * Null until attachView runs; the interactor callbacks check it before use.
     */
    ProfileEditContract profileView;
    /**
     * Set only by createAccount, and each later call replaces it.
     */
    ProfileEditView.SaveListener saveListener;
    final CheckoutAnalytics analytics;
    final TextMaskUtils textMaskUtils;
    final DeepLinkOpener deepLinkOpener;
    private TermsInteractor termsInteractor;

    public ProfileScreenPresenter(NetworkChecker networkChecker,
            CheckoutAnalytics analytics,
            TextMaskUtils textMaskUtils,
            AccountInteractor accountInteractor,
            TermsInteractor termsInteractor,
            UserSessionManager userSession,
            DocumentValidator documentValidator,
            DeepLinkOpener deepLinkOpener) {
        super(networkChecker, analytics);
        this.analytics = analytics;
        this.accountInteractor = accountInteractor;
        this.termsInteractor = termsInteractor;
        this.userSession = userSession;
        this.documentValidator = documentValidator;
        this.textMaskUtils = textMaskUtils;
        this.deepLinkOpener = deepLinkOpener;
    }

    public void attachView(ProfileEditContract view) {
        this.profileView = view;
        // Clears any error marks before filling, so the form starts unmarked.
        this.profileView.clearErrors();
        profileView.setupLinks(deepLinkOpener);
        // Without a session user the fields stay empty; the loading indicator wraps a synchronous
        // fill.
        if (userSession.hasUser()) {
            profileView.showFieldsLoading();
            fillUserFields();
            profileView.hideFieldsLoading();
        }
    }

    void fillUserFields() {
        // The email field is filled from getSessionId, not from a separate email getter.
        profileView.setTextInputEmail(userSession.getSessionId());
        profileView.setTextInputFirstName(userSession.getFirstName());
        profileView.setTextInputLastName(userSession.getLastName());
        profileView.setTextInputDocumentNumber(userSession.getDocument());
        profileView.setTextInputPhone(userSession.getPhone());
    }

    public void enableSave() {
        profileView.setSaveEnabled(true);
    }

    public void loadTerms() {
        // Progress stays visible until onTermsLoaded or onTermsError hides it.
        profileView.showProgress(AppResources.StyleIds.loadingTerms);
        termsInteractor.loadTerms(this);
    }

    void createAccount(String email, String firstName, String lastName, String document,
            String phone, String password, String confirmPassword, boolean hasNewsletterOptIn,
            ProfileEditView.SaveListener saveListener) {
        // Stored before the request so onAccountReady can reach it when the interactor answers
        // through this presenter.
        this.saveListener = saveListener;
        profileView.showProgress(AppResources.StyleIds.creatingAccount);
        accountInteractor.createAccount(email, firstName, lastName, document, phone, password,
                confirmPassword, hasNewsletterOptIn, this);
    }

    public boolean validateEmail(String email) {
        if (!documentValidator.isValidEmail(email)) {
            profileView.showEmailError();
            return false;
        }
        profileView.clearEmailError();
        return true;
    }

    public boolean validateFirstName(String firstName) {
        if (StringUtils.isEmptyOrNullString(firstName)) {
            profileView.showFirstNameError();
            return false;
        }
        // Length must exceed 2: "Al" is rejected and "Ana" passes.
        if (firstName.length() <= 2) {
            profileView.showFirstNameError();
            return false;
        }
        profileView.clearFirstNameError();
        return true;
    }

    public boolean validateLastName(String lastName) {
        if (StringUtils.isEmptyOrNullString(lastName)) {
            profileView.showLastNameError();
            return false;
        }
        profileView.clearLastNameError();
        return true;
    }

    public boolean validateDocument(String documentNumber) {
        // The CPF check receives the input with its mask removed by textMaskUtils.
        boolean isValid = documentValidator.isValidCpf(textMaskUtils.stripMask(documentNumber));
        if (!isValid) {
            profileView.showDocumentError();
            return false;
        } else {
            profileView.clearDocumentError();
            return true;
        }
    }

    public boolean isValidPassword(String password) {
        // Only length is checked: null or fewer than 8 characters fails, so "abc12345" passes.
        return password != null && password.length() >= 8;
    }

    boolean validatePasswords(String password, String confirmPassword) {
        // A too-short password reports invalidPassword and skips the match check; a mismatch,
        // including a null confirmation, is reported only for a valid password.
        if (isValidPassword(password)) {
            if (confirmPassword == null || !confirmPassword.equals(password)) {
                profileView.showPasswordError(AppResources.StyleIds.passwordMismatch);
                return false;
            }
            profileView.clearPasswordError();
            return true;
        } else {
            profileView.showPasswordError(AppResources.StyleIds.invalidPassword);
            return false;
        }
    }

    public boolean validatePhone(String phoneNumber) {
        // Rejects empty input or fewer than 10 characters once the mask is stripped, so 9 digits
        // fail.
        if (StringUtils.isEmptyOrNullString(phoneNumber)
                || textMaskUtils.stripMask(phoneNumber).length() < 10) {
            profileView.showPhoneError();
            return false;
        } else if (!textMaskUtils.isValidCellphone(phoneNumber)) {
            profileView.showPhoneNotMobile();
            return true;
        }
        profileView.clearPhoneError();
        return true;
    }

    public void saveProfile(String email, String firstName, String lastName, String document,
            String phone, String password, String confirmPassword, boolean hasNewsletterOptIn,
            boolean hasPassword, ProfileEditView.SaveListener saveListener) {
        // Tracked before validation, so failed attempts are counted too.
        analytics.trackLogin("Profile", "Criar conta");
        // Every validator runs even after an earlier failure, so all bad fields show errors
        // together; the ternaries only carry false forward. For example, a bad email with valid
        // other fields leaves isValid false to the end.
        boolean isValid = validateEmail(email);
        isValid = validateFirstName(firstName) ? isValid : false;
        isValid = validateLastName(lastName) ? isValid : false;
        isValid = validateDocument(document) ? isValid : false;
        isValid = validatePhone(phone) ? isValid : false;
        // Password fields are checked only when hasPassword is true.
        if (hasPassword) {
            isValid = validatePasswords(password, confirmPassword) ? isValid : false;
        }
        if (isValid) {
            createAccount(email, firstName, lastName, document, phone, password, confirmPassword,
                    hasNewsletterOptIn, saveListener);
        }
    }

    /**
     * Shows the generic error resource, whereas onErrorCode shows the code it receives.
     */
    @Override
    public void onTermsError() {
        if (profileView != null) {
            profileView.hideProgress();
            profileView.showErrorMessage(AppResources.StyleIds.defaultErrorMessage);
        }
    }

    /**
     * Hides progress and hands the received token string to showErrorText.
     */
    @Override
    public void onTokenReceived(@NonNull String token) {
        if (profileView != null) {
            profileView.hideProgress();
            profileView.showErrorText(token);
        }
    }

    /**
     * hasUserSet is ignored; the listener is notified even with no view attached, since only the
     * view calls sit inside the null check.
     */
    @Override
    public void onAccountReady(boolean hasUserSet) {
        if (profileView != null) {
            profileView.hideProgress();
        }
        if (saveListener != null) {
            saveListener.onProfileSaved();
        }
    }

    @Override
    public void onTermsLoaded(AboutItemResponse about) {
        if (profileView != null) {
            profileView.hideProgress();
            profileView.showTerms(about);
        }
    }

    @Override
    public void onErrorCode(int errorCodeRes) {
        if (profileView != null) {
            profileView.hideProgress();
            profileView.showErrorMessage(errorCodeRes);
        }
    }
}
