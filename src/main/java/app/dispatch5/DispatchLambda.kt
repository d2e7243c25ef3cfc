package app.dispatch5

import android.app.Activity
import android.graphics.Path
import android.graphics.RectF
import com.yalantis.ucrop.UCrop
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

/** Runs one of several single-argument lambda bodies, chosen by [switchIndex], over the [captured] value. */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val switchIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts captured and p1 to the types it expects, so a pairing that doesn't match
     * throws ClassCastException. Any switchIndex outside 0..28 falls through to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        val result: Any? = Unit
        when (switchIndex) {
            0 -> {
                val state = captured as app.navigation.RemindDialogState
                val checked = p1 as Boolean
                state.onToggle(checked)
                return result
            }
            1 -> {
                val holder = captured as app.ui2.ProviderScopeHolder
                val effectScope = p1 as app.ui.EffectScope
                // The holder is made visible before the dispose action is returned.
                holder.visible.invoke(true)
                return app.follow.DisposeAction(holder, 3)
            }
            2 -> {
                val viewModel = captured as anchor.mute.LineUpViewModel
                val e = p1 as Throwable?
                viewModel.ensureLineUpJob()
                return result
            }
            3 -> {
                val termsState = captured as app.audience.AudienceChatTermsOfServiceState
                val activityResult = p1 as androidx.activity.result.ActivityResult
                // Only RESULT_OK counts as agreement; any other result code leaves the terms state
                // unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    termsState.onAgree(true)
                }
                return result
            }
            4 -> {
                val viewState = captured as app.audience.AudienceChatDialogViewState
                val granted = p1 as Boolean
                viewState.onRequestRecordAudioPermissionResult(granted)
                return result
            }
            5 -> {
                val dialogState = captured as app.audience.AudienceLiveReminderDialogViewState
                val granted = p1 as Boolean
                // The permission result is tracked before either path is taken; a denial shows the
                // request dialog.
                app.analytics2.AnalyticsEvents.trackPermissionAccess("notification", granted)
                if (granted) {
                    dialogState.onClickRemindMe()
                } else {
                    dialogState.showRequestNotificationPermissionDialog()
                }
                return result
            }
            6 -> {
                val vm = captured as app.audience.AudienceRoomViewModel
                val params = p1 as org.json.JSONObject
                app.util.JsonHelper.putValue(params, "room_id", vm.roomId)
                app.util.JsonHelper.putValue(params, "host_id", vm.hostId)
                return result
            }
            7 -> {
                val vm = captured as app.donation.DonationGoalViewModel
                val params = p1 as org.json.JSONObject
                params.put("room_id", vm.roomId)
                params.put("host_id", vm.hostId)
                return result
            }
            8 -> {
                val viewModel = captured as app.donation.BaseRoomViewModel
                val room = p1 as app.donation.BaseRoomViewModel
                // The returned Boolean is true only when both room ids are equal.
                val match = room.roomId == viewModel.roomId
                return match
            }
            9 -> {
                val volumes = captured as Map<Int, Int>
                val room = p1 as app.donation.RoomDetailBase
                val vm = room as app.donation.RoomViewModel
                val seats = vm.getSeats()
                val anchor = seats.anchor
                // The anchor and audience seats are each optional, and a missing seat is skipped.
                if (anchor != null) {
                    app.donation.RoomViewModel.applyVolume(anchor, volumes)
                }
                val audience = seats.audience
                if (audience != null) {
                    app.donation.RoomViewModel.applyVolume(audience, volumes)
                }
                return result
            }
            10 -> {
                val viewState = captured as app.ui.MessageRepository
                val scope = p1 as app.ui.ContentDrawScope
                // The content is drawn first, so the helper's drawing lands on top of it.
                scope.drawContent()
                app.ui.BookingListLambda.drawWithContentHelper(scope, viewState, 0L, 0L, 0.0f, null, null, 6, 62)
                return result
            }
            11 -> {
                val dialogState = captured as anchor.mute.AnchorNextLiveState
                val granted = p1 as Boolean
                // The permission result is tracked before either path is taken; a denial shows the
                // request dialog.
                app.analytics2.AnalyticsEvents.trackPermissionAccess("notification", granted)
                if (granted) {
                    dialogState.subscribeLive()
                } else {
                    dialogState.showRequestNotificationPermissionDialog()
                }
                return result
            }
            12 -> {
                val dialogState = captured as app.lantaren.DonationGoalDialogViewState
                val lazyScope = p1 as app.ui.LazyListScope
                val ranking = dialogState.rankingList.value
                val keySelector = app.syvetia.state.SelectorLambda(28)
                val count = ranking.size
                val keyFactory = app.lists.IndexedKeyLambda(17, keySelector, ranking)
                val contentType = app.listitems.ContentTypeLambda(ranking, 11)
                val itemContent = app.listcontent.ItemContentLambda(dialogState, ranking, 8)
                lazyScope.items(count, keyFactory, contentType, app.composable.ComposableLambda(2039820996, itemContent, true))
                val rankingState = dialogState.rankingList
                // An empty ranking gets an EmptyItem footer. A list of exactly 100 entries gets
                // NoMoreItem instead, and any other size gets no footer.
                if (rankingState.value.isEmpty()) {
                    lazyScope.item("EmptyItem", "EmptyItem", app.ui.ListFooterContent.emptyContent)
                } else if (rankingState.value.size == 100) {
                    lazyScope.item("NoMoreItem", "NoMoreItem", app.ui.ListFooterContent.noMoreContent)
                }
                return result
            }
            13 -> {
                val state = captured as app.lantaren.NetworkQualityViewState
                val coords = p1 as app.ui.CoroutineScope
                val rect = app.ui.SurfaceKt.toRect(coords)
                state.dispatchBoundsInWindow(rect)
                return result
            }
            14 -> {
                val viewState = captured as app.lantaren.BarrageActionPopupViewState
                val layoutCoords = p1 as app.ui.CoroutineScope
                val rect = app.ui.SurfaceKt.toRect(layoutCoords)
                viewState.onClick(rect)
                return result
            }
            15 -> {
                val player = captured as com.aliyun.player.AliPlayer
                val surface = p1 as android.view.TextureView
                try {
                    // Listeners are cleared before the asynchronous release, so none of them is
                    // called during teardown.
                    player.setOnPreparedListener(null)
                    player.setOnStateChangedListener(null)
                    player.setOnErrorListener(null)
                    player.setOnCompletionListener(null)
                    player.releaseAsync()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
                return result
            }
            16 -> {
                val months = captured as List<app.streak.calendar.StreakCalendarMonth>
                val pageIndex = p1 as Int
                // pageIndex must be within the months list, or this throws
                // IndexOutOfBoundsException.
                return months[pageIndex].yearMonthKey()
            }
            17 -> {
                val streakCheckPresenter = captured as app.streak.check.StreakCheckPresenter
                val params = p1 as org.json.JSONObject
                app.util.JsonHelper.putValue(params, "source", streakCheckPresenter.navigation.name)
                return result
            }
            18 -> {
                val navController = captured as app.permission.state.UserProfileSettingsDialogViewState
                val activityResult = p1 as androidx.activity.result.ActivityResult
                var resultUri: android.net.Uri? = null
                val intent = activityResult.data
                // The crop output is read only for RESULT_OK with non-null data; otherwise
                // onPictureChanged is not called.
                if (activityResult.resultCode == Activity.RESULT_OK && intent != null) {
                    resultUri = UCrop.getOutput(intent)
                }
                resultUri?.let { navController.onPictureChanged(it) }
                return result
            }
            19 -> {
                val viewModel = captured as app.syvetia.state.SyveTiaAskBebeViewState
                val isVisible = p1 as Boolean
                viewModel.onVisibleStateChange(isVisible)
                return result
            }
            20 -> {
                val viewModel = captured as app.ui.ChatRequest
                val builder = p1 as app.coroutine2.RequestBuilder
                builder.block = app.syvetia.coroutines.SyveTiaSuspendLambda(viewModel, null, 21)
                builder.callback = app.ui.Callback2(6)
                return result
            }
            21 -> {
                val viewModel = captured as app.ui.state.CyriRenDetailViewModel
                val builder = p1 as app.coroutine2.RequestBuilder
                builder.block = app.syvetia.coroutines.SyveTiaSuspendLambda(viewModel, null, 23)
                builder.callback = app.ads.adapter.VerseSource(22)
                return result
            }
            22 -> {
                val viewModel = captured as app.share.ShareViewModel
                val builder = p1 as app.coroutine2.RequestBuilder
                builder.block = app.syvetia.detail.WidgetSyncCoroutine(viewModel, null, 3)
                builder.callback = app.ads.adapter.VerseSource(22)
                return result
            }
            23 -> {
                val callback = captured as Function2<Any?, Any?, Any?>
                val reader = app.api2.ValueReaders.defaultReader
                val holder = p1 as app.ui.ValueHolder2
                // holder.next goes through the default reader, while the branch below casts it
                // straight to ValueBox.
                callback.invoke(holder.value.value, reader.read(holder.next))
                return result
            }
            24 -> {
                val callback = captured as app.syvetia.state.SyveTiaDetailBase
                val holder = p1 as app.ui.ValueHolder2
                // This throws ClassCastException if holder.next is not a ValueBox.
                callback.invoke(holder.value.value, (holder.next as app.api.ValueBox).value)
                return result
            }
            25 -> {
                val modifier = captured as app.ui.Modifier2
                val density = p1 as app.ui.Density
                val width = modifier.size
                val drawResult: app.draw.DrawResult
                // A negative scaled width or an empty area draws only the content, with no border.
                if (density.density * width >= 0.0f && app.geometry.Sizes.minDimension(density.params.size) > 0.0f) {
                    val requestedStroke: Float
                    // A width equal to zero still draws a one-pixel stroke; other widths are
                    // scaled by density and rounded up.
                    if (app.ui.Dimension.isEqual(modifier.size, 0.0f)) {
                        requestedStroke = 1.0f
                    } else {
                        val borderWidth = modifier.size
                        requestedStroke = ceil(density.density * borderWidth)
                    }
                    val minDimension = app.geometry.Sizes.minDimension(density.params.size)
                    // The stroke is capped at half the smaller side, rounded up. Example: density
                    // 2 and width 1.5 give ceil(3.0) = 3; a 5 px side caps at ceil(2.5) = 3, so
                    // the stroke is 3 and halfStroke is 1.5.
                    val strokeWidthPx = Math.min(requestedStroke, ceil(minDimension / 2f))
                    val halfStroke = strokeWidthPx / 2f
                    // Two floats packed into one long: high 32 bits x, low 32 bits y
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The stroke sits centered on its line, so the rectangle is inset by half a
                    // stroke on each side. Example: 100x40 with stroke 4 gives top-left (2,2) and
                    // size 96x36.
                    val borderWidth = Float.fromBits((density.params.size shr 32).toInt()) - strokeWidthPx
                    val borderHeight = Float.fromBits((density.params.size and 0xffffffffL).toInt()) - strokeWidthPx
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or
                        (borderHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidthPx * 2f
                    // The stroke covers the whole area, so the shape is filled instead
                    val fillArea: Boolean
                    // Example: a stroke of 3 on a 5 px side gives 6 > 5, so the area is filled.
                    if (doubleStroke > app.geometry.Sizes.minDimension(density.params.size)) {
                        fillArea = true
                    } else {
                        fillArea = false
                    }
                    val outline = modifier.shape.createOutline(density.params.size, density.params.layoutDirection, density)
                    if (outline is app.ui.GenericOutline) {
                        val brush = modifier.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            drawResult = density.onDrawWithContent(app.outline.OutlineDrawLambda(24, outline, brush))
                        } else {
                            val colorFilter: app.ui.TintColorFilter?
                            val imageConfig: Int
                            // A solid brush becomes a tint filter built from an opaque copy of its
                            // color, with image config 1. Any other brush uses config 0 and no
                            // filter.
                            if (brush is app.ui.SolidColorFill) {
                                val opaqueColor = app.ui.Colors.copyWithAlpha(brush.color, 1.0f)
                                colorFilter = app.ui.TintColorFilter(opaqueColor, 5)
                                imageConfig = 1
                            } else {
                                imageConfig = 0
                                colorFilter = null
                            }
                            val pathBounds = outlinePath.bounds()
                            val boundsTop = pathBounds.top
                            val boundsLeft = pathBounds.left
                            if (modifier.cache == null) {
                                modifier.cache = app.ui.OutlineCache()
                            }
                            val cache = modifier.cache!!
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = app.ui.Paths.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            val left = pathBounds.left
                            val bottom = pathBounds.bottom
                            val right = pathBounds.right
                            val top = pathBounds.top
                            // Bounds containing NaN are reported through Paths.fail before they
                            // reach RectF.
                            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                                app.ui.Paths.fail("Invalid rectangle, make sure no value is NaN")
                            }
                            if (borderPath.rectF == null) {
                                borderPath.rectF = RectF()
                            }
                            val rectF = borderPath.rectF!!
                            rectF.set(left, top, right, bottom)
                            val androidPath = borderPath.internalPath
                            val addedRect = borderPath.rectF!!
                            androidPath.addRect(addedRect, Path.Direction.CCW)
                            borderPath.op(borderPath, outlinePath, 0)
                            val bitmapRef = Ref.ObjectRef<app.ui.BitmapImage>()
                            // Bitmap sides are the path bounds rounded up. Example: left 0.5 and
                            // right 10.2 give ceil(9.7) = 10.
                            val widthPx = ceil(pathBounds.right - boundsLeft).toInt()
                            // Two ints packed into one long: high 32 bits width, low 32 bits height
                            val bitmapSize = (ceil(pathBounds.bottom - boundsTop).toInt().toLong() and 0xffffffffL) or
                                (widthPx.toLong() shl 32)
                            val imageCache = modifier.cache!!
                            var image = imageCache.imageBitmap
                            var canvas = imageCache.canvas
                            val currentConfig: app.ui.BitmapConfig?
                            if (image != null) {
                                val config = image.bitmap.config!!
                                val configValue = app.ui.BitmapConfigs.fromBitmapConfig(config)
                                currentConfig = app.ui.BitmapConfig(configValue)
                            } else {
                                currentConfig = null
                            }
                            val configCompatible: Boolean
                            // A cached bitmap whose config value is 0 always counts as compatible.
                            // Otherwise its config must equal imageConfig.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val existingConfig: app.ui.BitmapConfig?
                                if (image != null) {
                                    val config = image.bitmap.config!!
                                    val configValue = app.ui.BitmapConfigs.fromBitmapConfig(config)
                                    existingConfig = app.ui.BitmapConfig(configValue)
                                } else {
                                    existingConfig = null
                                }
                                if (existingConfig == null || imageConfig != existingConfig.value) {
                                    configCompatible = false
                                } else {
                                    configCompatible = true
                                }
                            } else {
                                configCompatible = true
                            }
                            // Reuse the cached bitmap only if it is large enough and of a usable config
                            if (image == null || canvas == null ||
                                Float.fromBits((density.params.size shr 32).toInt()) > image.bitmap.width.toFloat() ||
                                Float.fromBits((density.params.size and 0xffffffffL).toInt()) > image.bitmap.height.toFloat() ||
                                !configCompatible
                            ) {
                                image = app.ui.Outline.createImageBitmap(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    imageConfig
                                )
                                imageCache.imageBitmap = image
                                canvas = app.ui.Outline.createCanvas(image)
                                imageCache.canvas = canvas
                            }
                            var drawer = imageCache.drawScope
                            if (drawer == null) {
                                drawer = app.ui.CanvasDrawer()
                                imageCache.drawScope = drawer
                            }
                            val drawContext = drawer.drawContext
                            val drawParams = drawer.drawParams
                            val drawSize = android.support.v4.media.session.u2bc.ﹳﹳ(bitmapSize)
                            val layoutDirection = density.params.layoutDirection
                            val drawScope: app.ui.BookingListLambda = drawer
                            // The drawer is cached and reused, so its density, direction, canvas
                            // and size are saved here and put back after drawing.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = density
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = drawSize
                            canvas.save()
                            app.ui.BookingListLambda.drawColorRect(drawScope, app.ui.Colors.baseColor, 0L, drawSize, null, 0, 58)
                            // Shifting by the bounds' negative top-left maps the path's corner to
                            // the bitmap origin.
                            val translateX = -boundsLeft
                            val translateY = -boundsTop
                            (drawContext.transform as app.draw.DrawTransform).translate(translateX, translateY)
                            // The finally block undoes the shift even when a draw call throws.
                            try {
                                app.ui.BookingListLambda.drawPathHelper(
                                    drawScope, outline.path, brush, 0.0f,
                                    app.ui.StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), 52
                                )
                                val scopeWidth = Float.fromBits((drawScope.size shr 32).toInt())
                                // Scaling by (w + 1) / w about the center grows the path by one
                                // pixel across. Example: w = 100 gives 1.01, so it spans 101 px.
                                val scaleX = (scopeWidth + 1f) / Float.fromBits((drawScope.size shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.size and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((drawScope.size and 0xffffffffL).toInt())
                                val pivot = drawScope.center
                                val previousContextSize = drawContext.size
                                // The scale is confined to this save/restore pair, and the context
                                // size is put back in the finally block.
                                drawContext.canvas.save()
                                try {
                                    (drawContext.transform as app.draw.DrawTransform).scale(pivot, scaleX, scaleY)
                                    app.ui.BookingListLambda.drawPathHelper(drawScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.canvas.restore()
                                    drawContext.size = previousContextSize
                                }
                            } finally {
                                (drawContext.transform as app.draw.DrawTransform).translate(-translateX, -translateY)
                            }
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // The lambda reads the bitmap through this Ref, which is set only
                            // after drawing into it has finished.
                            image.bitmap.prepareToDraw()
                            bitmapRef.element = image
                            drawResult = density.onDrawWithContent(
                                app.border.CachedBorderDrawLambda(pathBounds, bitmapRef, bitmapSize, colorFilter, 1)
                            )
                        }
                    } else if (outline is app.ui.RoundedOutline) {
                        val brush = modifier.brush
                        val roundRect = outline.roundRect
                        // When this check on roundRect passes, only the top-left radius is handed
                        // to RoundedBorderDrawer.
                        if (com.facebook.appevents.u2c8_2.ˆˆ(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = app.ui.StrokeStyle(strokeWidthPx, 0.0f, 0, 0, null, 30)
                            drawResult = density.onDrawWithContent(
                                app.ui.RoundedBorderDrawer(
                                    fillArea, brush, cornerRadius, halfStroke, strokeWidthPx, topLeft, borderSize, stroke
                                )
                            )
                        } else {
                            if (modifier.cache == null) {
                                modifier.cache = app.ui.OutlineCache()
                            }
                            val cache = modifier.cache!!
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = app.ui.Paths.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            app.ui.DrawPath.addRoundRect(borderPath, roundRect)
                            if (!fillArea) {
                                val innerPath = app.ui.Paths.create()
                                // The inner rectangle runs from the stroke width to size minus
                                // stroke, with each radius shrunk by the stroke. Example: 100x40
                                // with stroke 4 gives (4,4) to (96,36).
                                val innerRight = roundRect.width() - strokeWidthPx
                                val innerBottom = roundRect.height() - strokeWidthPx
                                val topLeftRadius = db.CornerRadii.shrink(roundRect.topLeftRadius, strokeWidthPx)
                                val topRightRadius = db.CornerRadii.shrink(roundRect.topRightRadius, strokeWidthPx)
                                val bottomLeftRadius = db.CornerRadii.shrink(roundRect.bottomLeftRadius, strokeWidthPx)
                                val bottomRightRadius = db.CornerRadii.shrink(roundRect.bottomRightRadius, strokeWidthPx)
                                app.ui.DrawPath.addRoundRect(
                                    innerPath,
                                    app.geometry.RoundedBounds(
                                        strokeWidthPx, strokeWidthPx, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                // Without fill, the inner path is combined with the outer one and
                                // the result is kept in borderPath.
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            drawResult = density.onDrawWithContent(app.outline.OutlineDrawLambda(23, borderPath, brush))
                        }
                    } else {
                        if (outline !is app.ui.RectangleOutline) {
                            // Only generic, rounded and rectangle outlines are handled; any other
                            // outline throws.
                            throw androidx.fragment.app.u2c9u2c9_2()
                        }
                        val brush = modifier.brush
                        // A filled rectangle starts at the origin and covers the full size; a
                        // stroked one uses the half-stroke inset.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) density.params.size else borderSize
                        val style: app.ui.DrawStyle = if (fillArea) {
                            app.ui.FillStyle
                        } else {
                            app.ui.StrokeStyle(strokeWidthPx, 0.0f, 0, 0, null, 30)
                        }
                        drawResult = density.onDrawWithContent(
                            app.rect.RectBorderDrawLambda(brush, style, 2, rectTopLeft, rectSize)
                        )
                    }
                } else {
                    drawResult = density.onDrawWithContent(app.api2.DrawContentLambda(2))
                }
                return drawResult
            }
            26 -> {
                val state = captured as app.ui.AlignmentSpec
                val amount = p1 as Float
                // The fraction left over from the last call is added back in, so small deltas add
                // up instead of being lost to rounding.
                var total = state.current() + amount + state.carry
                // The new value is kept within 0..max.
                val coerced = app.ui.TextUnits.coerceIn(total, 0.0f, state.max().toFloat())
                // This is true when no clamping happened. In that case the whole amount is
                // reported as consumed; otherwise only the delta actually applied is reported.
                val isClamped = total == coerced
                total = coerced - state.current()
                // Example: current 10, amount 0.7 and carry 0.4 give 11.1, a delta of 1.1, rounded
                // to 1. The value becomes 11, carry becomes about 0.1, and 0.7 is returned.
                val rounded = Math.round(total)
                state.valueState.set(state.current() + rounded)
                // Example with clamping: current 19, max 20, amount 3 and carry 0 give 22, coerced
                // to 20. The delta is 1, carry is 0, and 1 is returned.
                state.carry = total - rounded
                return if (isClamped) amount else total
            }
            27 -> {
                val callback = captured as app.ui.ColorStop
                val measurable = p1 as app.ui.ColorPalette
                val size = app.ui.AnimationSpecs.measure(measurable, false)
                // The width comes from the high 32 bits of the packed size.
                callback.invoke(measurable, Float.fromBits((size shr 32).toInt()))
                // The measurable is closed only after the callback has used it.
                measurable.close()
                return result
            }
            28 -> {
                val callback = captured as app.ui.ColorStop
                val measurable = p1 as app.ui.ColorPalette
                val size = app.ui.AnimationSpecs.measure(measurable, false)
                // The height comes from the low 32 bits of the packed size.
                callback.invoke(measurable, Float.fromBits((size and 0xFFFFFFFFL).toInt()))
                measurable.close()
                return result
            }
            else -> {
                val viewModel = captured as app.donation2.ConstantProvider
                val request = p1 as app.ui.CoroutineScope?
                val pager = viewModel.viewModel
                // The request is stored on every call, whatever the state of active.
                pager.pending = request
                if (pager.active) {
                    val detail = pager.currentDetail()
                    var match: Boolean
                    // A null detail never triggers a reload; otherwise a reload happens only when
                    // the detail differs from lastState.
                    if (detail != null) {
                        match = !pager.isSame(pager.lastState, detail)
                    } else {
                        match = false
                    }
                    if (match) {
                        pager.retry = true
                        pager.reload()
                    }
                }
                // Clearing active means later calls store the request but reload nothing.
                pager.active = false
                return result
            }
        }
    }
}
