/*
 * Concrete BibleRecordDatabase whose overrides build an invalidation tracker over five record
 * table names, an open helper, empty automatic-migration collections and a map of its two DAO
 * types. Both getters create their DAO on the first call, using double-checked locking on this,
 * and cache it in a volatile field.
 */
package amen.blessed.app.bible.internal.database.record;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.room.core.TextUnits;

import app.ads.adapter.DatabaseSchemaDelegate;

import app.bible.detail.HighlightRecordDao;
import app.bible.detail.BibleRecordDaoImpl;

import app.room.support.AlignmentSpec;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleRecordDatabase_Impl extends BibleRecordDatabase {
  // Volatile, so that a DAO assigned under the lock is seen fully built by the unlocked read in
  // its getter.
  public volatile HighlightRecordDao highlightDao;

  public volatile BibleRecordDaoImpl bookmarkDao;

  @Override
  public final AlignmentSpec buildTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker covers five table names, with empty shadow-table and view maps.
    return new AlignmentSpec(this, _shadowTablesMap, _viewTables, "bibleNoteTable", "bibleBookmarkTable","bibleHighlightTable","bibleChapterReadTable","bibleOfflineRecordTable");
  }

  @Override
  public final TextUnits buildOpenHelper() {
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  public final List buildMigrations(LinkedHashMap autoMigrationSpecsMap) {
    // The spec map argument is not read; every call returns a new empty list.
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
    final Map<Class<?>, List<Class<?>>> _daosMap = new HashMap<Class<?>, List<Class<?>>>();
    _daosMap.put(BibleRecordDaoImpl.class, Collections.EMPTY_LIST);
    _daosMap.put(HighlightRecordDao.class, Collections.EMPTY_LIST);
    return _daosMap;
  }

  @Override
  public final HighlightRecordDao getHighlightDao() {
    // Reads without locking first. If the field is null, the method locks this and checks again,
    // so concurrent first calls create only one HighlightRecordDao.
    if (highlightDao != null) {
      return highlightDao;
    } else {
      synchronized(this) {
        if(highlightDao == null) {
          highlightDao = new HighlightRecordDao(this);
        }
        return highlightDao;
      }
    }
  }

  @Override
  public final BibleRecordDaoImpl getBookmarkDao() {
    // Same double-checked creation as getHighlightDao, for the BibleRecordDaoImpl.
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          bookmarkDao = new BibleRecordDaoImpl(this);
        }
        return bookmarkDao;
      }
    }
  }
}
