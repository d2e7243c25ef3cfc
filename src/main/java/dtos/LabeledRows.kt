package dtos

import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import platform.Platform
import search.PackageSearch

/** Labeled rows, called the compiled way. */
object LabeledRows {
    /** The search's row ([rows.RowRenderer.SearchRow]) with its label on top. */
    @JvmStatic
    fun LabeledRow(search: PackageSearch?, onOpen: Function0<Unit>?, platform: Platform?, onClear: Function0<Unit>?, composer: Composer?, changed: Int) =
        invokeComposable({ rows.RowRenderer.SearchRow(search, onOpen, platform, onClear, labeled = true) }, composer!!, changed)
}
