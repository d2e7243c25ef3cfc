/*
 * Immutable dialog state: visibility, used and selected versions, enBibleList and ptBibleList
 * items, plus select and confirm callbacks.
 */
package app.bible

import app.model.BibleVersion

data class BibleVersionDialogViewState(
    val visible: Boolean,
    val usedVersion: BibleVersion,
    val selectedVersion: BibleVersion,
    val enBibleList: List<BibleVersionItem>,
    val ptBibleList: List<BibleVersionItem>,
    val onSelectVersion: (BibleVersion) -> Unit,
    val onSure: () -> Unit,
)
