/*
 * Holds the app's fixed theme values and the composable that applies them. A static block builds
 * the corner shapes, three font families, one base text style with the typography derived from it,
 * two composition locals and the accent colors. Fields declared after that block derive the
 * screen-facing colors, text styles, cursor brush and selection colors from those values.
 * ThemedContent picks the dark or light scheme and flag from ThemeHelper's setting, remembers a
 * density scaled to the screen width, and hands both with the content to ThemeProvider.provide.
 * isDarkTheme and the static colorScheme read the same setting, but colorScheme reads it only
 * once, at class load.
 */
package app.dialog2;

import androidx.compose.foundation.layout.WindowInsets;

import amen.blessed.app.R;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.ui.graphics.Brush;

import app.accent.AccentColorPair;
import app.collections.ArrayUtils;
import app.color.ColorPalette;
import app.color.ColorTint;
import androidx.compose.runtime.Composer;
import app.compose.EmptySlot;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import mutable.ComposeLambda;
import mutable.ComposeLambdaFactory;
import app.defaults.LocalDefaultFactory;
import androidx.compose.material3.ColorScheme;
import app.dispatch6.ColorSchemeBuilder;
import androidx.compose.material3.Shapes;
import app.dispatch6.ThemeProvider;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.Font;
import app.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import app.foundation.ModifierExtDefaults;
import app.launch.ThemeHelper;
import app.launch.Theme;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import app.room.feedback.ThemeContentLambda;
import app.shape.CornerShapes;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.theme.ColorsHolder;
import app.ui.share.ThemedLambda;
import app.units.TextUnits;

public abstract class AppTheme {
    /**
     * The light scheme is set up from just two arguments, the integer and an opaque-white color,
     * which are passed as they are to ColorSchemeBuilder.lightColorScheme.
     */
    public static final ColorScheme LightColorScheme = ColorSchemeBuilder.lightColorScheme(-8193, ColorPalette.colorOf(0xFFFFFFFFL));
    /**
     * Every role comes from ColorsHolder except two: the slot just before ON_BACKGROUND gets a
     * fixed near-black 0xFF101010, and the slot after ON_SURFACE_VARIANT reuses PRIMARY. The
     * arguments are positional, so dropping or reordering one shifts every later role.
     */
    public static final ColorScheme DarkColorScheme = ColorSchemeBuilder.colorScheme(
            ColorsHolder.PRIMARY,
            ColorsHolder.ON_PRIMARY,
            ColorsHolder.PRIMARY_CONTAINER,
            ColorsHolder.ON_PRIMARY_CONTAINER,
            ColorsHolder.INVERSE_PRIMARY,
            ColorsHolder.SECONDARY,
            ColorsHolder.ON_SECONDARY,
            ColorsHolder.SECONDARY_CONTAINER,
            ColorsHolder.ON_SECONDARY_CONTAINER,
            ColorsHolder.TERTIARY,
            ColorsHolder.ON_TERTIARY,
            ColorsHolder.TERTIARY_CONTAINER,
            ColorsHolder.ON_TERTIARY_CONTAINER,
            ColorPalette.colorOf(0xFF101010L),
            ColorsHolder.ON_BACKGROUND,
            ColorsHolder.SURFACE,
            ColorsHolder.ON_SURFACE,
            ColorsHolder.SURFACE_VARIANT,
            ColorsHolder.ON_SURFACE_VARIANT,
            ColorsHolder.PRIMARY,
            ColorsHolder.INVERSE_SURFACE,
            ColorsHolder.INVERSE_ON_SURFACE,
            ColorsHolder.ERROR,
            ColorsHolder.ON_ERROR,
            ColorsHolder.ERROR_CONTAINER,
            ColorsHolder.ON_ERROR_CONTAINER,
            ColorsHolder.OUTLINE,
            ColorsHolder.OUTLINE_VARIANT,
            ColorsHolder.SCRIM,
            ColorsHolder.SURFACE_BRIGHT,
            ColorsHolder.SURFACE_CONTAINER,
            ColorsHolder.SURFACE_CONTAINER_HIGH,
            ColorsHolder.SURFACE_CONTAINER_HIGHEST,
            ColorsHolder.SURFACE_CONTAINER_LOW,
            ColorsHolder.SURFACE_CONTAINER_LOWEST,
            ColorsHolder.SURFACE_DIM,
            ColorsHolder.PRIMARY_FIXED,
            ColorsHolder.PRIMARY_FIXED_DIM,
            ColorsHolder.ON_PRIMARY_FIXED,
            ColorsHolder.ON_PRIMARY_FIXED_VARIANT,
            ColorsHolder.SECONDARY_FIXED,
            ColorsHolder.SECONDARY_FIXED_DIM,
            ColorsHolder.ON_SECONDARY_FIXED,
            ColorsHolder.ON_SECONDARY_FIXED_VARIANT,
            ColorsHolder.TERTIARY_FIXED,
            ColorsHolder.TERTIARY_FIXED_DIM,
            ColorsHolder.ON_TERTIARY_FIXED,
            ColorsHolder.ON_TERTIARY_FIXED_VARIANT
    );
    public static final Shapes Dimensions;
    public static final TextStyle DefaultTextStyle;
    public static final FontFamily SerifFontFamily;
    public static final FontFamily SansFontFamily;
    public static final FontFamily DisplayFontFamily;
    public static final Typography Typography;
    /**
     * Both locals are static composition locals, so providing a new value recomposes the whole
     * subtree under the provider, not only the readers.
     */
    public static final ProvidableCompositionLocal<AppColorScheme> ThemeValueLocal;
    public static final ProvidableCompositionLocal<Boolean> ThemeStateLocal;
    /**
     * There are two shared AppColorScheme instances, false for light and true for dark.
     * ThemedContent picks one by reference instead of allocating a new one on each composition.
     */
    public static final AppColorScheme LightFlag;
    public static final AppColorScheme DarkFlag;
    public static final AccentColorPair SliderColors;
    public static final ColorTint AccentColor;

    static {
        // The sizes 4, 8 and 12 become the small, medium and large shapes, in the order
        // ThemeProvider.shapes takes them.
        RoundedCornerShape smallCorners = CornerShapes.rounded(4);
        RoundedCornerShape mediumCorners = CornerShapes.rounded(8);
        RoundedCornerShape largeCorners = CornerShapes.rounded(12);
        Dimensions = ThemeProvider.shapes(smallCorners, mediumCorners, largeCorners);
        DefaultTextStyle = ModifierExtDefaults.DEFAULT;

        // Each family pairs font resources with weights. The serif family registers its bold file
        // under SEMI_BOLD, while the sans family uses BOLD, so the weight that selects the bold
        // file differs between the two families.
        SerifFontFamily = FontFamilyKt.FontFamily(ArrayUtils.asList(new Font[]{
                com.facebook.appevents.u2cb_2.ˋ(R.font.ibm_plex_serif, FontWeight.NORMAL),
                com.facebook.appevents.u2cb_2.ˋ(R.font.ibm_plex_serif_medium, FontWeight.MEDIUM),
                com.facebook.appevents.u2cb_2.ˋ(R.font.ibm_plex_serif_bold, FontWeight.SEMI_BOLD)
        }));
        SansFontFamily = FontFamilyKt.FontFamily(ArrayUtils.asList(new Font[]{
                com.facebook.appevents.u2cb_2.ˋ(R.font.harmony_os_sans, FontWeight.NORMAL),
                com.facebook.appevents.u2cb_2.ˋ(R.font.harmony_os_sans_medium, FontWeight.MEDIUM),
                com.facebook.appevents.u2cb_2.ˋ(R.font.harmony_os_sans_bold, FontWeight.BOLD)
        }));
        // This is a single regular face, so any weight requested from DisplayFontFamily is served
        // from this one file.
        DisplayFontFamily = FontFamilyKt.FontFamily(ArrayUtils.asList(new Font[]{
                com.facebook.appevents.u2cb_2.ˋ(R.font.alice_regular, FontWeight.NORMAL)
        }));

        // These values make one base style: 16sp text on a 24sp line (1.5 times the size), no
        // extra letter spacing, medium weight and the sans family.
        long fontSize = TextUnits.sp(16);
        long lineHeight = TextUnits.sp(24);
        long letterSpacing = TextUnits.sp(0);
        TextStyle textStyle = ThemeProvider.textStyle(
                fontSize,
                FontWeight.MEDIUM,
                SansFontFamily,
                letterSpacing,
                lineHeight
        );
        // Typography is derived from that single style, and the typography field below takes its
        // bodyLarge, so a change here reaches both.
        Typography = ThemeProvider.typography(textStyle);

        ThemeValueLocal = new StaticProvidableCompositionLocal(new LocalDefaultFactory(10));
        ThemeStateLocal = new StaticProvidableCompositionLocal(new LocalDefaultFactory(11));
        LightFlag = new AppColorScheme(false);
        DarkFlag = new AppColorScheme(true);
        // Both colors share the same RGB accent. The second has alpha 0x66 instead of 0xFF, which
        // gives the fainter selection background.
        SliderColors = new AccentColorPair(
                ColorPalette.colorOf(0xFF1BA2E6L),
                ColorPalette.colorOfInt(0x661BA2E6)
        );
        AccentColor = new ColorTint(ColorPalette.colorOf(0xFF1BA2E6L));
    }

    /** The app's colors by role (they follow the theme setting), for the screens. */
    public static final AppColors colors = new AppColors();
    /** The app's text styles by name, for the screens. */
    public static final AppTypography typography = new AppTypography(Typography.getBodyLarge(), SansFontFamily);
    /** The Material color scheme of the theme setting in effect when the app started. */
    public static final ColorScheme colorScheme = isDarkTheme() ? DarkColorScheme : LightColorScheme;
    /** The text field cursor brush (the accent color). */
    /** The content window insets of screens that handle the system bars themselves: none. */
    public static final WindowInsets darkFlag = ZeroWindowInsetsKt.getZeroWindowInsets();

    /**
     * Java runs static initializers in textual order. This field and the ones below therefore read
     * AccentColor, SliderColors and typography only after the static block and the earlier fields
     * have set them; moving them above the block would make them read null.
     */
    public static final Brush cursorBrush = AccentColor.getBrush();
    /** The text selection colors (the accent color, opaque and 40%). */
    public static final TextSelectionColors selectionColors = SliderColors.getSelectionColors();
    /** Text styles by their Material names, as the prayer page's screens use them. */
    public static final TextStyle bodyLarge = typography.body;
    public static final TextStyle labelLarge = typography.label;
    public static final TextStyle titleMedium = typography.titleMedium;

    /**
     * This method ignores the composer and returns the same shared instance as palette(), so
     * callers inside and outside composition get identical colors.
     */
    public static AppColors colors(Composer composer) {
        return colors;
    }

    public static AppColors palette() {
        return colors;
    }

    /**
     * Wraps content in the app theme. The themeMode argument is only a default slot: whenever the
     * defaults run, it is overwritten with ThemeHelper.getTheme(), so callers such as PickerLambda
     * can pass null.
     */
    public static final void ThemedContent(Theme themeMode, ComposeLambda composeLambda, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1702554851);
        // The body runs unless (dirty & 0x13) is exactly 18 (0x12) and shouldExecute lets it skip.
        // Because 2 is always set here, a skip also needs bit 0x10 set and bit 0x1 clear.
        int dirty = changed | 2;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 1 of changed is set and the defaults are still valid, the earlier themeMode
            // is kept by skipping the defaults group; otherwise it is replaced by the current
            // setting. With changed = 48 from PickerLambda, bit 1 is clear, so the setting is
            // read.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                themeMode = ThemeHelper.getTheme();
            }
            composerImpl.endDefaults();
            // Only Theme.Dark yields the dark scheme and flag. Any other mode, including a null
            // that survives the defaults skip, gets the light ones.
            boolean isDark = themeMode == Theme.Dark;
            ColorScheme colorScheme = isDark ? DarkColorScheme : LightColorScheme;
            AppColorScheme appColorScheme = isDark ? DarkFlag : LightFlag;
            Resources resources = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            // The density is computed on the first composition only and kept in this slot, so
            // later recompositions reuse the first value even if the screen width changes.
            Object object = composerImpl.rememberedValue();
            if (object == EmptySlot.VALUE) {
                // scale so that a 375-unit wide layout fills the screen width
                float density = resources.getDisplayMetrics().widthPixels * 1.0F / 375;
                // Example: a 1080-pixel-wide screen gives 1080 / 375 = 2.88 pixels per density
                // unit. The font scale in this density is fixed at 1.0.
                Density densityImpl = DensityKt.Density(density, 1.0F);
                composerImpl.updateRememberedValue(densityImpl);
                object = densityImpl;
            }
            Density scaledDensity = (Density) object;
            // The content is wrapped so that the scaled density and the light or dark
            // AppColorScheme travel with it into ThemeProvider.provide.
            ComposeLambda themedContent = ComposeLambdaFactory.composableLambda(
                    -15602191,
                    new ThemeContentLambda(scaledDensity, appColorScheme, composeLambda, 23),
                    composerImpl
            );
            ThemeProvider.provide(
                    colorScheme,
                    Dimensions,
                    Typography,
                    themedContent,
                    composerImpl,
                    3504
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when this scope cannot be invalidated. Otherwise the scope
        // is re-run later through ThemedLambda, with themeMode as resolved above and the same
        // content and changed values.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemedLambda(themeMode, composeLambda, changed, 20));
        }
    }

    /**
     * This reads the setting on each call, unlike the colorScheme field, which fixed its choice at
     * class load.
     */
    public static final boolean isDarkTheme() {
        return ThemeHelper.getTheme() == Theme.Dark;
    }
}
