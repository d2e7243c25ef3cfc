/*
 * Serves two roles depending on how it is built. As an instant-messaging send callback, it
 * forwards the result of a send to MessageSender.completeSend, using payload as the sender and
 * extra as the continuation. As a field decorator, it reads payload as the input field state and
 * extra as a readable counter string. It then emits a bordered, clipped column holding a weighted
 * box with the caller's inner field, plus a counter line aligned to the end. Which role applies
 * depends on what the caller stores in payload and extra, because both are cast on every use.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.blessing.ui

import amen.blessed.app.R
import restart.updateBlock
import runtime.*
import textinput.snapshot


import androidx.compose.foundation.layout.HorizontalAlignElement

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback







import chat.MessageSender


import arrangement.Arrangements
import arrangement.BoxPolicies
import arrangement.ColumnPolicies
import arrangement.WeightModifiers


import material.TextComponent

import runtime.NodeUpdater
import runtime.ReadableState
import androidx.compose.runtime.Composer


import modifier.Alignments
import modifier.ModifierMaterializer
import modifier.ModifierRoot


import graphics.BasicShapes

import node.NodeSetters

import androidx.compose.ui.text.TextStyle

import coroutines.SendContinuation

import helpers.SharedHelpers
import lambdas.Lambda2
import outline.OutlineModifiers
import restart.RestartBlock
import shape.CornerShapes
import support.UiSupport
import textinput.FieldDecorator
import textinput.InputFieldState
import textlayout.TextAlignment
import app.dialog2.AppTheme
import units.TextUnits

/**
 * The tag is fixed at construction, while payload and extra stay mutable so that reset can clear
 * them.
 */
class TypedHolder : FieldDecorator, V2TIMSendCallback<V2TIMMessage> {
    @JvmField
    val tag: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var extra: Any? = null

    constructor(tag: Int, payload: Any?, extra: Any?) {
        this.tag = tag
        this.payload = payload
        this.extra = extra
    }

    /**
     * Only the tag is stored, so payload and extra stay null; the flag argument is not read.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    /**
     * Leaves extra null, so a send callback built this way passes a null continuation to
     * completeSend.
     */
    constructor(payload: Any?, tag: Int) {
        this.tag = tag
        this.payload = payload
    }

    /**
     * A failed send finishes with a null message ID; the error code and description are not
     * forwarded.
     */
    override fun onError(code: Int, desc: String?) {
        MessageSender.completeSend(payload as MessageSender?, extra as SendContinuation?, null)
    }

    /**
     * Progress updates are ignored, so completeSend runs only from onError or onSuccess.
     */
    override fun onProgress(progress: Int) {
    }

    /**
     * A successful send finishes with the delivered message's ID, or null if the SDK passes no
     * message.
     */
    override fun onSuccess(message: V2TIMMessage?) {
        MessageSender.completeSend(payload as MessageSender?, extra as SendContinuation?, message?.msgID)
    }

    /**
     * Clears both references. Any later callback or decorate call then sees null for the sender,
     * continuation, field state and counter.
     */
    fun reset() {
        payload = null
        extra = null
    }

    /**
     * Emits the decorated field inside a restart group so that the returned scope can re-invoke
     * this method on recomposition.
     */
    override fun decorate(innerField: Lambda2, composerApi: Composer, changed: Int) {
        val composer = composerApi
        composer.beginRestartGroup(-1041164827)
        // Adds 32 when this holder changed and 16 when it did not. For example, changed=2 with an
        // unchanged holder gives dirty=18, and 18 and 0x13 is 18, so the second argument to
        // shouldRun is false.
        val dirty = (if (composer.hasChanged(this)) 32 else 16) or changed
        if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
            val f = 10f
            val shape = CornerShapes.rounded(f, f, f, f)
            val f1 = 24f
            val base = ModifierRoot.instance
            val containerModifier = OutlineModifiers.border(
                androidx.compose.foundation.layout.u2be_2.ʿ(
                    androidx.compose.foundation.layout.u2be_2.ʾ(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            UiSupport.clip(
                                androidx.compose.foundation.layout.u2bb_2.ٴ(base, f1, 0.0f, f1, 68f, 2),
                                shape
                            ),
                            AppTheme.colors(composer).surface.value,
                            BasicShapes.rectangle
                        ),
                        1.0f
                    ),
                    244f
                ),
                1,
                AppTheme.colors(composer).outline.value,
                shape
            )
            // In the decorator role, payload must hold the field state and extra must hold the
            // counter text; the !! checks below throw if either is null.
            val fieldState = payload as InputFieldState?
            val counterText = extra as ReadableState?

            // Column holding the text field box and the counter below it
            val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
            // The key hash and composition locals are captured before the node opens, so they can
            // be written onto the column node.
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
            val locals = composer.currentLocals()
            val columnModifier = ModifierMaterializer.materialize(composer, containerModifier)
            val create = NodeSetters.create
            composer.beginNode()
            // A new layout node is created on the first composition; on later passes the existing
            // node is reused.
            if (composer.isInserting) {
                composer.makeNode(create)
            } else {
                composer.reuseNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(setMeasurePolicy, columnPolicy, composer)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(setLocals, locals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only when inserting or when the stored value differs, which
            // avoids a redundant setter call.
            if (composer.isInserting || composer.storedValue() != keyHash) {
                SharedHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(setModifier, columnModifier, composer)

            // Box with the placeholder and the inner text field
            val fieldModifier = androidx.compose.foundation.layout.u2be_2.ʾ(WeightModifiers.weight(base, 1.0f), 1.0f)
            val f2 = 16f
            val boxModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(fieldModifier, f2, f2, f2, 0.0f, 8)
            val boxPolicy = BoxPolicies.box(Alignments.topStart, false)
            val boxKeyHash = java.lang.Long.hashCode(composer.compositeKeyHash)
            val boxLocals = composer.currentLocals()
            val materializedBox = ModifierMaterializer.materialize(composer, boxModifier)
            composer.beginNode()
            if (composer.isInserting) {
                composer.makeNode(create)
            } else {
                composer.reuseNode()
            }
            NodeUpdater.set(setMeasurePolicy, boxPolicy, composer)
            NodeUpdater.set(setLocals, boxLocals, composer)
            if (composer.isInserting || composer.storedValue() != boxKeyHash) {
                SharedHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(setModifier, materializedBox, composer)
            // The placeholder string is drawn under the inner field only while the current text is
            // empty.
            if (fieldState!!.snapshot().text.length == 0) {
                // Each branch gets its own replace-group key, so switching between the empty and
                // non-empty states replaces the placeholder group instead of mismatching slots.
                composer.beginReplaceGroup(427911183)
                val placeholder = UiSupport.stringResource(composer, R.string.optional)
                val fontSize = TextUnits.sp(16)
                val lineHeight = TextUnits.sp(24)
                val hintColor = AppTheme.colors(composer).hint.value
                val style = AppTheme.typography.body as TextStyle?
                TextComponent.text(
                    placeholder, base, hintColor, null, fontSize, 0L, null, TextAlignment(5), lineHeight, 0, false,
                    0, 0, null, style, composer, 24624, 48, 127976
                )
            } else {
                composer.beginReplaceGroup(418483649)
            }
            // Closes whichever replace group was opened above.
            composer.endGroup(false)
            // The caller's field is drawn after the placeholder inside the same box, so it is
            // stacked on top of the hint.
            innerField.invoke(composer, 6)
            // Ends the box node; the counter that follows is placed in the column.
            composer.endGroup(true)

            // Counter aligned to the end below the field
            val endAlignment = Alignments.end
            val counterModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                HorizontalAlignElement(endAlignment),
                0.0f, 8f, f2, f, 1
            )
            // The counter state must hold a String; any other value fails this cast.
            val value = counterText!!.value as String
            val counterFontSize = TextUnits.sp(12)
            val counterLineHeight = TextUnits.sp(18)
            TextComponent.text(
                value, counterModifier, AppTheme.colors(composer).counter.value, null, counterFontSize, 0L, null,
                null, counterLineHeight, 0, false, 0, 0, null, AppTheme.typography.body as TextStyle?,
                composer, 24576, 48, 129000
            )
            // Ends the column node opened at the start.
            composer.endGroup(true)
        } else {
            // When shouldRun returns false, the whole group is skipped and its previous output is
            // kept.
            composer.skipGroup()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // A scope exists only if the group read observable state; the stored block lets it
            // re-run decorate with the same holder, inner field and change flags.
            restartScope.updateBlock = RestartBlock(this, innerField, changed, 18)
        }
    }

    fun noOp() {
    }
}
