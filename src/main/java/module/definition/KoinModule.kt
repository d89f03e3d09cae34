package module.definition

import koin.QualifierKeys
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import platform.KoinHolder
import values.Value

class KoinModule(val createdAtStart: Boolean = false) {

    // map entries to factories
    val mapping = HashMap<String, InstanceFactory<*>>()

    // set of eager instances
    val eagerInstances = HashSet<SingleInstanceFactory<*>>()

    // set of scopes
    val scopes = HashSet<Value>()

    // included modules
    private val includedModules = ArrayList<KoinModule>()

    //Module Unique ID
    private val id = KoinHolder.newModuleId()

    /**
     * Modules included to this module
     */
    fun getKoinModuleFromModule(): List<KoinModule> {
        // Returns the backing list itself, not a copy.
        return includedModules
    }

    /**
     * Register given instance factory into this module
     * @param instanceFactory instance factory
     */
    fun registerFactory(instanceFactory: InstanceFactory<*>) {
        val beanDefinition = instanceFactory.beanDefinition
        // Factories whose definitions give the same three parts share one key.
        val mapping = QualifierKeys.createInstanceKey(
            beanDefinition.b(),
            beanDefinition.c(),
            beanDefinition.d()
        )
        putFactory(mapping, instanceFactory)
    }

    /**
     * Register SingleInstanceFactory into eager instances
     * @param instanceFactory instance factory
     */
    fun addSingleInstanceFactory(instanceFactory: SingleInstanceFactory<*>) {
        // A HashSet, so adding the same factory twice keeps one entry.
        eagerInstances.add(instanceFactory)
    }

    fun putFactory(mapping: String, factory: InstanceFactory<*>) {
        // HashMap assignment replaces any factory already under this key without error.
        this.mapping[mapping] = factory
    }

    /**
     * Equal is based on Module id
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance is never equal, even with the same id.
        return other?.javaClass == KoinModule::class.java && id == (other as KoinModule).id
    }

    override fun hashCode(): Int {
        // Hashes only the id, matching equals, so modules behave correctly as set members and map
        // keys.
        return id.hashCode()
    }
}
