package app.holder

import amen.blessed.app.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Button contents without captures, chosen by [kind], called the compiled way (scope, composer,
 * changed). Kind 9: the label of the terms footer's agree button (`TermsDefaults.defaultInstance`).
 */
class LambdaKeyHolder(@JvmField val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text = stringResource(R.string.terms_of_service_tips)) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
