/*
 * Converts an SsoModel into a UserModel by copying fields one to one, with no defaults or checks.
 * Profile, subscription and linked-account values come from its user part; the session's publicId
 * becomes sessionId, and its reference id and tokens fill the session fields.
 */
package br.com.qualanix.qualanix.flutter.sso

import br.com.qualanix.foundation.user.domain.UserModel

fun SsoModel.toUserModel() =
		UserModel(
				publicId = this.user.publicId,
				sessionId = this.session.publicId,
				token = this.user.userAccessToken,
				email = this.user.email,
				firstName = this.user.firstname,
				lastName = this.user.lastname,
				document = this.user.documentNumber,
				phone = this.user.phone,
				completed = this.user.completed,
				repetSubscriber = this.user.repetSubscriber,
				googleId = this.user.googleId,
				facebookId = this.user.facebookId,
				isFirstSubscription = this.user.firstSubscription,
				isSubscriber = this.user.subscriber,
				sessionReferenceId = this.session.referenceId,
				sessionAccessToken = this.session.accessToken,
				sessionRefreshToken = this.session.refreshToken
		)
