/*
 * Each read of koin fetches the instance from Koin's default context.
 */
package di

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

interface KoinAware {

    val koin: Koin
        get() = KoinPlatformTools.defaultContext().get()
}
