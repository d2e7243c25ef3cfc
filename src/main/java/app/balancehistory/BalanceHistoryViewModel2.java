/*
 * Abstract view model that builds the initial time picker dialog state in its constructor. The
 * state lists every year from 2024 up to the current year, and for each year the months that may
 * be chosen. Selection is wired to onTimePickerSelect and dismissal to dismissTimePicker. The
 * state sits in a Compose MutableState, and subclasses define what a selected year and month do.
 */
package app.balancehistory;

import java.time.LocalDate;
import java.time.Year;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import kotlin.ranges.IntProgression;

import app.dispatch8.CallbackDispatcher;

import app.util.lists.EmptyList;
import app.util.lists.ListUtils;

public abstract class BalanceHistoryViewModel2 extends OrderDetailDialogModel {
   public final MutableState pickerState;

   public BalanceHistoryViewModel2() {
      Object rangeCompanion = IntProgression.Companion;
      int currentYear = Year.now().getValue();
      // The progression is inclusive, so with the clock two years past 2024 it gives three years.
      // If the clock reads a year before 2024, the list is empty.
      List years = ListUtils.toList((Iterable) (new IntProgression(2024, currentYear, 1)));
      // LinkedHashMap keeps insertion order, so its keys come out in ascending year order, like
      // the years list.
      Map monthsByYear = new LinkedHashMap<>();
      int lastYear = Year.now().getValue();
      Iterator iterator = ListUtils.toList((Iterable) (new IntProgression(2024, lastYear, 1))).iterator();
      while (iterator.hasNext()) {
         int year = ((Number) iterator.next()).intValue();
         Integer key = year;
         int nowYear = LocalDate.now().getYear();
         // For example, with the current month at 5, the current year maps to [1, 2, 3, 4, 5] and
         // every earlier year maps to [1..12].
         int nowMonth = LocalDate.now().getMonthValue();
         // past years offer all months, the current year up to this month, later years none
         monthsByYear.put(key,
               year < nowYear ? ListUtils.toList((Iterable) (new IntProgression(1, 12, 1)))
               : year == nowYear ? ListUtils.toList((Iterable) (new IntProgression(1, nowMonth, 1))) : EmptyList.INSTANCE);
      }
      // A two-argument callback bound to this instance's onTimePickerSelect(int, int). The
      // picker's year and month choice arrives here.
      CallbackDispatcher onSelect = new CallbackDispatcher(2, this, BalanceHistoryViewModel2.class, "onTimePickerSelect", "onTimePickerSelect(II)V", 0,
            25);
      LantaRenAction onDismiss = new LantaRenAction(0, this, BalanceHistoryViewModel2.class, "dismissTimePicker", "dismissTimePicker()V", 0, 0);
      // The dialog starts hidden with no year or month selected. The structural equality policy
      // means assigning an equal state does not trigger recomposition.
      this.pickerState = SnapshotStateKt.mutableStateOf(new BalanceHistoryTimePickerDialogViewState(false, years, monthsByYear, null, null, (kotlin.jvm.functions.Function2) onSelect, (kotlin.jvm.functions.Function0) onDismiss), SnapshotStateKt.structuralEqualityPolicy());
   }

   /**
    * Receives the year and month picked in the dialog, through the callback built above.
    */
   public abstract void onTimePickerSelect(int year, int month);
}
