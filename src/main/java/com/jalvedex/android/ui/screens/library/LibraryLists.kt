/*
 * Holds the building blocks shared by the single-category library screens. SelectedFilterChip lets
 * the user leave the category. LibraryList draws any LocalItem list as a header item, an optional
 * empty-state item, then one ListItem per entry. Callers supply the text, the subtitle and the
 * tap, long-press and trailing behaviour through its parameters.
 */
package com.jalvedex.android.ui.screens.library

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.android.db.entities.LocalItem

/** The one chip a single-category library list shows; tapping it goes back to the whole library. */
@Composable
internal fun SelectedFilterChip(title: String, onDeselect: () -> Unit) {
    Row(Modifier.padding(horizontal = 12.dp)) {
        // The chip is always shown as selected, and tapping it only calls onDeselect.
        FilterChip(selected = true, onClick = onDeselect, label = { Text(title) })
    }
}

/** A library list: its header (chips, sort) and the items (a tap, a long press, trailing content), or a line and an action when it is empty. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun <T : LocalItem> LibraryList(
    items: List<T>,
    header: @Composable () -> Unit,
    emptyText: String,
    subtitle: (T) -> String?,
    onItemClick: ((T) -> Unit)?,
    onEmptyAction: (() -> Unit)? = null,
    onItemLongClick: ((T) -> Unit)? = null,
    trailing: (@Composable (T) -> Unit)? = null,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        // The header always comes first and keeps a fixed key, so it stays stable when the items
        // change.
        item(key = "header") {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) { header() }
        }
        // The empty item is added before the items call. With no items, that call adds nothing, so
        // only the header and this message show.
        if (items.isEmpty()) {
            item(key = "empty") {
                Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(emptyText)
                    if (onEmptyAction != null) {
                        // The action button appears only when a caller passes onEmptyAction.
                        TextButton(onClick = onEmptyAction) { Text("Local music") }
                    }
                }
            }
        }
        // The key joins the class name and id, so two entity types that share an id still get
        // separate keys.
        items(items, key = { it.javaClass.simpleName + it.id }) { item ->
            ListItem(
                headlineContent = { Text(item.title) },
                supportingContent = subtitle(item)?.let { { Text(it) } },
                trailingContent = trailing?.let { { it(item) } },
                modifier = if (onItemClick != null || onItemLongClick != null) {
                    Modifier.combinedClickable(onLongClick = onItemLongClick?.let { { it(item) } }) { onItemClick?.invoke(item) }
                } else Modifier,
            )
        }
    }
}
