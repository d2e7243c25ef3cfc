/*
 * Renders one of three network-error layouts as a composable item body. caseIndex picks the
 * layout: 0 is a grid-item layout, and 1 or any other value is one of two list-item layouts.
 * useAlternate then picks between two arrangements inside each layout. invoke receives the item
 * scope, the composer and a changed-bit mask as untyped arguments and casts them. It then emits
 * content, or calls ᵔᵔ on the composer when the ˏˏ check returns false. Every branch that wraps
 * its content in a layout node repeats the same emission sequence, then adds children in display
 * order, and passes the stored block unchanged to a retry button or to ErrorRetryItem.
 */
package app.dispatch4

import amen.blessed.app.R

import app.donation2.RetryButton
import app.dispatch4.RetryButton as RetryButtonQuiz

import app.dialog2.AppComponents

import app.dialog2.AppTheme

import app.outline.ComposeOutline

import kotlin.jvm.internal.Lambda

import app.dispatch6.TextDefaults

import u2d1u2bd.u1d4e_2

import u2d1u2bd.u2071_2

import u5d9u2cb.u1d35_2

import androidx.compose.ui.text.TextStyle
import u5d9u2cb.*
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.materializeModifier

/**
 * Item content for the network error states; [caseIndex] selects the layout.
 */
class NetworkErrorLambda(
    @JvmField val caseIndex: Int,
    block: Function0<*>,
    @JvmField val useAlternate: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The constructor takes any Function0: a lambda or a bound reference (the retry's
     * DonationActionRef case 29), kept as it is.
     */
    @JvmField
    val block: Function0<*> =
        block

    /**
     * The casts below fix the argument roles: p1 is the item scope, p2 the composer and p3 the
     * changed-bit mask. A wrong type in any position throws ClassCastException at its cast, and a
     * null p3 fails the Int cast. The block casts to () -> Unit succeed for any Function0, because
     * the JVM erases type arguments and checks only the Function0 interface. Every path returns
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 and 1 are matched explicitly. Every other value, including negative ones, falls
        // to the last branch, which builds no text of its own and delegates to
        // AppComponents.ErrorRetryItem.
        when (caseIndex) {
            0 -> {
                // Case 0 needs a LazyGridItemScope, while the other cases need a LazyItemScope, so
                // the instance has to be invoked by the matching kind of lazy container.
                val itemScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val composer = p2 as u1d35_2
                val changedMask = p3 as Int
                // In this case the mask is used as passed, with no bits added from the scope. The
                // second argument is false only when bit 0 is clear and bit 4 is set. For example,
                // mask 16 gives 16 and 0x11 = 16, so false, while masks 0 and 17 both give true.
                if (composer.ˏˏ(changedMask and 1, (changedMask and 0x11) != 16)) {
                    // Every child modifier in this case starts from fillModifier itself rather
                    // than from another child's chain, so changing one child's size or offset
                    // leaves the others alone.
                    val fillModifier = u5d9ufe73.u2d1.ᐧ
                    if (useAlternate) {
                        // Each of the six layout branches passes its own distinct constant to ﹶﹶ
                        // before emitting anything, and each one ends with ٴ(false).
                        composer.ﹶﹶ(674242919)
                        // The column's own modifier wraps ʾ(fillModifier, 1.0f) in ٴ with 120f in
                        // the second float slot. The trailing 13 is passed through as given.
                        val yOffsetModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f),
                            0.0f,
                            120f,
                            0.0f,
                            0.0f,
                            13
                        )
                        val centerHorizontally = Alignment.CenterHorizontally
                        // columnMeasure combines Arrangement.Top with centered horizontal
                        // alignment, so the children called below stack in call order around a
                        // shared center line.
                        val columnMeasure = u1d4e_2.ʻ(
                            Arrangement.Top,
                            centerHorizontally,
                            composer,
                            48
                        )
                        // The hash, the local map and the materialized modifier are all read
                        // before ʻʿ, and they are written onto the node only after ˎ or ʻـ has
                        // run.
                        val compoundHash = composer.ᵢᵢ.hashCode()
                        val localMap = composer.ˏ()
                        val modifier = composer.materializeModifier(yOffsetModifier)
                        val nodeConstructor = u640ufe76.u2cb_2.ʼ
                        composer.ʻʿ()
                        // ᵎᵎ chooses between ˎ with nodeConstructor and ʻـ. The same ᵎᵎ test also
                        // forces the composite-hash update below, so the hash is always written
                        // whenever ˎ ran.
                        if (composer.ᵎᵎ) {
                            composer.ˎ(nodeConstructor)
                        } else {
                            composer.ʻـ()
                        }
                        // The ᴵ calls write the measure value first, the local map second and the
                        // modifier last, after the hash update. All five node-building branches
                        // keep this exact order.
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, columnMeasure, composer)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                        val setCompositeHash = u640ufe76.u2cb_2.ˈ
                        // The update is skipped only on a pass where ᵎᵎ is false and ˈˈ() already
                        // equals compoundHash. compoundHash is passed twice, as both the first and
                        // the third argument.
                        if (composer.ᵎᵎ || composer.ˈˈ() != compoundHash) {
                            ComposeOutline.updateCompositeKeyHash(
                                compoundHash,
                                composer,
                                compoundHash,
                                setCompositeHash
                            )
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, modifier, composer)
                        // Shows the drawable pic_default_error through ShowClickableSurface, sized
                        // by ˎ(fillModifier, 312f, 100f), with both nullable slots left null.
                        AppComponents.ShowClickableSurface(
                            androidx.compose.foundation.layout.u2be_2.ˎ(fillModifier, 312f, 100f),
                            R.drawable.pic_default_error,
                            null,
                            null,
                            composer,
                            6,
                            28
                        )
                        // spacing (24f) is used for both the title chain and the retry-button
                        // chain, so changing it moves both gaps together. The hint chain uses its
                        // own 8f.
                        val spacing = 24f
                        val errorWeightModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                            fillModifier,
                            0.0f,
                            spacing,
                            0.0f,
                            0.0f,
                            13
                        )
                        // The title comes from R.string.network_error and is drawn in textPrimary,
                        // with ᴵᴵ(20) and ᴵᴵ(28) in the font-size and line-height slots.
                        val networkErrorText = u2bb.u2bb_2.ʻʾ(composer, R.string.network_error)
                        val textFontSize = b1.u2c6_2.ᴵᴵ(20)
                        val textLineHeight = b1.u2c6_2.ᴵᴵ(28)
                        val textColor =
                            AppTheme.colors(composer).textPrimary.color
                        val typography = AppTheme.typography
                        // The cast throws if typography.headline is not a TextStyle. The body
                        // style casts below have the same requirement.
                        val headlineStyle = typography.headline as TextStyle
                        // The three trailing integers 24624, 48 and 127976 are the same in all
                        // four TextDefaults.text calls in this file. The calls differ only in
                        // text, modifier, color, the two ᴵᴵ values and style.
                        TextDefaults.text(
                            networkErrorText,
                            errorWeightModifier,
                            textColor,
                            null,
                            textFontSize,
                            0L,
                            null,
                            TextAlign.Center,
                            textLineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            headlineStyle,
                            composer,
                            24624,
                            48,
                            127976
                        )
                        val hintModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                            fillModifier,
                            0.0f,
                            8f,
                            0.0f,
                            0.0f,
                            13
                        )
                        // The hint uses textSecondary with ᴵᴵ(16) and ᴵᴵ(24), below the title's 20
                        // and 28.
                        val networkHintText = u2bb.u2bb_2.ʻʾ(composer, R.string.please_check_your_network)
                        val hintFontSize = b1.u2c6_2.ᴵᴵ(16)
                        val hintLineHeight = b1.u2c6_2.ᴵᴵ(24)
                        val hintColor =
                            AppTheme.colors(composer).textSecondary.color
                        // This case reads AppTheme.typography once and reuses it for both styles,
                        // whereas case 1 reads AppTheme.typography again at each use.
                        val bodyStyle = typography.body as TextStyle
                        TextDefaults.text(
                            networkHintText,
                            hintModifier,
                            hintColor,
                            null,
                            hintFontSize,
                            0L,
                            null,
                            TextAlign.Center,
                            hintLineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle,
                            composer,
                            24624,
                            48,
                            127976
                        )
                        // Case 0 calls the dispatch4 RetryButton, imported as RetryButtonQuiz,
                        // while case 1 calls the donation2 RetryButton. The same block can
                        // therefore end up in two different button composables depending on
                        // caseIndex.
                        RetryButtonQuiz(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(
                                fillModifier,
                                0.0f,
                                spacing,
                                0.0f,
                                0.0f,
                                13
                            ),
                            block as () -> Unit,
                            composer,
                            6
                        )
                        // Each branch that called ʻʿ ends with ٴ(true) followed by ٴ(false). The
                        // plain path of the default case never calls ʻʿ and ends with ٴ(false)
                        // alone.
                        composer.ٴ(true)
                        composer.ٴ(false)
                    } else {
                        // The non-alternate grid layout holds only the retry button, inside a box
                        // node whose modifier chains ʾ(fillModifier, 1.0f) with ROW_HEIGHT.
                        composer.ﹶﹶ(675775063)
                        val rowModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f),
                            ROW_HEIGHT
                        )
                        // boxMeasure anchors its children at Alignment.TopStart, unlike the
                        // centered columns in the other node-building branches.
                        val boxMeasure = u2d1u2bd.u674_2.ʾ(Alignment.TopStart, false)
                        val compoundHash = composer.ᵢᵢ.hashCode()
                        val localMap = composer.ˏ()
                        val modifier = composer.materializeModifier(rowModifier)
                        val nodeConstructor = u640ufe76.u2cb_2.ʼ
                        composer.ʻʿ()
                        if (composer.ᵎᵎ) {
                            composer.ˎ(nodeConstructor)
                        } else {
                            composer.ʻـ()
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, boxMeasure, composer)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                        val setCompositeHash = u640ufe76.u2cb_2.ˈ
                        if (composer.ᵎᵎ || composer.ˈˈ() != compoundHash) {
                            ComposeOutline.updateCompositeKeyHash(
                                compoundHash,
                                composer,
                                compoundHash,
                                setCompositeHash
                            )
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, modifier, composer)
                        // Here the button gets bare fillModifier, without the spacing chain that
                        // the alternate grid layout adds above it.
                        RetryButtonQuiz(
                            fillModifier,
                            block as () -> Unit,
                            composer,
                            6
                        )
                        composer.ٴ(true)
                        composer.ٴ(false)
                    }
                } else {
                    // Reached when ˏˏ returns false. Nothing is emitted, and the lambda still
                    // returns Unit.
                    composer.ᵔᵔ()
                }
                return Unit
            }

            1 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as u1d35_2
                var changedMask = p3 as Int
                // horizontalCenterAlignment is read once before the mask check and is shared by
                // both list layouts in this case.
                val horizontalCenterAlignment = Alignment.CenterHorizontally
                // Unlike case 0, this case fills in bits 1 and 2 when the caller left them both
                // zero: ˆ(itemScope) returning true adds 4, and returning false adds 2. The
                // default case repeats the same step.
                if ((changedMask and 6) == 0) {
                    changedMask =
                        changedMask or if (composer.ˆ(itemScope)) {
                            4
                        } else {
                            2
                        }
                }
                // The second argument is false only when bits 0, 1 and 4 together equal 0x12.
                // Trace: an input of 16 with ˆ false becomes 18, and 18 and 0x13 = 18 gives false.
                // With ˆ true it becomes 20, and 20 and 0x13 = 16 gives true.
                if (composer.ˏˏ(changedMask and 1, (changedMask and 0x13) != 18)) {
                    val fillModifier = u5d9ufe73.u2d1.ᐧ
                    if (useAlternate) {
                        composer.ﹶﹶ(-1868773414)
                        // The column's modifier comes from ʽ(itemScope), which ties the wrapper to
                        // the item scope, as in the default case's alternate path.
                        val listItemsModifier = androidx.compose.foundation.lazy.u2bb_2.ʽ(itemScope)
                        val centerAlignment = u1d4e_2.ʻ(
                            Arrangement.Top,
                            horizontalCenterAlignment,
                            composer,
                            48
                        )
                        val compoundHash = composer.ᵢᵢ.hashCode()
                        val localMap = composer.ˏ()
                        val modifier = composer.materializeModifier(listItemsModifier)
                        val nodeConstructor = u640ufe76.u2cb_2.ʼ
                        composer.ʻʿ()
                        if (composer.ᵎᵎ) {
                            composer.ˎ(nodeConstructor)
                        } else {
                            composer.ʻـ()
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, centerAlignment, composer)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                        val setCompositeHash = u640ufe76.u2cb_2.ˈ
                        if (composer.ᵎᵎ || composer.ˈˈ() != compoundHash) {
                            ComposeOutline.updateCompositeKeyHash(
                                compoundHash,
                                composer,
                                compoundHash,
                                setCompositeHash
                            )
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, modifier, composer)
                        // Children run top to bottom: 181 of space, the pic_default_error_white
                        // drawable at 252 by 81, 8 of space, the message, 24 of space, the retry
                        // button, and finally a 270 entry.
                        ComposeOutline.sizedSpacer(fillModifier, 1.0f, 181.0f, composer)
                        AppComponents.ShowClickableSurface(
                            androidx.compose.foundation.layout.u2be_2.ˎ(fillModifier, 252f, 81f),
                            R.drawable.pic_default_error_white,
                            null,
                            null,
                            composer,
                            6,
                            28
                        )
                        ComposeOutline.sizedSpacer(fillModifier, 1.0f, 8.0f, composer)
                        // The message chain is י(fillModifier, 16f, 0.0f, 2). The other list
                        // layout builds the same chain for its text but gives its button
                        // י(fillModifier, 0.0f, 24f, 1).
                        val networkFailureWeightModifier = androidx.compose.foundation.layout.u2bb_2.י(
                            fillModifier,
                            16f,
                            0.0f,
                            2
                        )
                        val networkFailureText = u2bb.u2bb_2.ʻʾ(
                            composer,
                            R.string.failed_to_load_please_check_your_network_connection
                        )
                        val textFontSize = b1.u2c6_2.ᴵᴵ(16)
                        val textLineHeight = b1.u2c6_2.ᴵᴵ(24)
                        // Both list layouts draw their message in textTertiary with the body
                        // style, in contrast to case 0's textPrimary and textSecondary pair.
                        val textColor =
                            AppTheme.colors(composer).textTertiary.color
                        val bodyStyle =
                            AppTheme.typography.body as TextStyle
                        TextDefaults.text(
                            networkFailureText,
                            networkFailureWeightModifier,
                            textColor,
                            null,
                            textFontSize,
                            0L,
                            null,
                            TextAlign.Center,
                            textLineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle,
                            composer,
                            24624,
                            48,
                            127976
                        )
                        ComposeOutline.sizedSpacer(fillModifier, 1.0f, 24.0f, composer)
                        RetryButton(
                            fillModifier,
                            block as () -> Unit,
                            composer,
                            6
                        )
                        // The last child goes through u2bf_2.ʾ, using ʾ(fillModifier, 1.0f)
                        // wrapped by u2071_2.ʻ with 270.0f. It comes after the retry button, so it
                        // follows the button in the column.
                        u2d1u2bd.u2bf_2.ʾ(
                            composer,
                            u2071_2.ʻ(
                                androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f),
                                270.0f
                            )
                        )
                        composer.ٴ(true)
                        composer.ٴ(false)
                    } else {
                        // The non-alternate list layout reverses the order of the children: the
                        // retry button comes first and the failure text after it. Both sit in a
                        // column built from ʾ(fillModifier, 1.0f) with the same Top arrangement
                        // and centered alignment.
                        composer.ﹶﹶ(-1867084286)
                        val networkFailureLayoutModifier = androidx.compose.foundation.layout.u2be_2.ʾ(
                            fillModifier,
                            1.0f
                        )
                        val retryButtonAlignment = u1d4e_2.ʻ(
                            Arrangement.Top,
                            horizontalCenterAlignment,
                            composer,
                            48
                        )
                        val compoundHash = composer.ᵢᵢ.hashCode()
                        val localMap = composer.ˏ()
                        val modifier = composer.materializeModifier(networkFailureLayoutModifier)
                        val nodeConstructor = u640ufe76.u2cb_2.ʼ
                        composer.ʻʿ()
                        if (composer.ᵎᵎ) {
                            composer.ˎ(nodeConstructor)
                        } else {
                            composer.ʻـ()
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, retryButtonAlignment, composer)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                        val setCompositeHash = u640ufe76.u2cb_2.ˈ
                        if (composer.ᵎᵎ || composer.ˈˈ() != compoundHash) {
                            ComposeOutline.updateCompositeKeyHash(
                                compoundHash,
                                composer,
                                compoundHash,
                                setCompositeHash
                            )
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, modifier, composer)
                        RetryButton(
                            androidx.compose.foundation.layout.u2bb_2.י(fillModifier, 0.0f, 24f, 1),
                            block as () -> Unit,
                            composer,
                            6
                        )
                        val failureTextModifier = androidx.compose.foundation.layout.u2bb_2.י(
                            fillModifier,
                            16f,
                            0.0f,
                            2
                        )
                        val failureText = u2bb.u2bb_2.ʻʾ(
                            composer,
                            R.string.failed_to_load_please_check_your_network_connection
                        )
                        val failureTextFontSize = b1.u2c6_2.ᴵᴵ(16)
                        val failureTextLineHeight = b1.u2c6_2.ᴵᴵ(24)
                        val failureTextColor =
                            AppTheme.colors(composer).textTertiary.color
                        val bodyStyle =
                            AppTheme.typography.body as TextStyle
                        TextDefaults.text(
                            failureText,
                            failureTextModifier,
                            failureTextColor,
                            null,
                            failureTextFontSize,
                            0L,
                            null,
                            TextAlign.Center,
                            failureTextLineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle,
                            composer,
                            24624,
                            48,
                            127976
                        )
                        composer.ٴ(true)
                        composer.ٴ(false)
                    }
                } else {
                    composer.ᵔᵔ()
                }
                return Unit
            }

            else -> {
                // The default case repeats case 1's mask fill-in and check but builds no text of
                // its own. Its alternate path wraps ErrorRetryItem in a TopStart box node whose
                // modifier comes from ʽ(itemScope), and its plain path calls ErrorRetryItem
                // directly.
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as u1d35_2
                var changedMask = p3 as Int
                if ((changedMask and 6) == 0) {
                    changedMask =
                        changedMask or if (composer.ˆ(itemScope)) {
                            4
                        } else {
                            2
                        }
                }
                if (composer.ˏˏ(changedMask and 1, (changedMask and 0x13) != 18)) {
                    if (useAlternate) {
                        composer.ﹶﹶ(-891270242)
                        val listItemsModifier = androidx.compose.foundation.lazy.u2bb_2.ʽ(itemScope)
                        val boxMeasure = u2d1u2bd.u674_2.ʾ(Alignment.TopStart, false)
                        val compoundHash = composer.ᵢᵢ.hashCode()
                        val localMap = composer.ˏ()
                        val modifier = composer.materializeModifier(listItemsModifier)
                        val nodeConstructor = u640ufe76.u2cb_2.ʼ
                        composer.ʻʿ()
                        if (composer.ᵎᵎ) {
                            composer.ˎ(nodeConstructor)
                        } else {
                            composer.ʻـ()
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, boxMeasure, composer)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                        val setCompositeHash = u640ufe76.u2cb_2.ˈ
                        if (composer.ᵎᵎ || composer.ˈˈ() != compoundHash) {
                            ComposeOutline.updateCompositeKeyHash(
                                compoundHash,
                                composer,
                                compoundHash,
                                setCompositeHash
                            )
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, modifier, composer)
                        // ErrorRetryItem receives only the block, the composer and 0, with no
                        // modifier, so its placement here comes from the enclosing box alone.
                        AppComponents.ErrorRetryItem(block as () -> Unit, composer, 0)
                        composer.ٴ(true)
                        composer.ٴ(false)
                    } else {
                        composer.ﹶﹶ(-891046701)
                        // This path calls no ʻʿ and creates no node, so only ٴ(false) follows,
                        // with no ٴ(true) before it.
                        AppComponents.ErrorRetryItem(block as () -> Unit, composer, 0)
                        composer.ٴ(false)
                    }
                } else {
                    composer.ᵔᵔ()
                }
                return Unit
            }
        }
    }
}
