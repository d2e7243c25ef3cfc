/*
 * Resolves cache files through a helper, and builds a file-backed data store for a named file.
 * loadFile assembles a file producer, a background scope with its own job, a serializer-backed
 * file storage and a single migration. It then hands them to a data store, which it wraps twice.
 * Each loadFile call builds a new store and a new scope, and nothing is kept between calls.
 */
package app.cache;

import android.content.Context;

import com.facebook.appevents.u5d9_2;

import java.io.File;
import java.util.List;

import callbacks.StoreCallback;
import collections.Lists;
import concurrent.DispatcherHolder;
import concurrent.ScopeFactory;
import core.EmptyValue;
import dispatch.BackgroundDispatcher;
import dispatch.Dispatcher;
import files.FileProducer;
import migration.StoreMigration;
import scope.Scope;
import state.DataStoreWrapper;
import state.FileSupplier;
import state.StateSerializer;
import storage.DataStoreImpl;
import storage.FileStorage;
import storage.StorageCoordinator;

/**
 * Default implementation of {@link CacheDirProvider}.
 */
public final class DefaultCacheProvider implements CacheDirProvider {
    /**
     * Shared instance; the class holds no state of its own.
     */
    public static final DefaultCacheProvider INSTANCE = new DefaultCacheProvider();

    @Override
    public File getFile(Context context, String fileName) {
        return u5d9_2.ʻـ(context, fileName);
    }

    @Override
    public Object loadFile(Context context, String fileName) {
        FileProducer producer = new FileProducer(context, fileName, 1);
        Dispatcher dispatcher = DispatcherHolder.DEFAULT;
        // A fresh job on each call gives every store its own scope on the background dispatcher.
        Scope scope = ScopeFactory.scopeOf(BackgroundDispatcher.INSTANCE.plus(ScopeFactory.newJob()));
        Object shared = FileStorage.SHARED;
        FileSupplier fileSupplier = new FileSupplier(0, producer);
        StorageCoordinator coordinator = StorageCoordinator.INSTANCE;
        StateSerializer serializer = StateSerializer.INSTANCE;
        FileStorage storage = new FileStorage(serializer, coordinator, fileSupplier);
        StoreCallback callback = new StoreCallback(23);
        EmptyValue empty = EmptyValue.INSTANCE;
        List migrations = Lists.listOf(new StoreMigration(empty, null, 1));
        // File-backed store, wrapped twice before it is handed out.
        DataStoreImpl dataStore = new DataStoreImpl(storage, migrations, callback, scope);
        DataStoreWrapper inner = new DataStoreWrapper(dataStore);
        // The caller gets the outer wrapper, not the DataStoreImpl itself.
        return new DataStoreWrapper(inner);
    }
}
