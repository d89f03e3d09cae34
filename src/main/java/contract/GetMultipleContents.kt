package contract

import androidx.activity.result.contract.ActivityResultContract
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * `ActivityResultContract` that lets the user pick several pieces of content of the given MIME type.
 *
 * All URIs from [Intent.getData] and from every [android.content.ClipData] item of the result are returned,
 * without duplicates. An empty list is returned when nothing was picked.
 */
open class GetMultipleContents: ActivityResultContract<String, List<Uri>>() {

  companion object {

    /**
     * Extract all Uris from the result intent.
     *
     * @receiver result intent
     * @return all uris that selected
     */
    fun Intent.extractUris(): List<Uri> {
      // A set drops a URI that appears both in data and in ClipData. mutableSetOf keeps insertion
      // order, so data comes first, then the ClipData items in order.
      val uris = mutableSetOf<Uri>()

      data?.let { uris.add(it) }

      val clipData = this.clipData

      // With neither data nor ClipData there is nothing to read, so an empty list is returned.
      if (clipData != null || uris.isNotEmpty()) {
        clipData?.let {
          repeat(it.itemCount) { index ->
            it.getItemAt(index).uri?.let { uri -> uris.add(uri) }
          }
        }
      } else {
        return emptyList()
      }

      return ArrayList(uris)
    }
  }

  override fun createIntent(context: Context, input: String): Intent {
    return Intent(Intent.ACTION_GET_CONTENT)
      .setType(input)
      .addCategory(Intent.CATEGORY_OPENABLE)
      .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
    // A non-OK result code or a null intent yields an empty list.
    return intent.takeIf { resultCode == Activity.RESULT_OK }?.extractUris() ?: emptyList()
  }
}
