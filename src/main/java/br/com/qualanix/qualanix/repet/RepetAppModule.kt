/*
 * Koin module that resolves RepetAppService as a new RepetAppRepository on each request.
 */
package br.com.qualanix.qualanix.repet

import org.koin.dsl.module
import repetservice.RepetAppService

val repetAppModule = module {

    factory<RepetAppService> {
        RepetAppRepository(
                analyticsService = get(),
                androidUtilsService = get()
        )
    }
}
