package app.bible.download

import json.JsonField

/**
 * Carries its own click and check callbacks, so equality compares the lambdas as well as the data
 * fields.
 */
data class DownloadTestament(
    @field:JsonField("audioBookList") val audioBookList: List<DownloadBook>,
    @field:JsonField("name") val name: String,
    @field:JsonField("audioSize") val audioSize: Long,
    @field:JsonField("show") val show: Boolean,
    @field:JsonField("isCheck") val isCheck: Boolean,
    @field:JsonField("onClickTestament") val onClickTestament: (DownloadTestament) -> Unit,
    @field:JsonField("onCheckTestament") val onCheckTestament: (DownloadTestament) -> Unit,
    @field:JsonField("onClickBook") val onClickBook: (DownloadBook) -> Unit,
    @field:JsonField("onCheckBook") val onCheckBook: (DownloadBook) -> Unit,
    @field:JsonField("onCheckRadio") val onCheckRadio: (DownloadTestament) -> Unit
)
