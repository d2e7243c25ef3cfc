package app.ui.about

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.BibleVersion
import app.ui.compose.CopyrightText

/** The chapter list's copyright row: [version]'s copyright line; [variant] is its case. */
class CopyrightContent(private val version: BibleVersion, private val variant: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        CopyrightText(Modifier.fillMaxWidth(), version, composer, 0)
}
