/*
 * Looks up a typeface by name, first in a shared cache and otherwise by querying a font provider
 * through FontProviderApi. The provider's status and each font's result code are checked, the
 * typeface is built with TypefaceFactory, and a built typeface is cached under the name. The
 * static executor, lock and pendingRequests are shared state: FontResultCallback takes a family's
 * waiting callbacks out of pendingRequests under lock and hands one result to all of them.
 */
package app.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Process;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.collections.PendingRequestMap;
import app.collections.TypefaceCache;
import app.support.TypefaceFactory;

public abstract class FontRequestWorker {
   public static final TypefaceCache typefaceCache;
   public static final ThreadPoolExecutor executor;
   public static final Object lock;
   public static final PendingRequestMap pendingRequests;
   
   static {
      typefaceCache = new TypefaceCache(16);
      ExecutorThreadFactory e = new ExecutorThreadFactory();
      e.name = "fonts-androidx";
      e.priority = Process.THREAD_PRIORITY_BACKGROUND;
      // Allows at most one worker thread, started on demand. Tasks queue without bound in the
      // deque, and because core-thread timeout is on, the thread exits after 10 s idle.
      executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS,
         new LinkedBlockingDeque<Runnable>(), e);
      executor.allowCoreThreadTimeOut(true);
      lock = new Object();
      pendingRequests = new PendingRequestMap();
   }
   
   public static FontResult fetchFont(String fontName, Context context,
                                      FontRequest request, int style) {
      Typeface typeface = typefaceCache.get(fontName);
      if (typeface != null) {
         return new FontResult(typeface);
      }
		
      MediaInfoAdapter provider;
      try {
         provider = FontProviderApi.fetchFonts(context, request);
      }
      catch (PackageManager.NameNotFoundException e) {
         // A missing provider package ends the fetch with code -1 before any result codes are
         // read.
         return new FontResult(-1);
      }

      FontEntry[] fonts = (FontEntry[])provider.payload;
      int value = provider.mode;
      int responseCode = -3;
		                 
      // Example: mode 0 with codes [0, 2, 0] gives 2, and [0, -4] leaves -3 through break l1. An
      // empty or null array gives 1, mode 1 gives -2 and any other mode -3. Only a code of 0
      // reaches the typeface build.
      l1: if (value == 0) {
         int result;
         if (fonts == null || fonts.length == 0) {
            result = 1;
         }
         else {
            result = 0;
            // the first non-zero entry decides; a negative one is an error
            for (FontEntry f: fonts) {
               if (f.resultCode != 0) {
                  if (f.resultCode < 0) {
                     break l1;
                  }
                  result = f.resultCode;
                  break;
               }
            }
         }
         responseCode = result;
      }
      else if (value == 1) responseCode = -2;
	  
      FontResult result = responseCode != 0 ?
         new FontResult(responseCode) : null;

      if (result != null) {
         return result;
      }

      Typeface face = TypefaceFactory.instance.createFromFonts(context, fonts, style);
      if (face != null) {
         typefaceCache.put(fontName, face);
         return new FontResult(face);
      }

      return new FontResult(-3);
   }
}
