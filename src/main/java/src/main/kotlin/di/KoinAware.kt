package di

import mf.a_2
import yf.b_2

/**
 * The getter has no backing field, so each access fetches koin again.
 */
interface KoinAware {

    val koin: a_2
        get() = b_2.a.a().get()
}
