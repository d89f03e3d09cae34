/*
 * Callbacks through which MemberGetMemberCouponPresenter fills the edit screen, reports save
 * progress and errors, and hands back the saved model.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member.edit;

import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel;

/**
 * What the coupon edit presenter asks of its screen.
 */
public interface MemberGetMemberCouponView {

    void showImage();

    void hideImage();

    void showEdit(MemberGetMemberModel.Edit edit);

    /**
     * Receives the message that the server returned for a refused coupon.
     */
    void showError(String message);

    void hideError();

    void showLoading();

    void hideLoading();

    void finishWithResult(MemberGetMemberModel model);

    void showDialog(String title, String message);
}
