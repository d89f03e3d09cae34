/*
 * Reads the error body of a Retrofit HttpException and parses it into the requested type. It uses
 * its own Gson, which registers ErrorDeserializer for ErrorDetail.
 */
package br.com.qualanix.qualanix.utils;

import br.com.qualanix.qualanix.core.error.ErrorDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.theme.CrashReporter;
import app.theme.ErrorDetail;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class HttpErrorParser {

  private static Gson gson = new GsonBuilder()
      .registerTypeAdapter(ErrorDetail.class, new ErrorDeserializer())
      .create();

  /**
   * Parses the error body of an HttpException into the given type. Returns null on failure.
   */
  public static <T> T parseHttpError(Throwable throwable, Class<T> clazz) {
    try {
      // If the throwable is not an HttpException, this cast throws. The exception is caught,
      // reported to CrashReporter, and null is returned.
      HttpException httpException = (HttpException) throwable;
      Response response = httpException.response();
      ResponseBody body = response.errorBody();
      // A missing error body makes this call throw a NullPointerException, which takes the same
      // path: it is reported and the method returns null.
      String content = body.string();
      return gson.fromJson(content, clazz);
    } catch (Exception ex) {
      CrashReporter.report(ex);
    }
    return null;
  }
}
