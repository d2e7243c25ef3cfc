/*
 * Immutable state for the audience sign-in prompt: a visibility flag plus two callbacks, one to
 * continue without signing in and one to dismiss. copy swaps only the flag, so the callbacks
 * travel unchanged from one state to the next. equals, hashCode and toString each cover all three
 * fields.
 */
package app.audience;

import app.model.StringBuilderKt;
import app.util2.StringHashHelpers;
import kotlin.jvm.functions.Function0;

public final class AudienceLoginDialogViewState
{
    public final boolean visible;

    public final Function0 continueWithoutSigningIn;

    public final Function0 dismissDialog;

    public AudienceLoginDialogViewState (final Function0 continueWithoutSigningIn, final Function0 dismissDialog, final boolean visible)
    {
        super ();
        this.visible = visible;
        this.continueWithoutSigningIn = continueWithoutSigningIn;
        this.dismissDialog = dismissDialog;
    }

    /** Whether the prompt is shown (the join popup's state). */
    public boolean isShowing ()
    {
        return visible;
    }

    /**
     * Keeps both callbacks of state and takes only the new flag, so copy(s, false) hides the
     * prompt while its actions stay as they were.
     */
    public static AudienceLoginDialogViewState copy (final AudienceLoginDialogViewState state, final boolean visible)
    {
        return new AudienceLoginDialogViewState (state.continueWithoutSigningIn, state.dismissDialog, visible);
    }

    @Override
    public boolean equals (Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof AudienceLoginDialogViewState))
        {
            return false;
        }
        final AudienceLoginDialogViewState that = (AudienceLoginDialogViewState) other;
        if (visible != that.visible)
        {
            return false;
        }
        // Both callbacks are compared through their own equals method, so neither may be null for
        // equals to work.
        if (!continueWithoutSigningIn.equals (that.continueWithoutSigningIn))
        {
            return false;
        }
        return dismissDialog.equals (that.dismissDialog);
    }

    @Override
    public int hashCode ()
    {
        final int result = StringHashHelpers.hashSupplier (Boolean.hashCode (visible) * 31, 31, continueWithoutSigningIn);
        // The chained hash of visible and continueWithoutSigningIn gets dismissDialog's hash
        // added, so the hash covers exactly the fields that equals compares.
        return dismissDialog.hashCode () + result;
    }

    @Override
    public String toString ()
    {
        return StringBuilderKt.appendPair (new StringBuilder ("AudienceLoginDialogViewState(visible=").append (visible)
                .append (", continueWithoutSigningIn=").append (continueWithoutSigningIn).append (", dismissDialog="), dismissDialog, ")");
    }
}
