package br.com.qualanix.boarding.features.basic_information.di

import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.boarding.features.basic_information.framework.location.UserLocation
import br.com.qualanix.boarding.features.basic_information.framework.location.UserLocationFramework
import br.com.qualanix.boarding.features.basic_information.framework.permission.LocationPermission
import br.com.qualanix.boarding.features.basic_information.framework.permission.LocationPermissionFramework
import br.com.qualanix.boarding.features.basic_information.framework.userAddress.UserAddress
import br.com.qualanix.boarding.features.basic_information.framework.userAddress.UserAddressCallback
import br.com.qualanix.boarding.features.basic_information.framework.userAddress.UserAddressFramework
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import routerframework.AppRouterFramework
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import permissionrequest.PermissionRequest
import permissionrequest.PermissionRequestImpl
import playservices.PlayServicesChecker
import playservices.PlayServicesCheckerImpl

val boardingFrameworkBasicInformationModule = module {
    factory<UserLocation> { UserLocationFramework(LocationServices.getFusedLocationProviderClient(androidContext()), get()) }
    // Callers must pass the activity with parametersOf; Koin fails to resolve this without it. A
    // new instance is built each time, bound to that activity.
    factory<LocationPermission> { (appCompatActivity: AppCompatActivity) -> LocationPermissionFramework(appCompatActivity) }
    factory<PermissionRequest> { (appCompatActivity: AppCompatActivity) -> PermissionRequestImpl(appCompatActivity) }
    // The callback comes from the caller at injection time, so each resolution gets its own
    // instance.
    factory<UserAddress> { (callback: UserAddressCallback) -> UserAddressFramework(callback, get()) }
    // One shared instance for the app, built on the application context.
    single<PlayServicesChecker> { PlayServicesCheckerImpl(GoogleApiAvailability.getInstance(), androidContext()) }
    factory { AppRouterFramework(get()) }
}
