package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * R8-merged activity-result contracts (class ʻˊ), chosen by [kind]. Kind 8 with an Intent input
 * starts that intent for a result (ActivityResultContracts.StartActivityForResult); kind 7 with a
 * permission name asks for that permission and gives whether it was granted
 * (ActivityResultContracts.RequestPermission).
 */
class u2bbu2ca_2(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val startForResult = ActivityResultContracts.StartActivityForResult()
    private val requestPermission = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: Any?): Intent = when {
        kind == 8 && input is Intent -> startForResult.createIntent(context, input)
        kind == 7 && input is String -> requestPermission.createIntent(context, input)
        else -> throw IllegalArgumentException("contract $kind cannot start $input")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (kind == 7) requestPermission.parseResult(resultCode, intent) else startForResult.parseResult(resultCode, intent)
}
