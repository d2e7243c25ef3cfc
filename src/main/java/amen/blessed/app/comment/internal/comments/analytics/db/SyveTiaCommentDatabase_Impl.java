/*
 * Concrete SyveTiaCommentDatabase whose overrides supply a change tracker, an open helper, empty
 * automatic-migration collections and a one-entry DAO map. Its single DAO is built lazily with
 * double-checked locking on this and kept in a volatile field, so every call returns the same
 * instance.
 */
package amen.blessed.app.comment.internal.comments.analytics.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads.adapter.DatabaseSchemaDelegate;

import app.comment.dao.BrowsingHistoryDao;

import app.room.core.TextUnits;

import app.room.support.AlignmentSpec;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyveTiaCommentDatabase_Impl extends SyveTiaCommentDatabase {
  // Volatile, so that the DAO assigned under the lock is visible, fully built, to the unlocked
  // read in getBrowsingHistoryDao.
  public volatile BrowsingHistoryDao browsingHistoryDao;

  @Override
  public final AlignmentSpec buildTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only SyveTiaCommentBrowsingHistory is tracked. The shadow-table and view maps are empty.
    return new AlignmentSpec(this, _shadowTablesMap, _viewTables, "SyveTiaCommentBrowsingHistory");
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
    // BrowsingHistoryDao is the only DAO type registered, with an empty list.
    _daosMap.put(BrowsingHistoryDao.class, Collections.EMPTY_LIST);
    return _daosMap;
  }

  @Override
  public final BrowsingHistoryDao getBrowsingHistoryDao() {
    // The null check is repeated inside the lock, so two threads making their first call together
    // cannot each build a BrowsingHistoryDao.
    if (browsingHistoryDao != null) {
      return browsingHistoryDao;
    } else {
      synchronized(this) {
        if(browsingHistoryDao == null) {
          browsingHistoryDao = new BrowsingHistoryDao(this);
        }
        return browsingHistoryDao;
      }
    }
  }
}
