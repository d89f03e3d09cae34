/*
 * Drives the notification screens: each request method starts one RxJava use case, or a direct
 * read of stored push data, and reports Empty, then Success or ErrorState, through the
 * MutableLiveData field kept for that request. Every subscription is added to the inherited
 * disposables container. Paging requests share the companion's page constants. The two preference
 * methods share preferencesResult, so its observers see whichever request emitted last.
 */
package app.notifications

import androidx.lifecycle.MutableLiveData
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.core.UiState
import app.notification.model.NotificationsResponse
import app.notification.model.PreferenceCategoriesResponse
import app.notification.model.PreferencesUpdateRequest
import br.com.qualanix.qualanix.refactor.data.dao.PushDataDao
import br.com.qualanix.qualanix.ui.base.viewmodel.DisposableViewModel
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataResponse
import io.reactivex.Scheduler
import notifications.DeleteNotification
import notifications.ExecuteNotificationAction
import notifications.FilterNotifications
import notifications.GetNotificationSummary
import notifications.GetNotifications
import notifications.SubmitNotificationRequest

/**
 * Notifications view-model; each request publishes its loading, success and error
 * states through its own LiveData.
 */
class NotificationCenterViewModel(
    private val fetchNotificationsUseCase: GetNotifications,
    private val filterNotificationsUseCase: FilterNotifications,
    private val putNotificationActionUseCase: ExecuteNotificationAction,
    private val deleteNotificationUseCase: DeleteNotification,
    private val fetchNotificationPreferencesUseCase: GetNotificationSummary,
    private val upsertNotificationPreferencesUseCase: SubmitNotificationRequest,
    private val pushDataDao: PushDataDao,
    private val schedule: Scheduler
) : DisposableViewModel() {

    /**
     * Kept apart from pageResult so a fresh first page and an appended page never overwrite each
     * other's state.
     */
    val firstPageResult = MutableLiveData<UiState<NotificationsResponse>>()
    val pageResult = MutableLiveData<UiState<NotificationsResponse>>()
    val filterResult = MutableLiveData<UiState<NotificationsResponse>>()
    val filterPageResult = MutableLiveData<UiState<NotificationsResponse>>()
    val putActionResult = MutableLiveData<UiState<Unit>>()
    val deleteResult = MutableLiveData<UiState<Unit>>()
    /**
     * Filled from the local PushDataDao rather than a use case, keeping only entries with
     * displayInTray set.
     */
    val trayNotifications = MutableLiveData<UiState<List<PushDataResponse>>>()
    val preferencesResult = MutableLiveData<UiState<PreferenceCategoriesResponse>>()

    fun loadTrayNotifications() {
        trayNotifications.postValue(Empty())
        runCatching {
            // The DAO read runs synchronously on the calling thread. postValue allows that to be
            // any thread, but LiveData delivers only the latest posted value, so observers may
            // never see Empty when the read finishes quickly.
            pushDataDao.getAll().filter { it.displayInTray }
        }.onSuccess {
            trayNotifications.postValue(Success(it))
        }.onFailure {
            trayNotifications.postValue(ErrorState(error = it))
        }
    }

    /**
     * Always asks for page 1 with 20 items; later pages go through filterNotificationsPage and
     * filterPageResult.
     */
    fun filterNotifications(categories: List<String>, isArchived: Boolean) {
        // doOnSubscribe below uses setValue, which LiveData allows only on the main thread, so
        // this must be called from it; the results use postValue and may arrive on any thread.
        disposables.add(
            filterNotificationsUseCase.create(
                FilterNotifications.Params(
                    FIRST_PAGE, PAGE_SIZE, isArchived, categories
                )
            )
                .doOnSubscribe { filterResult.value = Empty() }
                .subscribe(
                    { filterResult.postValue(Success(it)) },
                    { filterResult.postValue(ErrorState(error = it)) }
                )
        )
    }

    /**
     * Example: filterNotificationsPage(listOf("a"), 3, false) requests page 3, 20 items per page,
     * of non-archived notifications in that category and reports to filterPageResult.
     */
    fun filterNotificationsPage(categories: List<String>, page: Int, isArchived: Boolean) {
        disposables.add(
            filterNotificationsUseCase.create(
                FilterNotifications.Params(page, PAGE_SIZE, isArchived, categories)
            )
                .doOnSubscribe { filterPageResult.value = Empty() }
                .subscribe(
                    { filterPageResult.postValue(Success(it)) },
                    { filterPageResult.postValue(ErrorState(error = it)) }
                )
        )
    }

    fun putNotificationAction(notificationId: Int, action: String) {
        // Every state change here uses postValue, so unlike the filter methods this can be called
        // from a background thread.
        disposables.add(
            putNotificationActionUseCase.create(
                ExecuteNotificationAction.Params(notificationId, action)
            )
                .doOnSubscribe { putActionResult.postValue(Empty()) }
                .subscribe(
                    { putActionResult.postValue(Success(it)) },
                    { putActionResult.postValue(ErrorState(error = it)) }
                )
        )
    }

    fun deleteNotification(notificationId: Int) {
        disposables.add(
            deleteNotificationUseCase.create(
                DeleteNotification.Params(notificationId)
            )
                .doOnSubscribe { deleteResult.postValue(Empty()) }
                .subscribe(
                    { deleteResult.postValue(Success(it)) },
                    { deleteResult.postValue(ErrorState(error = it)) }
                )
        )
    }

    fun upsertNotificationPreferences(request: PreferencesUpdateRequest) {
        // All three callbacks use setValue and no scheduler is applied here, so both the
        // subscription and the use case's emissions must happen on the main thread.
        disposables.add(
            upsertNotificationPreferencesUseCase.create(
                SubmitNotificationRequest.Params(request)
            )
                .doOnSubscribe { preferencesResult.value = Empty() }
                .subscribe(
                    { preferencesResult.value = Success(it) },
                    { preferencesResult.value = ErrorState(error = it) }
                )
        )
    }

    fun fetchNotificationPreferences() {
        disposables.add(
            fetchNotificationPreferencesUseCase.create(Unit)
                .doOnSubscribe { preferencesResult.value = Empty() }
                .subscribe(
                    { preferencesResult.value = Success(it) },
                    { preferencesResult.value = ErrorState(error = it) }
                )
        )
    }

    fun fetchFirstPage(isArchived: Boolean) {
        // subscribeOn moves the upstream subscription onto schedule, but doOnSubscribe sits below
        // it and runs on the calling thread, so the Empty setValue needs a main-thread caller.
        disposables.add(
            fetchNotificationsUseCase.create(
                GetNotifications.Params(FIRST_PAGE, PAGE_SIZE, isArchived)
            )
                .subscribeOn(schedule)
                .doOnSubscribe { firstPageResult.value = Empty() }
                .subscribe(
                    { firstPageResult.value = Success(it) },
                    { firstPageResult.value = ErrorState(error = it) }
                )
        )
    }

    /**
     * Example: fetchPage(2, true) asks for page 2 of archived notifications, 20 per page; with
     * FIRST_PAGE being 1, pages are counted from 1.
     */
    fun fetchPage(page: Int, isArchived: Boolean) {
        disposables.add(
            fetchNotificationsUseCase.create(
                GetNotifications.Params(page, PAGE_SIZE, isArchived)
            )
                .subscribeOn(schedule)
                .doOnSubscribe { pageResult.value = Empty() }
                .subscribe(
                    { pageResult.value = Success(it) },
                    { pageResult.value = ErrorState(error = it) }
                )
        )
    }

    /**
     * The notifications screen's names for the requests and states above: the first page and its
     * categories, the next unfiltered page, a category filter's first page and its next pages.
     */
    fun categoriesState() = firstPageResult
    fun nextPageState() = pageResult
    fun refreshState() = filterResult
    fun loadMoreState() = filterPageResult
    fun fetchNotifications(isArchived: Boolean) = fetchFirstPage(isArchived)
    fun fetchNotificationsPage(page: Int, isArchived: Boolean) = fetchPage(page, isArchived)
    /**
     * These forwarders add no logic; this one only renames showArchived to isArchived and keeps
     * the argument order.
     */
    fun fetchFilteredNotificationsPage(filters: List<String>, page: Int, showArchived: Boolean) =
        filterNotificationsPage(filters, page, showArchived)
    fun updateNotificationStatus(notificationId: Int, action: String) =
        putNotificationAction(notificationId, action)

    companion object {
        // Pages are counted from 1, and every page request uses 20 items.
        private const val FIRST_PAGE = 1
        private const val PAGE_SIZE = 20
    }
}
