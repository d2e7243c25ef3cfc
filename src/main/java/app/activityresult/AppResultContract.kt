package app.activityresult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Activity-result contracts that R8 merged into one class, chosen by [kind]. Kind 8 with an Intent input
 * starts that intent for a result (ActivityResultContracts.StartActivityForResult); kind 7 with a
 * permission name asks for that permission and gives whether it was granted
 * (ActivityResultContracts.RequestPermission). Kind 10 opens the streak calendar; its result is the
 * date picked there (yyyy-MM-dd), or null. Kind 5 with a mime type picks a content of that type
 * (ActivityResultContracts.GetContent): its Uri, or null. Kind 8 with a Uri is the crop step after
 * such a pick: this build has no crop screen (uCrop is a stand-in), so the picked image comes back
 * as it is, at once.
 */
class AppResultContract(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val startForResult = ActivityResultContracts.StartActivityForResult()
    private val requestPermission = ActivityResultContracts.RequestPermission()
    private val getContent = ActivityResultContracts.GetContent()

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        if (kind == 8 && input is Uri) SynchronousResult(input) else null

    override fun createIntent(context: Context, input: Any?): Intent = when {
        kind == 8 && input is Intent -> startForResult.createIntent(context, input)
        kind == 7 && input is String -> requestPermission.createIntent(context, input)
        kind == 5 && input is String -> getContent.createIntent(context, input)
        kind == 10 -> Intent().setClassName(context, "amen.blessed.app.streak.internal.calendar.StreakCalendarActivity")
        else -> throw IllegalArgumentException("contract $kind cannot start $input")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        when (kind) {
            7 -> requestPermission.parseResult(resultCode, intent)
            5 -> getContent.parseResult(resultCode, intent)
            10 -> intent?.takeIf { resultCode == Activity.RESULT_OK }?.getStringExtra("date")
            else -> startForResult.parseResult(resultCode, intent)
        }
}
