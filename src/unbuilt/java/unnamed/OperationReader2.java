/*
 * One class that stands in as the reader for many remote-compose operation types. The opcode given
 * at construction selects which operation's static read receives the wire buffer and the
 * operations list. Indices 0 to 24 select named operations, and every other value, negatives
 * included, reads ParticlesCompare. These indices belong to this switch and are not read from the
 * buffer.
 */
package unnamed;

import androidx.compose.remote.core.CompanionOperation;
import androidx.compose.remote.core.WireBuffer;
import androidx.compose.remote.core.operations.BitmapFontData;
import androidx.compose.remote.core.operations.DataListFloat;
import androidx.compose.remote.core.operations.DataListIds;
import androidx.compose.remote.core.operations.DataMapIds;
import androidx.compose.remote.core.operations.DrawBitmapScaled;
import androidx.compose.remote.core.operations.IntegerExpression;
import androidx.compose.remote.core.operations.MatrixFromPath;
import androidx.compose.remote.core.operations.ParticlesCompare;
import androidx.compose.remote.core.operations.PathExpression;
import androidx.compose.remote.core.operations.TextData;
import androidx.compose.remote.core.operations.TextLookup;
import androidx.compose.remote.core.operations.TextLookupInt;
import androidx.compose.remote.core.operations.layout.ComponentStart;
import androidx.compose.remote.core.operations.layout.LoopOperation;
import androidx.compose.remote.core.operations.layout.animation.AnimationSpec;
import androidx.compose.remote.core.operations.layout.modifiers.BackgroundModifierOperation;
import androidx.compose.remote.core.operations.layout.modifiers.BorderModifierOperation;
import androidx.compose.remote.core.operations.layout.modifiers.CollapsiblePriorityModifierOperation;
import androidx.compose.remote.core.operations.layout.modifiers.HeightInModifierOperation;
import androidx.compose.remote.core.operations.layout.modifiers.HeightModifierOperation;
import androidx.compose.remote.core.operations.layout.modifiers.PaddingModifierOperation;
import androidx.compose.remote.core.operations.layout.modifiers.WidthInModifierOperation;
import androidx.compose.remote.core.operations.layout.modifiers.WidthModifierOperation;
import androidx.compose.remote.core.types.BooleanConstant;
import androidx.compose.remote.core.types.IntegerConstant;
import androidx.compose.remote.core.types.LongConstant;

import java.util.List;

public final class OperationReader2 implements CompanionOperation {
    /**
     * Fixed at construction, so one instance always reads the same operation type and can be
     * reused for repeated reads.
     */
    public final int opcode;

    public OperationReader2(int n) {
        this.opcode = n;
    }

    @Override
    public final void read(WireBuffer buffer, List operations) {
        switch (this.opcode) {
            // Cases 0 to 16 cover constants, expressions, data lists, text, bitmap and path
            // operations, and layout structure.
            case 0: {
                IntegerConstant.read(buffer, operations);
                break;
            }
            case 1: {
                IntegerExpression.read(buffer, operations);
                break;
            }
            case 2: {
                BitmapFontData.read(buffer, operations);
                break;
            }
            case 3: {
                MatrixFromPath.read(buffer, operations);
                break;
            }
            case 4: {
                BooleanConstant.read(buffer, operations);
                break;
            }
            case 5: {
                DataMapIds.read(buffer, operations);
                break;
            }
            case 6: {
                DataListIds.read(buffer, operations);
                break;
            }
            case 7: {
                DataListFloat.read(buffer, operations);
                break;
            }
            case 8: {
                LongConstant.read(buffer, operations);
                break;
            }
            case 9: {
                DrawBitmapScaled.read(buffer, operations);
                break;
            }
            case 10: {
                TextLookup.read(buffer, operations);
                break;
            }
            case 11: {
                TextLookupInt.read(buffer, operations);
                break;
            }
            case 12: {
                LoopOperation.read(buffer, operations);
                break;
            }
            case 13: {
                ComponentStart.read(buffer, operations);
                break;
            }
            case 14: {
                PathExpression.read(buffer, operations);
                break;
            }
            case 15: {
                TextData.read(buffer, operations);
                break;
            }
            case 16: {
                AnimationSpec.read(buffer, operations);
                break;
            }
            // Cases 17 to 24 are the layout modifier operations; changing an index here changes
            // the operation that an existing constructor argument reads.
            case 17: {
                WidthModifierOperation.read(buffer, operations);
                break;
            }
            case 18: {
                HeightModifierOperation.read(buffer, operations);
                break;
            }
            case 19: {
                WidthInModifierOperation.read(buffer, operations);
                break;
            }
            case 20: {
                HeightInModifierOperation.read(buffer, operations);
                break;
            }
            case 21: {
                CollapsiblePriorityModifierOperation.read(buffer, operations);
                break;
            }
            case 22: {
                PaddingModifierOperation.read(buffer, operations);
                break;
            }
            case 23: {
                BackgroundModifierOperation.read(buffer, operations);
                break;
            }
            case 24: {
                BorderModifierOperation.read(buffer, operations);
                break;
            }
            // Covers 25 and every value not listed above.
            default: {
                ParticlesCompare.read(buffer, operations);
                break;
            }
        }
    }
}
