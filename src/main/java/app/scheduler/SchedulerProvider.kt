package app.scheduler

import be.i_2

class SchedulerProvider {
    /**
     * Custom getters call through on every read and cache no scheduler.
     */
    val ioScheduler: i_2
        get() = le.a_2.b()
    val mainScheduler: i_2
        get() = de.a_2.a()
}
