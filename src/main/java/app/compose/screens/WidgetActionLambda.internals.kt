// R8 merged these cases of Compose (top app bar and text-field scroll layout, text edit buffer, recompose scopes) and Glance (widget session) internals into WidgetActionLambda; nothing in this program constructs them, so they stay out of the build
import amen.blessed.app.widget.internal.widgets.StreakTrackerAppWidget
import android.os.Bundle
import android.os.Parcel
import android.support.v4.media.session.u2bc
import androidx.glance.appwidget.protobuf.u2ca_2
import collection.ObjectTokenMap
import composeutil.ComposeHelpers
import editing.TextEditBuffer
import gestures.Axis
import kotlin.math.min
import layout.PlacementContext
import layout.SlotHandle
import runtime.DerivedValue
import runtime.ObservedComposition
import runtime.ObservedCompositionImpl
import runtime.RecomposeScopeRecord
import scrolling.AppBarHelper
import text.TextRanges
import textfield.CursorScrollLayout
import textfield.ScrollOffsets
import textfield.TextLayoutHolder
import widgetstate.WidgetExtras
import widgetstate.WidgetSession
import widgetstate.WidgetSessionBuilder
import widgetstate.WidgetState
      /**
       * Shifts the slot against the scroll offset, clamped at zero and capped by index: offset 30
       * with index 50 gives -30, offset 80 gives -50, and offset -5 gives 0.
       */
      1 -> {
        val info = receiver as AppBarHelper
        val scrollState =
          extra as SlotHandle
        val scope = p1 as PlacementContext
        var offset = info.scrollValue.value()
        if (offset < 0) {
          offset = 0
        }
        val amount = -min(offset, index)
        // A uniform helper moves only along y, any other only along x.
        val x = if (info.isUniform) 0 else amount
        val y = if (!info.isUniform) 0 else amount

        // recomposeScheduled is true only while scrollTo runs.
        scope.recomposeScheduled = true
        PlacementContext.scrollTo(scope, scrollState, x, y)
        scope.recomposeScheduled = false
        return Unit
      }
      /**
       * Works out a scrollable offset from the page index, content, holder size and scroll offset,
       * places along the vertical axis, then shifts the content up by the rounded measure().
       */
      2 -> {
        val layoutInfo = receiver as CursorScrollLayout
        val scrollState =
          extra as SlotHandle
        val scope = p1 as PlacementContext
        val pageIndex = layoutInfo.index
        val measurePolicy = layoutInfo.measurePolicy
        val content = layoutInfo.content

        val constraints =
          layoutInfo.placeable.invoke() as TextLayoutHolder?
        val scrollableOffset =
          ScrollOffsets.scrollableOffset(
            scope,
            pageIndex,
            content,
            constraints?.size,
            false,
            scrollState.offset,
          )
        measurePolicy.place(Axis.Vertical, scrollableOffset, index,
          scrollState.estimator)
        // measure() is read after place; a value of 12.6 shifts by Math.round(-12.6), that is -13.
        PlacementContext.translate(
          scope,
          scrollState,
          0,
          Math.round(-measurePolicy.measure()),
        )
        return Unit
      }
      /**
       * Hands text and a range to u2bc.ˈˈ, taking the range from the composition when one exists
       * and from the selection otherwise, then collapses the selection to one offset derived from
       * index.
       */
      3 -> {
        val text = receiver as String
        val attributes = extra as List<*>
        val state = p1 as TextEditBuffer

        val composition = state.composition
        if (composition != null) {
          val packed = composition.packed
          // Ranges pack start in the high 32 bits and end in the low 32: 0x0000000300000007 is 3
          // to 7.
          val start = (packed shr 32).toInt()
          u2bc.ˈˈ(state, start, (0xffffffffL and packed).toInt(), text)
          // Empty text marks no composition; "ab" at start 3 marks 3 to 5.
          if (text.isNotEmpty()) {
            state.setComposition(start, text.length + start, attributes)
          }
        } else {
          val packed = state.selection
          val start = (packed shr 32).toInt()
          u2bc.ˈˈ(state, start, (0xffffffffL and packed).toInt(), text)
          if (text.isNotEmpty()) {
            state.setComposition(start, text.length + start, attributes)
          }
        }

        val selectionStart = (state.selection shr 32).toInt()
        // With selection start 5: index 2 gives 6, index 0 with "abc" gives 2, and index -10 gives
        // -8, which is raised to 0.
        val cursorOffset =
          if (index > 0) {
            selectionStart + index - 1
          } else {
            selectionStart + index - text.length
          }.coerceIn(0, state.text.length)
        state.selectRange(TextRanges.pack(cursorOffset, cursorOffset))
        return Unit
      }
      /**
       * Runs only when the scope's token equals index, instances equals its tracked map and the
       * composition is an ObservedCompositionImpl.
       */
      4 -> {
        val scope = receiver as RecomposeScopeRecord
        val instances = extra as ObjectTokenMap
        val composition = p1 as ObservedComposition

        if (scope.currentToken == index && instances == scope.trackedInstances &&
          composition is ObservedCompositionImpl) {
          // Walks the map's control bytes; each byte below 0x80 marks a used slot.
          val metadata = instances.metadata
          // Each Long holds eight control bytes; with fewer than two Longs, lastGroup is negative
          // and nothing is walked.
          val lastGroup = metadata.size - 2
          if (lastGroup >= 0) {
            var group = 0
            while (true) {
              var slot = metadata[group]
              // Fails only when every byte of the group marks an unused slot, so such groups are
              // skipped whole.
              if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The shifted sign bit is 0 while group < lastGroup and 1 at lastGroup, so the
                // last group reads 7 slots and every other group reads 8.
                val count = 8 - ((group - lastGroup).inv() ushr 31)
                for (offset in 0 until count) {
                  if ((slot and 0xffL) < 128L) {
                    val entry = (group shl 3) + offset
                    val instance = instances.keys[entry]
                    // An entry recorded under another token is stale: the scope stops observing
                    // it. A DerivedValue also leaves the scope's dependencies, and leaves
                    // derivedStates once nothing observes it.
                    val remove = instances.values[entry] != index
                    if (remove) {
                      val observations = composition.observations
                      ComposeHelpers.removeScope(observations, instance, scope)
                      if (instance is DerivedValue) {
                        if (!observations.contains(instance)) {
                          ComposeHelpers.removeKey(composition.derivedStates, instance)
                        }
                        scope.trackedDependencies?.remove(instance)
                      }
                    }
                    // slot is a local copy, so removing entries does not change the bytes still
                    // being read.
                    if (remove) {
                      instances.removeValueAt(entry)
                    }
                  }
                  slot = slot shr 8
                }
                if (count != 8) {
                  return Unit
                }
              }
              if (group == lastGroup) {
                return Unit
              }
              group++
            }
          }
        }
        return Unit
      }
      /**
       * Sets the widget's canonical class name, index and name on stateBuilder.ᴵ, each after a
       * stateBuilder.ʽ() call, then stores stateBuilder.ʻ()'s result as the session's state.
       */
      5 -> {
        val widget = receiver as StreakTrackerAppWidget
        val name = extra as String
        val builder = p1 as WidgetSessionBuilder

        val stateBuilder = WidgetState.newBuilder()
        val canonicalName = widget.javaClass.canonicalName
        stateBuilder.ʽ()
        WidgetState.setWidgetClass(stateBuilder.ᴵ as WidgetState, canonicalName)
        stateBuilder.ʽ()
        WidgetState.setIndex(stateBuilder.ᴵ as WidgetState, index)
        stateBuilder.ʽ()
        WidgetState.setName(stateBuilder.ᴵ as WidgetState, name)
        val widgetState = stateBuilder.ʻ() as WidgetState
        builder.ʽ()
        WidgetSession.setState(builder.ᴵ as WidgetSession, widgetState)
        return Unit
      }
      6 -> {
        val widget = receiver as StreakTrackerAppWidget
        val bundle = extra as Bundle
        val builder = p1 as WidgetSessionBuilder

        val extrasBuilder = WidgetExtras.newBuilder()
        val canonicalName = widget.javaClass.canonicalName
        extrasBuilder.ʽ()
        WidgetExtras.setWidgetClass(extrasBuilder.ᴵ as WidgetExtras, canonicalName)
        extrasBuilder.ʽ()
        WidgetExtras.setIndex(extrasBuilder.ᴵ as WidgetExtras, index)
        // The bundle goes in as parcel bytes, which marshall() returns before the parcel is
        // recycled.
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        val data = u2ca_2.ʽ(0, bytes.size, bytes)
        extrasBuilder.ʽ()
        WidgetExtras.setExtras(extrasBuilder.ᴵ as WidgetExtras, data)
        val inner = extrasBuilder.ʻ() as WidgetExtras
        builder.ʽ()
        WidgetSession.setExtras(builder.ᴵ as WidgetSession, inner)
        return Unit
      }
