package appcore

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource

/** The data sources of the bible audio player: files, content and http(s) by URI. */
class CachedDataSourceFactory(context: Context) : DataSource.Factory {
    private val factory = DefaultDataSource.Factory(context)

    override fun createDataSource(): DataSource = factory.createDataSource()
}
