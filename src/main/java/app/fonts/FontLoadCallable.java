/*
 * Runs one FontRequestWorker.fetchFont call as a Callable, using the fields set at construction.
 * With kind 0 any exception escapes call(); with any other kind every Throwable is caught and
 * FontResult(-3) is returned, so the caller always gets a result.
 */
package app.fonts;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable {
   /**
    * Set from the last constructor argument; only 0 is treated apart.
    */
   public final int kind;

   public final String fontName;
   public final Context context;
   public final FontRequest request;
   public final int style;

   public FontLoadCallable(String fontName, Context context,
                           FontRequest request, int style, int choice) {
      this.kind = choice;
      this.fontName = fontName;
      this.context = context;
      this.request = request;
      this.style = style;
   }

   @Override
   public Object call() {
      switch (kind) {
      case 0:
         return FontRequestWorker
            .fetchFont(fontName, context, request, style);
      default:
         FontResult result;
         try {
            result = FontRequestWorker
               .fetchFont(fontName, context, request, style);
         }
         catch (Throwable t) {
            result = new FontResult(-3);
         }
			
         return result;
      }
   }
}
