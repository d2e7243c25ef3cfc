package app.ui2

import com.google.firebase.FirebaseApp

// ˈ (U+02C8): R8's holder of FirebaseApp.getInstance(name).
object u2c8_2 {
    @JvmStatic
    fun ʿ(name: String?): FirebaseApp = FirebaseApp.getInstance(name)
}
