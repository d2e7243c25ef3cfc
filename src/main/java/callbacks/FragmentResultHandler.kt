package callbacks

import androidx.activity.result.ActivityResultCallback
import app.dispatch2.DispatchLambda
import app.model.ShareMethod
import app.ui.compose.BibleShareDialog

/**
 * Activity results of a fragment. Case 28: the Bible share dialog's storage permission; once granted, the
 * image is saved as the dialog's Download choice does.
 */
class FragmentResultHandler(private val fragment: Any, private val case: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (result == true) DispatchLambda(payload = fragment as BibleShareDialog, kind = 23).invoke(ShareMethod.Download)
    }
}
