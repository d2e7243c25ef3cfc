/*
 * Concrete BibleDatabase whose overrides build an invalidation tracker over eight table names, an
 * open helper, empty automatic-migration collections and a map of the eight DAO types it provides.
 * Each DAO getter creates its instance on the first call, using double-checked locking on this. It
 * caches the instance in a volatile field, so later calls return the same object without taking
 * the lock.
 */
package amen.blessed.app.bible.internal.database.bible;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.room.core.TextUnits;

import app.ads.adapter.TaggedDelegate;
import app.ads.adapter.DelegatingHost;
import app.ads.adapter.TargetAdapter;
import app.ads.adapter.NoteDao;
import app.ads.adapter.ObjectAdapter;
import app.ads.adapter.ValueHolder;
import app.ads.adapter.AdapterHolder;
import app.ads.adapter.OfflineDao;
import app.ads.adapter.DatabaseSchemaDelegate;

import app.room.support.AlignmentSpec;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleDatabase_Impl extends BibleDatabase {
  // Volatile, so that a DAO assigned inside the synchronized block is seen fully constructed by
  // threads that read it on the unlocked fast path. The seven fields below rely on the same rule.
  public volatile TaggedDelegate planDao;

  public volatile DelegatingHost searchDao;

  public volatile TargetAdapter highlightDao;

  public volatile NoteDao noteDao;

  public volatile ObjectAdapter bookmarkDao;

  public volatile ValueHolder readDao;

  public volatile AdapterHolder historyDao;

  public volatile OfflineDao offlineDao;

  @Override
  public final AlignmentSpec buildTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker gets the eight names listed here, with empty shadow-table and view maps.
    return new AlignmentSpec(this, _shadowTablesMap, _viewTables, "kjv", "esv","hcsb","niv","nlt","ara","nvi","acf");
  }

  @Override
  public final TextUnits buildOpenHelper() {
    // The open helper is a DatabaseSchemaDelegate bound to this instance.
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  public final List buildMigrations(LinkedHashMap autoMigrationSpecsMap) {
    // There are no automatic migrations: the spec map argument is not read, and a new empty list
    // is returned on each call.
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final Set buildSpecs() {
    final Set _autoMigrationSpecs = new HashSet();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map buildDaoMap() {
    // Registers each of the eight DAO types with an empty list. A DAO type that is missing from
    // this map gets no entry here.
    final Map<Class<?>, List<Class<?>>> _daosMap = new HashMap<Class<?>, List<Class<?>>>();
    _daosMap.put(ObjectAdapter.class, Collections.EMPTY_LIST);
    _daosMap.put(TargetAdapter.class, Collections.EMPTY_LIST);
    _daosMap.put(NoteDao.class, Collections.EMPTY_LIST);
    _daosMap.put(ValueHolder.class, Collections.EMPTY_LIST);
    _daosMap.put(AdapterHolder.class, Collections.EMPTY_LIST);
    _daosMap.put(DelegatingHost.class, Collections.EMPTY_LIST);
    _daosMap.put(OfflineDao.class, Collections.EMPTY_LIST);
    _daosMap.put(TaggedDelegate.class, Collections.EMPTY_LIST);
    return _daosMap;
  }

  @Override
  public final TaggedDelegate getPlanDao() {
    // The fast path reads the field without locking. Only early callers reach the synchronized
    // block, where the repeated null check makes sure that two threads racing past the first check
    // still build one TaggedDelegate.
    if (planDao != null) {
      return planDao;
    } else {
      synchronized(this) {
        if(planDao == null) {
          // Like ValueHolder and OfflineDao below, this DAO is built with an extra int argument of
          // 0.
          planDao = new TaggedDelegate(this, 0);
        }
        return planDao;
      }
    }
  }

  @Override
  public final DelegatingHost getSearchDao() {
    // Same double-checked pattern as getPlanDao; the remaining getters repeat it for their own
    // fields.
    if (searchDao != null) {
      return searchDao;
    } else {
      synchronized(this) {
        if(searchDao == null) {
          searchDao = new DelegatingHost(this);
        }
        return searchDao;
      }
    }
  }

  @Override
  public final TargetAdapter getHighlightDao() {
    if (highlightDao != null) {
      return highlightDao;
    } else {
      synchronized(this) {
        if(highlightDao == null) {
          highlightDao = new TargetAdapter(this);
        }
        return highlightDao;
      }
    }
  }

  @Override
  public final NoteDao getNoteDao() {
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new NoteDao(this);
        }
        return noteDao;
      }
    }
  }

  @Override
  public final ObjectAdapter getBookmarkDao() {
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          bookmarkDao = new ObjectAdapter(this);
        }
        return bookmarkDao;
      }
    }
  }

  @Override
  public final ValueHolder getReadDao() {
    if (readDao != null) {
      return readDao;
    } else {
      synchronized(this) {
        if(readDao == null) {
          readDao = new ValueHolder(this, 0);
        }
        return readDao;
      }
    }
  }

  @Override
  public final AdapterHolder getHistoryDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new AdapterHolder(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  public final OfflineDao getOfflineDao() {
    if (offlineDao != null) {
      return offlineDao;
    } else {
      synchronized(this) {
        if(offlineDao == null) {
          offlineDao = new OfflineDao(this, 0);
        }
        return offlineDao;
      }
    }
  }
}
