/*
 * Produces text composables for the countdown alert view state. Kind 0, from the one-argument
 * constructor, builds one annotated line: the localized OK label in the theme's primary colour
 * followed by countdown text in the secondary colour, both at 16 sp, normal weight and the
 * typography's font family, drawn with a 24 sp line height. Kind 1, from the two-argument
 * constructor, recomposes CommentMenu for the same view state with a fixed flag.
 */
package app.donation2;

import amen.blessed.app.R;
import app.dispatch6.TextDefaults;
import app.dialog2.MaterialTheme;
import app.dialog2.AppTypography;
import app.modifier.ModifierCompanion;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import text.StyledText;
import text.BlessingApiClient;
import androidx.compose.runtime.Composer;
import app.units.ColorUtils;
import app.util2.StringHashHelpers;
import app.lantaren.LantaRenAlertWithCountdownDialogViewState;

public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final LantaRenAlertWithCountdownDialogViewState owner;

    public TextLambda(LantaRenAlertWithCountdownDialogViewState lantaRenAlertWithCountdownDialogViewState) {
        // The one-argument constructor always gives kind 0, the text branch.
        kind = 0;
        owner = lantaRenAlertWithCountdownDialogViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // When the low two bits of the changed mask equal 2 and the composer allows
                // skipping, the text is not rebuilt and the group is skipped.
                if (composer.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    String stringResource = app.resources.StringResources.stringResource(composer, R.string.ok_en);
                    LantaRenAlertWithCountdownDialogViewState viewState = owner;
                    // The suffix is built anew on each run of this branch from the countdown value
                    // and the literals " (" and "s)".
                    String stringPlus = StringHashHelpers.concatIntStrings(viewState.getCountdown(), " (", "s)");
                    // Both colours are read from the current theme on every pass, so a theme
                    // change alters both spans.
                    long j = MaterialTheme.colors(composer).getPrimary().value;
                    long j2 = MaterialTheme.colors(composer).getSecondary().value;
                    // richBuilder, richText and richText2 name the same builder, so the two
                    // appends land in order: OK label first, countdown text second.
                    AnnotatedString.Builder richBuilder = new AnnotatedString.Builder();
                    AnnotatedString.Builder richText = richBuilder;
                    AppTypography typographyHolder = MaterialTheme.Typography;
                    FontFamily fontFamily = typographyHolder.fontFamily;
                    androidx.compose.ui.text.font.FontWeight fontWeightValue = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                    long spValue = ColorUtils.toSp(16);
                    // The span sets colour, size, weight and font family; the other arguments are
                    // left null or zero.
                    androidx.compose.ui.text.SpanStyle style = BlessingApiClient.spanStyle(j, spValue, fontWeightValue, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
                    AnnotatedString styledText = StyledText.styled(stringResource, style);
                    richText.append(styledText);
                    AnnotatedString.Builder richText2 = richBuilder;
                    FontFamily fontFamily2 = typographyHolder.fontFamily;
                    long spValue2 = ColorUtils.toSp(16);
                    // The second span matches the first except that it uses the secondary colour.
                    androidx.compose.ui.text.SpanStyle textStyle2 = BlessingApiClient.spanStyle(j2, spValue2, fontWeightValue, null, null, fontFamily2, null, 0L, null, null, null, 0L, null, null, 65496);
                    AnnotatedString styledText1 = StyledText.styled(stringPlus, textStyle2);
                    richText2.append(styledText1);
                    AnnotatedString richText1 = richBuilder.toAnnotatedString();
                    long lineHeight = ColorUtils.toSp(24);
                    // The styling comes from the two spans; the call itself adds only the
                    // alignment value and the 24 sp line height.
                    TextDefaults.Text(richText1, ModifierCompanion.Default, 0L, 0L, 0L, textlayout.TextAlignKt.boxedTextAlign(3), lineHeight, 0, false, 0, 0, null, null, null, composer, 48, 48, 521212);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                num.intValue();
                BarrageComposablesKt.CommentMenu(owner, composer, app.runtime.ComposeHelpers.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    public TextLambda(LantaRenAlertWithCountdownDialogViewState lantaRenAlertWithCountdownDialogViewState, int i) {
        // This constructor always sets kind 1, whatever the int argument.
        kind = 1;
        owner = lantaRenAlertWithCountdownDialogViewState;
    }
}
