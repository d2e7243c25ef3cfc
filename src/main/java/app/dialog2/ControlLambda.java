/*
 * Captures every argument of one ExpandableText call so the composable can be re-run later with
 * the same inputs. The constructor used sets kind: 0 for the plain-String overload and 1 for the
 * AnnotatedString one. invoke uses kind to cast value and call the matching
 * AppComponents.ExpandableText overload. The composer arrives as the first invoke argument, and
 * the second is not read.
 */
package app.dialog2;

import app.compose.ComposeHelpers;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public final class ControlLambda implements Function2 {

    /**
     * Only 0 or 1, fixed by the constructor chosen; it decides which cast of value in invoke is
     * valid.
     */
    public final int kind;

    public final Modifier options;

    /**
     * Holds a String when kind is 0 and an AnnotatedString when kind is 1; any other pairing makes
     * the cast in invoke throw ClassCastException.
     */
    public final CharSequence value;

    public final String name;

    public final String subtitle;

    public final long timeout;

    public final TextStyle normalStyle;

    public final TextStyle selectedStyle;

    public final Function1 onChange;

    public final int index;

    /**
     * These are the changed flags of the original call; each re-run ORs in 1 and passes the result
     * through ComposeHelpers.updateChangedFlags.
     */
    public final int changedBits;

    /**
     * Passed to ExpandableText unchanged on every re-run.
     */
    public final int defaultBits;

    public final boolean active;

    /**
     * In this plain-text form the parameter order is name, index, subtitle, value, which differs
     * from the AnnotatedString constructor, where value comes second.
     */
    public ControlLambda(Modifier options, String name, int index, String subtitle, String value, long timeout,
                         TextStyle normalStyle, TextStyle selectedStyle, boolean active, Function1 onChange,
                         int changedBits, int defaultBits)
    {
        this.kind = 0;
        this.options = options;
        this.name = name;
        this.index = index;
        this.subtitle = subtitle;
        this.value = value;
        this.timeout = timeout;
        this.normalStyle = normalStyle;
        this.selectedStyle = selectedStyle;
        this.active = active;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ControlLambda(Modifier options, AnnotatedString value, int index, String name, String subtitle, long timeout,
                         TextStyle normalStyle, TextStyle selectedStyle, boolean active, Function1 onChange,
                         int changedBits, int defaultBits)
    {
        this.kind = 1;
        this.options = options;
        this.value = value;
        this.index = index;
        this.name = name;
        this.subtitle = subtitle;
        this.timeout = timeout;
        this.normalStyle = normalStyle;
        this.selectedStyle = selectedStyle;
        this.active = active;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch (kind) {
            case 0:
                Modifier modifier = options;
                String value = (String) this.value;
                Composer composer = (Composer) p1;
                // Bit 1 is set on every re-run before updateChangedFlags adjusts the value passed
                // down.
                int changed = changedBits | 1;
                int updatedFlags = ComposeHelpers.updateChangedFlags(changed);
                AppComponents.ExpandableText(modifier, name, index, subtitle, value, timeout, normalStyle
                        , selectedStyle, active, onChange, composer, updatedFlags, defaultBits);
                return Unit.INSTANCE;

            default:
                modifier = options;
                AnnotatedString value2 = (AnnotatedString) this.value;
                composer = (Composer) p1;
                changed = changedBits | 1;
                updatedFlags = ComposeHelpers.updateChangedFlags(changed);
                // The argument list matches case 0, except that value, name and subtitle follow
                // the AnnotatedString overload's order.
                AppComponents.ExpandableText(modifier, value2, index, name, subtitle, timeout, normalStyle
                        , selectedStyle, active, onChange, composer, updatedFlags, defaultBits);
                return Unit.INSTANCE;
        }
    }
}
