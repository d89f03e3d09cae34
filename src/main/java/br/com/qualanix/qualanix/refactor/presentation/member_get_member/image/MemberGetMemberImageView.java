package br.com.qualanix.qualanix.refactor.presentation.member_get_member.image;

import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel;

/**
 * What the share image presenter asks of its screen.
 */
public interface MemberGetMemberImageView {

    void showLoading();

    void hideLoading();

    void showImage(MemberGetMemberModel.ImageDownload imageDownload);

    void showError();
}
