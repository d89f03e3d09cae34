/*
 * Runs the notifications center by turning each request into a call on one use case and publishing
 * loading, success or error states into one holder per operation. Fetching and filtering are paged
 * with a fixed size of 20: first-page methods always ask for page 1, and next-page methods take
 * the page from the caller. Preferences from a fetch or an upsert land in the same holder, so the
 * one that finishes last is what remains. Tray notifications are read directly from the local
 * repository rather than through a use case chain.
 */
package br.com.qualanix.qualanix.ui.notificationscentral.presentation.viewmodel

import androidx.lifecycle.y_2
import b9.DeleteNotificationUseCase
import b9.FetchNotificationPreferencesUseCase
import b9.FetchNotificationsUseCase
import b9.FilterNotificationsUseCase
import b9.PutNotificationActionUseCase
import b9.UpsertNotificationPreferencesUseCase
import br.com.qualanix.qualanix.refactor.data.dao.CompositeRepository
import br.com.qualanix.qualanix.ui.base.viewmodel.BaseViewModel
import br.com.qualanix.qualanix.ui.notifications.presentation.model.PushDataResponse
import io.reactivex.rxjava3.core.Scheduler
import r7.Resource
import r7.ResourceError
import r7.ResourceLoading
import r7.ResourceSuccess
import z8.NotificationPreferences
import z8.NotificationPreferencesRequest
import z8.NotificationsPage

/**
 * schedule is applied only to the two unfiltered fetch chains; every other chain is subscribed
 * without it.
 */
internal class NotificationsCentralViewModel(
    private val fetchNotificationsUseCase: FetchNotificationsUseCase,
    private val filterNotificationsUseCase: FilterNotificationsUseCase,
    private val putNotificationActionUseCase: PutNotificationActionUseCase,
    private val deleteNotificationUseCase: DeleteNotificationUseCase,
    private val fetchNotificationPreferencesUseCase: FetchNotificationPreferencesUseCase,
    private val upsertNotificationPreferencesUseCase: UpsertNotificationPreferencesUseCase,
    private val pushDataDao: CompositeRepository,
    private val schedule: Scheduler
) : BaseViewModel() {

    companion object {
        /**
         * Pages are numbered from 1 here. A first-page call asks for page 1 with 20 items, and the
         * caller passes 2 to get the following block.
         */
        private const val FIRST_PAGE = 1
        private const val PAGE_SIZE = 20
    }

    /**
     * First and next pages have separate holders, so a next-page load or error never overwrites
     * the first-page state, and the reverse.
     */
    val notificationsFirstPage = y_2<Resource<NotificationsPage>>()
    val notificationsNextPage = y_2<Resource<NotificationsPage>>()
    val filteredFirstPage = y_2<Resource<NotificationsPage>>()
    val filteredNextPage = y_2<Resource<NotificationsPage>>()
    val notificationActionResult = y_2<Resource<Unit?>>()
    val deleteNotificationResult = y_2<Resource<Unit?>>()
    val trayNotifications = y_2<Resource<List<PushDataResponse>>>()
    /**
     * fetchNotificationPreferences and upsertNotificationPreferences both write here.
     */
    val notificationPreferences = y_2<Resource<NotificationPreferences>>()


    fun putNotificationAction(notificationId: Int, action: String) {
        // The lambda given to c sets the loading state. The first lambda given to m publishes the
        // success value and the second publishes the error. The whole chain is passed to
        // compositeDisposable().b, and deleteNotification follows the same shape.
        compositeDisposable().b(putNotificationActionUseCase(
            PutNotificationActionUseCase.PutNotificationActionParams(notificationId, action)
        ).c {
            notificationActionResult.o(ResourceLoading())
        }
            .m({
                notificationActionResult.o(ResourceSuccess(it))
            }, {
                notificationActionResult.o(ResourceError(it))
            }))
    }

    fun deleteNotification(notificationId: Int) {
        compositeDisposable().b(deleteNotificationUseCase(
            DeleteNotificationUseCase.DeleteNotificationParams(notificationId)
        ).c {
            deleteNotificationResult.o(ResourceLoading())
        }.m({
            deleteNotificationResult.o(ResourceSuccess(it))
        }, {
            deleteNotificationResult.o(ResourceError(it))
        }))
    }

    fun fetchNotificationPreferences() {
        compositeDisposable().b(fetchNotificationPreferencesUseCase(Unit)
            .c {
                notificationPreferences.r(ResourceLoading())
            }
            .m({
                notificationPreferences.r(ResourceSuccess(it))
            }, {
                notificationPreferences.r(ResourceError(it))
            }))
    }

    fun fetchNotificationsFirstPage(includeBookingNotifications: Boolean) {
        // Unlike the filter and action chains, this one goes through j(schedule) before c and m.
        compositeDisposable().b(fetchNotificationsUseCase(
            FetchNotificationsUseCase.FetchNotificationsParams(
                FIRST_PAGE,
                PAGE_SIZE,
                includeBookingNotifications
            )
        ).j(schedule)
            .c {
                notificationsFirstPage.r(ResourceLoading())
            }
            .m({
                notificationsFirstPage.r(ResourceSuccess(it))
            }, {
                notificationsFirstPage.r(ResourceError(it))
            }))
    }

    /**
     * page is forwarded as given and is not checked against FIRST_PAGE or any page count, so the
     * caller keeps track of which page comes next.
     */
    fun fetchNotificationsNextPage(page: Int, includeBookingNotifications: Boolean) {
        compositeDisposable().b(fetchNotificationsUseCase(
            FetchNotificationsUseCase.FetchNotificationsParams(
                page,
                PAGE_SIZE,
                includeBookingNotifications
            )
        ).j(schedule).c {
            notificationsNextPage.r(ResourceLoading())
        }.m({
            notificationsNextPage.r(ResourceSuccess(it))
        }, {
            notificationsNextPage.r(ResourceError(it))
        }))
    }

    fun filterNotificationsFirstPage(categories: List<String>, includeBookingNotifications: Boolean) {
        // categories is forwarded unchanged, even when it is empty.
        compositeDisposable().b(filterNotificationsUseCase(
            FilterNotificationsUseCase.FilterNotificationsParams(
                FIRST_PAGE,
                PAGE_SIZE,
                includeBookingNotifications,
                categories
            )
        ).c {
            // Loading is set through r while success and error go through o. The unfiltered
            // fetches use r for all three states.
            filteredFirstPage.r(ResourceLoading())
        }.m({
            filteredFirstPage.o(ResourceSuccess(it))
        }, {
            filteredFirstPage.o(ResourceError(it))
        }))
    }

    fun filterNotificationsNextPage(
        categories: List<String>,
        page: Int,
        includeBookingNotifications: Boolean
    ) {
        compositeDisposable().b(filterNotificationsUseCase(
            FilterNotificationsUseCase.FilterNotificationsParams(
                page,
                PAGE_SIZE,
                includeBookingNotifications,
                categories
            )
        ).c {
            // Same split as the filtered first page: r for loading, o for the result.
            filteredNextPage.r(ResourceLoading())
        }.m({
            filteredNextPage.o(ResourceSuccess(it))
        }, {
            filteredNextPage.o(ResourceError(it))
        }))
    }

    fun loadTrayNotifications() {
        // This method has no subscription and runs straight through on the calling thread. Loading
        // is published before the repository is read.
        trayNotifications.o(ResourceLoading())
        try {
            val list = pushDataDao.listNonExpiredItems()
                .filter { it.getDisplayInTray() }
            trayNotifications.o(ResourceSuccess(list))
        } catch (exception: Throwable) {
            trayNotifications.o(ResourceError(exception))
        }
    }

    fun upsertNotificationPreferences(request: NotificationPreferencesRequest) {
        // The upsert result replaces whatever fetchNotificationPreferences last published in
        // notificationPreferences.
        compositeDisposable().b(upsertNotificationPreferencesUseCase(
            UpsertNotificationPreferencesUseCase.UpsertNotificationPreferencesParams(request)
        ).c {
            notificationPreferences.r(ResourceLoading())
        }.m({
            notificationPreferences.r(ResourceSuccess(it))
        }, {
            notificationPreferences.r(ResourceError(it))
        }))
    }

}
