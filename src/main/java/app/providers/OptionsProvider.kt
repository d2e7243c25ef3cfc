package app.providers

import java.math.BigDecimal

/**
 * The option lists of the pickers, built on demand (a derived state's calculation); [kind] picks the list.
 * Kind 21: the live room's durations, half an hour to six hours in half-hour steps, each a pair of its
 * label ("1.5h") and its value in hours.
 */
class OptionsProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21 -> (1..12).map { step ->
            val hours = step / 2f
            Pair(BigDecimal(hours.toString()).stripTrailingZeros().toPlainString() + "h", hours)
        }
        else -> throw IllegalArgumentException("OptionsProvider kind $kind")
    }
}
