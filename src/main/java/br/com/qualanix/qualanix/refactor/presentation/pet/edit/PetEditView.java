/*
 * Screen callbacks the edit presenter drives: loading and progress indicators, form display,
 * result messages and closing.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.edit;

import br.com.qualanix.qualanix.refactor.domain.model.FormFieldList;

public interface PetEditView {

    void finish();

    void setLoading(boolean b);

    void setSaveProgress(boolean b);

    void showDeleteError();

    void showLoadError();

    void showPet(FormFieldList formFieldList);

    void showSaveSuccess();
}
