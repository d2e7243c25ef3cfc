/*
 * Backs the Bible audio download screen. The repository state flow starts with an Old and a New
 * Testament entry, each empty, with handlers that point at this class's methods by name. The init
 * block then starts a load coroutine on the view model scope. scanDownloads reads the audio folder
 * on disk into downloadedFiles, grouped by version, and the companion parses the bundled Bible
 * JSON and picks one version's structure from it.
 */
package app.bible.download

import amen.blessed.app.R
import amen.blessed.app.prayer.internal.blessing.main.logic.BibleActionAdapter
import android.os.Environment
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.api.store.ApiStore
import app.bible.load.BibleLoadCoroutine
import app.bible.query.StringUtils
import app.bible.query.TextUtils
import coroutines.CoroutineLauncher
import app.di.DependencyResolver
import app.model.BibleVersion
import app.startup.stateFlowOf
import androidx.compose.foundation.lazy.LazyListState
import com.google.gson.Gson
import java.io.File

abstract class BibleDownloadFragment : BaseViewModel() {

    /**
     * Maps each version to the second part of a file name and the list of third parts seen for it.
     * scanDownloads clears and refills this map, and it returns this same instance, so any caller
     * that keeps the result sees later rescans.
     */
    val downloadedFiles = hashMapOf<BibleVersion, HashMap<String, ArrayList<String>>>()
    val viewModel = DependencyResolver(ApiStore::class.java).resolve()

    /**
     * Both testaments begin with no books, 0L and both flags false, and the version starts as KJV
     * with the list scrolled to index 0, offset 0. Each handler is named by a method name and a
     * signature string on this class.
     */
    @JvmField
    val repository = stateFlowOf(
        DownloadBibleVersion(
            DownloadTestament(
                emptyList(),
                getStringSafe(R.string.old_testament),
                0L,
                false,
                false,
                BibleActionAdapter(1, this, BibleDownloadFragment::class.java, "onClickTestament", "onClickTestament(Ljava/lang/String;)V", 0, 15),
                BibleActionAdapter(1, this, BibleDownloadFragment::class.java, "onCheckTestament", "onCheckTestament(Ljava/lang/String;)V", 0, 16),
                BibleActionAdapter(1, this, BibleDownloadFragment::class.java, "onClickBook", "onClickBook(Lamen/blessed/app/bible/internal/download/logic/DownloadClickBook;)V", 0, 17),
                BibleActionAdapter(1, this, BibleDownloadFragment::class.java, "onCheckBook", "onCheckBook(Lamen/blessed/app/bible/internal/download/logic/DownloadClickBook;)V", 0, 18),
                BibleActionAdapter(1, this, BibleDownloadFragment::class.java, "onChapterCheckRadio", "onChapterCheckRadio(Lamen/blessed/app/bible/internal/download/logic/DownloadClickChapter;)V", 0, 19)
            ),

            DownloadTestament(
                emptyList(),
                getStringSafe(R.string.new_testament),
                0L,
                false,
                false,
                BibleActionAdapter(1, this, BibleDownloadFragment::class.java, "onClickTestament", "onClickTestament(Ljava/lang/String;)V", 0, 20),
                BibleActionAdapter(1, this, BibleDownloadFragment::class.java, "onCheckTestament", "onCheckTestament(Ljava/lang/String;)V", 0, 21),
                BibleActionAdapter(1, this, BibleDownloadFragment::class.java, "onClickBook", "onClickBook(Lamen/blessed/app/bible/internal/download/logic/DownloadClickBook;)V", 0, 22),
                BibleActionAdapter(1, this, BibleDownloadFragment::class.java, "onCheckBook", "onCheckBook(Lamen/blessed/app/bible/internal/download/logic/DownloadClickBook;)V", 0, 23),
                BibleActionAdapter(1, this, BibleDownloadFragment::class.java, "onChapterCheckRadio", "onChapterCheckRadio(Lamen/blessed/app/bible/internal/download/logic/DownloadClickChapter;)V", 0, 14)
            ),

            emptyList(),
            0L,
            true,
            BibleVersion.KJV,
            false,
            false,
            LazyListState(0, 0)
        )
    )

    /**
     * Property initializers and init blocks run in declaration order, so repository is already set
     * when this coroutine starts.
     */
    init {
        CoroutineLauncher.launch(
            viewModelScope,
            block = BibleLoadCoroutine(this, null, 1)
        )
    }

    // Groups the audio files of each version by the second and third '_'-separated parts of their names.
    fun scanDownloads(): HashMap<BibleVersion, HashMap<String, ArrayList<String>>> {
        // getExternalFilesDir returns null when external storage is unavailable, and the app's
        // internal files directory is used instead.
        val dir = getApp().getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath
            ?: getApp().filesDir.absolutePath

        val files = File(dir)
        // Creating the directory first lets a new install get an empty listing rather than a
        // missing folder; listFiles still returns null on an I/O error, which the check below
        // handles.
        files.mkdirs()
        val listFiles = files.listFiles()
        downloadedFiles.clear()
        if (listFiles != null) {
            for (file in listFiles) {
                // Every entry is checked against the prefix of every version, so one entry can
                // count for more than one version.
                for (version in BibleVersion.entries) {

                    if (StringUtils.startsWith(file.name, version.filePrefix)) {

                        // list() returns null for a plain file, so only directories add names
                        // here.
                        file.list()?.forEach {
                            val splits =
                                StringUtils.split(TextUtils.replace(it, ".mp3", ""), arrayOf("_"))

                            // Names with fewer than three parts are skipped, and any parts after
                            // the third are ignored.
                            if (splits.size >= 3) {
                                if (downloadedFiles.containsKey(version)) {
                                    downloadedFiles[version]?.let {
                                        if (it.containsKey(splits[1])) {
                                            it[splits[1]]?.let {
                                                it.add(splits[2])
                                                downloadedFiles[version]?.put(splits[1], it)
                                            }
                                        } else {
                                            val list = arrayListOf<String>()
                                            list.add(splits[2])
                                            downloadedFiles[version]?.put(splits[1], list)
                                        }
                                    }
                                } else {
                                    // The first match for a version creates its inner map with a
                                    // one-element list.
                                    val map = hashMapOf(
                                        splits[1] to arrayListOf(splits[2])
                                    )

                                    downloadedFiles[version] = map
                                }
                            }
                        }
                    }
                }
            }
        }

        return downloadedFiles
    }

    companion object {

        @JvmStatic
        fun loadBible(): DownloadBibleAllVersion {
            val json = getApp().let { context ->
                context.resources.openRawResource(R.raw.bible).bufferedReader().useLines { lines ->
                    StringBuilder().apply { lines.forEach { line -> append(line) } }
                }
            }

            return Gson().fromJson(json.toString(), DownloadBibleAllVersion::class.java)
        }

        @JvmStatic
        fun DownloadBibleAllVersion.structureFor(bibleVersion: BibleVersion): DownloadBibleStructure {
            return when (bibleVersion) {
                BibleVersion.KJV -> kjv
                BibleVersion.ESV -> esv
                BibleVersion.HCSB -> hcsb
                BibleVersion.NIV -> niv
                BibleVersion.NLT -> nlt
                BibleVersion.ARA -> ara
                BibleVersion.NVI -> nvi
                BibleVersion.ACF -> acf
            }
        }
    }
}
