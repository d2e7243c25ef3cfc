package app.prayer.ui3

import java.io.File

/** A recording to upload. */
class FileUploadRequest(val file: File)
