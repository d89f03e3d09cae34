/*
 * Opens the Flutter "department" route on the shared channel. It passes the department name from
 * the fragment bundle together with an isFromDepartment flag that is always true. No method
 * handler is overridden here, so this fragment sends only the initial arguments.
 */
package br.com.qualanix.qualanix.flutter.catalog

import br.com.qualanix.qualanix.flutter.base.BaseFlutterFragment
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import bundle.BundleBuilder
import io.flutter.plugin.common.MethodCall

private const val FAVORITES_CHANNEL = "br.com.qualanix.flutter.favorites"
private const val DEPARTMENT_ROUTE = "department"
private const val DEPARTMENT_ARG = "department"
private const val IS_FROM_DEPARTMENT_ARG = "isFromDepartment"

class DepartmentFlutterFragment : BaseFlutterFragment() {

    /**
     * Falls back to an empty string when the argument is missing, so Flutter always receives a
     * non-null department.
     */
    private val department: String by lazy { arguments?.getString(DEPARTMENT_ARG) ?: "" }

    override fun getChannelName() = FAVORITES_CHANNEL
    override fun getRouteName() = DEPARTMENT_ROUTE

    override fun getFlutterArguments(): Map<String, Any?> {
        return mapOf(DEPARTMENT_ARG to this.department, "isFromDepartment" to true)
    }

    override fun createError(call: MethodCall): HummingbirdError {
        return HummingbirdError(call)
    }

    companion object DepartmentFlutterFragmentFactory {
        /**
         * The bundle is assigned first and then filled through arguments, so the put writes into
         * that same bundle.
         */
        fun newInstance(department: String): DepartmentFlutterFragment {
            val fragment = DepartmentFlutterFragment()
            fragment.arguments = BundleBuilder.build()
            fragment.arguments?.putString(DEPARTMENT_ARG, department)
            return fragment
        }
    }
}
