/*
 * Serves as a no-argument callback that negates a boolean MutableState and then sets isDirty on an
 * InlineConstraintSet. The state is read and written back in one step, so two calls in a row
 * restore the first value while isDirty stays true.
 */
package app.blessing.tasks

import constraints.InlineConstraintSet
import runtime.MutableState

// Flips the state to request a new measure pass and marks the constraint set dirty.
class ToggleLambda(
    @JvmField val isSelected: MutableState<Boolean>,
    @JvmField val viewModel: InlineConstraintSet,
    @JvmField val id: Int
) : Function0<Unit> {

    override fun invoke() {
        // Every branch runs the same steps, including else for ids outside 0 to 7, so id leaves
        // the outcome unchanged.
        when (id) {
            0 -> {
                val state = isSelected
                state.value = !state.value
                // isDirty is only ever set to true here; nothing in this class sets it back to
                // false.
                viewModel.isDirty = true
            }
            1 -> {
                val state = isSelected
                state.value = !state.value
                viewModel.isDirty = true
            }
            2 -> {
                val state = isSelected
                state.value = !state.value
                viewModel.isDirty = true
            }
            3 -> {
                val state = isSelected
                state.value = !state.value
                viewModel.isDirty = true
            }
            4 -> {
                val state = isSelected
                state.value = !state.value
                viewModel.isDirty = true
            }
            5 -> {
                val state = isSelected
                state.value = !state.value
                viewModel.isDirty = true
            }
            6 -> {
                val state = isSelected
                state.value = !state.value
                viewModel.isDirty = true
            }
            7 -> {
                val state = isSelected
                state.value = !state.value
                viewModel.isDirty = true
            }
            else -> {
                val state = isSelected
                state.value = !state.value
                viewModel.isDirty = true
            }
        }
    }
}
