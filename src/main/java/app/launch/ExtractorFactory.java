/*
 * One class serves many callback interfaces. The int type given at construction picks the branch
 * that each switching method takes, so a caller builds an instance with the code for the behavior
 * it wants and then calls the matching method. apply reads fields from media items or builds
 * bundles. createExtractors returns a fresh one-element extractor array, getExtractorConstructor
 * looks up optional decoders by reflection, and handleConnection acts on a connection's playback
 * session. accept, invoke and bindState behave the same for every type.
 */
package app.launch;

import android.os.Bundle;
import android.os.Looper;

import collect.BillingRepository;
import collect.BlessingCallback;
import collect.PaddingValues;

import connection.BlessingMessage;
import connection.ConnectionHolder;
import connection.PlaybackSession;
import connection.RoomRequest;

import container.BufferedExtractor;
import androidx.compose.ui.Modifier;

import defaults.DefaultExtractor;

import demux.Mp4Extractor;

import events.Message;

import extractor.Extractor;

import flv.FlvExtractor;

import hls.HlsExtractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import mediautil.Preconditions;
import mediautil.TimestampOffset;

import player.BaseViewModel;
import player.ErrorListener;
import player.RemindDialogCallback;
import player.ViewState;

import readers.ReaderFactory;

import session.BundleSource;

import streams.AmrExtractor;
import streams.AviExtractor;
import streams.PassthroughExtractor;
import streams.TransportExtractor;
import streams.WavExtractor;

import subtitle.MediaItem;
import subtitle.SubtitleParserFactory;

import tasks.SessionTask;

import ts.TsExtractor;

public final class ExtractorFactory implements functional.Acceptor, mediautil.Mapper, extractor.ExtractorsProvider, mediautil.Binder, mediautil.Invoker, RoomRequest {
   // Selects which of the shared callbacks this instance performs.
   public final int type;

   public ExtractorFactory(int type) {
      this.type = type;
   }

   public ExtractorFactory(BlessingMessage message, int type) {
      this.type = type;
   }

   /**
    * Shuts down the given executor whatever the type; an argument that is not an ExecutorService
    * throws ClassCastException.
    */
   @Override
   public void accept(Object executor) {
      ((ExecutorService)executor).shutdown();
   }

   /**
    * Types 1 and 2 read a media item's start position and duration, type 3 turns a bundle source
    * into a Bundle, type 12 passes a Modifier through unchanged, and any other type reads the
    * start position.
    */
   @Override
   public Object apply(Object input) {
      switch(this.type) {
      case 1:
         return ((MediaItem)input).startPositionUs;
      case 2:
         return ((MediaItem)input).durationUs;
      case 3: {
         BundleSource source = (BundleSource)input;
         // Throws NullPointerException at once if the source is null.
         source.getClass();
         Bundle bundle = new Bundle();
         String key = BundleSource.bundleKey;
         PaddingValues values = source.values;
         // Presized to the element count; each element is converted with its own toBundle and
         // stored in order under the source's bundle key.
         ArrayList list = new ArrayList<>(values.count);
         BlessingCallback iterator = values.listIterator(0);

         while(iterator.hasNext()) {
            list.add(((RemindDialogCallback)iterator.next()).toBundle());
         }

         bundle.putParcelableArrayList(key, list);
         return bundle;
      }
      case 12:
         return (Modifier)input;
      default: {
         // The marker is Long.MIN_VALUE + 1; for example, a start of 5000 passes through
         // unchanged, while the marker becomes 0.
         long position = ((MediaItem)input).startPositionUs;
         // An unset time is reported as zero.
         return position == -9223372036854775807L ? 0L : position;
      }
      }
   }

   /**
    * Every call builds new extractor instances, so callers never share parser state; types without
    * a case, such as 0, get a DefaultExtractor.
    */
   @Override
   public Extractor[] createExtractors() {
      int type = this.type;
      // The no-op subtitle factory is a ProfileInstallerImpl, whose create always throws and whose
      // canHandle returns false, so it offers no subtitle parser for any format.
      ProfileInstallerImpl noOpFactory = SubtitleParserFactory.NO_OP;
      switch(type) {
      case 7:
         return new Extractor[]{new HlsExtractor()};
      case 8:
         return new Extractor[]{new TsExtractor()};
      case 9:
         return new Extractor[]{new FlvExtractor()};
      case 13:
         return new Extractor[]{new BufferedExtractor(noOpFactory, 16)};
      case 14:
         return new Extractor[]{new Mp4Extractor()};
      case 16:
         return new Extractor[]{new AviExtractor()};
      case 17:
         return new Extractor[]{new WavExtractor()};
      case 18:
         return new Extractor[]{new AmrExtractor()};
      case 19:
         return new Extractor[]{new PassthroughExtractor()};
      case 20: {
         // The transport extractor gets mode 1, a timestamp offset starting at 0 and a reader
         // factory over the empty values.
         TimestampOffset offset = new TimestampOffset(0L);
         BlessingCallback emptyIterator = BillingRepository.EMPTY_ITERATOR;
         PaddingValues emptyValues = PaddingValues.EMPTY;
         ReaderFactory readerFactory = new ReaderFactory(emptyValues);
         return new Extractor[]{new TransportExtractor(1, noOpFactory, offset, readerFactory)};
      }
      default:
         return new Extractor[]{new DefaultExtractor()};
      }
   }

   /**
    * Sets mode 1 on the listener whatever the type.
    */
   @Override
   public void invoke(Object listener) {
      ((ErrorListener)listener).setMode(1);
   }

   /**
    * Type 5 returns the FLAC extractor's int constructor only when the FLAC library reports itself
    * available, and null otherwise; every other type returns the MIDI extractor's no-argument
    * constructor. isAvailable is invoked with a null receiver as a static method, and
    * Boolean.TRUE.equals treats a null result as unavailable. Missing classes or methods surface
    * as the declared reflection exceptions, not as null.
    */
   public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      int type = this.type;
      Constructor constructor = null;
      switch(type) {
      case 5:
         return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke((Object)null))
               ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class)
               : constructor;
      default:
         return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
      }
   }

   /**
    * Both branches wrap the state in a new BaseViewModel and hand it to the listener, so the type
    * has no effect here.
    */
   @Override
   public void bindState(Object listener, ViewState state) {
      ErrorListener errorListener;
      switch(this.type) {
      case 24:
         errorListener = (ErrorListener)listener;
         errorListener.setViewModel(new BaseViewModel(state));
         break;
      default:
         errorListener = (ErrorListener)listener;
         errorListener.setViewModel(new BaseViewModel(state));
      }

   }

   /**
    * Type 27 checks, when connected, that the caller runs on the session handler's looper; type 28
    * sends message 26 carrying Message(20); other types post a SessionTask with code 3 to the
    * session.
    */
   @Override
   public void handleConnection(ConnectionHolder holder) {
      switch(this.type) {
      case 27:
         if (holder.isConnected()) {
            PlaybackSession session = holder.getSession();
            Preconditions.checkState(Looper.myLooper() == session.handler.getLooper());
            // Throws NullPointerException if the session has no player.
            session.player.getClass();
         }
         return;
      case 28:
         holder.messages.send(26, new Message(20));
         return;
      default:
         PlaybackSession session = holder.getSession();
         PlaybackSession target = holder.getSession();
         // Fails with NullPointerException before anything is posted if the holder has no session.
         Objects.requireNonNull(target);
         session.post(new SessionTask(target, 3));
      }

   }
}
