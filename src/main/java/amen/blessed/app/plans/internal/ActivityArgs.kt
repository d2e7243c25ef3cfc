package amen.blessed.app.plans.internal

import android.os.Parcelable
import androidx.activity.ComponentActivity

/** The navigation parcel the activity was started with (stored under its class name); null when absent. */
inline fun <reified T : Parcelable> ComponentActivity.args(): Lazy<T?> =
    lazy { intent.getParcelableExtra(T::class.java.name) }
