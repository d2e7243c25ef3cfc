/*
 * Gathers the picture URLs of the morning and night prayer details, morning first, and hands them
 * to ImageLoader.load.
 */
package app.challenge.state;

import amen.blessed.app.base.models.VerseDetail;

import java.util.LinkedHashMap;

import app.community.ui.CommunityScreensKt;
import app.image.ImageLoader;
import app.model.TodayPageData;

import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

public final class VerseTracker {
	public final LinkedHashMap entries;

	public VerseTracker() {
		this.entries = new LinkedHashMap();
	}

	/**
	 * Each prayer and its detail may be null; a missing link leaves that URL null.
	 */
	public static void trackVerses(TodayPageData todayPageData) {
		String str = null;
		ListBuilder list = CommunityScreensKt.createListBuilder();
		TodayPageData.DevotionalTask morningPrayer = todayPageData.getMorningPrayer();
		VerseDetail morningDetail;
		String picUrl = morningPrayer != null && (morningDetail = morningPrayer.getDetail()) != null ? morningDetail.getPicUrl() : null;
		TodayPageData.DevotionalTask nightPrayer = todayPageData.getNightPrayer();
		if (nightPrayer != null) {
			VerseDetail nightDetail = nightPrayer.getDetail();
			if (nightDetail != null) {
				str = nightDetail.getPicUrl();
			}
		}
		// Null or blank URLs are dropped, so the list holds zero, one or two entries.
		if (picUrl != null && !StringsKt.isBlank(picUrl)) {
			list.add(picUrl);
		}
		if (str != null && !StringsKt.isBlank(str)) {
			list.add(str);
		}
		ListBuilder picUrls = CommunityScreensKt.buildList(list);
		ImageLoader imageLoader = ImageLoader.INSTANCE;
		// The list is passed even when it is empty.
		ImageLoader.load(picUrls);
	}
}
