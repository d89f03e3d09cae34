/*
 * Flattens a module list and the modules each one includes into a single ordered set, and raises
 * override errors for duplicate definition keys.
 */
package module.definition

import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory

/**
 * Flat linked HashSet of modules
 */
fun flattenModules(modules: List<KoinModule>): Set<KoinModule> {
    val nModules = LinkedHashSet<KoinModule>()
    collectModules(modules, nModules)
    return nModules
}

private fun collectModules(
    list: List<KoinModule>,
    modules: MutableSet<KoinModule>
) {
    list.forEach {

        // Equality is by module id, so a module reached twice stays once, at its first position,
        // before the modules it includes.
        modules.add(it)
        collectModules(it.getKoinModuleFromModule(), modules)
    }
}

fun throwDuplicateDefinition(
    factory: InstanceFactory<*>,
    mapping: String
) {
    // This always throws and never returns normally.
    throw DefinitionOverrideException(
        "Already existing definition for ${factory.beanDefinition} at $mapping"
    )
}
