/*
 * Registers Koin definitions for local storage: one shared DatabaseHelper and six DAO types built
 * on each request. Each constructor argument is looked up by Koin from its type when the object is
 * first needed.
 */
package app.di2

import app.analytics.DatabaseHelper
import br.com.qualanix.qualanix.refactor.data.dao.CreditCardDao
import br.com.qualanix.qualanix.refactor.data.dao.PushDataDao
import br.com.qualanix.qualanix.refactor.data.dao.PushExpirationDao
import br.com.qualanix.qualanix.refactor.data.dao.PushMessageDao
import br.com.qualanix.qualanix.refactor.data.dao.SearchSuggestionDao
import br.com.qualanix.qualanix.refactor.data.dao.UserDao
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val DaoModule = module { defineDaoModule() }

// One shared database helper; every DAO is created fresh on each request.
private fun Module.defineDaoModule() {
    // single builds DatabaseHelper on the first lookup and returns that same instance afterwards,
    // so every DAO that asks for it shares it.
    single { createLocalCache(it) }
    factory { createEntryDao(it) }
    factory { createPageDao(it) }
    factory { createSyncDao(it) }
    factory { createBookmarkDao(it) }
    factory { createSearchDao(it) }
    factory { createSettingsDao(it) }
}

private fun Scope.createLocalCache(it: ParametersHolder) = DatabaseHelper(get())
private fun Scope.createEntryDao(it: ParametersHolder) =
    PushMessageDao(get())

private fun Scope.createPageDao(it: ParametersHolder) =
    PushExpirationDao(get())

private fun Scope.createSyncDao(it: ParametersHolder) =
    PushDataDao(get(), get(), get())

private fun Scope.createBookmarkDao(it: ParametersHolder) =
    UserDao(get())

private fun Scope.createSearchDao(it: ParametersHolder) =
    CreditCardDao(get())

private fun Scope.createSettingsDao(it: ParametersHolder) =
    SearchSuggestionDao(get())
