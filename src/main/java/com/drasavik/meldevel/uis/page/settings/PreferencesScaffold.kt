package com.drasavik.meldevel.uis.page.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.drasavik.meldevel.uis.component.BackButton
import com.videosaver.meldevel.xdt.R

/**
 * The frame of a settings sub-page: a top bar with its title and a back button, and the page's
 * preferences in a list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreferencesScaffold(
    title: @Composable () -> Unit,
    onNavigateBack: () -> Unit,
    containerColor: Color = colorResource(R.color.color_f2f4f7),
    content: LazyListScope.() -> Unit,
) {
    // The bar and the page share containerColor, so the bar matches the background, with
    // R.color.color_f2f4f7 by default. The list takes the Scaffold's padding first and then 16dp
    // on each side, so its items start below the bar and are inset from the edges.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = { BackButton(onClick = onNavigateBack) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
            )
        },
        containerColor = containerColor
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            content = content
        )
    }
}
