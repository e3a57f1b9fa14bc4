/*
 * Holds the captured arguments of one of five composable calls, so the call can be made later with
 * a Composer and a changed-flags value. Six untyped slots and an int are stored at construction,
 * and variant decides at invoke time how each slot is cast and in which order the slots reach the
 * target. The general constructor takes the variant directly, while the seven-argument one fixes
 * variant 4 and maps its parameters onto the slots. In every branch composerArg must be a Composer
 * and changedArg an Integer, and index is passed just before the composer.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;

import com.jalvedex.android.ui.screens.settings.BackupAndRestoreKt;

public final class ComposeSceneContent implements SuspendFunction2 {
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object content;
   public final Object fifth;
   public final int index;

   /**
    * The slots must already hold the types that the chosen branch casts them to; a wrong type
    * surfaces as ClassCastException only when invoke runs.
    */
   public ComposeSceneContent(Object first, Object second, Object third, Object fourth, Object content, Object fifth, int index, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.content = content;
      this.fifth = fifth;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Variants 0 to 3 each have their own branch; 4 and any other value fall to the default
      // branch.
      switch (this.variant) {
         case 0:
            Painter painter = (Painter)this.first;
            String title = (String)this.second;
            String text = (String)this.third;
            String label = (String)this.fourth;
            NoArgFunction onConfirm = (NoArgFunction)this.content;
            NoArgFunction onDismiss = (NoArgFunction)this.fifth;
            Composer backupComposer = (Composer)composerArg;
            // The painter, the three strings and the two callbacks are passed in the order they
            // were stored, followed by index.
            return BackupAndRestoreKt.s(
               painter, title, text, label, onConfirm, onDismiss, this.index, backupComposer, (Integer)changedArg
            );
         case 1:
            SuspendFunction2 sheetContent = (SuspendFunction2)this.first;
            SuspendFunction2 topBar = (SuspendFunction2)this.second;
            SuspendFunction2 body = (SuspendFunction2)this.third;
            SuspendFunction2 snackbarHost = (SuspendFunction2)this.fourth;
            NoArgFunction callback = (NoArgFunction)this.content;
            SheetState sheetState = (SheetState)this.fifth;
            Composer sheetComposer = (Composer)composerArg;
            return BottomSheetScaffoldKt.f(
               sheetContent, topBar, body, snackbarHost, callback, sheetState, this.index, sheetComposer, (Integer)changedArg
            );
         case 2:
            // Only the first slot is cast here; the other five are passed on as plain objects.
            ComposableLambdaImpl lambda = (ComposableLambdaImpl)this.first;
            Composer lambdaComposer = (Composer)composerArg;
            return ComposableLambdaImpl.g(
               lambda, this.second, this.third, this.fourth, this.content, this.fifth, this.index, lambdaComposer, (Integer)changedArg
            );
         case 3:
            Modifier modifier = (Modifier)this.first;
            TimePickerState timePickerState = (TimePickerState)this.second;
            TimePickerColors timePickerColors = (TimePickerColors)this.third;
            MeasurePolicy measurePolicy = (MeasurePolicy)this.fourth;
            Shape firstShape = (Shape)this.content;
            Shape secondShape = (Shape)this.fifth;
            Composer timePickerComposer = (Composer)composerArg;
            return TimePickerKt.h(
               modifier, timePickerState, timePickerColors, measurePolicy, firstShape, secondShape, this.index, timePickerComposer, (Integer)changedArg
            );
         default:
            // The slots are read in a different order from their names: content comes first, then
            // first, second, fifth, third and fourth, matching the parameter order of the
            // seven-argument constructor.
            NoArgFunction onDismissRequest = (NoArgFunction)this.content;
            ModalWideNavigationRailProperties properties = (ModalWideNavigationRailProperties)this.first;
            OneArgFunction onValueChange = (OneArgFunction)this.second;
            NoArgFunction onBack = (NoArgFunction)this.fifth;
            RailPredictiveBackState predictiveBackState = (RailPredictiveBackState)this.third;
            SuspendFunction2 railContent = (SuspendFunction2)this.fourth;
            Composer railComposer = (Composer)composerArg;
            return WideNavigationRail_androidKt.a(
               onDismissRequest, properties, onValueChange, onBack, predictiveBackState, railContent, this.index, railComposer, (Integer)changedArg
            );
      }
   }

   /**
    * Each parameter goes into the slot the default branch reads it from, so invoke restores the
    * original argument order: content, first, second, fifth, third, fourth, then index.
    */
   public ComposeSceneContent(NoArgFunction content, ModalWideNavigationRailProperties first, OneArgFunction second, NoArgFunction fifth, RailPredictiveBackState third, SuspendFunction2 fourth, int index) {
      this.variant = 4;
      this.content = content;
      this.first = first;
      this.second = second;
      this.fifth = fifth;
      this.third = third;
      this.fourth = fourth;
      this.index = index;
   }
}
