/*
 * Builds a Flutter product search screen whose starting state comes from fragment arguments.
 * newInstance writes each non-null parameter into the argument bundle under a SearchProductKeys
 * key. The lazy properties read those entries back. getDefaultArguments gathers them into a map
 * keyed by the same strings, with facets turned into plain maps. Because one key object serves
 * both the writing and the reading side, renaming a key changes both.
 */
package br.com.qualanix.qualanix.flutter.catalog

import bundle.BundleBuilder
import extensions.BundleReader
import br.com.qualanix.base.parcelable_model.Facet
import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall

class SearchProductFlutterFragment : BaseFlutterFragment() {
    /**
     * Each lazy property reads its argument once, on first access. The arguments must therefore be
     * set before getDefaultArguments runs, and later changes to the bundle are not seen.
     */
    private val term: String? by lazy {
        readTerm()
    }

    /**
     * Bundle.getBoolean yields false for a missing key, so this flag and the two below are null
     * only when there is no bundle at all. For example, newInstance with isFromBrand = null reads
     * back false.
     */
    private val isFromBrand: Boolean? by lazy {
        readIsFromBrand()
    }

    private val isFromCollection: Boolean? by lazy {
        readIsFromCollection()
    }

    private val isFromDepartment: Boolean? by lazy {
        readIsFromDepartment()
    }

    /**
     * Null when newInstance got no collections, since getStringArrayList has no default value.
     */
    private val collections: ArrayList<String>? by lazy {
        readCollections()
    }

    private val departmentTitle: String? by lazy {
        readDepartmentTitle()
    }

    private val department: String? by lazy {
        readDepartment()
    }

    private val activeFacets: ArrayList<Facet>? by lazy {
        readActiveFacets()
    }

    override fun getChannelName(): String =
        SearchProductKeys.channelName

    override fun getRouteName(): String =
        SearchProductKeys.methodName

    override fun createError(call: MethodCall) = HummingbirdError(call)

    /**
     * Every key is always present in the map. An entry whose argument was skipped carries null, or
     * false for the three flags.
     */
    override fun getDefaultArguments(): Map<String, Any?> =
        mapOf(
            SearchProductKeys.termKey to term,
            SearchProductKeys.isFromBrandKey to isFromBrand,
            SearchProductKeys.isFromCollectionKey to isFromCollection,
            SearchProductKeys.isFromDepartmentKey to isFromDepartment,
            SearchProductKeys.collectionsKey to collections,
            SearchProductKeys.departmentTitleKey to departmentTitle,
            SearchProductKeys.departmentKey to department,
            SearchProductKeys.activeFacetsKey to serializeFacets(activeFacets)
        )

    private fun readActiveFacets() = arguments?.let {
        BundleReader.readFacets(it, SearchProductKeys.activeFacetsKey)
    }

    private fun readCollections() =
        arguments?.getStringArrayList(SearchProductKeys.collectionsKey)

    private fun readDepartmentTitle() =
        arguments?.getString(SearchProductKeys.departmentTitleKey)

    private fun readDepartment() =
        arguments?.getString(SearchProductKeys.departmentKey)

    private fun readIsFromBrand() =
        arguments?.getBoolean(SearchProductKeys.isFromBrandKey)

    private fun readIsFromCollection() =
        arguments?.getBoolean(SearchProductKeys.isFromCollectionKey)

    private fun readIsFromDepartment() =
        arguments?.getBoolean(SearchProductKeys.isFromDepartmentKey)

    private fun readTerm() =
        arguments?.getString(SearchProductKeys.termKey)

    /**
     * Flattens each Facet into a map with "key" and "values" entries, so two facets become a list
     * of two maps. A null list stays null.
     */
    private fun serializeFacets(list: ArrayList<Facet>?) =
        list?.map {
            mapOf(
                "key" to it.key,
                "values" to it.values
            )
        }

    companion object {
        fun newInstance(
            term: String?,
            isFromBrand: Boolean?,
            isFromCollection: Boolean?,
            isFromDepartment: Boolean?,
            collections: List<String>?,
            departmentTitle: String?,
            department: String?,
            activeFacets: ArrayList<Facet>?
        ) =
            SearchProductFlutterFragment().apply {
                // The puts below write into this bundle. A null parameter is skipped, which leaves
                // its key absent.
                arguments = BundleBuilder.build()
                term?.let {
                    arguments?.putString(
                        SearchProductKeys.termKey,
                        it
                    )
                }
                isFromBrand?.let { arguments?.putBoolean(SearchProductKeys.isFromBrandKey, it) }
                isFromCollection?.let {
                    arguments?.putBoolean(
                        SearchProductKeys.isFromCollectionKey,
                        it
                    )
                }
                isFromDepartment?.let {
                    arguments?.putBoolean(
                        SearchProductKeys.isFromDepartmentKey,
                        it
                    )
                }
                // putStringArrayList needs an ArrayList, so the incoming List is copied into one.
                collections?.let { arguments?.putStringArrayList(SearchProductKeys.collectionsKey, ArrayList(it)) }
                departmentTitle?.let {
                    arguments?.putString(
                        SearchProductKeys.departmentTitleKey,
                        it
                    )
                }
                // Stored as a Parcelable list and read back by readActiveFacets under the same
                // key.
                activeFacets?.let { arguments?.putParcelableArrayList(SearchProductKeys.activeFacetsKey, it) }
                department?.let { arguments?.putString(SearchProductKeys.departmentKey, it) }
            }
    }
}
