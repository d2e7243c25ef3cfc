// R8 merged these cases of Glance, Room/SQLite, kotlinx-serialization and Compose internals into SwitchFunction; nothing in this program constructs them, so they stay out of the build
import amen.blessed.app.R
import android.util.Log
import androidx.glance.appwidget.MyPackageReplacedReceiver
import action.ComposeProvider
import appwidget.CanvasDrawer
import appwidget.CheckFollowCoroutine
import appwidget.ComposePair
import appwidget.ModifierKeys
import appwidget.PaddingValues
import appwidget.PassThroughNode
import colors.ColorUtils
import database.SqlRow
import database.SqlSource
import defaults.ComposeDefaults
import app.bible.core.SessionTimer
import layout.ComposeLength
import layout.ComposePadding
import layout.ComposeRecord
import lists.ListUtils
import numbers.IntList
import proto.ProtoLayout
import proto.ProtoNode
import proto.ProtoNodeBuilder
import serialization.ArgSerializer
import serializers.SerializerList
import sqlite.SqlCursor
import units.Dimension
import widgets.ArrangementSpec
import widgets.BackgroundElement
import widgets.ComposeActionModifier
import widgets.ComposeBrushModifier
import widgets.ComposeImageSource
import widgets.ComposeIndexRange
import widgets.ComposeModifier
import widgets.ComposeSizeModifier
import widgets.ImageNode
import widgets.WidgetNode

            6 -> {
                // Returns true for any ComposeIndexRange argument.
                value as ComposeIndexRange
                CheckFollowCoroutine.INSTANCE
                return true
            }
            7 -> {
                // copyOnWrite is called before the builder's instance is read, and then a freshly
                // built empty ProtoLayout is set on that instance.
                val builder = value as ProtoNodeBuilder
                MyPackageReplacedReceiver.flags
                val layout = ProtoLayout.newBuilder().build()
                builder.copyOnWrite()
                ProtoNode.setLayout(builder.instance as ProtoNode, layout)
                return Unit
            }
            8 -> {
                // Only nodes that are not a PassThroughNode and that carry at least one action or
                // provider element (opcode 9) are rewritten. Any other node is returned unchanged.
                var node: WidgetNode = value as WidgetNode
                // Wraps the node in a box that carries its background and clickable decorations.
                if (node !is PassThroughNode && node.modifier.any(SwitchFunction(9))) {
                    val boxModifiers = ArrayList<ComposeModifier?>()
                    val targetModifiers = ArrayList<ComposeModifier?>()
                    val rootModifier = node.modifier
                    val empty: ComposeModifier = ArrangementSpec.EMPTY
                    // Folding from (null, empty) yields the background element and the modifier
                    // without it. When no element is a background, the whole modifier is kept and
                    // the background is null.
                    val backgroundPair = if (rootModifier.any(PaddingValues.IS_BACKGROUND)) {
                        rootModifier.foldIn(Pair(null, empty), ModifierKeys.EXTRACT_BACKGROUND) as Pair<*, *>
                    } else {
                        Pair(null, rootModifier)
                    }
                    val background = backgroundPair.first as BackgroundElement?
                    val outerModifier = backgroundPair.second as ComposeModifier
                    val backgroundNode: ImageNode?
                    if (background != null) {
                        // An action-modifier background becomes a full-size ImageNode that draws
                        // its imageProvider. A brush background stays as a modifier on the node
                        // itself, and any other kind throws.
                        if (background is ComposeActionModifier) {
                            backgroundNode = ImageNode()
                            backgroundNode.modifier = ComposeDefaults.fillMaxSize(empty)
                            backgroundNode.provider = background.imageProvider
                            backgroundNode.scaleType = 2
                            backgroundNode.colorFilter = null
                        } else {
                            if (background !is ComposeBrushModifier) {
                                throw NoWhenBranchMatchedException()
                            }
                            targetModifiers.add(background)
                            backgroundNode = null
                        }
                    } else {
                        backgroundNode = null
                    }

                    // Counts the clickable elements by folding from 0. With two or more a warning
                    // is logged, but the extraction below still keeps only one.
                    if ((outerModifier.foldIn(0, ComposeSizeModifier(5)) as Number).toInt() > 1) {
                        Log.w(
                            "GlanceAppWidget",
                            "More than one clickable defined on the same GlanceModifier, only the last one will be used."
                        )
                    }
                    // Extracts the clickable the same way as the background. The clickable, which
                    // may be null, goes onto the box's modifiers.
                    val clickPair = if (outerModifier.any(PaddingValues.IS_CLICKABLE)) {
                        outerModifier.foldIn(Pair(null, empty), ModifierKeys.EXTRACT_CLICKABLE) as Pair<*, *>
                    } else {
                        Pair(null, outerModifier)
                    }
                    val clickable = clickPair.first as ComposeProvider?
                    val clickModifier = clickPair.second as ComposeModifier
                    boxModifiers.add(clickable)

                    val rippleNode: ImageNode?
                    if (clickable != null) {
                        // A rippleResource of zero selects the bundled default ripple drawable,
                        // and any other value is used as given.
                        val rippleResource = clickable.rippleResource
                        val ripple = if (rippleResource != 0) {
                            ComposeImageSource(rippleResource)
                        } else {
                            ComposeImageSource(R.drawable.glance_ripple)
                        }
                        rippleNode = ImageNode()
                        rippleNode.modifier = ComposeDefaults.fillMaxSize(empty)
                        rippleNode.provider = ripple
                    } else {
                        rippleNode = null
                    }

                    // Splits the modifier into wrapper and child parts only when some element is a
                    // length, padding or canvas drawer (opcode 10). Otherwise a ComposePair is
                    // built directly from the remaining modifier.
                    val layoutPair = if (clickModifier.any(SwitchFunction(10))) {
                        clickModifier.foldIn(ComposePair(null, 3), ComposeSizeModifier(6)) as ComposePair
                    } else {
                        ComposePair(clickModifier, 1)
                    }
                    boxModifiers.add(layoutPair.wrapperModifier)
                    // The child modifier is made full size, so the node fills the box that now
                    // carries the wrapper modifiers.
                    targetModifiers.add(ComposeDefaults.fillMaxSize(layoutPair.childModifier))

                    val box = ComposeRecord()
                    // Null entries, such as an absent clickable or wrapper, are skipped. Each
                    // chain therefore starts from the empty modifier and grows only by the
                    // elements that are present.
                    box.modifier = boxModifiers.fold(empty) { accumulated, next ->
                        next?.let { accumulated.then(it) } ?: accumulated
                    }
                    node.modifier = targetModifiers.fold(empty) { accumulated, next ->
                        next?.let { accumulated.then(it) } ?: accumulated
                    }
                    // Children are added in the order background, node, ripple, and the box then
                    // replaces the node as the result.
                    val children = box.children
                    if (backgroundNode != null) {
                        children.add(backgroundNode)
                    }
                    children.add(node)
                    if (rippleNode != null) {
                        children.add(rippleNode)
                    }
                    node = box
                }
                return node
            }
            9 -> {
                // True only for action-modifier and provider elements. Opcode 8 uses this to
                // decide whether a node needs rewriting.
                return when (value as ComposeIndexRange) {
                    is ComposeActionModifier -> true
                    is ComposeProvider -> true
                    else -> false
                }
            }
            10 -> {
                // True for length, padding and canvas-drawer elements. Opcode 8 uses this to
                // decide whether to split the modifier.
                return when (value as ComposeIndexRange) {
                    is ComposeLength -> true
                    is ComposePadding -> true
                    is CanvasDrawer -> true
                    else -> false
                }
            }
            11 -> {
                // Returns false for every ComposeIndexRange argument.
                value as ComposeIndexRange
                return false
            }
            13 -> {
                // Advances the cursor by one row and returns what step reports.
                return (value as SqlCursor).step()
            }
            14 -> {
                // Reads column 0 of every remaining row as a Long, truncates it to Int and
                // collects it in one IntList. A cursor with no rows passes an empty list to
                // ColorUtils.build.
                val statement = value as SqlCursor
                val ids = IntList()
                while (statement.step()) {
                    ids.add(statement.getLong(0).toInt())
                }
                return ColorUtils.build(ids)
            }
            15 -> {
                // Returns null for any SqlSource.
                value as SqlSource
                return null
            }
            16 -> {
                // Opcodes 16, 17 and 18 run the row's insert, update-or-delete or plain execute.
                // The first two return its result, and execute returns Unit.
                return (value as SqlRow).executeInsert()
            }
            17 -> {
                return (value as SqlRow).executeUpdateDelete()
            }
            18 -> {
                (value as SqlRow).execute()
                return Unit
            }
            19 -> {
                val argSerializers = value as List<*>
                // The first item must be an ArgSerializer, or the cast throws.
                val serializer = ListUtils.firstItem(argSerializers) as ArgSerializer
                return SerializerList(serializer)
            }
            22 -> {
                val scope = value as SessionTimer
                // The target radius is fixed at 20, so a scope that already holds 20 keeps its
                // dirtyFlags. When the radius differs, bit 0x20 is ORed in and the other bits are
                // left as they were.
                val radius = 20f
                // Only a changed radius is stored and flagged as dirty.
                if (!Dimension.areEqual(radius, scope.radius)) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x20
                    scope.radius = radius
                }
                return Unit
            }
