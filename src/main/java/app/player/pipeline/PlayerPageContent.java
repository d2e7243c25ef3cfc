package app.player.pipeline;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The player page's content, drawn the compiled way (explicit composer and changed flags):
 * ActionInvoker's mode 0 draws the plan content, any other mode the verse content.
 */
public interface PlayerPageContent {
    void drawPlanContent(Modifier modifier, Composer composer, int changed);

    void drawVerseContent(Modifier modifier, Composer composer, int changed);
}
