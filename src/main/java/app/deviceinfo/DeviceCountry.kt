package app.deviceinfo

import android.telephony.TelephonyManager
import com.facebook.appevents.u2c8_2
import java.util.Locale

/** The SIM card's country code, or "" without a SIM. */
fun getBookCountry(): String {
    val telephony = u2c8_2.ʼ.getSystemService(TelephonyManager::class.java)
    return telephony?.simCountryIso.orEmpty()
}

/** The country of the default locale. */
fun Locale_country_code(): String = Locale.getDefault().country
