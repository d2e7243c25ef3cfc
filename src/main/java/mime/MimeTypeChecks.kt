package mime

typealias MimeTypeChecks = androidx.media3.common.MimeTypes
