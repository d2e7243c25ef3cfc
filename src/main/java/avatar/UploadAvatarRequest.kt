package avatar

import android.net.Uri

/** Uploads the picked picture [uri] as the user's new profile picture. */
data class UploadAvatarRequest(val uri: Uri)
