/*
 * Holds an unstable ContentProviderClient acquired for a uri at construction. It runs queries
 * through that client with the selection "query = ?" and the given arguments, and the owner
 * releases it after the last query. The kind branches do the same work.
 */
package app.fonts;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

public final class ProviderClientWrapper {
   public final ContentProviderClient client;
   public final int kind;
	
   public ProviderClientWrapper(Context context, Uri uri, int choice) {
      this.kind = choice;
      switch (kind) {
      case 1:
         // This is null when no provider matches the uri; the null checks below then make query
         // return null and release do nothing.
         client = context.getContentResolver()
            .acquireUnstableContentProviderClient(uri);
         break;
      default:
         client = context.getContentResolver()
            .acquireUnstableContentProviderClient(uri);
      }
   }
	
   public void release() {
      switch (kind) {
      case 0:
         if (client != null) {
            client.release();
         }
         break;
      default:
         if (client != null) {
            client.release();
         }
         break;
      }

      return;
   }

   public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
      Cursor cursor = null;
     
      switch (kind) {
      case 0:
         if (client != null) {
            try {
               // A RemoteException is swallowed, so null means either no client or a failed call.
               // A returned cursor is the caller's to close.
               cursor = client.query(uri, projection,
                  "query = ?", selectionArgs, null, null);
            }
            catch (RemoteException e) {}
         }
         break;
      default:
         if (client != null) {
            try {
               cursor = client.query(uri, projection,
                  "query = ?", selectionArgs, null, null);
            }
            catch (RemoteException e) {}
         }
      }

      return cursor;
   }
}
