/*
 * Holds three branches chosen by a case number. Case 25 turns a border spec (width, brush, shape)
 * into a draw step: a filled or stroked rectangle, a rounded-rect path, or, for any other path, an
 * offscreen bitmap that the modifier's cache keeps across draws. Case 26 adds a float delta to an
 * integer position clamped to [0, max] and keeps the fractional leftover in carry for the next
 * call. The default case records layout coordinates on a pager and reloads it when its current
 * detail no longer matches its last state.
 */
package app.dispatch5

// R8 merged these cases of Compose foundation internals (border drawing, scroll state, a scrollable's focused-bounds callback) into DispatchLambda; nothing in this program constructs them, so they stay out of the build

import android.graphics.Path
import android.graphics.RectF
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

            /**
             * Case 25 builds a border only when density × width is non-negative and the area's
             * smaller side is positive; otherwise only the content is drawn.
             */
            25 -> {
                val modifier = captured as app.ui.Modifier2
                val density = p1 as app.ui.Density
                val width = modifier.size
                val drawResult: app.draw.DrawResult
                if (density.density * width >= 0.0f && app.geometry.Sizes.minDimension(density.params.size) > 0.0f) {
                    val requestedStroke: Float
                    // A zero width means a 1px hairline. Any other width is converted to pixels
                    // and rounded up; for example, 1.5 at density 2.75 gives 4.125, so 5px.
                    if (app.ui.Dimension.isEqual(modifier.size, 0.0f)) {
                        requestedStroke = 1.0f
                    } else {
                        val borderWidth = modifier.size
                        requestedStroke = ceil(density.density * borderWidth)
                    }
                    val minDimension = app.geometry.Sizes.minDimension(density.params.size)
                    // The stroke is capped at half the smaller side, rounded up: a 40×30 area with
                    // 20px requested gets ceil(15) = 15px.
                    val strokeWidthPx = Math.min(requestedStroke, ceil(minDimension / 2f))
                    val halfStroke = strokeWidthPx / 2f
                    // Two floats packed into one long: high 32 bits x, low 32 bits y
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The stroke is centered on the edge of a rectangle inset by half the stroke,
                    // so that rectangle must shrink by the full stroke. For example, a 100×50 area
                    // with a 4px stroke gives a 96×46 rectangle at (2, 2), whose stroke spans 0 to
                    // 100.
                    val borderWidth = Float.fromBits((density.params.size shr 32).toInt()) - strokeWidthPx
                    val borderHeight = Float.fromBits((density.params.size and 0xffffffffL).toInt()) - strokeWidthPx
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or
                        (borderHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidthPx * 2f
                    // The stroke covers the whole area, so the shape is filled instead
                    val fillArea: Boolean
                    // Filling replaces stroking once two strokes don't fit across the smaller
                    // side. For example, a 31px side with 20px requested gives ceil(15.5) = 16px,
                    // and 32 > 31.
                    if (doubleStroke > app.geometry.Sizes.minDimension(density.params.size)) {
                        fillArea = true
                    } else {
                        fillArea = false
                    }
                    // The outline comes from the shape for this size, layout direction and
                    // density. Each of the three outline kinds below is drawn its own way, and any
                    // other kind throws.
                    val outline = modifier.shape.createOutline(density.params.size, density.params.layoutDirection, density)
                    if (outline is app.ui.GenericOutline) {
                        val brush = modifier.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            drawResult = density.onDrawWithContent(app.outline.OutlineDrawLambda(24, outline, brush))
                        } else {
                            val colorFilter: app.ui.TintColorFilter?
                            val imageConfig: Int
                            // A solid brush gets config value 1 and a tint filter of its color at
                            // full alpha; any other brush gets config 0 and no filter.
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
                            // The cache lives on the modifier, so the path, bitmap, canvas and
                            // draw scope made here are reused on later draws.
                            if (modifier.cache == null) {
                                modifier.cache = app.ui.OutlineCache()
                            }
                            val cache = modifier.cache!!
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = app.ui.Paths.create()
                                cache.borderPath = borderPath
                            }
                            // A reused path is reset first so the previous draw's shape doesn't
                            // stay in it.
                            borderPath.reset()
                            val left = pathBounds.left
                            val bottom = pathBounds.bottom
                            val right = pathBounds.right
                            val top = pathBounds.top
                            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                                app.ui.Paths.fail("Invalid rectangle, make sure no value is NaN")
                            }
                            if (borderPath.rectF == null) {
                                borderPath.rectF = RectF()
                            }
                            val rectF = borderPath.rectF!!
                            // The path gets the outline's bounding rectangle, counter-clockwise,
                            // and is then combined with the outline path.
                            rectF.set(left, top, right, bottom)
                            val androidPath = borderPath.internalPath
                            val addedRect = borderPath.rectF!!
                            androidPath.addRect(addedRect, Path.Direction.CCW)
                            borderPath.op(borderPath, outlinePath, 0)
                            val bitmapRef = Ref.ObjectRef<app.ui.BitmapImage>()
                            // Width and height are the bounds' extent rounded up; for example,
                            // left 2.3 and right 50.1 give 48.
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
                            // A cached bitmap counts as compatible when its config value is 0 or
                            // equals the one needed here; with no bitmap it does not. For example,
                            // cached 1 with 0 needed gives false, and cached 1 with 1 needed gives
                            // true.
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
                                (bitmapSize shr 32).toInt() > image.bitmap.width ||
                                (bitmapSize and 0xffffffffL).toInt() > image.bitmap.height ||
                                !configCompatible
                            ) {
                                // A cached bitmap is never shrunk: a 60×60 one serves a 48×30
                                // border. A 64×30 border makes a new bitmap, which replaces the
                                // cached one along with its canvas.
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
                            // The draw scope's density, direction, canvas and size are saved,
                            // pointed at the offscreen bitmap, and set back after drawing, since
                            // the same cached scope is used again next time.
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
                            // Translating by the negative bounds origin puts the path's top-left
                            // at the bitmap's (0, 0). The finally block undoes it even if drawing
                            // throws.
                            val translateX = -boundsLeft
                            val translateY = -boundsTop
                            (drawContext.transform as app.draw.DrawTransform).translate(translateX, translateY)
                            try {
                                // A path stroke is centered on the path, so stroking at twice the
                                // width leaves exactly strokeWidthPx inside the shape.
                                app.ui.BookingListLambda.drawPathHelper(
                                    drawScope, outline.path, brush, 0.0f,
                                    app.ui.StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), 52
                                )
                                val scopeWidth = Float.fromBits((drawScope.size shr 32).toInt())
                                // The scale grows the drawing by one pixel in each direction about
                                // the center; for example, a 48px width gives 49/48.
                                val scaleX = (scopeWidth + 1f) / Float.fromBits((drawScope.size shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.size and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((drawScope.size and 0xffffffffL).toInt())
                                val pivot = drawScope.center
                                val previousContextSize = drawContext.size
                                // Saving and restoring the canvas and the size keeps the scale
                                // from leaking into later drawing, also when drawPathHelper
                                // throws.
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
                            // The finished bitmap is passed through bitmapRef, together with the
                            // bounds, the size and the tint filter, to the step that draws it with
                            // the content.
                            image.bitmap.prepareToDraw()
                            bitmapRef.element = image
                            drawResult = density.onDrawWithContent(
                                app.border.CachedBorderDrawLambda(pathBounds, bitmapRef, bitmapSize, colorFilter, 1)
                            )
                        }
                    } else if (outline is app.ui.RoundedOutline) {
                        val brush = modifier.brush
                        val roundRect = outline.roundRect
                        // When the check on roundRect passes, only the top-left radius is passed
                        // on, with the stroke, its offset and its size, and no path is built.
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
                            // Unless filling, an inner rounded rect is combined with the outer
                            // one. It is inset by the stroke on every side, and each of its radii
                            // is shrunk by the stroke. For example, 100×60 with a 4px stroke gives
                            // an inner rect from (4, 4) to (96, 56).
                            if (!fillArea) {
                                val innerPath = app.ui.Paths.create()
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
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            drawResult = density.onDrawWithContent(app.outline.OutlineDrawLambda(23, borderPath, brush))
                        }
                    } else {
                        if (outline !is app.ui.RectangleOutline) {
                            throw androidx.fragment.app.u2c9u2c9_2()
                        }
                        val brush = modifier.brush
                        // A filled rectangle covers the whole area from the origin; a stroked one
                        // uses the inset rectangle worked out above.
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
            /**
             * Case 26 sums the position, the amount and the carry left from the last call, then
             * clamps the sum to [0, max]. The applied delta is rounded into the position, and its
             * remainder becomes the new carry.
             */
            26 -> {
                val state = captured as app.ui.AlignmentSpec
                val amount = p1 as Float
                var total = state.current() + amount + state.carry
                val coerced = app.ui.TextUnits.coerceIn(total, 0.0f, state.max().toFloat())
                // isClamped is true when the clamp left total unchanged. In that case the full
                // amount is reported as used; otherwise only the applied delta is reported.
                val isClamped = total == coerced
                total = coerced - state.current()
                val rounded = Math.round(total)
                state.valueState.set(state.current() + rounded)
                state.carry = total - rounded
                // Example: position 10, carry 0.3, amount 2.5 and max 100 give total 12.8, delta
                // 2.8, position 13, carry −0.2 and result 2.5. At 98 with amount 5, total 103
                // clamps to 100, giving delta 2, position 100, carry 0 and result 2.0.
                return if (isClamped) amount else total
            }
            else -> {
                // The default case always stores the new coordinates, which may be null, as
                // pending, and always clears active afterwards. So the detail check runs only on a
                // call made while active is set.
                val viewModel = captured as app.donation2.ConstantProvider
                val request = p1 as androidx.compose.ui.layout.LayoutCoordinates?
                val pager = viewModel.viewModel
                pager.pending = request
                if (pager.active) {
                    val detail = pager.currentDetail()
                    var match: Boolean
                    // A null detail never triggers a reload. Otherwise retry is set and a reload
                    // happens only when the detail differs from lastState.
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
                pager.active = false
                return result
            }
