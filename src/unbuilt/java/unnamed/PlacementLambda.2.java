package unnamed;

import androidx.compose.material3.NavigationItemKt;
import androidx.compose.ui.layout.Placeable;

/**
 * Placement callback that captures four placeables with their offsets and hands them to one of two
 * placement routines in NavigationItemKt. The mode field picks the routine; any value other than 0
 * takes the second one.
 */
public final class PlacementLambda implements Function1 {
   public final int $developerMode;
   public final Placeable $first;
   public final int $firstX;
   public final int $firstY;
   public final Placeable $second;
   public final int $secondX;
   public final int $secondY;
   public final Placeable $third;
   public final int $thirdX;
   public final int $thirdY;
   public final Placeable $fourth;
   public final int $fourthX;
   public final int $fourthY;

   public PlacementLambda(Placeable first, int firstX, int firstY, Placeable second, int secondX, int secondY, Placeable third, int thirdX, int thirdY, Placeable fourth, int fourthX, int fourthY, int developerMode) {
      this.$developerMode = developerMode;
      this.$first = first;
      this.$firstX = firstX;
      this.$firstY = firstY;
      this.$second = second;
      this.$secondX = secondX;
      this.$secondY = secondY;
      this.$third = third;
      this.$thirdX = thirdX;
      this.$thirdY = thirdY;
      this.$fourth = fourth;
      this.$fourthX = fourthX;
      this.$fourthY = fourthY;
   }

   @Override
   public final Object invoke(Object scope) {
      Object result = switch (this.$developerMode) {
         case 0 -> NavigationItemKt.c(this.$first, this.$firstX, this.$firstY, this.$second, this.$secondX, this.$secondY, this.$third, this.$thirdX, this.$thirdY, this.$fourth, this.$fourthX, this.$fourthY, (Placeable.PlacementScope)scope);
         default -> NavigationItemKt.j(this.$first, this.$firstX, this.$firstY, this.$second, this.$secondX, this.$secondY, this.$third, this.$thirdX, this.$thirdY, this.$fourth, this.$fourthX, this.$fourthY, (Placeable.PlacementScope)scope);
      };
      return result;
   }
}
