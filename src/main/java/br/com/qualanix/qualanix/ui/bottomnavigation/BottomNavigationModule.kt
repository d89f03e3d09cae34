/*
 * Registers one shared BadgeRepository with Koin, so badge setters and observers meet.
 */
package br.com.qualanix.qualanix.ui.bottomnavigation

import org.koin.dsl.module

val bottomNavigationModule = module {
    single { BadgeRepository() }
}
