/*
 * attachView stores the screen with the coupon and channel and starts loadImage. loadImage
 * enqueues getShareImage and hands a successful body to showImage; any other answer, or a failed
 * call, goes to showError. retry runs the same request again with the kept values.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member.image

import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.MemberGetMemberService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the coupon's share image for the channel; a failed call offers a retry.
 */
class MemberGetMemberImagePresenter(private val api: MemberGetMemberService) {

    private var view: MemberGetMemberImageView? = null
    /**
     * Kept from attachView so that retry repeats the same coupon and channel; a null argument is
     * stored as an empty string.
     */
    private var coupon: String = ""
    private var channel: String = ""

    fun attachView(view: MemberGetMemberImageView, coupon: String?, channel: String?) {
        this.view = view
        this.coupon = coupon.orEmpty()
        this.channel = channel.orEmpty()
        loadImage()
    }

    fun detachView() {
        view = null
    }

    fun retry() {
        loadImage()
    }

    private fun loadImage() {
        view?.showLoading()
        api.getShareImage(coupon, channel).enqueue(object : Callback<MemberGetMemberModel.ImageDownload> {
            override fun onResponse(
                call: Call<MemberGetMemberModel.ImageDownload>,
                response: Response<MemberGetMemberModel.ImageDownload>
            ) {
                val image = response.body()
                // A success with no body counts as an error; only the error path calls
                // hideLoading.
                if (response.isSuccessful && image != null) view?.showImage(image) else showError()
            }

            override fun onFailure(call: Call<MemberGetMemberModel.ImageDownload>, t: Throwable) {
                showError()
            }
        })
    }

    private fun showError() {
        view?.hideLoading()
        view?.showError()
    }
}
