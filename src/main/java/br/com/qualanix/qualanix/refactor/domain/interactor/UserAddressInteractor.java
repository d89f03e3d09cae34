package br.com.qualanix.qualanix.refactor.domain.interactor;

import repository.CartRepository;

import be.j_2;

import br.com.qualanix.qualanix.core.user.UserAddressModel;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.utils.HttpErrorParser;

import ee.b_2;

import app.theme.ErrorDetail;

import ge.a_2;
import ge.e_2;

import java.util.List;

public class UserAddressInteractor {

  private final CartRepository api;

  private final UserSessionManager userSession;

  public UserAddressInteractor(CartRepository api, UserSessionManager userSession) {
    this.api = api;
    this.userSession = userSession;
  }

  /**
   * Failures never reach the caller as a Throwable: the parsed message goes to onText, or an empty
   * string when the body has no readable message.
   */
  public b_2 fetchTextResponse(int quantity, a_2 onComplete, e_2<String> onText) {
    return api.getText(userSession.getSessionId(), quantity)
        .l(le.a_2.b())
        .g(de.a_2.a())
        .j(
          onComplete,
          throwable -> {
            ErrorDetail errorDetail = HttpErrorParser.parseHttpError(throwable, ErrorDetail.class);
            if (errorDetail != null && errorDetail.getMessage() != null)
              onText.accept(errorDetail.getMessage());
            else onText.accept("");
          });
  }

  public b_2 fetchAddresses(e_2<List<UserAddressModel>> onSuccess, e_2<Throwable> onError) {
    return api.getAddresses(userSession.getSessionId())
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(onSuccess, onError);
  }

  public b_2 saveAddress(UserAddressModel address, e_2<UserAddressModel> onSuccess, e_2<String> onError) {
    // An address that already has an id is updated, otherwise it is created
    j_2<UserAddressModel> single;
    // An id of zero or below counts as a new address.
    if (address.getId() > 0)
      single = api.updateAddress(userSession.getSessionId(), address);
    else single = api.createAddress(userSession.getSessionId(), address);
    return single
        .o(le.a_2.b())
        .j(de.a_2.a())
        .m(
          onSuccess,
          throwable -> {
            UserAddressModel.Error errorObj = HttpErrorParser.parseHttpError(throwable, UserAddressModel.Error.class);
            // An unparsable body gives an empty string; a parsed message is passed as is, without
            // the null check used in fetchTextResponse.
            String errorMsg = (errorObj == null) ? "" : errorObj.getMessage();
            onError.accept(errorMsg);
          });
  }

}
