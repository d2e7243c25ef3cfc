package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

/**
 * The streak tracker widget's cells, as its rows and lambdas call them: compiled forms (size in dp,
 * explicit composer) and composable forms. [BookingListLambda] is the widget that draws them.
 */
interface ContentLayout {
    /** One day's square: clocked days and grace days get their colour and icon. */
    fun ContentBlock(size: Float, first: Boolean, second: Boolean, composer: Composer?, changed: Int)

    fun SpacingBox(size: Float, composer: Composer?, changed: Int)

    /** One day's label, centred in a square of [size] dp. */
    fun TitledText(size: Float, text: String?, composer: Composer?, changed: Int)

    /** The widget's provideGlance body. */
    suspend fun suspendBody(context: Context?)

    @Composable
    fun ContentBlock(size: Dp, first: Boolean, second: Boolean) = ContentBlock(size.value, first, second, currentComposer, 0)

    @Composable
    fun SpacingBox(size: Dp) = SpacingBox(size.value, currentComposer, 0)

    @Composable
    fun TitledText(size: Dp, text: String?) = TitledText(size.value, text, currentComposer, 0)
}
