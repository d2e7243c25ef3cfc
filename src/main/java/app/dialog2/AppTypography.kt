/*
 * Builds each named text style from one base style, varying only weight, size and line height.
 * Many names are aliases that hold the very same TextStyle instance as another field. The
 * companion reads three styles from the current app theme's typography, not from any instance.
 */
package app.dialog2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles under the names the screens read, all in the app's sans family and built on
 * its base style (medium, 16sp on a 24sp line).
 */
class AppTypography(base: TextStyle, @JvmField val fontFamily: FontFamily) {
    /**
     * body and medium are the base style itself; copy is used only where a field differs from it.
     */
    @JvmField val body: TextStyle = base
    @JvmField val medium: TextStyle = base
    @JvmField val regular: TextStyle = base.copy(fontWeight = FontWeight.Normal)
    @JvmField val semiBold: TextStyle = base.copy(fontWeight = FontWeight.SemiBold)
    @JvmField val bold: TextStyle = base.copy(fontWeight = FontWeight.Bold)
    /**
     * These aliases share the semiBold instance, so changing semiBold's definition changes them
     * too.
     */
    @JvmField val emphasized: TextStyle = semiBold
    @JvmField val emphasis: TextStyle = semiBold
    /**
     * Example: title sets 18sp on a 26sp line and semi-bold weight, keeping everything else from
     * base.
     */
    @JvmField val title: TextStyle = base.copy(fontSize = 18.sp, lineHeight = 26.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val headline: TextStyle = base.copy(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold)
    @JvmField val label: TextStyle = base.copy(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val body2: TextStyle = base.copy(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Normal)
    @JvmField val caption: TextStyle = base.copy(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Normal)
    /**
     * Initializers run in declaration order, so each alias sits below the field it reuses.
     */
    @JvmField val smallText: TextStyle = caption
    @JvmField val button: TextStyle = semiBold
    /** A choice in a list of options (the share sheet's verse options). */
    @JvmField val option: TextStyle = base.copy(fontWeight = FontWeight.Normal)
    @JvmField val lyricStyle: TextStyle = base.copy(fontSize = 18.sp, lineHeight = 28.sp, fontWeight = FontWeight.Normal)

    /**
     * The fields from here down create no new TextStyle objects; each is another name for a style
     * above, so editing one changes only which style that name points to.
     */
    @JvmField val bodyStyle = body
    @JvmField val strongStyle: TextStyle = semiBold
    @JvmField val normalStyle: TextStyle = regular
    @JvmField val bodyText = body
    @JvmField val textStyle = body
    @JvmField val body1 = body
    @JvmField val bodyMedium = body
    @JvmField val defaultStyle = regular
    @JvmField val selectedStyle = semiBold
    @JvmField val titleStyle = title
    @JvmField val titleText = title
    @JvmField val titleMedium = title
    @JvmField val heading = title
    @JvmField val headerStyle = title
    @JvmField val titleLarge = headline
    @JvmField val headlineLarge = headline
    @JvmField val labelStyle = label
    @JvmField val buttonLabel = label
    @JvmField val emptyStyle = body2
    @JvmField val smallStyle = caption
    @JvmField val bodySmall = caption
    @JvmField val labelSmall = caption
    @JvmField val buttonStyle = button
    @JvmField val linkStyle = body
    @JvmField val style = body

    /** The app theme's styles read from the type itself, as the room panels read them. */
    companion object {
        /**
         * Each getter reads AppTheme.typography on every access, so it returns whatever typography
         * the theme holds at that moment.
         */
        val regular: TextStyle get() = AppTheme.typography.regular
        val medium: TextStyle get() = AppTheme.typography.medium
        val bold: TextStyle get() = AppTheme.typography.bold
    }
}
