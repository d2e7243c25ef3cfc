/*
 * Turns the picture behind a URI into a file and uploads it as multipart through uploadFile,
 * returning the untyped result.
 */
package app.util2

import android.net.Uri
import app.api.ApiService
import app.api.ApiService2
import app.community.ui.uriToFile

suspend fun ApiService.uploadAvatar(uri: Uri): Any? {
    return uploadFile(
        ApiService2.apiHelper.buildMultipartBody(
            target = uriToFile(uri)
        ), 1
    )
}
