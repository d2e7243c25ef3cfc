/*
 * Renders rejection dialog content from an AudienceLineUpRejectedDialogViewState. Kind 0, from the
 * one-argument constructor, builds a two-part annotated label: the ok_en string resource plus a
 * space in the primary color, then the countdown in parentheses in the subtitle color. Kind 1
 * hands the state to LineScreensKt.RequestRefusedMessage.
 */
package app.blessing.ui3;

import amen.blessed.app.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import keys.ComposeKeys;

import resources.StringResources;

import app.dialog2.AppTypography;

import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

import app.units.ColorUtils;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import text.BlessingApiClient;
import androidx.compose.ui.text.AnnotatedString;
import text.StyledText;

import textlayout.TextAlignKt;

import app.dispatch6.TextDefaults;

import app.dialog2.MaterialTheme;

import app.audience.AudienceLineUpRejectedDialogViewState;

import modifier.ModifierCompanion;

public final class ScreenContentAction implements Function2 {
    public final int kind;
    public final AudienceLineUpRejectedDialogViewState state;

    public ScreenContentAction(AudienceLineUpRejectedDialogViewState audienceLineUpRejectedDialogViewState) {
        this.kind = 0;
        this.state = audienceLineUpRejectedDialogViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The int is read before the switch, but only kind 0 uses it to decide skipping.
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                AudienceLineUpRejectedDialogViewState audienceLineUpRejectedDialogViewState = this.state;
                Composer composerImpl = composer;
                // The body runs unless the low two bits of intValue equal 2. When shouldExecute
                // declines, skipToGroupEnd is called instead of emitting the text.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String str = ComposeKeys.compose(StringResources.stringResource(composerImpl, R.string.ok_en), " ");
                    // For example, a countdown of 5 yields "(5s)".
                    String str2 = "(" + audienceLineUpRejectedDialogViewState.countdown + "s)";
                    // The builder work is wrapped in a replaceable group with a fixed key. The
                    // start must stay paired with endReplaceableGroup below, or the composer's
                    // groups go out of balance.
                    composerImpl.startReplaceableGroup(-1033390102);
                    AnnotatedString.Builder textBuilder = new AnnotatedString.Builder();
                    long primary = MaterialTheme.getPalette(composerImpl).getPrimary().value;
                    AppTypography typography = MaterialTheme.typography;
                    FontFamily accent = typography.fontFamily;
                    // Both spans share normal weight, 16 sp and the typography font family and
                    // differ only in color, so the two parts form one line.
                    FontWeight start = FontWeight.Companion.getNormal();
                    long fontSize = ColorUtils.toSp(16);
                    textBuilder.append(StyledText.styled(str, BlessingApiClient.spanStyle(primary, fontSize, start, null, null, accent, null, 0L, null, null, null, 0L, null, null, 65496)));
                    long subtitle = MaterialTheme.getPalette(composerImpl).getSubtitle().value;
                    FontFamily accent2 = typography.fontFamily;
                    long fontSize2 = ColorUtils.toSp(16);
                    textBuilder.append(StyledText.styled(str2, BlessingApiClient.spanStyle(subtitle, fontSize2, start, null, null, accent2, null, 0L, null, null, null, 0L, null, null, 65496)));
                    AnnotatedString annotatedCopy = textBuilder.toAnnotatedString();
                    composerImpl.endReplaceableGroup();
                    // Line height is 24 sp against a 16 sp font, and RichText receives the plain
                    // companion Modifier, adding none of its own.
                    long lineHeight = ColorUtils.toSp(24);
                    Object textAlign = TextAlignKt.boxedTextAlign(3);
                    TextDefaults.RichText(annotatedCopy, ModifierCompanion.Companion, 0L, 0L, 0L, textAlign, lineHeight, 0, false, 0, 0, null, null, null, composerImpl, 48, 48, 521212);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LineScreensKt.RequestRefusedMessage(this.state, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument only distinguishes this overload. Its value is ignored, and kind is set to
     * 1.
     */
    public ScreenContentAction(AudienceLineUpRejectedDialogViewState audienceLineUpRejectedDialogViewState, int i) {
        this.kind = 1;
        this.state = audienceLineUpRejectedDialogViewState;
    }
}
