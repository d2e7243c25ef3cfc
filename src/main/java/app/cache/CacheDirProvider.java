/*
 * Contract for resolving a named file, and for loading what it holds, within a given context.
 */
package app.cache;

import android.content.Context;

import java.io.File;

public interface CacheDirProvider {
    File getFile(Context context, String fileName);
    Object loadFile(Context context, String fileName);
}
