package amen.blessed.app.prayer.internal.blessing.main.logic

import android.content.Context
import java.io.File

/**
 * Copies an image file into the device's photos: the first commit's body, MultiStepSuspendLambda
 * case 8. True when it ran without an error.
 */
suspend fun save(context: Context, imageFile: File): Boolean =
    MultiStepSuspendLambda(context, imageFile).invoke(null) as Boolean
