/*
 * Handles content dropped onto a text view or any other view. Each method asks the activity for
 * drag-and-drop permissions on the event and wraps the event's ClipData in a content builder
 * suited to the API level. It then hands the built content to ViewCompat.performReceiveContent.
 * Both methods report the drop as handled by returning true.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

/** @noinspection unused*/
public abstract class DragAndDropHelper {
    public static boolean handleTextDrop(DragEvent event, TextView textView, Activity activity) {
        // Permissions are requested before the clip is read, because content URIs from another app
        // can need them.
        activity.requestDragAndDropPermissions(event);
        int offset = textView.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit groups the caret move and the insertion, and the finally block ends it
        // even when receiving throws.
        textView.beginBatchEdit();
        try {
            // Puts the caret at the drop point, so the received content lands where the user
            // released the drag.
            Selection.setSelection((Spannable)textView.getText(), offset);

            // Create the content structure using the builder
            ClipData clip = event.getClipData();
            ContentInfoBuilder builder;
            // API 31 and later use the platform-backed builder; older versions fill the compat
            // builder's fields directly with the same clip and source value.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder = new ContentInfoBuilderApi31(clip, 3);
            } else {
                ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat();
                builder = compatBuilder;
                compatBuilder.clip = clip;
                compatBuilder.source = 3;
            }

            ViewCompat.performReceiveContent(textView, builder.build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean handleViewDrop(DragEvent event, View view, Activity activity) {
        // Unlike the text variant, no caret is set and no batch edit is opened, because a plain
        // View has neither.
        activity.requestDragAndDropPermissions(event);

        // Create the content structure using the builder
        ClipData clip = event.getClipData();
        ContentInfoBuilder builder;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ContentInfoBuilderApi31(clip, 3);
        } else {
            ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = clip;
            compatBuilder.source = 3;
        }

        ViewCompat.performReceiveContent(view, builder.build());
        return true;
    }
}
