/*
 * Koin module whose factories build a new DordeTroMapper and DordeTroTracker for every injection,
 * with the tracker's compositeEventTracker resolved from the same container.
 */
package app.di3

import br.com.qualanix.qualanix.campaigns.dordetro.DordeTroMapper
import br.com.qualanix.qualanix.campaigns.dordetro.DordeTroTracker
import org.koin.dsl.module

val dordeTro = module {
  factory { DordeTroMapper() }
  factory { DordeTroTracker(compositeEventTracker = get()) }
}
