package app.donation2;

import amen.blessed.app.R;
import app.dispatch6.TextDefaults;
import app.dialog2.MaterialTheme;
import app.holders.TypographyHolder;
import app.modifier.ModifierCompanion;
import app.range.ColorValue;
import app.range.RichText;
import app.range.RichTextBuilder;
import app.range.StyledText;
import app.range.TextStyleSpec;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.units.ColorUtils;
import app.util2.StringHashHelpers;
import app.lantaren.LantaRenAlertWithCountdownDialogViewState;

/**
 * kind 0 draws the OK string followed by the countdown text as rich text. kind 1, from the
 * two-argument constructor, draws CommentMenu.
 */
public final class TextLambda implements app.functions.Function2 {
    public final int kind;
    public final LantaRenAlertWithCountdownDialogViewState owner;

    public TextLambda(LantaRenAlertWithCountdownDialogViewState lantaRenAlertWithCountdownDialogViewState) {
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
                // Skips only when bit 0 is clear and the low two bits equal 2.
                if (((ComposerImpl) composer).shouldExecute(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    String stringResource = app.resources.StringResources.stringResource(composer, R.string.ok_en);
                    LantaRenAlertWithCountdownDialogViewState viewState = owner;
                    String stringPlus = StringHashHelpers.join(viewState.countdown, " (", "s)");
                    long j = MaterialTheme.colors(composer).primary.value;
                    long j2 = MaterialTheme.colors(composer).secondary.value;
                    // Two spans in append order: the OK string in the primary colour, then the
                    // countdown text in the secondary colour. Both are 16sp, normal weight and the
                    // theme font family.
                    RichTextBuilder richBuilder = new RichTextBuilder();
                    RichTextBuilder richText = richBuilder;
                    TypographyHolder typographyHolder = MaterialTheme.Typography;
                    app.fonts.FontFamilyRef fontFamily = ((ColorValue) typographyHolder.value).typography.fontFamily;
                    app.fonts.FontWeightValue fontWeightValue = app.fonts.FontWeightValue.Normal;
                    long spValue = ColorUtils.toSp(16);
                    TextStyleSpec style = new TextStyleSpec(j, spValue, fontWeightValue, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
                    StyledText styledText = StyledText.create(stringResource, style);
                    richText.append(styledText);
                    RichTextBuilder richText2 = richBuilder;
                    app.fonts.FontFamilyRef fontFamily2 = ((ColorValue) typographyHolder.value).typography.fontFamily;
                    long spValue2 = ColorUtils.toSp(16);
                    TextStyleSpec textStyle2 = new TextStyleSpec(j2, spValue2, fontWeightValue, null, null, fontFamily2, null, 0L, null, null, null, 0L, null, null, 65496);
                    StyledText styledText1 = StyledText.create(stringPlus, textStyle2);
                    richText2.append(styledText1);
                    RichText richText1 = richBuilder.build();
                    // Line height is 24sp for 16sp text.
                    long lineHeight = ColorUtils.toSp(24);
                    TextDefaults.Text(richText1, ModifierCompanion.Default, 0L, 0L, 0L, new app.textlayout.TextOverflowSpec(3), lineHeight, 0, false, 0, 0, null, null, null, (ComposerImpl) composer, 48, 48, 521212);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return app.base.Unit.INSTANCE;
            default:
                // Incoming flags are ignored, and CommentMenu always receives 1.
                num.intValue();
                BarrageComposablesKt.CommentMenu(owner, composer, app.runtime.ComposeHelpers.updateChangedFlags(1));
                return app.base.Unit.INSTANCE;
        }
    }

    public TextLambda(LantaRenAlertWithCountdownDialogViewState lantaRenAlertWithCountdownDialogViewState, int i) {
        kind = 1;
        owner = lantaRenAlertWithCountdownDialogViewState;
    }
}
