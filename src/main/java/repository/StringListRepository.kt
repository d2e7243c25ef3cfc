package repository

import app.bible.BibleVersionViewModel

/** The version-list request's answer: the local Bible versions among the server's codes (null: none match). */
object StringListRepository {
    @JvmStatic
    fun asResult(codes: List<String>?): Result<Any?> = Result.success(BibleVersionViewModel.filterVersions(codes))
}
