/*
 * Drives the referral screen through a nullable view. attach stores the screen and starts a load,
 * which subscribes to getMemberGetMember on processScheduler and returns on observerScheduler to
 * onLoaded or onLoadFailed. The model kept by onLoaded or updateModel is the state that share and
 * onImageSelected read. detach disposes a pending load and drops the view, and retry runs the same
 * load again.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.refactor.domain.model.MemberGetMemberModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the referral content for MemberGetMemberView, opens the share sheet with its share text
 * and the image viewer for a picked image, and shows the model that the coupon editor returns.
 */
class MemberGetMemberPresenter(
    private val context: Context,
    private val service: MemberGetMemberService,
    private val processScheduler: Scheduler,
    private val observerScheduler: Scheduler
) {

    /**
     * Holds the running load so that detach can dispose it; clear, unlike dispose, leaves it
     * usable for the next attach.
     */
    private val disposables = CompositeDisposable()
    private var view: MemberGetMemberView? = null
    /**
     * Null until a load succeeds or updateModel runs; until then share returns at once.
     */
    private var model: MemberGetMemberModel? = null

    fun attach(view: MemberGetMemberView) {
        this.view = view
        load()
    }

    fun detach() {
        disposables.clear()
        view = null
    }

    fun retry() = load()

    fun onImageSelected(image: MemberGetMemberModel.Image) {
        // The image screen asks for the coupon's image of the channel (member_get_member/{code}/{channel}).
        view?.openImageViewer(model?.header?.coupon.orEmpty(), image.channel)
    }

    fun share() {
        val share = model?.share ?: return
        // Null parts are dropped before joining with a space, so text with no url is sent on its
        // own.
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(share.text, share.url).joinToString(" "))
        // The new-task flag lets this start from a context that is not an Activity.
        context.startActivity(Intent.createChooser(send, share.button).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun updateModel(model: MemberGetMemberModel) {
        this.model = model
        view?.showMemberGetMember(model)
        view?.showSuccess()
    }

    private fun load() {
        view?.hideError()
        view?.showLoading()
        disposables.add(
            service.getMemberGetMember()
                .subscribeOn(processScheduler)
                .observeOn(observerScheduler)
                .subscribe({ onLoaded(it) }, { onLoadFailed() })
        )
    }

    private fun onLoaded(model: MemberGetMemberModel) {
        this.model = model
        view?.hideLoading()
        view?.showMemberGetMember(model)
    }

    private fun onLoadFailed() {
        view?.hideLoading()
        view?.showError()
    }
}
