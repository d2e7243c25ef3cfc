/*
 * Fills, once at class load, int tables sized to the ContentAlignment and Language enums.
 */
package app.syvetia.detail;

import app.syvetia.state.ContentAlignment;

import app.launch.Language;

/**
 * Enum lookup tables used by switch statements.
 */
public abstract class SyveTiaSwitchMap {
	/**
	 * Its length is ContentAlignment's constant count at class load; slots not assigned below stay
	 * 0.
	 */
	public static final int[] $SwitchMap$app$syvetia$state$ContentAlignment;

	static {
		int[] alignments = new int[ContentAlignment.values().length];
		// Each NoSuchFieldError catch lets class loading finish when the named constant is absent
		// at run time, leaving that slot 0.
		try {
			ContentAlignment alignment = ContentAlignment.BottomCenter;
			alignments[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ContentAlignment alignment = ContentAlignment.BottomCenter;
			alignments[1] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$syvetia$state$ContentAlignment = alignments;
		int[] languages = new int[Language.values().length];
		try {
			Language language = Language.English;
			languages[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			Language language = Language.English;
			languages[1] = 2;
		} catch (NoSuchFieldError e) {}
	}
}
