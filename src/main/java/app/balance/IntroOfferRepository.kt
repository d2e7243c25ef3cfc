package app.balance

import android.content.Context

/**
 * Remembers, per user, that the newcomer (intro) offer was bought, so it is offered once only.
 */
class IntroOfferRepository(context: Context) {
    private val preferences = context.getSharedPreferences("top_up_intro_offer", Context.MODE_PRIVATE)

    fun hasPurchased(userId: Long): Boolean = preferences.getBoolean(userId.toString(), false)

    fun markPurchased(userId: Long) {
        preferences.edit().putBoolean(userId.toString(), true).apply()
    }
}
