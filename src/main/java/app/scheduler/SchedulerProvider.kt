/*
 * Exposes RxJava's IO scheduler and Android main-thread scheduler, looked up again on each access.
 */
package app.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider {
    val ioScheduler: Scheduler
        get() = Schedulers.io()
    val mainScheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
