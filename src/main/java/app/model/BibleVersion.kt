package app.model

/**
 * The Bible translations the app offers, English ones first, then Portuguese. versionId is the
 * server's id of the translation and code its short name; downloaded audio files are named
 * "<code>_<book>_<chapter>.mp3".
 */
enum class BibleVersion(val versionId: Int, val code: String) {
    KJV(1, "KJV"),
    ESV(2, "ESV"),
    NIV(3, "NIV"),
    HCSB(4, "HCSB"),
    NLT(5, "NLT"),
    ARA(6, "ARA"),
    ACF(7, "ACF"),
    NVI(8, "NVI");

    /** The start of the name of the folder that holds the version's audio (the folder is named [code]). */
    val filePrefix: String get() = code
}
