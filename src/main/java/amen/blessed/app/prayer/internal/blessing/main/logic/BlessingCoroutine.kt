/*
 * Builds the daily verse from a verse code and runs the blessing steps. `loadBlessingVerses` asks
 * the resolved verse service for each verse number, skipping any that return null. It then merges
 * the found verses into one `DailyBlessingVerse`, using the first one for chapter, verse, book and
 * translation. `loadBlessingSteps` walks the required text units and hands each non-BASE unit,
 * with its array position, to the step runner.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.prayer.internal.blessing.main.logic.BibleVerseDetail
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingLambdaDispatcher
import bible.BibleVersionService
import di.DependencyResolver
import app.model.BibleVersion
import steps.BlessingStepRunner
import steps.BlessingStepState
import steps.TextUnits

internal suspend fun loadBlessingVerses(rawCode: VerseCode): DailyBlessingVerse {
    val verseService = DependencyResolver(BlessingVerseService::class.java).resolve()
    val details = mutableListOf<BibleVerseDetail>()
    val verseGuide = "Here is the Bible verse God prepared for you today."
    for (verseNo in rawCode.verseNos) {
        val detailsResult: BibleVerseDetail? = verseService.load(rawCode.bookNo, rawCode.chapterNo, verseNo)
        if (detailsResult != null) {
            details.add(detailsResult)
        }
    }

    // If no verse loads, a placeholder is returned that keeps the guide text but has zero chapter
    // and verse, empty content and code, and a null book number.
    return when (details.isEmpty()) {
        true -> DailyBlessingVerse(0, verseGuide, "", 0, "", null)
        false -> {
            val first = details.first()

            // Texts are joined with blank lines. The verse part of the code joins all requested
            // numbers with "-", found or not, so [3, 4, 5] gives "3-4-5". The translation name
            // comes from the `BibleVersion` entry matching the first verse's versionId, or the
            // service default when none matches.
            DailyBlessingVerse(
                first.chapterNo,
                verseGuide,
                details.joinToString("\n\n") { it.verseContent },
                first.verseNo,
                // 经文码：书卷名 章:节 译本名，找不到译本时用默认译本
                "${first.bookName} ${first.chapterNo}:${rawCode.verseNos.joinToString("-")} ${
                    DependencyResolver(
                        BibleVersionService::class.java
                    ).resolve().let { versionService -> BibleVersion.entries.find { it.id == first.versionId } ?: versionService.defaultVersion() }.displayName
                }",
                first.bookNo
            )
        }
    }
}


internal suspend fun loadBlessingSteps(
    requiredItems: Array<TextUnits>,
    coreFactory: BlessingStepRunner,
    blessingState: BlessingStepState,
) {
    // The index is the position in requiredItems, so BASE entries still use up an index even
    // though nothing is loaded for them.
    for ((index, item) in requiredItems.withIndex()) {
        when (item) {
            TextUnits.BASE -> Unit
            TextUnits.VERSE_OF_GOD -> coreFactory.loadVerseOfGod(blessingState, index)
            TextUnits.GOD_ANSWER -> coreFactory.loadGodAnswer(blessingState, index)
        }
    }
}
