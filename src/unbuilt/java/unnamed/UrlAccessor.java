/*
 * Zero-argument function bound to one Ktor Url that returns one of five Url static results chosen
 * by kind.
 */
package unnamed;

import io.ktor.http.Url;

public final class UrlAccessor implements NullaryFunction {
   public final int kind;
   public final Url url;

   public UrlAccessor(Url url, int kind) {
      this.kind = kind;
      this.url = url;
   }

   /**
    * Kinds 0 to 3 call a, c, d and b; any other kind calls e. Each invoke recomputes; nothing is
    * cached.
    */
   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return Url.a(this.url);
      case 1:
         return Url.c(this.url);
      case 2:
         return Url.d(this.url);
      case 3:
         return Url.b(this.url);
      default:
         return Url.e(this.url);
      }
   }
}
