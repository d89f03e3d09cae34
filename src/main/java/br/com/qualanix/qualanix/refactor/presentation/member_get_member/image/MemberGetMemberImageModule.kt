package br.com.qualanix.qualanix.refactor.presentation.member_get_member.image

import network.di.duckQualifier
import org.koin.dsl.module
import retrofit2.Retrofit

val memberGetMemberImageModule = module {
    factory<MemberGetMemberImageApi> { get<Retrofit>(duckQualifier).create(MemberGetMemberImageApi::class.java) }
    factory { MemberGetMemberImagePresenter(get()) }
}
