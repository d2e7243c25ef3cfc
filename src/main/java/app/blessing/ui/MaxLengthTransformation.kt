package app.blessing.ui

import amen.blessed.app.R
import app.launch.ToastUtils
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.semantics.maxTextLength

// Rejects edits that make the text longer than maxLength
class MaxLengthTransformation(val maxLength: Int) : InputTransformation {
    /**
     * A negative limit would make every edit, even clearing the text, exceed it and be reverted,
     * so construction fails instead.
     */
    init {
        require(maxLength >= 0) {
            "maxLength must be at least zero, was $maxLength"
        }
    }

    /**
     * Equality and hashCode both depend only on maxLength, so two instances with the same limit
     * are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is MaxLengthTransformation && maxLength == other.maxLength
    }

    override fun hashCode(): Int {
        return maxLength.hashCode()
    }

    override fun toString(): String {
        return "InputTransformation.maxLength($maxLength)"
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        SemanticsProperties.maxTextLength.setValue(this, maxLength)
    }

    override fun TextFieldBuffer.transformInput() {
        val ComposeInputTransformation = this
        val curCs = ComposeInputTransformation.buffer
        // The check runs on the text after the edit, so text of exactly maxLength is kept.
        if (curCs.length > maxLength) { // reject changes over maxLength, and show length error message
            val max = curCs.length
            val original = ComposeInputTransformation.originalValue
            // Puts back the whole text and selection from before this edit and clears the tracked
            // changes, so the rejected edit leaves nothing behind.
            ComposeInputTransformation.replace(0, max, original.text.toString())
            ComposeInputTransformation.setSelection(original.selection)
            ComposeInputTransformation.changeTracker().clearChanges()
            ToastUtils.showToastFromResource(R.string.reached_character_limit)
        }
    }
}

// The edit buffer and the semantics key under the names the transformation above uses.

private val TextFieldBuffer.buffer: CharSequence
    get() = asCharSequence()

/** The text and selection before this edit. */
private class OriginalValue(val text: CharSequence, val selection: androidx.compose.ui.text.TextRange)

private val TextFieldBuffer.originalValue: OriginalValue
    get() = OriginalValue(originalText, originalSelection)

private fun TextFieldBuffer.setSelection(range: androidx.compose.ui.text.TextRange) {
    selection = range
}

/** The buffer's record of this edit's changes: clearing it leaves the buffer as it was before the edit. */
private class ChangeTracker(private val buffer: TextFieldBuffer) {
    fun clearChanges() = buffer.revertAllChanges()
}

private fun TextFieldBuffer.changeTracker() = ChangeTracker(this)

/** The maximum text length property, set on a semantics receiver. */
private object MaxTextLengthSetter {
    fun setValue(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.maxTextLength = value
    }
}

private val SemanticsProperties.maxTextLength: MaxTextLengthSetter
    get() = MaxTextLengthSetter
