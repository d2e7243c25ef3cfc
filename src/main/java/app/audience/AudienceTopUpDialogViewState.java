/*
 * Immutable state for the audience top-up prompt: visibility, a gift price both as a number and as
 * display text, a one-argument top-up callback and a dismiss callback. copy rebuilds the state
 * with a new visibility and, chosen bit by bit, new or kept price fields. Both callbacks always
 * come from the old state.
 */
package app.audience;

import app.model.StringBuilderKt;
import app.util2.StringHashHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AudienceTopUpDialogViewState
{
    public final boolean visible;

    public final double giftPrice;

    public final String giftPriceFormatted;

    public final Function1 onClickTopUpNow;

    public final Function0 dismissDialog;

    public AudienceTopUpDialogViewState (final boolean visible, final double giftPrice, final String giftPriceFormatted, final Function1 onClickTopUpNow, final Function0 dismissDialog)
    {
        super ();
        this.visible = visible;
        this.giftPrice = giftPrice;
        this.giftPriceFormatted = giftPriceFormatted;
        this.onClickTopUpNow = onClickTopUpNow;
        this.dismissDialog = dismissDialog;
    }

    // Set bits of mask keep the state's own value instead of the passed one.
    public static AudienceTopUpDialogViewState copy (final AudienceTopUpDialogViewState state, final boolean visible, final double giftPrice, final String giftPriceFormatted, final int mask)
    {
        // Only bits 2 and 4 are read. Mask 2 keeps the old price but uses the passed text, mask 6
        // keeps both, and mask 0 takes both from the arguments. visible is always the passed
        // value.
        final double newGiftPrice = (mask & 2) != 0 ? state.giftPrice : giftPrice;
        final String newGiftPriceFormatted = (mask & 4) != 0 ? state.giftPriceFormatted : giftPriceFormatted;
        return new AudienceTopUpDialogViewState (visible, newGiftPrice, newGiftPriceFormatted, state.onClickTopUpNow, state.dismissDialog);
    }

    @Override
    public boolean equals (Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof AudienceTopUpDialogViewState))
        {
            return false;
        }
        final AudienceTopUpDialogViewState that = (AudienceTopUpDialogViewState) other;
        if (visible != that.visible)
        {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare (giftPrice, that.giftPrice) != 0)
        {
            return false;
        }
        if (!giftPriceFormatted.equals (that.giftPriceFormatted))
        {
            return false;
        }
        if (!onClickTopUpNow.equals (that.onClickTopUpNow))
        {
            return false;
        }
        return dismissDialog.equals (that.dismissDialog);
    }

    @Override
    public int hashCode ()
    {
        // Folds visible, giftPrice, giftPriceFormatted and onClickTopUpNow into one running hash
        // and then adds dismissDialog's hash, so states that are equal by equals hash alike.
        final int result = StringHashHelpers.hashFunction (StringHashHelpers.hashString (StringBuilderKt.scaledHash (Boolean.hashCode (visible) * 31, 31, giftPrice), 31, giftPriceFormatted),
                31, onClickTopUpNow);
        return dismissDialog.hashCode () + result;
    }

    @Override
    public String toString ()
    {
        return "AudienceTopUpDialogViewState(visible=" + visible + ", giftPrice=" + giftPrice + ", giftPriceFormatted=" + giftPriceFormatted + ", onClickTopUpNow=" + onClickTopUpNow + ", dismissDialog=" + dismissDialog + ")";
    }
}
