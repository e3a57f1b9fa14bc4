/*
 * Composable card frame for the update dialog: 88 percent of the available width, height fitted to
 * its content, 28 dp corners, a faint white 0.5 dp border, the given container color and no
 * shadow, with UpdateDialogBody as the content.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvedex.android.utils.update.UpdateData

@Composable
fun UpdateDialogContent(
    containerColor: Color,
    update: UpdateData,
    accentColor: Color,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    context: Context
) {
    // The border takes its own RoundedCornerShape(28.dp), matching the card shape, so the outline
    // follows the rounded corners rather than a plain rectangle.
    Card(
        modifier = Modifier
            .fillMaxWidth(0.88f)
            .wrapContentHeight()
            .border(0.5.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(28.dp)),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // Every argument except containerColor passes to UpdateDialogBody unchanged.
        UpdateDialogBody(update, accentColor, onConfirm, onDismiss, context)
    }
}
