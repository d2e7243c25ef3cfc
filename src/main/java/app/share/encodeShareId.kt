package app.share

import android.util.Base64

/** An id as share links carry it: URL-safe Base64 of its text, without padding. */
fun encodeShareId(id: String): String =
    Base64.encodeToString(id.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
