/*
 * Shows labelled choices as a horizontally scrolling row of Material filter chips. The selected
 * chip is the one whose value equals currentValue, and a tap only reports that chip's value, so
 * the caller owns the state and passes the new value back in.
 */
package com.jalvedex.android.ui.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A scrollable row of filter chips; the chip of currentValue is selected, a tap reports the chip's value. */
@Composable
fun <E> ChipsRow(
    chips: List<Pair<E, String>>,
    currentValue: E,
    onValueUpdate: (E) -> Unit,
    modifier: Modifier = Modifier,
) {
    // horizontalScroll comes before padding, so the 12 dp inset lies inside the scrolling content
    // and scrolls with the chips. spacedBy puts 8 dp only between chips.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Selection compares with ==, so duplicate values all show selected and a currentValue
        // absent from the list selects none; tapping an already selected chip still reports its
        // value.
        chips.forEach { (value, label) ->
            FilterChip(
                selected = currentValue == value,
                onClick = { onValueUpdate(value) },
                label = { Text(label) },
            )
        }
    }
}
