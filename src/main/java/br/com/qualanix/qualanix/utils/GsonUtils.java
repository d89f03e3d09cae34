/*
 * Serializes and parses JSON through one Gson that gson() builds lazily on first use, with
 * ErrorDeserializer registered for ErrorDetail. fromJson and toJson share that instance. fromJson
 * turns any parse exception into null, while toJson lets exceptions propagate.
 */
package br.com.qualanix.qualanix.utils;

import br.com.qualanix.qualanix.core.error.ErrorDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.theme.ErrorDetail;

public class GsonUtils {

  private static Gson gsonInstance;

  public static <T> T fromJson(String orderData, Class<T> clazz) {
    try {
      return gson().fromJson(orderData, clazz);
    } catch (Exception ex) {
      return null;
    }
  }

  public static String toJson(Object obj) {
    return gson().toJson(obj);
  }

  public static Gson gson() {
    if (gsonInstance == null) {
      gsonInstance = new GsonBuilder()
          .registerTypeAdapter(ErrorDetail.class, new ErrorDeserializer())
          .create();
    }
    return gsonInstance;
  }
}
