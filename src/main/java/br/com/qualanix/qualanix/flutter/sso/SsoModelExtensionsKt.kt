package br.com.qualanix.qualanix.flutter.sso

import br.com.qualanix.foundation.user.domain.UserModel

/**
 * User fields come from user, and session IDs and tokens come from session. newRecord, newClient
 * and lastAddress are not carried over into UserModel.
 */
fun SsoModel.toUserModel() =
		UserModel(
				publicId = this.user.publicId,
				sessionId = this.session.sessionId,
				token = this.user.userAccessToken,
				email = this.user.email,
				firstname = this.user.firstname,
				lastname = this.user.lastname,
				documentNumber = this.user.documentNumber,
				phone = this.user.phone,
				completed = this.user.completed,
				repetSubscriber = this.user.repetSubscriber,
				googleId = this.user.googleId,
				facebookId = this.user.facebookId,
				firstSubscription = this.user.firstSubscription,
				subscriber = this.user.subscriber,
				sessionReferenceId = this.session.sessionReferenceId,
				sessionAccessToken = this.session.sessionAccessToken,
				sessionRefreshToken = this.session.sessionRefreshToken
		)
