package com.facebook.appevents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import app.launcher.invokeComposable
import app.quiz.home2.QuizImagePiece
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import sqlite.SqlConnection
import sqlite.WrappedConnection

/** ˋ (U+02CB): library and app functions that R8 merged into this class. */
object u2cb_2 {
    /** The quiz picture's unlocked pieces (each a [QuizImagePiece]'s painter) stacked, with [content] over them. */
    @JvmStatic
    fun ᵔ(unlockedPieces: List<*>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
        invokeComposable({
            Box {
                for (piece in unlockedPieces) {
                    if (piece is QuizImagePiece) Image(piece.bitmapPainter, null, Modifier.fillMaxSize())
                }
                content(currentComposer, 0)
            }
        }, composer, changed)

    /** Packs a size: [width] in the high and [height] in the low 32 bits. */
    @JvmStatic
    fun ˎˎ(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** Font(resId, weight) */
    @JvmStatic
    fun ˋ(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /**
     * Room's performSuspending: runs [block] on a connection of [database] (in a transaction when
     * [inTransaction]); the block gets the connection as the app's DAO code names it.
     */
    @JvmStatic
    suspend fun <R> ʻˈ(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        performSuspending(database, isReadOnly, inTransaction) { block(WrappedConnection.wrap(it)) }

    /** The same, called the compiled way with the caller's continuation first. */
    @JvmStatic
    fun ʻˈ(continuation: Any?, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> Any?): Any? {
        val run: suspend () -> Any? = { ʻˈ(database, isReadOnly, inTransaction, block) }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Room's dropFtsSyncTriggers. */
    @JvmStatic
    fun ⁱⁱ(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)

    /** A profile menu row: the first commit's [app.balancehistory.compose.MenuRow], the [icon] drawable and the [title], the whole row calling [onClick]. */
    @JvmStatic
    fun י(icon: Int, changed: Int, onClick: Function0<*>, title: String, composer: Composer, modifier: Modifier) =
        invokeComposable({ app.balancehistory.compose.MenuRow(modifier, icon, title) { onClick.invoke() } }, composer, changed)

    /** The achievement pop-up of [state]; a back press while it shows runs [onBack] (app.quiz.home.DispatchLambda case 3). */
    @JvmStatic
    fun ᵎ(state: achievement.popup.AchievementPopUpViewModel, onBack: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.activity.compose.BackHandler(state.uiState.value.visible) { onBack() }
            common.AchievementPopUp(state.uiState.value)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The Live tab's prompt: the message dialog of [state] while it is visible. */
    @JvmStatic
    fun ˏ(state: app.dialog2.MessageDialogViewState, composer: Composer, changed: Int) =
        app.dialog2.AppComponents.MessageDialog(state, 0L, 0L, 0L, 0L, null, 0L, composer, changed, 0)

    /** A panel's item: [state]'s label; a tap calls its action. */
    @JvmStatic
    fun ˏ(state: panels.PanelItemState, composer: Composer, changed: Int) =
        invokeComposable({
            Text(state.label, Modifier.fillMaxWidth().clickable { state.onClick() }.padding(16.dp), color = app.ui.Theme.colors.textPrimary)
        }, composer, changed)

    /** [text] in the colour whose packed value is [color]. */
    @JvmStatic
    fun ﾞ(text: String, color: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text, color = androidx.compose.ui.graphics.Color(color.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** [label] in [modifier], shown while the clock is between [startMillis] and [endMillis]. */
    @JvmStatic
    fun ˉ(modifier: Modifier, startMillis: Long, endMillis: Long, label: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (System.currentTimeMillis() in startMillis..endMillis) Text(label, modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** [text] in [modifier] at the packed [fontSize]. */
    @JvmStatic
    fun ﾞﾞ(modifier: Modifier, fontSize: Long, text: String, composer: Composer, changed: Int) =
        ui.sizedText(modifier, text, fontSize, 0L, null, composer, changed)

    /** [text] in [modifier] at the packed [fontSize] and [lineHeight]; a tap runs [onClick]. */
    @JvmStatic
    fun ᴵᴵ(modifier: Modifier, text: String, fontSize: Long, lineHeight: Long, onClick: () -> Any?, composer: Composer, changed: Int) =
        ui.sizedText(modifier, text, fontSize, lineHeight, onClick, composer, changed)

    /** [text] at the packed [fontSize] and [lineHeight]. */
    @JvmStatic
    fun ᐧᐧ(changed: Int, fontSize: Long, lineHeight: Long, text: String, composer: Composer) =
        ui.sizedText(Modifier, text, fontSize, lineHeight, null, composer, changed)

    /** A back control at the top start of [scope]'s box; a tap runs [onClick]. */
    @JvmStatic
    fun ـ(scope: androidx.compose.foundation.layout.BoxScope, onClick: () -> Any?, composer: Composer, changed: Int) =
        boxControl(scope, Alignment.TopStart, "Back", onClick, composer, changed)

    /** A close control at the top end of [scope]'s box; a tap runs [onClick]. */
    @JvmStatic
    fun ٴ(scope: androidx.compose.foundation.layout.BoxScope, onClick: () -> Any?, composer: Composer, changed: Int) =
        boxControl(scope, Alignment.TopEnd, "Close", onClick, composer, changed)

    private fun boxControl(scope: androidx.compose.foundation.layout.BoxScope, alignment: Alignment, label: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            with(scope) { Text(label, Modifier.align(alignment).clickable { onClick() }.padding(16.dp)) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The loaded devotional's verse content ([app.syvetia.detail.SyveTiaVerseContent]), called the compiled way. */
    @JvmStatic
    fun ˊ(detail: app.syvetia.state.SyveTiaDetail, composer: Composer, changed: Int) =
        app.launcher.invokeComposable({ app.syvetia.detail.SyveTiaVerseContent(detail) }, composer, changed)

    /** The reminder set-up page's content for [state] (ReminderInitializationContent), called the compiled way. */
    @JvmStatic
    fun ᴵ(state: reminder.initialization.ReminderInitializationPageViewState, composer: Composer, changed: Int) =
        app.launcher.invokeComposable({ amen.blessed.app.reminder.internal.initialization.ReminderInitializationContent(state) }, composer, changed)

    /** A profile's heading: the name and introduction of [profile], then its follower and following counts (a click opens each list). */
    @JvmStatic
    fun ˈ(profile: social.FrProfileState?, stats: social.FrStatsState?, following: social.FrFollowingAction?, followers: social.FrFollowersAction?, composer: Composer?, changed: Int) =
        app.launcher.invokeComposable({
            androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(16.dp)) {
                if (profile != null) {
                    Text(profile.name)
                    Text(profile.introduction)
                }
                if (stats != null) Row(Modifier.padding(top = 8.dp)) {
                    Text("${stats.followers}", Modifier.clickable(enabled = followers != null) { followers?.onClick?.invoke() }.padding(end = 16.dp))
                    Text("${stats.following}", Modifier.clickable(enabled = following != null) { following?.onClick?.invoke() })
                }
            }
        }, composer!!, changed)
}
