/*
 * Keeps soft references to activities in one list, where later entries count as newer. The getters
 * for the top activity and the app activity walk the list from newest to oldest and skip cleared
 * or destroyed entries. Lookup by class walks it from oldest to newest. Entries are never removed
 * automatically: finishAll leaves them in place, and only remove() deletes them.
 */
package app.launch

import amen.blessed.app.main.internal.MainActivity
import android.app.Activity
import app.di.DependencyResolver
import app.main.MainScreenProvider
import app.welvevan.ActivityTracker as ActivityCallbacks
import com.facebook.appevents.u2c8_2 as ApplicationHolder
import java.lang.ref.SoftReference

internal object ActivityTracker {
    /**
     * Soft references let activities be collected while still listed, so every reader must handle
     * get() returning null. Cleared entries stay in the list until remove(null) is called.
     */
    val activities = ArrayList<SoftReference<Activity>>()
    val activityFlow: ActivityCallbacks = ActivityCallbacks(1)

    // Most recent live activity whose class belongs to the app's package.
    val appActivity: Activity?
        get() {
            val packageName_unique = ApplicationHolder.application.getPackageName()
            val activities_list = this.activities
            // listIterator(size) starts after the last element, so previous() visits the newest
            // entry first.
            val objRef = activities_list.listIterator(activities_list.size)
            var activityRef: SoftReference<Activity>? = null
            while (objRef.hasPrevious()) {
                val get = objRef.previous() as SoftReference<Activity>
                val activity = get.get()
                if (activity != null) {
                    // Both cleared (null) and destroyed activities are passed over, so an older
                    // live activity can still be returned.
                    if (activity.isDestroyed) {
                        continue
                    }
                    // This is a case-sensitive prefix test, so classes in subpackages of the
                    // application package also qualify.
                    if (activity.javaClass.getName().startsWith(packageName_unique, false)) {
                        activityRef = get
                        break
                    }
                }
            }

            // Stays null when no entry qualifies, including when the list is empty.
            return if (activityRef != null) activityRef.get() as Activity? else null
        }
    val mainActivity: Activity?
        get() {
            (DependencyResolver(MainScreenProvider::class.java).resolve() as MainScreenProvider).javaClass
            // Finds the first listed MainActivity by exact class, whether or not it is destroyed.
            return this.findActivity(MainActivity::class.java)
        }

    // Most recent activity that is still alive.
    val topActivity: Activity?
        get() {
            val activities_list = this.activities
            val objRef = activities_list.listIterator(activities_list.size)
            var activityRef: SoftReference<Activity>? = null
            while (objRef.hasPrevious()) {
                val get = objRef.previous() as SoftReference<Activity>
                val activity = get.get()
                if (activity != null) {
                    if (activity.isDestroyed) {
                        continue
                    }
                    activityRef = get
                    break
                }
            }

            return if (activityRef != null) activityRef.get() as Activity? else null
        }

    /**
     * Scans from oldest to newest and returns the first referent whose runtime class equals the
     * argument exactly, so subclasses do not match. Destroyed but still listed activities are
     * returned, and a null argument can only ever yield null.
     */
    fun findActivity(activityClass: Class<*>?): Activity? {
        val activities_list = this.activities
        val objRef = activities_list.iterator()
        while (objRef.hasNext()) {
            val get = objRef.next() as SoftReference<Activity>
            val activity = get.get()
            if ((if (activity != null) activity.javaClass else null) == activityClass) {
                return activity
            }
        }

        return null
    }

    /**
     * The size is read once before the loop. A failure in one finish() is swallowed so the
     * remaining activities are still finished. The list itself is left unchanged.
     */
    fun finishAll() {
        val activities_list = this.activities
        val list_size = activities_list.size
        for (i in 0 until list_size) {
            val get = activities_list[i] as SoftReference<Activity>
            try {
                val activity = get.get()
                if (activity != null) {
                    activity.finish()
                }
            } catch (e: Throwable) {
            }
        }
    }

    /** True while an activity of the app's own package is alive (the user has not left it by finishing them all). */
    fun isAppActive(): Boolean = appActivity != null

    /**
     * Because findActivity ignores isDestroyed, this reports true for a destroyed activity that
     * has not yet been removed.
     */
    fun isActivityOpen(activityClass: Class<*>): Boolean {
        return this.findActivity(activityClass) != null
    }

    val isMainActivityOpen: Boolean
        get() {
            (DependencyResolver(MainScreenProvider::class.java).resolve() as MainScreenProvider).javaClass
            return this.isActivityOpen(MainActivity::class.java)
        }

    /**
     * Drops every entry equal to this activity through the iterator, so removing while scanning is
     * allowed. A null activity drops the cleared references; otherwise they are kept.
     */
    fun remove(activity: Activity?) {
        val activities_list = this.activities
        val list_size = activities_list.iterator()
        while (list_size.hasNext()) {
            // Entries are compared by referent, so every listed reference to the same activity is
            // dropped.
            val get = list_size.next().get() as Activity?
            if (get == activity) {
                list_size.remove()
            }
        }
    }
}
