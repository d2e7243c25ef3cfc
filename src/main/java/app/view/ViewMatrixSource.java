/*
 * Contract for filling a caller-supplied float array with a view's matrix.
 */
package app.view;

import android.view.View;

public interface ViewMatrixSource {
    void getMatrix(View view, float[] matrix);
}
