/*
 * Holds a selectable form field's labels, width, click handler and state values.
 */
package app.room.editor

import ranking.RankingList

data class FormSelect(
    val enable: RankingList,
    val width: Int,
    val value: RankingList,
    val onClick: () -> Unit,
    val title: String,
    val subTitle: String,
    val placeHolder: String,
    val errorMessage: String,
    val error: RankingList
)
