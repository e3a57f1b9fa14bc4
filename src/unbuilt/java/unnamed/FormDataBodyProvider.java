/*
 * Supplies a form body built from a captured byte array, and the constructor overload that was
 * used decides which builder invoke calls.
 */
package unnamed;

import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;

public final class FormDataBodyProvider implements NullaryFunction {
   public final int kind;
   public final byte[] bytes;

   public FormDataBodyProvider(byte[] bytes) {
      this.kind = 1;
      this.bytes = bytes;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return FormDslKt.g(this.bytes);
         default:
            return MultiPartFormDataContent.a(this.bytes);
      }
   }

   /**
    * This overload sets kind 0 and casts its argument, so a non-null argument that is not a byte
    * array throws ClassCastException at construction.
    */
   public FormDataBodyProvider(Object bytes) {
      this.kind = 0;
      this.bytes = (byte[]) bytes;
   }
}
