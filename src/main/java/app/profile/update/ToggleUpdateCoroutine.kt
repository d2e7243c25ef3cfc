/*
 * When checked and enabled while still hidden, reads the spec's offset and passes an idle flag to
 * RemindDialogCallback; then stores the checked state and, if checked, animates toward target from
 * the current offset.
 */
package app.profile.update

import androidx.compose.runtime.MutableState
import common.ToggleValue
import reminder.RemindDialogCallback
import widgets.CheckboxIcon

suspend fun toggleUpdateCoroutine(
    checked: Boolean,
    enabled: Boolean,
    spec: AlignmentSpec,
    target: ToggleValue,
    speed: Int,
    easing: Boolean,
    velocity: Float,
    scope: ToggleAnimationScope,
    visible: MutableState<Boolean>,
) {
    if (checked && !visible.value && enabled) {
        val old = spec.valueHolder as ToggleValue?
        spec.prepare()
        val w = spec.currentOffset()
        // Both branches reduce to w < 0f whatever old is, so w = -2f gives 1f and w = 0f gives 0f.
        val idle = if ((w < 0f && old == null) || (old != null && w < 0f)) {
            1f
        } else {
            0f
        }
        val cur = spec.valueHolder as ToggleValue?
        RemindDialogCallback.run(
            spec.context,
            TextUnits(spec, cur, idle, idle != spec.offset(), null)
        )
    }
    visible.value = checked
    if (checked) {
        val t = spec.offset()
        CheckboxIcon.animateTo(spec, target, speed, easing, velocity, t, scope)
    }
}
