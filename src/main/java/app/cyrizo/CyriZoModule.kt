/*
 * Koin module giving a fresh CyriZoManager per request, with both dependencies resolved by Koin.
 */
package app.cyrizo

import org.koin.dsl.module

val cyriZoModule = module {
    factory { CyriZoManager(get(), get()) }
}
