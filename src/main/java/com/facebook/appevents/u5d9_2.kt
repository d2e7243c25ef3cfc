package com.facebook.appevents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launcher.invokeComposable
import app.streak.check.ActionButton
import app.streak.check.StreakStatus
import kotlin.coroutines.Continuation
import androidx.compose.ui.text.font.FontWeight
import app.donation2.DonationTheme
import kotlin.coroutines.intrinsics.intercepted

/** י (U+05D9): library functions that R8 merged into this class. */
object u5d9_2 {

    /** The personal profile page of [state] (nothing until it loads), without the follow and message buttons (db.ProfileOverlays draws them). */
    @JvmStatic
    fun ʻʻ(state: profile.ProfileUiState?, composer: Composer, changed: Int) = invokeComposable({
        if (state != null) amen.blessed.app.personal.internal.home.ui.ProfilePage(state)
    }, composer, changed)

    /** A profile's badges: the title (a tap shows all of them), then a row each. */
    @JvmStatic
    fun ᴵᴵ(state: personal.PickerState, composer: Composer, changed: Int) = invokeComposable({
        Column {
            Text(state.title, modifier = Modifier.clickable(onClick = state.onClickViewMore).padding(vertical = 8.dp), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            for (achievement in state.achievements) ʻ(achievement, androidx.compose.runtime.currentComposer, 0)
        }
    }, composer, changed)

    /** One badge: its icon, name and description. */
    @JvmStatic
    fun ʻ(achievement: app.model.SimpleAchievement, composer: Composer, changed: Int) = invokeComposable({
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 4.dp)) {
            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(achievement.icon), contentDescription = null, modifier = Modifier.size(40.dp))
            Column(Modifier.padding(start = 8.dp)) {
                if (achievement.name != null) Text(achievement.name, fontSize = 14.sp)
                Text(achievement.desc, fontSize = 12.sp)
            }
        }
    }, composer, changed)
    /** Compose's DrawScope.drawLayer: draws [layer] into [scope]. */
    @JvmStatic
    fun ʻʼ(scope: DrawScope, layer: GraphicsLayer) = scope.drawLayer(layer)

    /** kotlin.coroutines.intrinsics.intercepted: [continuation] wrapped by its dispatcher. */
    @JvmStatic
    fun <T> ʻˏ(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /** Offset.coerceIn(rect): the packed offset moved onto [rect]. */
    @JvmStatic
    fun ⁱⁱ(offset: Long, rect: Rect): Long {
        val point = Offset(offset)
        return Offset(point.x.coerceIn(rect.left, rect.right), point.y.coerceIn(rect.top, rect.bottom)).packedValue
    }

    /**
     * A streak day (app.events.AppEventFunction, kind 0): its weekday label over a dot in the
     * day's state colour; [highlighted] rings the dot, the ring fading in after [delayMillis].
     */
    @JvmStatic
    fun ʾ(highlighted: Boolean, delayMillis: Long, day: ActionButton, composer: Composer, changed: Int) =
        invokeComposable({
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(day.label, fontSize = 12.sp)
                StreakDot(highlighted, delayMillis, day)
            }
        }, composer, changed)

    /** The same day with the dot over its label (AppEventFunction, any other kind). */
    @JvmStatic
    fun ʼ(highlighted: Boolean, delayMillis: Long, day: ActionButton, composer: Composer, changed: Int) =
        invokeComposable({
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                StreakDot(highlighted, delayMillis, day)
                Text(day.label, fontSize = 12.sp)
            }
        }, composer, changed)

    @Composable
    private fun StreakDot(highlighted: Boolean, delayMillis: Long, day: ActionButton) {
        val fill = when (day.onClick) {
            StreakStatus.CHECKED_IN -> Color(0xFFFFB461)
            StreakStatus.GRACE_DAY -> Color(0xFF66D0FF)
            else -> Color(0x33000000)
        }
        val shown = remember { Animatable(0f) }
        LaunchedEffect(highlighted) { if (highlighted) shown.animateTo(1f, tween(300, delayMillis.toInt())) }
        val ring = if (highlighted) Modifier.border(2.dp, Color(0xFFFF8A00).copy(alpha = shown.value), CircleShape) else Modifier
        Box(Modifier.padding(top = 4.dp).size(32.dp).then(ring).clip(CircleShape).background(fill))
    }

    /**
     * A tag (app.events.AppEventWithParamsFunction): [text] in [textColor] on [background] with
     * [number] beside it when it is above 0; [selected] draws it on [selectedColor] instead.
     */
    @JvmStatic
    fun ʽ(selected: Boolean, selectedColor: Long, text: String, textColor: Long, background: Any?, number: Int,
          composer: Composer, changed: Int) = invokeComposable({
        val back = if (selected) Color(selectedColor.toULong()) else background as Color
        Row(
            Modifier.clip(RoundedCornerShape(12.dp)).background(back).padding(horizontal = 8.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text, color = Color(textColor.toULong()), fontSize = 12.sp)
            if (number > 0) Text(" $number", color = Color(textColor.toULong()), fontSize = 12.sp)
        }
    }, composer, changed)

    /** A lock-screen label: [label] in the packed colour [color], full strength when [highlighted], faded else. */
    @JvmStatic
    fun ـ(changed: Int, color: Long, label: String, composer: Composer, highlighted: Boolean) {
        val body: @Composable () -> Unit = {
            Text(label, color = Color(color.toULong()).copy(alpha = if (highlighted) 1f else 0.6f), fontSize = 14.sp)
        }
        invokeComposable(body, composer, changed)
    }

    /** A gift panel's heading text (ThemeTextAction's kind 1). */
    @JvmStatic
    @Composable
    fun ﹶ(text: String) {
        Text(text = text, color = DonationTheme.colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    /** The same heading, called with its composer (a grace day's label in the streak week). */
    @JvmStatic
    @JvmName("headingWithComposer")
    fun ﹶ(text: String, composer: Composer, changed: Int) = invokeComposable({ ﹶ(text) }, composer, changed)

    /**
     * A title row (app.ui.compose.MultiCaseLambda, mode 1): [title] in bold while [selected], faded while not
     * [enabled]; a tap calls [onClick] while enabled.
     */
    @JvmStatic
    fun ˈ(modifier: Modifier, title: String, selected: Boolean, enabled: Boolean, onClick: () -> Any?,
          composer: Composer, changed: Int) = invokeComposable({
        Text(
            title,
            modifier.clickable(enabled = enabled) { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.Black.copy(alpha = if (enabled) 1f else 0.4f),
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }, composer, changed)

    /** A content list: [title], then each of [items], a tap on one handing it to [onItem]; [state] keeps its scroll. */
    @JvmStatic
    fun ˊ(modifier: Modifier, state: androidx.compose.foundation.lazy.LazyListState, title: String, items: List<*>,
          onItem: (Any?) -> Unit, composer: Composer, changed: Int) = invokeComposable({
        androidx.compose.foundation.lazy.LazyColumn(modifier, state) {
            item { Text(title, fontWeight = FontWeight.Bold) }
            items(items.size) { index -> Text(items[index].toString(), Modifier.clickable { onItem(items[index]) }) }
        }
    }, composer, changed)

    /** The streak check's goal progress from its state. */
    @JvmStatic
    fun ʿʿ(state: app.streak.check.StreakRewardState, composer: Composer, changed: Int) =
        invokeComposable({ amen.blessed.app.streak.internal.check.ProgressContent(state) }, composer, changed)

    /** The devotional page's body for [state]: the loaded verse content, a retry when it failed, else a progress circle. */
    @JvmStatic
    fun ˑ(state: app.syvetia.state.SyveTiaViewState, composer: Composer, changed: Int) = invokeComposable({
        when (state) {
            is app.syvetia.state.SyveTiaDetail -> app.syvetia.detail.SyveTiaVerseContent(state)
            is app.syvetia.state.SyveTiaFailedState -> app.verse.compose.RetryContent { state.onClickRetry.invoke() }
            else -> Box(androidx.compose.ui.Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                androidx.compose.material3.CircularProgressIndicator(color = app.dialog2.AppTheme.colors.accent.color)
            }
        }
    }, composer, changed)

    /** The lock screen page for [state] (its clock, verse and streak, LockScreenPage), with no outer padding, called the compiled way. */
    @JvmStatic
    fun ᵔ(state: app.lock.screen.LockScreenPageViewState, composer: Composer, changed: Int) =
        app.launcher.invokeComposable({ app.lock.overlay.LockScreenPage(state, androidx.compose.foundation.layout.PaddingValues(0.dp)) }, composer, changed)

    /** A reminder item's name and time on [modifier] (the reminder set-up page's row), called the compiled way. */
    @JvmStatic
    fun ᵢ(modifier: Modifier, item: reminder.initialization.ReminderItem, composer: Composer, changed: Int) =
        invokeComposable({ amen.blessed.app.reminder.internal.initialization.ReminderItemContent(modifier, item) }, composer, changed)

    /** The devotional page's top bar for [header] (its title, back and text-size buttons); nothing while it is null. */
    @JvmStatic
    fun ˑ(header: app.syvetia.state.SyveTiaHeader?, composer: Composer, changed: Int) = invokeComposable({
        val back = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        if (header != null) app.verse.compose.TopBar(header.title, { back?.onBackPressed() }, header.onClickFontIcon)
    }, composer, changed)

    /** A profile's buttons in [modifier]: share, following, followers; each runs its action. */
    @JvmStatic
    fun ˋ(modifier: Modifier?, share: social.FrShareAction?, following: social.FrFollowingAction?, followers: social.FrFollowersAction?, composer: Composer?, changed: Int) =
        invokeComposable({
            Row(modifier ?: Modifier) {
                androidx.compose.material3.TextButton(onClick = { share?.onClick?.invoke() }) { Text(androidx.compose.ui.res.stringResource(amen.blessed.app.R.string.share)) }
                androidx.compose.material3.TextButton(onClick = { following?.onClick?.invoke() }) { Text(androidx.compose.ui.res.stringResource(amen.blessed.app.R.string.following)) }
                androidx.compose.material3.TextButton(onClick = { followers?.onClick?.invoke() }) { Text("Followers") }
            }
        }, composer!!, changed)

    /** A confirm and a cancel button in [modifier], in [style]'s colour and size. */
    @JvmStatic
    fun ᴵ(modifier: Modifier?, style: styles.LabelStyle?, onConfirm: Function0<Unit>?, onCancel: Function0<Unit>?, composer: Composer?, changed: Int) =
        invokeComposable({
            val color = style?.let { Color(it.color.toULong()) } ?: Color.Unspecified
            val size = style?.fontSize?.sp ?: androidx.compose.ui.unit.TextUnit.Unspecified
            Row(modifier ?: Modifier) {
                androidx.compose.material3.TextButton(onClick = { onCancel?.invoke() }) { Text(androidx.compose.ui.res.stringResource(amen.blessed.app.R.string.cancel), color = color, fontSize = size) }
                androidx.compose.material3.TextButton(onClick = { onConfirm?.invoke() }) { Text(androidx.compose.ui.res.stringResource(amen.blessed.app.R.string.confirm), color = color, fontSize = size) }
            }
        }, composer!!, changed)

    /** Three lines of text in [modifier]: a title, a subtitle and a note. */
    @JvmStatic
    fun ᐧᐧ(modifier: Modifier?, title: String?, subtitle: String?, note: String?, composer: Composer?, changed: Int) =
        invokeComposable({
            Column(modifier ?: Modifier) {
                if (title != null) Text(title)
                if (subtitle != null) Text(subtitle)
                if (note != null) Text(note)
            }
        }, composer!!, changed)

    /** [title] over two balances, each its label and amount; a click runs [onClick]. */
    @JvmStatic
    fun ˈˈ(title: String?, first: balance.BalanceInfo?, second: balance.BalanceInfo?, onClick: Function0<Unit>?, composer: Composer?, changed: Int) =
        invokeComposable({
            Column(Modifier.clickable(enabled = onClick != null) { onClick?.invoke() }.padding(16.dp)) {
                if (title != null) Text(title)
                listOfNotNull(first, second).forEach { Text("${it.label} ${it.amount}") }
            }
        }, composer!!, changed)

    /**
     * The balance page when loaded: its bar (back through [actions], "balance history" calling
     * [openHistory]), the coin balance, the products of [detail] (a tap selects one), the top-up
     * button and the terms link.
     */
    @JvmStatic
    fun ﹳ(actions: app.balance.BalancePageActions, detail: app.balance.BalanceDetail, openHistory: () -> Any?, composer: Composer, changed: Int) =
        invokeComposable({
            val activity = androidx.compose.ui.platform.LocalContext.current as android.app.Activity
            val colors = app.dialog2.AppTheme.colors
            Column(androidx.compose.ui.Modifier.fillMaxSize().background(colors.background.color)) {
                Row(Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("<", Modifier.clickable { actions.onBack() }.padding(end = 12.dp), color = colors.textPrimary.color, fontSize = 18.sp)
                    Text(androidx.compose.ui.res.stringResource(amen.blessed.app.R.string.my_balance), Modifier.weight(1f), color = colors.textPrimary.color, fontSize = 18.sp)
                    Text(
                        androidx.compose.ui.res.stringResource(amen.blessed.app.R.string.balance_history),
                        Modifier.clickable { openHistory() }, color = colors.link.color, fontSize = 14.sp,
                    )
                }
                balance.MyBalance.BalanceRow(androidx.compose.ui.res.stringResource(amen.blessed.app.R.string.account_balance), detail.coinsBalanceFormat)
                Column(Modifier.weight(1f).padding(16.dp)) {
                    detail.products.forEachIndexed { index, product ->
                        balance.ProductCard(product, index == detail.selectedProductIndex) { detail.onClickProduct(index) }
                    }
                }
                androidx.compose.material3.Button(
                    onClick = { actions.onTopUp(activity) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(48.dp),
                ) { Text(androidx.compose.ui.res.stringResource(amen.blessed.app.R.string.top_up)) }
                Text(
                    androidx.compose.ui.res.stringResource(amen.blessed.app.R.string.terms_of_service_en),
                    Modifier.align(Alignment.CenterHorizontally).padding(12.dp).clickable { detail.jumpToTermsOfService() },
                    color = colors.textSecondary.color, fontSize = 12.sp,
                )
            }
        }, composer, changed)
}
