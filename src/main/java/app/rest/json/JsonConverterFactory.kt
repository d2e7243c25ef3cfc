package app.rest.json

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit's Gson converter factory, built the way SwitchTask names it. */
fun JsonConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)
