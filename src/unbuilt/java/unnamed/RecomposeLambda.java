/*
 * Captures every argument of one of three composable calls so the call can be replayed later as a
 * two-argument function of a Composer and an int. Each constructor fixes kind at 0, 1 or 2 and
 * stores its arguments into shared generic slots whose meaning depends on kind. invoke reads the
 * slots back, casts them to the types that constructor took, and calls ChipKt.o,
 * SearchBarDefaults.j or restartSearchField. The Composer and the unboxed int are appended as the
 * last two arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;

import com.jalvedex.android.ui.component.SearchBarKt;

public final class RecomposeLambda implements SuspendFunction2 {

   public final int kind;
   /**
    * Slot whose type depends on kind: onClick for 0, the SearchBarDefaults for 1, the
    * TextFieldValue for 2.
    */
   public final Object first;
   /**
    * The extra slot for kind 0, the query string for 1, onValueChange for 2.
    */
   public final Object second;
   /**
    * The Shape for kind 0, onQueryChange for 1, onSearch for 2.
    */
   public final Object third;
   /**
    * The chip colors for kind 0, onSearch for 1, onExpandedChange for 2.
    */
   public final Object fourth;
   /**
    * selected for kind 0, expanded for kinds 1 and 2.
    */
   public final boolean flag;
   /**
    * The elevation for kind 0, onExpandedChange for 1, the TextFieldColors for 2.
    */
   public final Object fifth;
   public final Modifier modifier;
   public final boolean enabled;
   /**
    * The label for kind 0, the placeholder for kinds 1 and 2.
    */
   public final SuspendFunction2 labelSlot;
   public final SuspendFunction2 leadingIcon;
   public final SuspendFunction2 trailingIcon;
   public final MutableInteractionSource interactionSource;
   /**
    * These three ints are passed through unchanged, ahead of the int that invoke receives.
    */
   public final int changedFlags;
   public final int extraChangedFlags;
   public final int defaultFlags;
   /**
    * The BorderStroke for kind 0, the TextFieldColors for 1, the FocusRequester for 2.
    */
   public final Object sixth;


   /**
    * Builds a kind 0 chip call. Arguments are stored as given, nulls included, and are only
    * checked when invoke casts them.
    */
   public RecomposeLambda(boolean selected, NullaryFunction onClick, SuspendFunction2 label, Modifier modifier, boolean enabled, SuspendFunction2 leadingIcon, SuspendFunction2 trailingIcon, SuspendFunction2 extraSlot, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changedFlags, int extraChangedFlags, int defaultFlags) {
      this.kind = 0;
      this.flag = selected;
      this.first = onClick;
      this.labelSlot = label;
      this.modifier = modifier;
      this.enabled = enabled;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.second = extraSlot;
      this.third = shape;
      this.fourth = colors;
      this.fifth = elevation;
      this.sixth = border;
      this.interactionSource = interactionSource;
      this.changedFlags = changedFlags;
      this.extraChangedFlags = extraChangedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Builds a kind 1 call to SearchBarDefaults.j. The defaults instance is stored in first and
    * passed back as the first argument.
    */
   public RecomposeLambda(SearchBarDefaults defaults, String query, Function1 onQueryChange, Function1 onSearch, boolean expanded, Function1 onExpandedChange, Modifier modifier, boolean enabled, SuspendFunction2 placeholder, SuspendFunction2 leadingIcon, SuspendFunction2 trailingIcon, TextFieldColors colors, MutableInteractionSource interactionSource, int changedFlags, int extraChangedFlags, int defaultFlags) {
      this.kind = 1;
      this.first = defaults;
      this.second = query;
      this.third = onQueryChange;
      this.fourth = onSearch;
      this.flag = expanded;
      this.fifth = onExpandedChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.labelSlot = placeholder;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.sixth = colors;
      this.interactionSource = interactionSource;
      this.changedFlags = changedFlags;
      this.extraChangedFlags = extraChangedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Builds a kind 2 call to restartSearchField. Unlike kind 1, it has no defaults instance and
    * adds a FocusRequester in sixth.
    */
   public RecomposeLambda(TextFieldValue value, Function1 onValueChange, Function1 onSearch, boolean expanded, Function1 onExpandedChange, Modifier modifier, boolean enabled, SuspendFunction2 placeholder, SuspendFunction2 leadingIcon, SuspendFunction2 trailingIcon, TextFieldColors colors, MutableInteractionSource interactionSource, FocusRequester focusRequester, int changedFlags, int extraChangedFlags, int defaultFlags) {
      this.kind = 2;
      this.first = value;
      this.second = onValueChange;
      this.third = onSearch;
      this.flag = expanded;
      this.fourth = onExpandedChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.labelSlot = placeholder;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.fifth = colors;
      this.interactionSource = interactionSource;
      this.sixth = focusRequester;
      this.changedFlags = changedFlags;
      this.extraChangedFlags = extraChangedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch(this.kind) {
      case 0:
         return ChipKt.o((boolean)this.flag, (NullaryFunction)this.first, (SuspendFunction2)this.labelSlot, (Modifier)this.modifier, (boolean)this.enabled, (SuspendFunction2)this.leadingIcon, (SuspendFunction2)this.trailingIcon, (SuspendFunction2)this.second, (Shape)this.third, (SelectableChipColors)this.fourth, (SelectableChipElevation)this.fifth, (BorderStroke)this.sixth, (MutableInteractionSource)this.interactionSource, (int)this.changedFlags, (int)this.extraChangedFlags, (int)this.defaultFlags, (Composer)p0, (int)((Integer)p1).intValue());
      case 1:
         return SearchBarDefaults.j((SearchBarDefaults)this.first, (String)this.second, (Function1)this.third, (Function1)this.fourth, (boolean)this.flag, (Function1)this.fifth, (Modifier)this.modifier, (boolean)this.enabled, (SuspendFunction2)this.labelSlot, (SuspendFunction2)this.leadingIcon, (SuspendFunction2)this.trailingIcon, (TextFieldColors)this.sixth, (MutableInteractionSource)this.interactionSource, (int)this.changedFlags, (int)this.extraChangedFlags, (int)this.defaultFlags, (Composer)p0, (int)((Integer)p1).intValue());
      // Only the third constructor sets kind 2, so this branch runs only for calls built by it.
      default:
         return SearchBarKt.restartSearchField((TextFieldValue)this.first, (Function1)this.second, (Function1)this.third, (boolean)this.flag, (Function1)this.fourth, (Modifier)this.modifier, (boolean)this.enabled, (SuspendFunction2)this.labelSlot, (SuspendFunction2)this.leadingIcon, (SuspendFunction2)this.trailingIcon, (TextFieldColors)this.fifth, (MutableInteractionSource)this.interactionSource, (FocusRequester)this.sixth, (int)this.changedFlags, (int)this.extraChangedFlags, (int)this.defaultFlags, (Composer)p0, (int)((Integer)p1).intValue());
      }
   }
}
