@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import app.quiz.home2.QuizImagePiece
import app.quiz.home2.QuizImagePiecesViewState
import tiles.QuizPieceTiles
import u5d9u2cb.*
import amen.blessed.app.R
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import amen.blessed.app.streak.internal.check.StreakCheckActivity
import app.analytics2.PageRoute
import anchor.FollowActionLambda
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.audience.FollowAnchorButtonViewState
import call.CallActionState
import call.CallButtons
import call.DefaultState
import call.HangUpState
import call.LineState
import app.dialog2.AppTheme
import designsystem.Components
import feedback.ExpiredFeedbackState
import follow.FollowButtonState
import followbutton.FollowButtons
import app.bible.BiblePageGuideViewState
import h4.u2bbufe73_2
import home.HorizontalPagerState
import anchor.mute.AnchorReceiveAudienceRequestLineUpDialogViewState as AnchorRequestLineUpViewState
import anchor.mute.AudienceRequestLineUpViewState
import lineupui.LineUpRequests
import app.model.FollowStatus
import option.SelectOptionAction
import pager.PageContentLambda
import pager.PageSections
import pages.PageCallbackLambda
import reason.ReasonClickAction
import app.streak.check.ObjectiveState as StreakCheckStep
import u2d1u2bd.u2bbu5d9_2
import u5d9u2bc.u2bbu2be_2
import app.dispatch6.TextDefaults
import u640u2071.ˈ
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.Composer

/**
 * The captured value is typed Any?, so its real type is fixed only by the index: branch 0 expects
 * a BiblePageGuideViewState, 1 a Function1, 10 a FollowAnchorButtonViewState, and 24 reads
 * nothing. Pairing an index with the wrong captured type is not caught at construction; it
 * surfaces as a ClassCastException at the first cast in that branch. Calling the one-argument
 * invoke with any index other than 24 throws IllegalStateException.
 */
class ScreenContentLambda(
    @JvmField val captured: Any?,
    @JvmField val index: Int
) : Function4<Any?, Any?, Any?, Any?, Any?>, Function1<Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {

    /** Index 24 is a transition spec (one argument), every other index content (four): Kotlin's function casts check this. */
    override val arity: Int get() = if (index == 24) 1 else 4

    /**
     * Builds the index 10 content. Its branch casts captured back to FollowAnchorButtonViewState,
     * and the click lambdas built there hold this same state.
     */
    constructor(state: FollowAnchorButtonViewState) : this(state, 10) {
        val pageRoute = PageRoute.HomeTodayPage
    }

    /** A transition spec with nothing captured; index 24 is the streak check page's. */
    constructor(index: Int) : this(null, index)

    /** Index 24: the streak check page's change of page, AnimatedContent's default fade and scale. */
    override fun invoke(p1: Any?): Any? = when (index) {
        // Worked timing: the incoming page waits 90 ms, then fades in and grows from 0.92 of its
        // size over 220 ms, finishing at 310 ms. The outgoing page fades out over the first 90 ms,
        // so it is gone at the moment the new one starts to appear.
        24 -> (fadeIn(tween(220, delayMillis = 90)) + scaleIn(tween(220, delayMillis = 90), 0.92f)) togetherWith fadeOut(tween(90))
        else -> throw IllegalStateException("ScreenContentLambda transition $index")
    }
    /**
     * Returns Unit for indexes 0 through 12, the resolved Typeface for 13 and a new SQLiteCursor
     * for every other index. The content branches read p2 as their state, p3 as the composer and,
     * where they check it, p4 as the change flags. Only 12 and 13 read p1. A null value under a
     * non-null cast, or a value of the wrong type, throws before anything is drawn for that
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val rectangleShape = u640u2bf.u2c9u2c9_2.ʻ
        val emptyModifier = u5d9ufe73.u2d1.ᐧ
        // Composer.Empty is Compose's marker for a slot with nothing stored. The callback branches
        // compare the value from ˈˈ() against it by identity to decide that a lambda has to be
        // built.
        val empty = Composer.Empty
        return when (index) {
            // Only a step of exactly 1 draws EmptyPage. A step of 0, 2, a negative step or any
            // other value draws ContentPage with the captured guide state. p4 is not read here.
            0 -> {
                val guideState = captured as BiblePageGuideViewState
                val step = p2 as Int
                val composer = p3 as u5d9u2cb.u1d35_2
                if (step == 1) {
                    composer.ﹶﹶ(-2129082730)
                    GuidePages.EmptyPage(composer, 0)
                    composer.ٴ(false)
                } else {
                    composer.ﹶﹶ(-2129014499)
                    GuidePages.ContentPage(guideState, composer, 0)
                    composer.ٴ(false)
                }
                // Each content branch returns Unit, the result a composable lambda is expected to
                // give.
                Unit
            }
            1 -> {
                // Generic arguments are erased, so this cast checks only that the value is a
                // Function1. A callback with other parameter types fails later, when it is invoked
                // with the text.
                val onSelect = captured as Function1<String, Unit>
                val text = p2 as String
                val composer = p3 as u5d9u2cb.u1d35_2
                val changed = p4 as Int
                val fillWidth = androidx.compose.foundation.layout.u2be_2.ʽ(emptyModifier, 1.0f)
                // Worked values: with changed = 0x20, (0x20 and 0x70) xor 0x30 = 0x10, which is
                // not above 32, so ˆ(text) is skipped and the (changed and 0x30) == 32 test makes
                // the result true. With changed = 0, 0 xor 0x30 = 48 > 32, so ˆ(text) decides.
                // Because `or` does not short-circuit, the right side is evaluated even when
                // ˆ(onSelect) is already true.
                val invalid = composer.ˆ(onSelect) or
                        (((changed and 0x70) xor 0x30) > 32 && composer.ˆ(text) || (changed and 0x30) == 32)
                // SelectOptionAction holds onSelect and text. Reusing an instance across a change
                // to either would invoke it with the old values, so a new one is built whenever
                // invalid is true or the slot returned Composer.Empty, and that new instance is
                // passed to ʻˏ.
                var onClick = composer.ˈˈ()
                if (invalid || onClick === empty) {
                    onClick = SelectOptionAction(onSelect, text, 0)
                    composer.ʻˏ(onClick)
                }
                val clickable = Components.clickableNoIndication(fillWidth, onClick as () -> Unit)
                val boxPolicy = u2d1u2bd.u674_2.ʾ(Alignment.CenterStart, false)
                // The hash comes from composer.ᵢᵢ. It is written below only when ᵎᵎ is set or ˈˈ()
                // returns a different value, so an unchanged hash leads to no write.
                val hashCode = java.lang.Long.hashCode(composer.ᵢᵢ)
                val localMap = composer.ˏ()
                val materialized = composer.materializeModifier(clickable)
                val nodeFactory = u640ufe76.u2cb_2.ʼ
                // This opening sequence is the same for every node in this method: ʻʿ, then ˎ with
                // the node factory or ʻـ, followed by measure policy, local map, hash and modifier
                // in that order.
                composer.ʻʿ()
                if (composer.ᵎᵎ) {
                    composer.ˎ(nodeFactory)
                } else {
                    composer.ʻـ()
                }
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, boxPolicy, composer)
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                val setHash = u640ufe76.u2cb_2.ˈ
                if (composer.ᵎᵎ || composer.ˈˈ() != hashCode) {
                    t5.u2bb_2.ᴵ(hashCode, composer, hashCode, setHash)
                }
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materialized, composer)
                val padded = androidx.compose.foundation.layout.u2bb_2.ٴ(emptyModifier, 12f, 0.0f, 48f, 0.0f, 10)
                val fontSize = b1.u2c6_2.ᴵᴵ(16)
                val lineHeight = b1.u2c6_2.ᴵᴵ(22)
                val color = AppTheme.colors(composer).textSecondary.color
                val style = AppTheme.typography.regular as androidx.compose.ui.text.TextStyle
                TextDefaults.text(text, padded, color, null, fontSize, 0L, null, TextAlign.Start, lineHeight, 2, false, 2, 0,
                        null, style, composer, ((changed shr 3) and 0xe) or 0x6030, 25008, 107496)
                // Ends the node block that began after the hash read. Nodes pass true here, while
                // alternatives pass false.
                composer.ٴ(true)
                Unit
            }
            // There are two layouts. When p2 is true, an animation sits above a centered title.
            // Otherwise a heading sits over a column of five reason rows. p4 is not read.
            2 -> {
                val feedbackState = captured as ExpiredFeedbackState
                val expired = p2 as Boolean
                val composer = p3 as u5d9u2cb.u1d35_2
                val centerHorizontally = Alignment.CenterHorizontally
                if (expired) {
                    composer.ﹶﹶ(-2019607885)
                    val fillWidth = androidx.compose.foundation.layout.u2be_2.ʽ(emptyModifier, 1.0f)
                    val columnPolicy = u2d1u2bd.u1d4e_2.ʻ(Arrangement.Top, centerHorizontally, composer, 48)
                    val hashCode = java.lang.Long.hashCode(composer.ᵢᵢ)
                    val localMap = composer.ˏ()
                    val materialized = composer.materializeModifier(fillWidth)
                    val nodeFactory = u640ufe76.u2cb_2.ʼ
                    composer.ʻʿ()
                    if (composer.ᵎᵎ) {
                        composer.ˎ(nodeFactory)
                    } else {
                        composer.ʻـ()
                    }
                    u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, columnPolicy, composer)
                    u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                    val setHash = u640ufe76.u2cb_2.ˈ
                    if (composer.ᵎᵎ || composer.ˈˈ() != hashCode) {
                        t5.u2bb_2.ᴵ(hashCode, composer, hashCode, setHash)
                    }
                    u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materialized, composer)
                    // The composition is read through .value and cast to a nullable
                    // LottieComposition. If no composition is available, the animation call
                    // receives null instead of the cast failing.
                    val composition = u640u674.u2bd_2.ᵢᵢ(com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(R.raw.pic_premium_expired), composer)
                    val animationModifier = androidx.compose.foundation.layout.u2bb_2.ʾ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 1.0f), 1.0f)
                    // ContentScale.Crop scales the animation uniformly to fill its bounds and cuts
                    // off whatever overflows.
                    u2bb.u2bb_2.ˉ(composition.value as com.airbnb.lottie.LottieComposition?, animationModifier, false, 1, ContentScale.Crop, composer,
                            1572912, 1572864, 4128700)
                    val titleWidth = androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 1.0f)
                    val spacing = 16f
                    // The same value, 16, is used for three of the four padding values; the fourth
                    // is 0.
                    val titleModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(titleWidth, spacing, spacing, spacing, 0.0f, 8)
                    val title = u2bb.u2bb_2.ʻʾ(composer, R.string.oops_your_premium_subscription_has_expired)
                    val fontSize = b1.u2c6_2.ᴵᴵ(20)
                    val lineHeight = b1.u2c6_2.ᴵᴵ(28)
                    val color = AppTheme.colors(composer).textPrimary.color
                    val style = AppTheme.typography.semiBold as androidx.compose.ui.text.TextStyle
                    TextDefaults.text(title, titleModifier, color, null, fontSize, 0L, null, TextAlign.Center, lineHeight, 0, false,
                            0, 0, null, style, composer, 24624, 48, 127976)
                    // Two closes in a row: true ends the column node, then false ends the expired
                    // alternative.
                    composer.ٴ(true)
                    composer.ٴ(false)
                } else {
                    composer.ﹶﹶ(-2018020034)
                    val fillWidth = androidx.compose.foundation.layout.u2be_2.ʽ(emptyModifier, 1.0f)
                    val spacing = 16f
                    val padded = androidx.compose.foundation.layout.u2bb_2.י(fillWidth, spacing, 0.0f, 2)
                    // The outer column spaces its children 32 dp apart and centers them
                    // vertically. The inner option column below uses 16 dp, the same value as the
                    // horizontal padding.
                    val columnPolicy = u2d1u2bd.u1d4e_2.ʻ(Arrangement.spacedBy(32f.dp, Alignment.CenterVertically),
                            centerHorizontally, composer, 54)
                    val hashCode = java.lang.Long.hashCode(composer.ᵢᵢ)
                    val localMap = composer.ˏ()
                    val materialized = composer.materializeModifier(padded)
                    val nodeFactory = u640ufe76.u2cb_2.ʼ
                    composer.ʻʿ()
                    if (composer.ᵎᵎ) {
                        composer.ˎ(nodeFactory)
                    } else {
                        composer.ʻـ()
                    }
                    val setMeasurePolicy = u640ufe76.u2cb_2.ˆ
                    u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, columnPolicy, composer)
                    val setLocalMap = u640ufe76.u2cb_2.ʿ
                    u5d9u2cb.u2bc.ᴵ(setLocalMap, localMap, composer)
                    val setHash = u640ufe76.u2cb_2.ˈ
                    if (composer.ᵎᵎ || composer.ˈˈ() != hashCode) {
                        t5.u2bb_2.ᴵ(hashCode, composer, hashCode, setHash)
                    }
                    val setModifier = u640ufe76.u2cb_2.ʾ
                    // The options column reuses the node factory and all four setters read for the
                    // outer column, so both nodes are set up identically apart from their policy
                    // and modifier.
                    u5d9u2cb.u2bc.ᴵ(setModifier, materialized, composer)
                    val titleModifier = androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 1.0f)
                    val title = u2bb.u2bb_2.ʻʾ(composer, R.string.let_us_know_what_made_you_leave)
                    val fontSize = b1.u2c6_2.ᴵᴵ(20)
                    val lineHeight = b1.u2c6_2.ᴵᴵ(28)
                    val color = AppTheme.colors(composer).textPrimary.color
                    val style = AppTheme.typography.semiBold as androidx.compose.ui.text.TextStyle
                    TextDefaults.text(title, titleModifier, color, null, fontSize, 0L, null, TextAlign.Center, lineHeight, 0, false,
                            0, 0, null, style, composer, 24624, 48, 127976)
                    val optionsWidth = androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 1.0f)
                    val optionsPolicy = u2d1u2bd.u1d4e_2.ʻ(Arrangement.spacedBy(spacing.dp), centerHorizontally, composer, 54)
                    val optionsHashCode = java.lang.Long.hashCode(composer.ᵢᵢ)
                    val optionsLocalMap = composer.ˏ()
                    val optionsMaterialized = composer.materializeModifier(optionsWidth)
                    composer.ʻʿ()
                    if (composer.ᵎᵎ) {
                        composer.ˎ(nodeFactory)
                    } else {
                        composer.ʻـ()
                    }
                    u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, optionsPolicy, composer)
                    u5d9u2cb.u2bc.ᴵ(setLocalMap, optionsLocalMap, composer)
                    if (composer.ᵎᵎ || composer.ˈˈ() != optionsHashCode) {
                        t5.u2bb_2.ᴵ(optionsHashCode, composer, optionsHashCode, setHash)
                    }
                    u5d9u2cb.u2bc.ᴵ(setModifier, optionsMaterialized, composer)
                    // The texts are read in a fixed order, so the rows always appear in this
                    // order. Selection is matched by text, so feedbackState.selectedReason has to
                    // hold one of these same resolved strings for a row to show as selected.
                    val reasons = uff9eu674.u2c8_2.ʻʽ(*arrayOf(
                            u2bb.u2bb_2.ʻʾ(composer, R.string.not_interested),
                            u2bb.u2bb_2.ʻʾ(composer, R.string.got_problems_while_using_it),
                            u2bb.u2bb_2.ʻʾ(composer, R.string.does_not_meet_my_needs),
                            u2bb.u2bb_2.ʻʾ(composer, R.string.can_not_afford_it),
                            u2bb.u2bb_2.ʻʾ(composer, R.string.it_is_not_worthy))) as Iterable<String>
                    // The loop is wrapped in its own ﹶﹶ and ٴ(false) pair, separate from the
                    // column it sits in.
                    composer.ﹶﹶ(-229209675)
                    for (reason in reasons) {
                        // Equality is by string content. A null selectedReason marks no row, and
                        // two reasons that resolve to the same text would both show as selected.
                        val selected = feedbackState.selectedReason == reason
                        // Both checks run for every row, since `or` does not short-circuit. A
                        // change to the state object or to the row's text builds a fresh
                        // ReasonClickAction holding the current ones.
                        val invalid = composer.ˆ(feedbackState) or composer.ˆ(reason)
                        var onClick = composer.ˈˈ()
                        if (invalid || onClick === empty) {
                            onClick = ReasonClickAction(5, feedbackState, reason)
                            composer.ʻˏ(onClick)
                        }
                        uff9eu674.u2c8_2.ˊ(0, onClick as () -> Unit, reason, composer, selected)
                    }
                    // The closes run in reverse order of opening: the loop pair, then the option
                    // column, then the outer column, then the alternative.
                    composer.ٴ(false)
                    composer.ٴ(true)
                    composer.ٴ(true)
                    composer.ٴ(false)
                }
                Unit
            }
            // Page 0 draws pagerState.firstPage and page 1 draws secondPage. Any other page emits
            // only an empty ﹶﹶ and ٴ(false) pair, so nothing is shown past the second page.
            3 -> {
                val pagerState = captured as HorizontalPagerState
                val page = p2 as Int
                val composer = p3 as u5d9u2cb.u1d35_2
                if (page != 0) {
                    if (page != 1) {
                        composer.ﹶﹶ(-1723586609)
                        composer.ٴ(false)
                    } else {
                        composer.ﹶﹶ(-1718116101)
                        val pageState = pagerState.secondPage
                        var firstCallback = composer.ˈˈ()
                        // There is no invalid check here. PageCallbackLambda is given only an
                        // index, so a stored instance holds no input that could change.
                        if (firstCallback === empty) {
                            // Page 1 builds callbacks with indexes 21 and 22, page 0 with 23 and
                            // 24, so each page gets its own pair.
                            firstCallback = PageCallbackLambda(21)
                            composer.ʻˏ(firstCallback)
                        }
                        val onFirst = firstCallback as Function1<*, *>
                        var secondCallback = composer.ˈˈ()
                        if (secondCallback === empty) {
                            secondCallback = PageCallbackLambda(22)
                            composer.ʻˏ(secondCallback)
                        }
                        // The section body is a PageContentLambda over the same pager state, index
                        // 1 here and 2 for page 0, passed through ʾ with a fixed constant.
                        PageSections.Section(pageState, onFirst, secondCallback as Function1<*, *>,
                                u5d9u1d4e.u2c9_2.ʾ(1832729233, PageContentLambda(pagerState, 1), composer), composer,
                                3504)
                        composer.ٴ(false)
                    }
                } else {
                    composer.ﹶﹶ(-1718929386)
                    val pageState = pagerState.firstPage
                    var firstCallback = composer.ˈˈ()
                    if (firstCallback === empty) {
                        firstCallback = PageCallbackLambda(23)
                        composer.ʻˏ(firstCallback)
                    }
                    val onFirst = firstCallback as Function1<*, *>
                    var secondCallback = composer.ˈˈ()
                    if (secondCallback === empty) {
                        secondCallback = PageCallbackLambda(24)
                        composer.ʻˏ(secondCallback)
                    }
                    PageSections.Section(pageState, onFirst, secondCallback as Function1<*, *>,
                            u5d9u1d4e.u2c9_2.ʾ(-585417240, PageContentLambda(pagerState, 2), composer), composer, 3504)
                    composer.ٴ(false)
                }
                Unit
            }
            // Draws the follow chip inside a full-width node. When following, it shows a rounded
            // pill with the following icon and a Friend or Following label; otherwise it shows
            // only a plus-follow label. The outer node is closed after either alternative.
            4 -> {
                val followStatus = captured as FollowStatus
                val following = p2 as Boolean
                val composer = p3 as androidx.compose.runtime.Composer
                val fillWidth = androidx.compose.foundation.layout.u2be_2.ʽ(emptyModifier, 1.0f)
                val boxPolicy = u2d1u2bd.u674_2.ʾ(Alignment.TopStart, false)
                val composerImpl = composer as u5d9u2cb.u1d35_2
                val hashCode = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
                val localMap = composerImpl.ˏ()
                val materialized = composer.materializeModifier(fillWidth)
                val nodeFactory = u640ufe76.u2cb_2.ʼ
                composerImpl.ʻʿ()
                if (composerImpl.ᵎᵎ) {
                    composerImpl.ˎ(nodeFactory)
                } else {
                    composerImpl.ʻـ()
                }
                val setMeasurePolicy = u640ufe76.u2cb_2.ˆ
                u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, boxPolicy, composer)
                val setLocalMap = u640ufe76.u2cb_2.ʿ
                u5d9u2cb.u2bc.ᴵ(setLocalMap, localMap, composer)
                val setHash = u640ufe76.u2cb_2.ˈ
                if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != hashCode) {
                    t5.u2bb_2.ᴵ(hashCode, composerImpl, hashCode, setHash)
                }
                val setModifier = u640ufe76.u2cb_2.ʾ
                u5d9u2cb.u2bc.ᴵ(setModifier, materialized, composer)
                if (following) {
                    composerImpl.ﹶﹶ(-1160630813)
                    // The pill's modifier chain is: a width fraction of 1.0, 2 passed to ˏ, a
                    // RoundedCornerShape of 30 dp given to ᵎ, and finally the buttonBackground
                    // color.
                    val background = androidx.compose.foundation.u2bb_2.ʼ(u2bb.u2bb_2.ᵎ(
                            androidx.compose.foundation.layout.u2bb_2.ˏ(
                                    androidx.compose.foundation.layout.u2be_2.ʽ(emptyModifier, 1.0f), 2f),
                            RoundedCornerShape(30.dp)), AppTheme.colors(composer).buttonBackground.color, rectangleShape)
                    // The row centers its children vertically and groups them 4 dp apart around
                    // the horizontal center. Index 10 builds the same row.
                    val rowPolicy = u2bbu5d9_2.ʻ(Arrangement.spacedBy(4f.dp, Alignment.CenterHorizontally), Alignment.CenterVertically,
                            composer, 54)
                    val rowHashCode = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
                    val rowLocalMap = composerImpl.ˏ()
                    val rowMaterialized = composer.materializeModifier(background)
                    composerImpl.ʻʿ()
                    if (composerImpl.ᵎᵎ) {
                        composerImpl.ˎ(nodeFactory)
                    } else {
                        composerImpl.ʻـ()
                    }
                    u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, rowPolicy, composer)
                    u5d9u2cb.u2bc.ᴵ(setLocalMap, rowLocalMap, composer)
                    if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != rowHashCode) {
                        t5.u2bb_2.ᴵ(rowHashCode, composerImpl, rowHashCode, setHash)
                    }
                    u5d9u2cb.u2bc.ᴵ(setModifier, rowMaterialized, composer)
                    Components.DrawableIcon(androidx.compose.foundation.layout.u2be_2.ˋ(emptyModifier, 18f),
                            R.drawable.ic_following, null, null, composer, 6, 28)
                    // Only FollowStatus.Friend shows the friend label; every other status reaching
                    // this path shows following. The path itself is chosen by the boolean in p2,
                    // not by this status.
                    val label = u2bb.u2bb_2.ʻʾ(composer,
                            if (followStatus == FollowStatus.Friend) R.string.friend else R.string.following)
                    val fontSize = b1.u2c6_2.ᴵᴵ(14)
                    TextDefaults.text(label, emptyModifier, AppTheme.colors(composer).onButton.color, null, fontSize, 0L, null, null,
                            0L, 0, false, 0, 0, null, AppTheme.typography.semiBold as androidx.compose.ui.text.TextStyle, composer,
                            24624, 0, 131048)
                    composerImpl.ٴ(true)
                    composerImpl.ٴ(false)
                } else {
                    composerImpl.ﹶﹶ(-1159093430)
                    val label = u2bb.u2bb_2.ʻʾ(composer, R.string.plus_follow)
                    val fontSize = b1.u2c6_2.ᴵᴵ(14)
                    TextDefaults.text(label, emptyModifier, AppTheme.colors(composer).onButton.color, null, fontSize, 0L, null, null,
                            0L, 0, false, 0, 0, null, AppTheme.typography.semiBold as androidx.compose.ui.text.TextStyle, composer,
                            24624, 0, 131048)
                    composerImpl.ٴ(false)
                }
                composerImpl.ٴ(true)
                Unit
            }
            // Draws one cell of the piece grid for the position in p2. The change flags in p4
            // decide whether the body runs at all.
            5 -> {
                val piecesState = captured as QuizImagePiecesViewState
                val position = p2 as Int
                val composer = p3 as androidx.compose.runtime.Composer
                var changed = p4 as Int
                // When neither bit of 0x30 is set, one of them is added from ʾ(position): 32 when
                // it returns true, 16 when it returns false.
                if ((changed and 0x30) == 0) {
                    changed = changed or if ((composer as u5d9u2cb.u1d35_2).ʾ(position)) 32 else 16
                }
                // The mask 0x91 keeps bits 0x80, 0x10 and 0x01, and shouldRun is false only when
                // 0x80 and 0x10 are set and 0x01 is clear. Example: changed = 0 with ʾ false gives
                // 16, and 16 and 0x91 = 16, so shouldRun is true. With changed = 0x90, 0x90 and
                // 0x91 = 144, so shouldRun is false.
                val shouldRun = (changed and 0x91) != 144
                val composerImpl = composer as u5d9u2cb.u1d35_2
                // changed and 1 is passed along with shouldRun. When ˏˏ returns false, no tile is
                // drawn and ᵔᵔ is called instead.
                if (composerImpl.ˏˏ(changed and 1, shouldRun)) {
                    // The cast accepts only a QuizImagePiece or null. A null result from ʼˊ,
                    // whatever position produced it, draws EmptyPieceTile.
                    val piece = t8.u640_2.ʼˊ(position, piecesState.pieces) as QuizImagePiece?
                    if (piece == null) {
                        composerImpl.ﹶﹶ(486176595)
                        QuizPieceTiles.EmptyPieceTile(composerImpl, 0)
                        composerImpl.ٴ(false)
                    } else {
                        composerImpl.ﹶﹶ(486249073)
                        QuizPieceTiles.PieceTile(piece, composerImpl, 0)
                        composerImpl.ٴ(false)
                    }
                } else {
                    composerImpl.ᵔᵔ()
                }
                Unit
            }
            // The alternative is chosen from p2's status, but the Friend or Following text comes
            // from buttonState.followStatus. The label therefore follows the captured state even
            // when p2 holds a different status.
            6 -> {
                val buttonState = captured as FollowButtonState
                val followStatus = p2 as FollowStatus
                val composer = p3 as u5d9u2cb.u1d35_2
                if (followStatus.isFollowing()) {
                    composer.ﹶﹶ(-1451519505)
                    FollowButtons.FollowingButton(u2bb.u2bb_2.ʻʾ(composer,
                            if (buttonState.followStatus == FollowStatus.Friend) R.string.friend else R.string.following),
                            buttonState.onFollowingClick, composer, 0)
                    composer.ٴ(false)
                } else {
                    composer.ﹶﹶ(-1451298320)
                    FollowButtons.FollowButton(u2bb.u2bb_2.ʻʾ(composer, R.string.plus_follow), buttonState.onFollowClick,
                            composer, 0)
                    composer.ٴ(false)
                }
                Unit
            }
            // Passes the active title, confirm and dismiss of the captured alert state to ˋ, or
            // the inactive ones to ˎ, of s0.u2ca_2. p4 is unused.
            7 -> {
                val alertState = captured as AdminAlertViewState
                val active = p2 as Boolean
                val composer = p3 as u5d9u2cb.u1d35_2
                if (active) {
                    composer.ﹶﹶ(1865340494)
                    s0.u2ca_2.ˋ(alertState.activeTitle, alertState.activeConfirm, alertState.activeDismiss, composer, 0)
                    composer.ٴ(false)
                } else {
                    composer.ﹶﹶ(1865618006)
                    s0.u2ca_2.ˎ(alertState.inactiveTitle, alertState.inactiveConfirm, alertState.inactiveDismiss, composer, 0)
                    composer.ٴ(false)
                }
                Unit
            }
            // Draws a top-centered node for one audience request. A null request leaves the node
            // with only an empty ﹶﹶ alternative inside it.
            8 -> {
                val lineUpState = captured as AnchorRequestLineUpViewState
                val request = p2 as AudienceRequestLineUpViewState?
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = p4 as Int
                val padded = androidx.compose.foundation.layout.u2bb_2.ٴ(u2d1u2bd.u2bf_2.ˑ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 1.0f)), 0.0f, 2f, 0.0f, 0.0f, 13)
                val boxPolicy = u2d1u2bd.u674_2.ʾ(Alignment.TopCenter, false)
                val composerImpl = composer as u5d9u2cb.u1d35_2
                val hashCode = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
                val localMap = composerImpl.ˏ()
                val materialized = composer.materializeModifier(padded)
                val nodeFactory = u640ufe76.u2cb_2.ʼ
                composerImpl.ʻʿ()
                if (composerImpl.ᵎᵎ) {
                    composerImpl.ˎ(nodeFactory)
                } else {
                    composerImpl.ʻـ()
                }
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, boxPolicy, composer)
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                val setHash = u640ufe76.u2cb_2.ˈ
                if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != hashCode) {
                    t5.u2bb_2.ᴵ(hashCode, composerImpl, hashCode, setHash)
                }
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materialized, composer)
                if (request != null) {
                    composerImpl.ﹶﹶ(-1103185349)
                    // Flags worked: changed = 0x30 gives (0x30 shr 3) and 0xe = 6. requestCount
                    // comes from the captured dialog state, not from the request itself.
                    LineUpRequests.RequestRow(request, lineUpState.requestCount, composer, (changed shr 3) and 0xe)
                } else {
                    composerImpl.ﹶﹶ(-1106560288)
                }
                // One ٴ(false) closes whichever alternative ran, then ٴ(true) closes the node.
                composerImpl.ٴ(false)
                composerImpl.ٴ(true)
                Unit
            }
            // Draws the call button for p2's state inside a centered column. All three buttons
            // invoke the same captured onClick.
            9 -> {
                val onClick = captured as () -> Unit
                val action = p2 as CallActionState
                val composer = p3 as androidx.compose.runtime.Composer
                val fillWidth = androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 1.0f)
                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = u2d1u2bd.u1d4e_2.ʻ(Arrangement.Center, centerHorizontally, composer, 54)
                val composerImpl = composer as u5d9u2cb.u1d35_2
                val hashCode = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
                val localMap = composerImpl.ˏ()
                val materialized = composer.materializeModifier(fillWidth)
                val nodeFactory = u640ufe76.u2cb_2.ʼ
                composerImpl.ʻʿ()
                if (composerImpl.ᵎᵎ) {
                    composerImpl.ˎ(nodeFactory)
                } else {
                    composerImpl.ʻـ()
                }
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, columnPolicy, composer)
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
                val setHash = u640ufe76.u2cb_2.ˈ
                if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != hashCode) {
                    t5.u2bb_2.ᴵ(hashCode, composerImpl, hashCode, setHash)
                }
                u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materialized, composer)
                // The checks run in this order: DefaultState, then LineState, then HangUpState.
                // Any other CallActionState ends in the throw built by u2bfu2d1.u2bb_2.ˎ, so a new
                // state subtype reaches that throw unless a branch is added here.
                if (action is DefaultState) {
                    composerImpl.ﹶﹶ(-1995507647)
                    CallButtons.DefaultButton(onClick, composer, 0)
                    composerImpl.ٴ(false)
                } else if (action is LineState) {
                    composerImpl.ﹶﹶ(-1995358475)
                    // LineState and HangUpState share this layout, with 5 as the first padding
                    // value after HorizontalAlignElement; they differ only in the drawable.
                    CallButtons.IconActionButton(androidx.compose.foundation.layout.u2bb_2.ٴ(
                            HorizontalAlignElement(centerHorizontally), 5f, 0.0f, 0.0f, 0.0f, 14), R.drawable.ic_line,
                            onClick, composer, 0)
                    composerImpl.ٴ(false)
                } else {
                    if (action !is HangUpState) {
                        throw u2bfu2d1.u2bb_2.ˎ(composerImpl, -618561504, false)
                    }
                    composerImpl.ﹶﹶ(-1994890158)
                    CallButtons.IconActionButton(androidx.compose.foundation.layout.u2bb_2.ٴ(
                            HorizontalAlignElement(centerHorizontally), 5f, 0.0f, 0.0f, 0.0f, 14), R.drawable.ic_hang_up,
                            onClick, composer, 0)
                    composerImpl.ٴ(false)
                }
                composerImpl.ٴ(true)
                Unit
            }
            // The follow button is driven by the view state in p2, while its click lambdas hold
            // the captured state. Following draws a 108 by 36 pill with an icon and label. Not
            // following draws a 166 by 36 button with followButtonText when
            // followButtonBelowAnchorSeatVisible is set, and nothing otherwise.
            10 -> {
                val buttonState = captured as FollowAnchorButtonViewState
                val pageRoute = PageRoute.HomeTodayPage
                val viewState = p2 as FollowAnchorButtonViewState
                val composer = p3 as androidx.compose.runtime.Composer
                val topStart = Alignment.TopStart
                val followStatus = viewState.followState
                val following = followStatus.isFollowing()
                if (following) {
                    val composerImpl = composer as u5d9u2cb.u1d35_2
                    composerImpl.ﹶﹶ(-1197318648)
                    val ordinal = followStatus.ordinal
                    val labelRes: Int
                    // Ordinal 0 or 1 gives following; ordinal 2, for example, gives
                    // R.string.friend. An ordinal above 2 that isFollowing() accepts throws
                    // NoWhenBranchMatchedException.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        labelRes = R.string.friend
                    } else {
                        labelRes = R.string.following
                    }
                    val label = u2bb.u2bb_2.ʻʾ(composerImpl, labelRes)
                    // Both buttons have 30 dp rounded corners, but the background colors differ:
                    // followingBackground here and actionBackground on the not-following path.
                    val background = androidx.compose.foundation.u2bb_2.ʼ(u2bb.u2bb_2.ᵎ(
                            androidx.compose.foundation.layout.u2be_2.ˎ(emptyModifier, 108f, 36f), RoundedCornerShape(30.dp)),
                            AppTheme.colors(composerImpl).followingBackground.color, rectangleShape)
                    // The click lambda is rebuilt when the captured state or the label changes, or
                    // when ʾ(55) returns true. The last FollowActionLambda argument is 1 here and
                    // 2 on the not-following path.
                    val invalid = composerImpl.ˆ(buttonState) or composerImpl.ʾ(55) or composerImpl.ˆ(label)
                    var onClick = composerImpl.ˈˈ()
                    if (invalid || onClick === empty) {
                        onClick = FollowActionLambda(buttonState, label, 1)
                        composerImpl.ʻˏ(onClick)
                    }
                    val clickable = androidx.compose.foundation.u2bb_2.ʿ(background, null, onClick as () -> Unit, 15)
                    val boxPolicy = u2d1u2bd.u674_2.ʾ(topStart, false)
                    val hashCode = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
                    val localMap = composerImpl.ˏ()
                    val materialized = composerImpl.materializeModifier(clickable)
                    val nodeFactory = u640ufe76.u2cb_2.ʼ
                    composerImpl.ʻʿ()
                    if (composerImpl.ᵎᵎ) {
                        composerImpl.ˎ(nodeFactory)
                    } else {
                        composerImpl.ʻـ()
                    }
                    val setMeasurePolicy = u640ufe76.u2cb_2.ˆ
                    u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, boxPolicy, composerImpl)
                    val setLocalMap = u640ufe76.u2cb_2.ʿ
                    u5d9u2cb.u2bc.ᴵ(setLocalMap, localMap, composerImpl)
                    val setHash = u640ufe76.u2cb_2.ˈ
                    if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != hashCode) {
                        t5.u2bb_2.ᴵ(hashCode, composerImpl, hashCode, setHash)
                    }
                    val setModifier = u640ufe76.u2cb_2.ʾ
                    u5d9u2cb.u2bc.ᴵ(setModifier, materialized, composerImpl)
                    val fillWidth = androidx.compose.foundation.layout.u2be_2.ʽ(emptyModifier, 1.0f)
                    val rowPolicy = u2bbu5d9_2.ʻ(Arrangement.spacedBy(4f.dp, Alignment.CenterHorizontally), Alignment.CenterVertically,
                            composerImpl, 54)
                    val rowHashCode = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
                    val rowLocalMap = composerImpl.ˏ()
                    val rowMaterialized = composerImpl.materializeModifier(fillWidth)
                    composerImpl.ʻʿ()
                    if (composerImpl.ᵎᵎ) {
                        composerImpl.ˎ(nodeFactory)
                    } else {
                        composerImpl.ʻـ()
                    }
                    u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, rowPolicy, composerImpl)
                    u5d9u2cb.u2bc.ᴵ(setLocalMap, rowLocalMap, composerImpl)
                    if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != rowHashCode) {
                        t5.u2bb_2.ᴵ(rowHashCode, composerImpl, rowHashCode, setHash)
                    }
                    u5d9u2cb.u2bc.ᴵ(setModifier, rowMaterialized, composerImpl)
                    Components.DrawableIcon(androidx.compose.foundation.layout.u2be_2.ˋ(emptyModifier, 18f),
                            R.drawable.ic_following, null, null, composerImpl, 6, 28)
                    val fontSize = b1.u2c6_2.ᴵᴵ(14)
                    TextDefaults.text(label, emptyModifier, AppTheme.colors(composerImpl).onButton.color, null, fontSize, 0L, null,
                            null, 0L, 0, false, 0, 0, null, AppTheme.typography.semiBold as androidx.compose.ui.text.TextStyle,
                            composerImpl, 24624, 0, 131048)
                    // This path ends with this single ᴵᴵ call after the text, not with separate ٴ
                    // calls like the other nodes.
                    u2cfu1427.uff9euff9e_2.ᴵᴵ(composerImpl, true, true, false)
                } else {
                    val composerImpl: u5d9u2cb.u1d35_2
                    // When not following and the flag is false, only an empty ﹶﹶ alternative is
                    // emitted, closed by the shared ٴ(false) below.
                    if (viewState.followButtonBelowAnchorSeatVisible) {
                        composerImpl = composer as u5d9u2cb.u1d35_2
                        composerImpl.ﹶﹶ(-1195412458)
                        val label = viewState.followButtonText
                        val background = androidx.compose.foundation.u2bb_2.ʼ(u2bb.u2bb_2.ᵎ(
                                androidx.compose.foundation.layout.u2be_2.ˎ(emptyModifier, 166f, 36f),
                                RoundedCornerShape(30.dp)), AppTheme.colors(composerImpl).actionBackground.color, rectangleShape)
                        val invalid = composerImpl.ˆ(buttonState) or composerImpl.ʾ(55) or composerImpl.ˆ(label)
                        var onClick = composerImpl.ˈˈ()
                        if (invalid || onClick === empty) {
                            onClick = FollowActionLambda(buttonState, label, 2)
                            composerImpl.ʻˏ(onClick)
                        }
                        val clickable = androidx.compose.foundation.u2bb_2.ʿ(background, null, onClick as () -> Unit, 15)
                        val boxPolicy = u2d1u2bd.u674_2.ʾ(topStart, false)
                        val hashCode = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
                        val localMap = composerImpl.ˏ()
                        val materialized = composerImpl.materializeModifier(clickable)
                        val nodeFactory = u640ufe76.u2cb_2.ʼ
                        composerImpl.ʻʿ()
                        if (composerImpl.ᵎᵎ) {
                            composerImpl.ˎ(nodeFactory)
                        } else {
                            composerImpl.ʻـ()
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, boxPolicy, composerImpl)
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composerImpl)
                        val setHash = u640ufe76.u2cb_2.ˈ
                        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != hashCode) {
                            t5.u2bb_2.ᴵ(hashCode, composerImpl, hashCode, setHash)
                        }
                        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materialized, composerImpl)
                        val fontSize = b1.u2c6_2.ᴵᴵ(14)
                        val color = AppTheme.colors(composerImpl).onButton.color
                        val style = AppTheme.typography.semiBold as androidx.compose.ui.text.TextStyle
                        // Only this label passes TextAlign.Center; the following label passes null
                        // for alignment.
                        TextDefaults.text(label, emptyModifier, color, null, fontSize, 0L, null, TextAlign.Center, 0L, 0, false, 0,
                                0, null, style, composerImpl, 24624, 0, 130024)
                        composerImpl.ٴ(true)
                    } else {
                        composerImpl = composer as u5d9u2cb.u1d35_2
                        composerImpl.ﹶﹶ(-1211135627)
                    }
                    composerImpl.ٴ(false)
                }
                Unit
            }
            // The step's ordinal picks the page: 0 first, 1 second, 2 third, each given the
            // activity's viewModel and 6. Any other ordinal ends in the throw from
            // u2bfu2d1.u2bb_2.ˎ.
            11 -> {
                val activity = captured as StreakCheckActivity
                val step = p2 as StreakCheckStep
                val composer = p3 as androidx.compose.runtime.Composer
                val ordinal = step.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw u2bfu2d1.u2bb_2.ˎ(composer as u5d9u2cb.u1d35_2, 1008490574, false)
                        }
                        val composerImpl = composer as u5d9u2cb.u1d35_2
                        composerImpl.ﹶﹶ(1199193310)
                        StreakCheckPages.third(activity.viewModel, composerImpl, 6)
                        composerImpl.ٴ(false)
                    } else {
                        val composerImpl = composer as u5d9u2cb.u1d35_2
                        composerImpl.ﹶﹶ(1198876676)
                        StreakCheckPages.second(activity.viewModel, composerImpl, 6)
                        composerImpl.ٴ(false)
                    }
                } else {
                    val composerImpl = composer as u5d9u2cb.u1d35_2
                    composerImpl.ﹶﹶ(1198472932)
                    StreakCheckPages.first(activity.viewModel, composerImpl, 6)
                    composerImpl.ٴ(false)
                }
                Unit
            }
            // p1 to p4 carry the handle flag, the coordinates, the position and the adjustment, in
            // that order. Unlike the content branches, this branch reads all four.
            12 -> {
                val manager = captured as u5d9u2bc.u2bbu2bc_2
                val isStartHandle = p1 as Boolean
                val coordinates = p2 as u640u2071.u2bdu2bd_2
                val position = p3 as u640u2be.u2bc
                val adjustment = p4 as u5d9u2bc.u1d35u1d35_2
                // Example: a packed size of 0x000000C800000064 gives a width of 200 and a height
                // of 100, so the bounds run from 0,0 to 200,100.
                val size = coordinates.ˈ()
                // Width and height are packed into the high and low 32 bits.
                val bounds = androidx.compose.ui.geometry.Rect(0.0f, 0.0f, (size shr 32).toInt().toFloat(),
                        (size and 0xffffffffL).toInt().toFloat())
                val offset = position.ʻ
                // When ᵎ(offset, bounds) is false, the offset is first passed with the bounds to
                // ⁱⁱ. The result, or the unchanged offset, then goes to manager.ʼ together with
                // the coordinates.
                val adjusted = manager.ʼ(coordinates,
                        if (!u2bbu2be_2.ᵎ(offset, bounds)) com.facebook.appevents.u5d9_2.ⁱⁱ(offset, bounds) else offset)
                // 9205357640488583168 is the packed "unspecified" offset.
                if ((0x7fffffff7fffffffL and adjusted) != 9205357640488583168L) {
                    manager.ˏ(isStartHandle)
                    manager.ᵔ = null
                    manager.ـ(adjusted, 9205357640488583168L, false, adjustment)
                    manager.ˉ.requestFocus()
                    manager.ﹶ = false
                    manager.ٴ()
                    manager.ᵢ = true
                }
                Unit
            }
            // Resolves a font through the resolver held by the captured object, treating a null
            // weight as FontWeight.Normal. The resulting Typeface is what invoke returns.
            13 -> {
                val intrinsics = captured as u674u1d4e.u2bd_2
                val fontFamily = p1 as androidx.compose.ui.text.font.FontFamily?
                val fontWeight = p2 as androidx.compose.ui.text.font.FontWeight?
                val fontStyle = p3 as androidx.compose.ui.text.font.FontStyle
                val fontSynthesis = p4 as androidx.compose.ui.text.font.FontSynthesis
                val resolver = intrinsics.ᵢ
                // FontFamily.Resolver.resolve returns a State. The two kinds of value it can hold
                // are handled below.
                val result = (resolver as androidx.compose.ui.text.font.FontFamily.Resolver).resolve(
                    fontFamily, fontWeight ?: androidx.compose.ui.text.font.FontWeight.Normal, fontStyle, fontSynthesis
                )
                val typeface: Typeface
                // An ImmutableTypefaceResult supplies its typeface directly. Any other result is wrapped
                // with the previous value of ﾞﾞ and replaces it, so each such call adds to that
                // chain. Either value must be a Typeface or the cast throws.
                if (result !is fonts.ImmutableTypefaceResult) {
                    val previous = intrinsics.ﾞﾞ
                    val tracker = u5d9u1d54.u2c8_2(result, previous)
                    intrinsics.ﾞﾞ = tracker
                    typeface = tracker.ᵔ as Typeface
                } else {
                    typeface = (result as fonts.ImmutableTypefaceResult).typeface as Typeface
                }
                typeface
            }
            else -> {
                // Reached by the four-argument invoke for every index other than 0 through 13. p1
                // is ignored, and p2 to p4 are the driver, the edit table and the query, in the
                // order SQLiteCursor takes them.
                val query = captured as androidx.sqlite.db.SupportSQLiteQuery
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val sqliteQuery = p4 as SQLiteQuery?
                // Bind the query arguments before the cursor runs it.
                query.bindTo(ufe73u1d4e.u2c9_2(sqliteQuery!!))
                // A null p4 stops at the !! above with a NullPointerException, so no cursor is
                // built in that case. The returned cursor wraps the same SQLiteQuery whose
                // arguments were just bound.
                SQLiteCursor(driver, editTable, sqliteQuery)
            }
        }
    }
}
