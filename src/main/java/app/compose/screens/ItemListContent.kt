/*
 * Renders a list of string labels as clickable rounded chips, highlighting the chip whose position
 * equals selectedIndex. Mode 0 is the composable body. For each item it remembers a click lambda
 * and builds a modifier chain of padding, a rounded clip and, when selected, a background. It then
 * emits a Box node and places a Text inside it, with colour and style chosen by selection. Mode 1
 * builds a fresh mode-0 instance with the same fields and runs it with a default key.
 */
package app.compose.screens

import box.BoxPolicies
import clicks.IndexLambda
import composeutil.ComposeHelpers
import app.dialog2.AppTheme
import design.ClickModifiers
import draw.ClipModifiers
import graphics.RectShape
import node.NodeOps
import nodeutil.HashUpdater
import runtime.ComposeUtils
import runtime.ComposerEmpty
import androidx.compose.runtime.Composer
import shape.CornerShapes
import androidx.compose.ui.text.TextStyle
import textstyle.TextAlignment
import textui.TextComposables
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import runtime.changedIndex
import runtime.currentLocals
import runtime.endGroup
import runtime.shouldExecute
import runtime.startGroup

class ItemListContent : (Any?, Any?) -> Any? {
  /**
   * Set to 0 by the three-argument constructor and to 1 by the four-argument one; invoke branches
   * on it.
   */
  val caseIndex: Int
  val items: ArrayList<*>
  val selectedIndex: Int
  val onClick: (Any?) -> Any?

  constructor(items: ArrayList<*>, selectedIndex: Int, onClick: (Any?) -> Any?) {
    caseIndex = 0
    this.items = items
    this.selectedIndex = selectedIndex
    this.onClick = onClick
  }

  constructor(items: ArrayList<*>, selectedIndex: Int, onClick: (Any?) -> Any?, flags: Int) {
    caseIndex = 1
    this.items = items
    this.selectedIndex = selectedIndex
    this.onClick = onClick
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val composer = p1 as Composer
        val value = p2 as Int
        // A low-two-bit value of exactly 2 means the caller reports the arguments as unchanged, so
        // shouldExecute may skip the body; any other value forces changed to true.
        val changed = (value and 3) != 2
        val impl = composer
        if (impl.shouldExecute(value and 1, changed)) {
          // Each element is cast to String, so a non-String element throws ClassCastException.
          items.forEachIndexed { index, element ->
            val label = element as String
            val isSelected = selectedIndex == index
            val callback = onClick
            // A non-short-circuit or is used so that both changed checks run on every pass, which
            // keeps the composer's slot reads in the same order each time.
            val invalid = impl.changed(callback) or impl.changedIndex(index)
            var remembered = impl.rememberedValue()
            // The click lambda is rebuilt when the callback or index changed, or when no value is
            // stored yet. Otherwise the remembered instance is reused across recompositions.
            if (invalid || remembered === ComposerEmpty.INSTANCE) {
              remembered = IndexLambda(index, 3, callback)
              impl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = remembered as () -> Any?
            val base = BaseModifier.INSTANCE
            val clickable = ClickModifiers.clickable(base, clickAction)
            // The same 6f vertical padding is used again for the label's text modifier.
            val verticalPadding = 6f
            val clipped = ClipModifiers.clip(
              androidx.compose.foundation.layout.u2bb_2.י(clickable, 0.0f, verticalPadding, 1),
              CornerShapes.rounded(17),
            )
            // Each branch opens its own group with a distinct key. The empty group in the else
            // branch keeps the group structure balanced when selection toggles.
            val chipBackground =
              if (isSelected) {
                impl.startGroup(-1984290531)
                val background = androidx.compose.foundation.u2bb_2.ʼ(
                  base,
                  AppTheme.colors(impl).selectedBackground.color,
                  RectShape.INSTANCE,
                )
                impl.endGroup(false)
                background
              } else {
                impl.startGroup(-1984156704)
                impl.endGroup(false)
                base
              }
            // The background comes after the clip in the chain, so the rectangular fill is drawn
            // inside the 17-rounded corners.
            val chipModifier = clipped.then(chipBackground)

            // Box node holding the chip label
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.BASE, false)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, chipModifier)
            val constructor = NodeOps.CONSTRUCTOR
            // After the node is started, a new node is created only while inserting; on
            // recomposition the existing one is reused, and the setters below then update it.
            impl.startNode()
            if (impl.inserting) {
              impl.createNode(constructor)
            } else {
              impl.useNode()
            }
            ComposeUtils.applySetter(NodeOps.SET_MEASURE_POLICY, measurePolicy, impl)
            ComposeUtils.applySetter(NodeOps.SET_LOCALS, locals, impl)
            val setHash = NodeOps.SET_COMPOSITE_KEY_HASH
            // The composite key hash is written only when inserting or when the stored value
            // differs from the current hash.
            if (impl.inserting || impl.rememberedValue() != hash) {
              HashUpdater.updateCompositeHash(hash, impl, hash, setHash)
            }
            ComposeUtils.applySetter(NodeOps.SET_MODIFIER, materialized, impl)

            val textModifier = androidx.compose.foundation.layout.u2bb_2.ˑ(base, 12f, verticalPadding)
            val fontSize = ComposeHelpers.toSp(16)
            val lineHeight = ComposeHelpers.toSp(20)
            val textColor: androidx.compose.ui.graphics.Color
            if (isSelected) {
              impl.startGroup(986845704)
              textColor = AppTheme.colors(impl).selectedContent.color
              impl.endGroup(false)
            } else {
              impl.startGroup(986944904)
              textColor = AppTheme.colors(impl).content.color
              impl.endGroup(false)
            }
            val style =
              if (isSelected) AppTheme.typography.selectedStyle as TextStyle
              else AppTheme.typography.defaultStyle as TextStyle
            TextComposables.text(label, textModifier, textColor, null, fontSize, 0L, null,
              TextAlignment(3), lineHeight, 0, false, 0, 0, null, style, impl, 24624, 48, 127976)
            impl.endGroup(true)
          }
        } else {
          // When the body is skipped, the composer keeps this group's previous output.
          impl.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val composer = p1 as Composer
        p2 as Int
        // The incoming p2 is not read. The delegate receives ComposeUtils.defaultKey(1) as its
        // change value instead.
        val flags = ComposeUtils.defaultKey(1)
        ItemListContent(items, selectedIndex, onClick).invoke(composer, flags)
        return Unit
      }
    }
  }
}
