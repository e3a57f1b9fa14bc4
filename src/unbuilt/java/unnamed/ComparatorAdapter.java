/*
 * A single Comparator whose kind field picks one of four rules, with target holding what that rule
 * needs: an array of selector functions, a selection handle, a two-argument function, or a view.
 * Kinds 1 to 3 delegate to library helpers.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
   public final int kind;
   public final Object target;

   public ComparatorAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            // compares by each selector in turn until one differs
            OneArgFunction[] selectors = (OneArgFunction[])this.target;
            // Starting at 0 makes an empty selector array, or selectors that all tie, report the
            // elements as equal. For example, if selectors (a, b) tie on a and give -1 on b, the
            // result is -1.
            int result = 0;
            for (OneArgFunction selector : selectors) {
               int comparison = IntCompare.compareValues((Comparable)selector.invoke(first), (Comparable)selector.invoke(second));
               if (comparison != 0) {
                  result = comparison;
                  break;
               }
            }
            return result;
         }
         case 1:
            return SelectionRegistrarImpl.b((SelectionHandle)this.target, first, second);
         case 2:
            return SemanticsSortKt.a((TwoArgFunction)this.target, first, second);
         default:
            return View.a((View)this.target, (DocumentViewChange)first, (DocumentViewChange)second);
      }
   }
}
