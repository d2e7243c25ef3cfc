/*
 * Packages one composable call as a Function2 taking a Composer and an int; invoke picks by kind
 * which of seven composables to call, passing each the stored modifier, tag, callback and timeout.
 * Each constructor fixes kind from an argument or as a constant, and some ignore one of their
 * ints, so the same values reach different composables. Every call returns Unit.
 */
package app.event.dispatch;

import com.facebook.appevents.u2c8_2;
import com.facebook.appevents.u2cb_2;

import helpers.AppUtilityHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.balancehistory.compose.BookingListLambda;

import app.donation2.DonationScreenKt;

import app.ui2.AbstractDecoder;

import widgets.ComposeRow;

import compose.ComposeHelpers;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class EventInvoker implements Function2 {
    public final int kind;
    public final Function0 string;
    public final Modifier modifier;
    public final int timeout;
    public final String tag;

    /**
     * kind comes from the last argument and timeout from i; i2 is not stored.
     */
    public EventInvoker(Modifier modifier2, int i, String str, Function0 actionCallback, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier2;
        this.timeout = i;
        this.tag = str;
        this.string = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int changed2;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Cases 0 and 3 fold timeout into the flag value as timeout | 1, so timeout 4
                // gives 5, and pass that result as the final argument.
                changed = ComposeHelpers.changed(this.timeout | 1);
                u2c8_2.ˊ(this.modifier, this.tag, this.string, composer, changed);
                break;
            case 1:
                // Cases 1 and 5 use a fixed flag of 1 and pass timeout as its own argument; cases
                // 2, 4 and default use a fixed 7.
                changed2 = ComposeHelpers.changed(1);
                u2cb_2.י(this.timeout, changed2, this.string, this.tag, composer, this.modifier);
                break;
            case 2:
                changed2 = ComposeHelpers.changed(7);
                BookingListLambda.SectionTitle(this.timeout, changed2, this.string, this.tag, composer, this.modifier);
                break;
            case 3:
                changed = ComposeHelpers.changed(this.timeout | 1);
                DonationScreenKt.DonationGoalMessage(this.modifier, this.tag, this.string, composer, changed);
                break;
            case 4:
                changed2 = ComposeHelpers.changed(7);
                ComposeRow.RatingStars(this.timeout, changed2, this.string, this.tag, composer, this.modifier);
                break;
            case 5:
                AppUtilityHelpers.ShareButton(ComposeHelpers.changed(1), this.timeout, this.string, this.tag, composer, this.modifier);
                break;
            // Any kind outside 0 to 5, including negative values, reaches this call.
            default:
                changed2 = ComposeHelpers.changed(7);
                AbstractDecoder.SectionTitle(this.timeout, changed2, this.string, this.tag, composer, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always builds the RatingStars variant; i2 is not stored.
     */
    public EventInvoker(Modifier modifier2, String str, int i, Function0 actionCallback, int i2) {
        this.kind = 4;
        this.modifier = modifier2;
        this.tag = str;
        this.timeout = i;
        this.string = actionCallback;
    }

    /**
     * Always builds the ShareButton variant, taking timeout from i2 while i is ignored.
     */
    public EventInvoker(Modifier modifier2, String str, Function0 actionCallback, int i, int i2) {
        this.kind = 5;
        this.modifier = modifier2;
        this.tag = str;
        this.string = actionCallback;
        this.timeout = i2;
    }

    /**
     * The trailing byte is not stored; kind comes from i2 and timeout from i.
     */
    public EventInvoker(Modifier modifier2, String str, Function0 actionCallback, int i, int i2, byte b) {
        this.kind = i2;
        this.modifier = modifier2;
        this.tag = str;
        this.string = actionCallback;
        this.timeout = i;
    }
}
