/*
 * Bundles the 27 color slots a theme needs, each held as a ResourceColorProvider, and gives them
 * value semantics written out by hand. DEFAULT fills every slot from a glance_color resource in
 * R.color. hashCode, equals and toString all walk the same fields in constructor order, so two
 * instances built from equal providers compare equal, hash alike and print alike. Adding a slot
 * means changing the constructor, DEFAULT and all three methods together, or equality and hashing
 * drift apart.
 */
package app.theme.color

import amen.blessed.app.R
import units.ResourceColorProvider

/**
 * The error group is declared as error, errorContainer, onError, onErrorContainer, unlike the
 * other groups, which put the on-color before the container; positional calls must follow this
 * order, and DEFAULT sidesteps it by passing every argument by name.
 */
class ColorProviders(
    val primary: ResourceColorProvider,
    val onPrimary: ResourceColorProvider,
    val primaryContainer: ResourceColorProvider,
    val onPrimaryContainer: ResourceColorProvider,
    val secondary: ResourceColorProvider,
    val onSecondary: ResourceColorProvider,
    val secondaryContainer: ResourceColorProvider,
    val onSecondaryContainer: ResourceColorProvider,
    val tertiary: ResourceColorProvider,
    val onTertiary: ResourceColorProvider,
    val tertiaryContainer: ResourceColorProvider,
    val onTertiaryContainer: ResourceColorProvider,
    val error: ResourceColorProvider,
    val errorContainer: ResourceColorProvider,
    val onError: ResourceColorProvider,
    val onErrorContainer: ResourceColorProvider,
    val background: ResourceColorProvider,
    val onBackground: ResourceColorProvider,
    val surface: ResourceColorProvider,
    val onSurface: ResourceColorProvider,
    val surfaceVariant: ResourceColorProvider,
    val onSurfaceVariant: ResourceColorProvider,
    val outline: ResourceColorProvider,
    val inverseOnSurface: ResourceColorProvider,
    val inverseSurface: ResourceColorProvider,
    val inversePrimary: ResourceColorProvider,
    val widgetBackground: ResourceColorProvider
) {
    companion object {
        /**
         * Built once when the companion is first touched and shared by every caller. The three
         * inverse slots read resources whose names put Inverse last, so inverseOnSurface takes
         * glance_colorOnSurfaceInverse and inversePrimary takes glance_colorPrimaryInverse.
         */
        val DEFAULT = ColorProviders(
            primary = ResourceColorProvider(R.color.glance_colorPrimary),
            onPrimary = ResourceColorProvider(R.color.glance_colorOnPrimary),
            primaryContainer = ResourceColorProvider(R.color.glance_colorPrimaryContainer),
            onPrimaryContainer = ResourceColorProvider(R.color.glance_colorOnPrimaryContainer),
            secondary = ResourceColorProvider(R.color.glance_colorSecondary),
            onSecondary = ResourceColorProvider(R.color.glance_colorOnSecondary),
            secondaryContainer = ResourceColorProvider(R.color.glance_colorSecondaryContainer),
            onSecondaryContainer = ResourceColorProvider(R.color.glance_colorOnSecondaryContainer),
            tertiary = ResourceColorProvider(R.color.glance_colorTertiary),
            onTertiary = ResourceColorProvider(R.color.glance_colorOnTertiary),
            tertiaryContainer = ResourceColorProvider(R.color.glance_colorTertiaryContainer),
            onTertiaryContainer = ResourceColorProvider(R.color.glance_colorOnTertiaryContainer),
            error = ResourceColorProvider(R.color.glance_colorError),
            errorContainer = ResourceColorProvider(R.color.glance_colorErrorContainer),
            onError = ResourceColorProvider(R.color.glance_colorOnError),
            onErrorContainer = ResourceColorProvider(R.color.glance_colorOnErrorContainer),
            background = ResourceColorProvider(R.color.glance_colorBackground),
            onBackground = ResourceColorProvider(R.color.glance_colorOnBackground),
            surface = ResourceColorProvider(R.color.glance_colorSurface),
            onSurface = ResourceColorProvider(R.color.glance_colorOnSurface),
            surfaceVariant = ResourceColorProvider(R.color.glance_colorSurfaceVariant),
            onSurfaceVariant = ResourceColorProvider(R.color.glance_colorOnSurfaceVariant),
            outline = ResourceColorProvider(R.color.glance_colorOutline),
            inverseOnSurface = ResourceColorProvider(R.color.glance_colorOnSurfaceInverse),
            inverseSurface = ResourceColorProvider(R.color.glance_colorSurfaceInverse),
            inversePrimary = ResourceColorProvider(R.color.glance_colorPrimaryInverse),
            widgetBackground = ResourceColorProvider(R.color.glance_colorWidgetBackground)
        )
    }

    /**
     * Folds the field hashes left to right as h = 31 * h + next; for example, if primary hashes to
     * 1 and onPrimary to 2, h is 33 after the second step. Int overflow wraps silently, which only
     * changes the hash value and throws nothing. The result rests on ResourceColorProvider's own
     * hashCode.
     */
    override fun hashCode(): Int {
        // Starting from primary's hash rather than from zero means the first field gets no extra
        // multiplier.
        var h = primary.hashCode()
        h = 31 * h + onPrimary.hashCode()
        h = 31 * h + primaryContainer.hashCode()
        h = 31 * h + onPrimaryContainer.hashCode()
        h = 31 * h + secondary.hashCode()
        h = 31 * h + onSecondary.hashCode()
        h = 31 * h + secondaryContainer.hashCode()
        h = 31 * h + onSecondaryContainer.hashCode()
        h = 31 * h + tertiary.hashCode()
        h = 31 * h + onTertiary.hashCode()
        h = 31 * h + tertiaryContainer.hashCode()
        h = 31 * h + onTertiaryContainer.hashCode()
        h = 31 * h + error.hashCode()
        h = 31 * h + errorContainer.hashCode()
        h = 31 * h + onError.hashCode()
        h = 31 * h + onErrorContainer.hashCode()
        h = 31 * h + background.hashCode()
        h = 31 * h + onBackground.hashCode()
        h = 31 * h + surface.hashCode()
        h = 31 * h + onSurface.hashCode()
        h = 31 * h + surfaceVariant.hashCode()
        h = 31 * h + onSurfaceVariant.hashCode()
        h = 31 * h + outline.hashCode()
        h = 31 * h + inverseOnSurface.hashCode()
        h = 31 * h + inverseSurface.hashCode()
        h = 31 * h + inversePrimary.hashCode()
        h = 31 * h + widgetBackground.hashCode()
        // Fields are combined in the same order equals compares them, so equal instances hash the
        // same as long as ResourceColorProvider keeps its own equals and hashCode consistent.
        return h
    }

    /**
     * The same instance is equal at once; null, or an object of any other runtime class,
     * subclasses included, is unequal because javaClass must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The cast cannot fail after the class check; the chain below compares each field with ==
        // and stops at the first pair that differs.
        other as ColorProviders
        return primary == other.primary &&
            onPrimary == other.onPrimary &&
            primaryContainer == other.primaryContainer &&
            onPrimaryContainer == other.onPrimaryContainer &&
            secondary == other.secondary &&
            onSecondary == other.onSecondary &&
            secondaryContainer == other.secondaryContainer &&
            onSecondaryContainer == other.onSecondaryContainer &&
            tertiary == other.tertiary &&
            onTertiary == other.onTertiary &&
            tertiaryContainer == other.tertiaryContainer &&
            onTertiaryContainer == other.onTertiaryContainer &&
            error == other.error &&
            errorContainer == other.errorContainer &&
            onError == other.onError &&
            onErrorContainer == other.onErrorContainer &&
            background == other.background &&
            onBackground == other.onBackground &&
            surface == other.surface &&
            onSurface == other.onSurface &&
            surfaceVariant == other.surfaceVariant &&
            onSurfaceVariant == other.onSurfaceVariant &&
            outline == other.outline &&
            inverseOnSurface == other.inverseOnSurface &&
            inverseSurface == other.inverseSurface &&
            inversePrimary == other.inversePrimary &&
            widgetBackground == other.widgetBackground
    }

    /**
     * Prints every slot as name=value in constructor order, for example
     * ColorProviders(primary=..., onPrimary=..., ...), where each value is ResourceColorProvider's
     * own toString.
     */
    override fun toString(): String {
        return buildString {
            append("ColorProviders(")
            append("primary=$primary, ")
            append("onPrimary=$onPrimary, ")
            append("primaryContainer=$primaryContainer, ")
            append("onPrimaryContainer=$onPrimaryContainer, ")
            append("secondary=$secondary, ")
            append("onSecondary=$onSecondary, ")
            append("secondaryContainer=$secondaryContainer, ")
            append("onSecondaryContainer=$onSecondaryContainer, ")
            append("tertiary=$tertiary, ")
            append("onTertiary=$onTertiary, ")
            append("tertiaryContainer=$tertiaryContainer, ")
            append("onTertiaryContainer=$onTertiaryContainer, ")
            // The error group prints in its declared order, following the constructor rather than
            // the on-color-first pattern of the other groups.
            append("error=$error, ")
            append("errorContainer=$errorContainer, ")
            append("onError=$onError, ")
            append("onErrorContainer=$onErrorContainer, ")
            append("background=$background, ")
            append("onBackground=$onBackground, ")
            append("surface=$surface, ")
            append("onSurface=$onSurface, ")
            append("surfaceVariant=$surfaceVariant, ")
            append("onSurfaceVariant=$onSurfaceVariant, ")
            append("outline=$outline, ")
            append("inverseOnSurface=$inverseOnSurface, ")
            append("inverseSurface=$inverseSurface, ")
            append("inversePrimary=$inversePrimary, ")
            // The last slot closes the parenthesis instead of adding a comma, so a new field
            // placed after it must take over the closing parenthesis.
            append("widgetBackground=$widgetBackground)")
        }
    }
}
