/*
 * Adapts a jsoup Evaluator and a root Element to a Predicate over nodes.
 */
package unnamed;

import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;

public final class EvaluatorPredicate implements Predicate {
   public final int kind;
   public final Evaluator evaluator;
   public final Element root;

   public EvaluatorPredicate(Evaluator evaluator, Element root, int kind) {
      this.kind = kind;
      this.evaluator = evaluator;
      this.root = root;
   }

   @Override
   public boolean test(Object value) {
      // Kind 0 casts the value to Node for Evaluator.b; any other kind casts it to Element for
      // Evaluator.a, which throws ClassCastException for other nodes.
      switch (this.kind) {
         case 0:
            return Evaluator.b(this.evaluator, this.root, (Node)value);
         default:
            return Evaluator.a(this.evaluator, this.root, (Element)value);
      }
   }
}
