package app.fonts;

import java.util.ArrayList;

import callbacks.ResultCallback;
import app.collections.PendingRequestMap;

/**
 * kind 0 hands a single result to a CallbackWithHandler and replaces null with FontResult(-3).
 * Other kinds treat payload as a family key and deliver the result to every callback waiting on
 * it.
 */
public final class FontResultCallback implements ResultCallback {
   public final int kind;
   public final Object payload;
   
   @Override
   public void accept(Object response) {
      switch (kind) {
      case 0:
         FontResult result = (FontResult)response;
         if (result == null) {
            result = new FontResult(-3);
         }
         CallbackWithHandler query = (CallbackWithHandler)payload;
         query.onTypefaceResult(result);
         break;
      default:
         FontResult fontResult = (FontResult)response;
         String family = (String)payload;
         ArrayList list;
         synchronized (FontRequestWorker.lock) {
            PendingRequestMap map = FontRequestWorker.pendingRequests;
            list = map.getOrDefault(family, null);
            // The list was already taken for this key, so returning here keeps callbacks from
            // running twice.
            if (list == null) {
               return;
            }
            map.remove(family);
         }
         // Callbacks run outside the lock, so other threads can register requests meanwhile.
         for (int i = 0; i < list.size(); i++) {
            ((ResultCallback)list.get(i)).accept(fontResult);
         }
      }
   }

   public FontResultCallback(int choice, Object object) {
      this.kind = choice;
      this.payload = object;
   }
}
