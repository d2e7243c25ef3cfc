package app.bridge.model

import com.google.gson.annotations.SerializedName

/** The argument of the Flutter page's clickShowInspiration call. */
data class BibleViewModel(
    @SerializedName("showInspiration")
    val showInspiration: Boolean,
)
