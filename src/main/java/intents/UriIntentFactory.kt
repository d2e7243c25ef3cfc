package intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.yalantis.ucrop.UCrop

/**
 * The crop step's intent for a picked image: the image as its data, and the Uri the result is read
 * from (UCrop.getOutput). This build has no crop screen, so that Uri is the picked image itself.
 */
object UriIntentFactory {
    @JvmStatic
    fun create(context: Context, uri: Uri): Intent =
        Intent(Intent.ACTION_EDIT)
            .setDataAndType(uri, "image/*")
            .putExtra(UCrop.EXTRA_OUTPUT_URI, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}
