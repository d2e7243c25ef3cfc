package core

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/** Request bodies of the upload endpoint. */
object UploadBodies {
    /** A multipart body whose one part "file" is [file]. */
    @JvmStatic
    fun fromFile(file: File): RequestBody =
        MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
}
