/*
 * Builds a new coupon presenter per request from the service and the app context.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member.edit

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val memberGetMemberCouponModule = module {
    factory { MemberGetMemberCouponPresenter(get(), androidContext()) }
}
