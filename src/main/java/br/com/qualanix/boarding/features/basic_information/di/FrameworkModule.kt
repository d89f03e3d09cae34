/*
 * Wires Koin bindings for the basic-information location, permission, geocoding and address
 * helpers; each is built anew on every request, except the Play Services checker, which is shared.
 */
package br.com.qualanix.boarding.features.basic_information.di

import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.boarding.features.basic_information.framework.location.UserLocationRunner
import br.com.qualanix.boarding.features.basic_information.framework.location.UserLocationFramework
import br.com.qualanix.boarding.features.basic_information.framework.permission.LocationPermissionRunner
import br.com.qualanix.boarding.features.basic_information.framework.permission.LocationPermissionFramework
import br.com.qualanix.boarding.features.basic_information.framework.userAddress.UserAddressFramework
import br.com.qualanix.boarding.features.basic_information.framework.userAddress.UserAddressView
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import geocoder.GeocoderAddressStrategy
import geocoder.GeocoderAddressStrategyImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import playservices.PlayServicesChecker
import playservices.PlayServicesCheckerImpl

val boardingFrameworkBasicInformationModule = module {
    // The fused location client is built from the application context, and get() fills the second
    // argument from the graph.
    factory<UserLocationRunner> { UserLocationFramework(LocationServices.getFusedLocationProviderClient(androidContext()), get()) }
    // Callers must supply the activity, e.g. get { parametersOf(activity) }; resolving without it
    // fails.
    factory<LocationPermissionRunner> { (appCompatActivity: AppCompatActivity) -> LocationPermissionFramework(appCompatActivity) }
    factory<GeocoderAddressStrategy> { (appCompatActivity: AppCompatActivity) -> GeocoderAddressStrategyImpl(appCompatActivity) }
    // The view callback comes from the injection parameters, so each view gets its own framework.
    factory { (callback: UserAddressView) -> UserAddressFramework(callback, get()) }
    // One checker serves the whole app, tied to the application context rather than an activity.
    single<PlayServicesChecker> { PlayServicesCheckerImpl(GoogleApiAvailability.getInstance(), androidContext()) }
}
