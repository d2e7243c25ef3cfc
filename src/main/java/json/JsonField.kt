package json

typealias JsonField = com.google.gson.annotations.SerializedName
