package br.com.qualanix.qualanix.utils;

import android.util.Base64;

public class Base64Utils {

  /**
   * Faz o decode de uma string passada. Se ocorrer uma exceção ou a string não seja Base64, esta
   * mesma string é retornada.
   *
   * @param data base64 base64 encoded
   * @return string que a base64 decodificada ou a própria, no caso de erro
   */
  public static String decodeBase64(String data) {
    try {
      // Decoded bytes are read with the platform default charset. Bad Base64 input throws, so the
      // input comes back unchanged.
      return new String(Base64.decode(data, Base64.DEFAULT));
    } catch (Exception ex) {
      return data;
    }
  }

  /**
   * Encode string em base64.
   *
   * @param textoAEncodar string
   * @return a string encodada em base64, ou sua original em caso de erro
   */
  public static String encodeBase64(String textoAEncodar) {
    try {
      // DEFAULT wraps long output in lines and ends it with a newline. A null input is caught and
      // null is returned.
      return Base64.encodeToString(textoAEncodar.getBytes(), Base64.DEFAULT);
    } catch (Exception ex) {
    }
    return textoAEncodar;
  }
}
