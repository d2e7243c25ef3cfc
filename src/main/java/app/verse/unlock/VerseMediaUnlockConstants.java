/*
 * Holds one static MutableSharedFlow, unlockChannel, built once when the class loads and shared by
 * every user of it.
 */
package app.verse.unlock;

import app.startup.CoroutineBuildersKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import unlock.VerseMediaUnlockApi;

public final class VerseMediaUnlockConstants implements VerseMediaUnlockApi {

  public static final MutableSharedFlow<Object> unlockChannel = CoroutineBuildersKt.createFlow(
      0, 0, null, 7);
}
