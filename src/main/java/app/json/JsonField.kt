package app.json

// com.google.gson.annotations.SerializedName under an invented name.
typealias JsonField = com.google.gson.annotations.SerializedName
