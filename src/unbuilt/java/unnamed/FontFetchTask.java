/*
 * Callable that fetches fonts for a key and context, from either a single query or a list of
 * queries, with a mode passed through. kind 0 takes request as a FontQuery and builds a list from
 * it, and any other kind takes request as a List.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FontFetchTask implements Callable {

   public final int kind;
   public final String key;
   public final Context context;
   public final Object request;
   public final int mode;


   public FontFetchTask(String key, Context context, Object request, int mode, int kind) {
      this.kind = kind;
      this.key = key;
      this.context = context;
      this.request = request;
      this.mode = mode;
   }

   @Override
   public final Object call() {
      String key = this.key;
      Context context = this.context;
      Object request = this.request;
      int mode = this.mode;
      switch(this.kind) {
      case 0:
         Object[] requests = new Object[]{(FontQuery)request};
         ArrayList list = new ArrayList(1);
         Object single = requests[0];
         // Exceptions in this branch are not caught, so they reach the caller of call(). A request
         // that is not a FontQuery throws ClassCastException.
         return FontFetcher.fetch(key, context, UiHelpers.addAndWrapUnmodifiable(single, list, single, list), mode);
      default:
         try {
            FontResult result = FontFetcher.fetch(key, context, (List)request, mode);
            return result;
         } catch (Throwable e) {
            // Catching Throwable also catches Errors, so this branch always returns a FontResult
            // instead of throwing.
            return new FontResult(-3);
         }
      }
   }
}
