package br.com.qualanix.qualanix.refactor.presentation.member_get_member.edit

import network.di.duckQualifier
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

val memberGetMemberCouponModule = module {
    factory<MemberGetMemberCouponApi> { get<Retrofit>(duckQualifier).create(MemberGetMemberCouponApi::class.java) }
    factory { MemberGetMemberCouponPresenter(get(), androidContext()) }
}
