/*
 * Builds a new image presenter per request from the referral service.
 */
package br.com.qualanix.qualanix.refactor.presentation.member_get_member.image

import org.koin.dsl.module

val memberGetMemberImageModule = module {
    factory { MemberGetMemberImagePresenter(get()) }
}
