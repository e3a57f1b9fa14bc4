/*
 * Refreshes the app's home-screen widgets. The overload that takes a player binds its current
 * state directly into one `RemoteViews` per widget class and applies it to all ids of that class.
 * Each of the four classes sits in its own try block, so a failure in one leaves its widgets
 * unchanged while the rest still update. The overload without a player refreshes only
 * `MusicWidget`, by sending it a standard update broadcast so its receiver renders itself.
 */
package com.jalvedex.android.ui.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.media3.common.Player
import com.jalvedex.android.BarMusicWidget
import com.jalvedex.android.MusicWidget
import com.jalvedex.android.R
import com.jalvedex.android.SmallMusicWidget
import com.jalvedex.android.UniversalMusicWidget

object WidgetUpdateHelper {

    fun updateAllWidgets(context: Context, player: Player) {
        val manager = AppWidgetManager.getInstance(context)

        // 1. Update Standard Music Widget
        try {
            val standardIds = manager.getAppWidgetIds(ComponentName(context, MusicWidget::class.java))
            // No installed instances means no views are built and no binding is done for this
            // class.
            if (standardIds.isNotEmpty()) {
                val views = RemoteViews(context.packageName, R.layout.widget_music)
                MusicWidget.bindMusicWidget(context, views, player)
                // One `RemoteViews` object is applied to every id, so all instances of this class
                // show identical state.
                manager.updateAppWidget(standardIds, views)
            }
        } catch (e: Exception) {}

        // 2. Update Universal Music Widget
        try {
            val universalIds = manager.getAppWidgetIds(ComponentName(context, UniversalMusicWidget::class.java))
            if (universalIds.isNotEmpty()) {
                val views = RemoteViews(context.packageName, R.layout.widget_universal)
                UniversalMusicWidget.bindUniversalWidget(context, views, player)
                manager.updateAppWidget(universalIds, views)
            }
        } catch (e: Exception) {}

        // 3. Update Small Music Widget
        try {
            val smallIds = manager.getAppWidgetIds(ComponentName(context, SmallMusicWidget::class.java))
            if (smallIds.isNotEmpty()) {
                val views = RemoteViews(context.packageName, R.layout.widget_small)
                SmallMusicWidget.bindSmallWidget(context, views, player)
                manager.updateAppWidget(smallIds, views)
            }
        } catch (e: Exception) {}

        // 4. Update Horizontal Bar Widget
        try {
            val barIds = manager.getAppWidgetIds(ComponentName(context, BarMusicWidget::class.java))
            if (barIds.isNotEmpty()) {
                val views = RemoteViews(context.packageName, R.layout.widget_bar_music)
                // The bar widget binds through `updateViews` rather than a bind method like the
                // other three classes.
                BarMusicWidget.updateViews(context, views, player)
                manager.updateAppWidget(barIds, views)
            }
        } catch (e: Exception) {}
    }

    /**
     * No player is needed here, because rendering happens later in the widget's own receiver. The
     * three other widget classes are not touched.
     */
    fun updateAllWidgets(context: Context) {
        try {
            val manager = AppWidgetManager.getInstance(context)
            val standardIds = manager.getAppWidgetIds(ComponentName(context, MusicWidget::class.java))
            if (standardIds.isNotEmpty()) {
                val intent = Intent(context, MusicWidget::class.java).apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    // Passing the ids explicitly means the receiver updates exactly these
                    // instances, and nothing is sent when the list is empty.
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, standardIds)
                }
                context.sendBroadcast(intent)
            }
        } catch (e: Exception) {
        }
    }
}
