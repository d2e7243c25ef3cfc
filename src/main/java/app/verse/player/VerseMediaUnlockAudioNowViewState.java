/*
 * Holds a visibility flag and the click callback for unlocking audio in final fields, and compares
 * instances by value. equals, hashCode and toString all use the callback directly, so it must be
 * non-null.
 */
package app.verse.player;

public final class VerseMediaUnlockAudioNowViewState {

  public final boolean visible;

  public final kotlin.jvm.functions.Function1 onClickUnlockAudioNow;

  public VerseMediaUnlockAudioNowViewState(kotlin.jvm.functions.Function1
      onClickUnlockAudioNow, boolean
      visible) {
    this.visible = visible;
    this.onClickUnlockAudioNow = onClickUnlockAudioNow;
  }

  @Override
  public final boolean equals(Object other) {

    if (this == other) {
      return true;
    } else {
      return other instanceof VerseMediaUnlockAudioNowViewState &&
          this.visible == ((VerseMediaUnlockAudioNowViewState) other).visible &&
          this.onClickUnlockAudioNow
              .equals(((VerseMediaUnlockAudioNowViewState) other).onClickUnlockAudioNow);
    }
  }

  @Override
  public final int hashCode() {
    // For example, visible true gives 1231 * 31 plus the callback's hash; visible false starts
    // from 1237 instead.
    return (Boolean.hashCode(this.visible)) * 31 + this.onClickUnlockAudioNow.hashCode();
  }

  @Override
  public final String toString() {
    return
        "VerseMediaUnlockAudioNowViewState(visible=" + this.visible +
            ", onClickUnlockAudioNow=" + this.onClickUnlockAudioNow + ")";
  }
}
