/*
 * Gathers many unrelated callbacks in one class with no fields. It packs bitmap items into
 * marshalled bytes and creates workers. It provides a subtitle factory that handles no format and
 * an extractor output that refuses tracks. It also logs profile-install results and converts work
 * records to work-info objects. No method keeps state between calls, so one instance can serve
 * every interface.
 */
package app.launch;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import androidx.media3.common.Format;

import collect.BillingRepository;

import compose.ComposeCallback;

import demux.ResultReporter;

import extractor.BillingConnector;
import extractor.ConversationPinAction;
import extractor.ExtractorOutput;
import extractor.SeekParams;
import extractor.UnboundedSeekMap;

import factories.WorkerFactory;

import items.BitmapItem;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import jobs.Worker;
import jobs.WorkerManager;

import mediautil.Preconditions;

import params.WorkerParams;

import profiles.ProfileCallback;

import records.WorkRecord;

import subtitle.SubtitleParser;
import subtitle.SubtitleParserFactory;

import verses.DailyVerseSource;

import workers.WorkerImpl;

public final class ProfileInstallerImpl implements Stoppable, ExtractorOutput, ResultReporter, SubtitleParserFactory, WorkerFactory, ComposeCallback, WorkerManager, ProfileCallback {
   /**
    * Every item's bundle is kept in input order, and items with a bitmap also carry it as PNG
    * bytes under BitmapItem.KEY_IMAGE. The list goes under key "c" and the time under "d", and the
    * whole bundle is returned as marshalled Parcel bytes.
    */
   public static byte[] packBitmaps(BillingRepository items, long timeUntilLockUs) {
      ArrayList list = new ArrayList(items.size());
      int i;
      Iterator itemsIterator = items.iterator();

      while(itemsIterator.hasNext()) {
         BitmapItem item = (BitmapItem)itemsIterator.next();
         Bundle bundle = item.toBundle();
         Bitmap bitmap = item.bitmap;
         if (bitmap != null) {
            i = 0;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality of 0 is ignored; a false return from compress fails
            // the state check instead of storing empty bytes.
            Preconditions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, i, stream));
            byte[] data = stream.toByteArray();
            bundle.putByteArray(BitmapItem.KEY_IMAGE, data);
            list.add(bundle);
         } else {
            list.add(bundle);
         }
      }

      Bundle bundleToMarshal = new Bundle();
      bundleToMarshal.putParcelableArrayList("c", list);
      bundleToMarshal.putLong("d", timeUntilLockUs);
      Parcel parcel = Parcel.obtain();
      parcel.writeBundle(bundleToMarshal);
      // The bytes are taken before recycle returns the parcel to the pool; the parcel must not be
      // used after recycle.
      byte[] marshalled = parcel.marshall();
      parcel.recycle();
      return marshalled;
   }

   @Override
   public int supportsFormat(Format format) {
      return 1;
   }

   @Override
   public boolean canHandle(Format format) {
      return false;
   }

   /**
    * Seeking is unbounded, with the marker Long.MIN_VALUE + 1 as the duration.
    */
   @Override
   public ConversationPinAction createSeekMap() {
      return new UnboundedSeekMap(-9223372036854775807L);
   }

   /**
    * This output takes no seek map or tracks; each such call throws UnsupportedOperationException.
    */
   @Override
   public void setSeekMap(ConversationPinAction seekMap) {
      throw new UnsupportedOperationException();
   }

   @Override
   public BillingConnector track(int id, int type) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void endTracks() {
      throw new UnsupportedOperationException();
   }

   /**
    * Error code 7 maps to 6 and every other code to 3; for example, 7 gives 6 and 2 gives 3.
    */
   public int mapErrorCode(int errorCode) {
      int diagnosticsCode = errorCode == 7 ? 6 : 3;
      return diagnosticsCode;
   }

   /**
    * Returns -1 for any seek parameters.
    */
   @Override
   public long getDurationUs(SeekParams seekParams) {
      return -1L;
   }

   @Override
   public void startSeek(long startedAtMillis) {
   }

   /**
    * Fields of the params are cast to the types WorkerImpl expects; a field of the wrong type
    * throws ClassCastException.
    */
   @Override
   public Worker createWorker(WorkerParams input) {
      return new WorkerImpl((Context)input.context, (String)input.workerName, (DailyVerseSource)input.source, input.settings);
   }

   @Override
   public void shutdown() {
   }

   /**
    * Result codes 1 to 8, 10 and 11 map to their names, while 9 and unknown codes log an empty
    * message. Codes 6, 7 and 8 log at error level with errorObject as the throwable, so it must be
    * a Throwable or null; all other codes log at debug level.
    */
   @Override
   public void logResult(int result, Object errorObject) {
      String diagnosticCode = "";
      String installResult;
      switch(result) {
      case 1:
         installResult = "RESULT_INSTALL_SUCCESS";
         break;
      case 2:
         installResult = "RESULT_ALREADY_INSTALLED";
         break;
      case 3:
         installResult = "RESULT_UNSUPPORTED_ART_VERSION";
         break;
      case 4:
         installResult = "RESULT_NOT_WRITABLE";
         break;
      case 5:
         installResult = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
         break;
      case 6:
         installResult = "RESULT_BASELINE_PROFILE_NOT_FOUND";
         break;
      case 7:
         installResult = "RESULT_IO_EXCEPTION";
         break;
      case 8:
         installResult = "RESULT_PARSE_EXCEPTION";
         break;
      case 9:
      default:
         installResult = diagnosticCode;
         break;
      case 10:
         installResult = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
         break;
      case 11:
         installResult = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      if (result != 6 && result != 7 && result != 8) {
         Log.d("ProfileInstaller", installResult);
      } else {
         Log.e("ProfileInstaller", installResult, (Throwable)errorObject);
      }

   }

   @Override
   public void logCompressed() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
   public SubtitleParser create(Format format) {
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }

   /**
    * Null input returns null rather than an empty list; otherwise one object is built per record,
    * in input order.
    */
   @Override
   public Object toWorkInfos(Object input) {
      List records = (List)input;
      if (records == null) {
         return null;
      } else {
         int size = records.size();
         ArrayList workInfos = new ArrayList(size);
         Iterator iterator = records.iterator();

         while(iterator.hasNext()) {
            WorkRecord record = (WorkRecord)iterator.next();
            List progressList = record.progress;
            androidx.work.u2c8_2 progress;
            // Uses the first progress entry, or the fixed default when the list is null or empty.
            if (progressList != null && !progressList.isEmpty()) {
               progress = (androidx.work.u2c8_2)record.progress.get(0);
            } else {
               progress = androidx.work.u2c8_2.ʽ;
            }

            // A malformed id makes UUID.fromString throw IllegalArgumentException, which aborts
            // the whole conversion.
            UUID id = UUID.fromString(record.id);
            androidx.work.ufe76_2 state = record.state;
            androidx.work.u2c8_2 output = record.output;
            ArrayList tags = record.tags;
            int runAttemptCount = record.runAttemptCount;
            androidx.work.uff9e_2 workInfo = new androidx.work.uff9e_2();
            workInfo.ʻ = id;
            workInfo.ʼ = state;
            workInfo.ʽ = output;
            // Tags are copied into a new HashSet, so duplicates collapse and later changes to the
            // record's list do not show up.
            workInfo.ʾ = new HashSet(tags);
            workInfo.ʿ = progress;
            workInfo.ˆ = runAttemptCount;
            workInfos.add(workInfo);
         }

         return workInfos;
      }
   }
}
