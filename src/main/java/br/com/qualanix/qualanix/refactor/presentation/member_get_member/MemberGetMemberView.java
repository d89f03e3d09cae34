/*
 * Callbacks through which MemberGetMemberPresenter shows the load's progress, result and error,
 * and opens the image viewer.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel;

/**
 * What the referral presenter asks of its screen.
 */
public interface MemberGetMemberView {

    void showMemberGetMember(@NonNull MemberGetMemberModel model);

    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String title, @NonNull String message);

    /**
     * The presenter passes the header's coupon as imageUrl, and the picked image's channel.
     */
    void openImageViewer(@NonNull String imageUrl, @NonNull String channel);

    void showError();

    void hideError();

    void showSuccess();
}
