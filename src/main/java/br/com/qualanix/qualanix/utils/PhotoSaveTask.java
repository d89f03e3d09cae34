package br.com.qualanix.qualanix.utils;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import br.com.qualanix.qualanix.core.util.lang.BrazilLocale;

import app.theme.CrashReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as a JPEG in app-private storage off the main thread, then reports the file to
 * the callback.
 */
public class PhotoSaveTask extends AsyncTask<Void, Void, File> {

  private final ContextWrapper context;
  private final Bitmap bitmap;
  private Callback callback;

  private PhotoSaveTask(ContextWrapper context, Bitmap bitmap) {
    this.context = context;
    this.bitmap = bitmap;
  }

  /**
   * Takes only an Application, so the background task holds no Activity.
   */
  public static PhotoSaveTask create(Application context, Bitmap bitmap) {
    return new PhotoSaveTask(context, bitmap);
  }

  @Override
  protected File doInBackground(Void... val) {
    try {
      // getDir stores the files under the private "app_pet" directory and creates it if needed.
      File directory = context.getDir("pet", Context.MODE_PRIVATE);
      // The name comes from the current millisecond. Two saves in the same millisecond map to the
      // same file.
      File file = new File(directory,
          String.format(BrazilLocale.BRAZIL_LOCALE, "photo-%d.jpg",
              System.currentTimeMillis()));
      FileOutputStream fileOut = null;
      try {
        fileOut = new FileOutputStream(file);
        // Quality 100. A compress or write failure yields null instead of the file.
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut)) {
          return null;
        }
      } catch (Exception ex) {
        CrashReporter.report(ex);
        return null;
      } finally {
        try {
          if (fileOut != null) {
            fileOut.close();
          }
        } catch (IOException ex) {
          CrashReporter.report(ex);
          return null;
        }
      }
      return file;
    } catch (Exception ex) {
      // falha ao obter o diretório ou o arquivo da foto
    }
    // Null when the directory or file could not be obtained or the photo could not be written;
    // the callback must handle null.
    return null;
  }

  @Override
  protected void onPostExecute(File file) {
    if (callback != null) {
      callback.onPhotoSaved(file);
    }
  }

  public void save(Callback callback) {
    this.callback = callback;
    // An AsyncTask executes at most once, so a second save() on the same instance throws
    // IllegalStateException.
    execute();
  }

  public interface Callback {

    void onPhotoSaved(File photo);
  }
}
