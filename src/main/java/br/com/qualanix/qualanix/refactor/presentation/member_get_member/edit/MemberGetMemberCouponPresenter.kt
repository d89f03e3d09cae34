/*
 * Edits the referral coupon. attachView fills the screen with the Edit data, and saveCoupon sends
 * a PUT through the service. The answer ends in one of three outcomes: finishWithResult hands back
 * the returned model, a message read from the error body shows under the field, or a generic
 * dialog appears.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member.edit

import android.content.Context
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.MemberGetMemberService
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the coupon being edited and saves the new one. The server's error message for a refused
 * coupon shows under the field; a call that fails otherwise shows a dialog.
 */
class MemberGetMemberCouponPresenter(
    private val api: MemberGetMemberService,
    private val context: Context
) {
    private var view: MemberGetMemberCouponView? = null

    fun attachView(view: MemberGetMemberCouponView, edit: MemberGetMemberModel.Edit) {
        this.view = view
        view.showEdit(edit)
        view.showImage()
    }

    fun detachView() {
        view = null
    }

    fun saveCoupon(coupon: String) {
        view?.hideError()
        view?.showLoading()
        // The call keeps running after detachView. Its callbacks go through the nullable view, so
        // a late answer reaches no screen.
        api.updateCoupon(MemberGetMemberService.CouponRequest(coupon)).enqueue(object : Callback<MemberGetMemberModel> {
            override fun onResponse(call: Call<MemberGetMemberModel>, response: Response<MemberGetMemberModel>) {
                view?.hideLoading()
                val model = response.body()
                // An error body can be read only once, so it is turned into a message here; it is
                // null on a success.
                val error = response.errorBody()?.string()?.let { readError(it) }
                when {
                    response.isSuccessful && model != null -> view?.finishWithResult(model)
                    error != null -> view?.showError(error)
                    else -> showFailure()
                }
            }

            override fun onFailure(call: Call<MemberGetMemberModel>, t: Throwable) {
                view?.hideLoading()
                showFailure()
            }
        })
    }

    /**
     * A body that is not a JSON object makes Gson throw, and runCatching turns that into null, so
     * the dialog shows instead.
     */
    private fun readError(body: String): String? =
        runCatching { Gson().fromJson(body, MemberGetMemberModel.Error::class.java)?.message }.getOrNull()

    private fun showFailure() {
        view?.showDialog(
            context.getString(R.string.member_get_member_coupon_title),
            context.getString(R.string.error_message_default)
        )
    }
}
