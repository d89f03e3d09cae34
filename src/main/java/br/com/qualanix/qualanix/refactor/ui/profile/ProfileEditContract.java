/*
 * Declares what a profile-editing screen offers its presenter: enabling the save button, showing
 * and clearing each field's error, showing progress and error messages, filling the input fields
 * and showing terms. Each form field has a matching show/clear error pair, so one field's state
 * can be reset without touching the others. clearErrors resets everything at once when the view is
 * attached.
 */
package br.com.qualanix.qualanix.refactor.ui.profile;

import br.com.qualanix.qualanix.core.util.DeepLinkOpener;
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutItemResponse;

public interface ProfileEditContract {

    void setSaveEnabled(boolean enabled);

    void showErrorMessage(int messageRes);

    void hideProgress();

    void clearLastNameError();

    void showDocumentError();

    void clearFirstNameError();

    void clearPasswordError();

    void clearDocumentError();

    void showProgress(int messageRes);

    void showPhoneNotMobile();

    void showTerms(AboutItemResponse about);

    void showPasswordError(int errorMessage);

    void clearEmailError();

    void showFieldsLoading();

    void showErrorText(String text);

    void showFirstNameError();

    void clearPhoneError();

    void hideFieldsLoading();

    void clearErrors();

    void showEmailError();

    void showLastNameError();

    void showPhoneError();

    void setTextInputDocumentNumber(String documentNumber);

    void setTextInputEmail(String email);

    void setTextInputFirstName(String firstName);

    void setTextInputLastName(String lastName);

    void setTextInputPhone(String phone);

    void setupLinks(DeepLinkOpener deepLinkOpener);
}
