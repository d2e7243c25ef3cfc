/*
 * Holds the label and the last result, then calls the static
 * LantaRenBarrageViewModel.sendBarrageAction again with the owner, two null arguments and this
 * object.
 */
package app.donation;

import y8.u2bd_2;

public final class SuspendSortState extends u2bd_2 {
    public int continuationLabel;
    public Object result;

    public SuspendSortState(LantaRenBarrageViewModel owner, u2bd_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final LantaRenBarrageViewModel owner;

    @Override
    public Object invokeSuspend(Object $result) {
        result = $result;
        // Adds the sign bit to the label.
        continuationLabel |= -2147483648;
        return LantaRenBarrageViewModel.sendBarrageAction(owner, null, null, this);
    }
}
