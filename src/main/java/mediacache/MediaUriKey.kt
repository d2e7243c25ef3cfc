package mediacache

/** The key of a media uri: its word, number and variant. */
data class MediaUriKey(val word: String, val number: Int, val variant: Int)
