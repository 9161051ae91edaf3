// Part of the k1.o_2 / k1.d_2 adapters: LazyRow and LazyVerticalGrid whose content is a project Function1 taking
// the minified scope (v.g, w.h_2); verticalScroll with its defaults.
@file:JvmName("LazyAdapters")

package k1

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.verticalScroll

@Composable
fun lazyRow(modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, content: Function1<Any?, Any?>) {
    LazyRow(
        modifier = U.m_2.unwrap(modifier ?: Modifier),
        horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
    ) { content(v.g(this)) }
}

@Composable
fun lazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    content: Function1<Any?, Any?>,
) {
    LazyVerticalGrid(
        columns = columns,
        modifier = U.m_2.unwrap(modifier ?: Modifier),
        verticalArrangement = verticalArrangement ?: Arrangement.Top,
        horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
    ) { content(w.h_2(this)) }
}

/** Modifier.verticalScroll(state) with its defaults, for k1.d_2.t. */
fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
