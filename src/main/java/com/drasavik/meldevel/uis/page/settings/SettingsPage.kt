/*
 * Builds the settings screen. It has a pinned top bar with a back button, an optional banner that
 * asks the user to exempt the app from battery optimization, and a list of setting rows that each
 * navigate to a named route. The banner shows only on API 23 and up, only while the app is not
 * exempt, and only when some activity resolves the request intent. Its flag is computed once when
 * the page is composed and is checked again in the activity-result callback after the system
 * screen returns. The first composition also reads a counter stored under "sponsor_msg_v1" and
 * writes it back incremented by one.
 */
package com.drasavik.meldevel.uis.page.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.drasavik.meldevel.uis.component.BackButton
import com.drasavik.meldevel.uis.component.SettingItem
import com.drasavik.meldevel.utils.PreferenceUtil
import com.drasavik.meldevel.utils.isFastClick
import com.videosaver.meldevel.xdt.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPage(
    navController: NavController,
) {
    // Context of the hosting activity, used for the system service, the package name and the
    // package manager queries.
    val context = LocalContext.current

    // getSystemService returns a nullable Any, so the unchecked cast with as throws if the service
    // comes back null.
    val powerManager =
        context.getSystemService(
            Context.POWER_SERVICE
        ) as PowerManager

    val isPreSponsorShown =
        remember {
            // The remembered value is the count read when the page is composed; the LaunchedEffect
            // below writes this value plus one under the same key.
            mutableIntStateOf(PreferenceUtil.getInt("sponsor_msg_v1"))
        }
    
    // One behavior instance is shared by the Scaffold's nestedScroll modifier and the TopAppBar,
    // so both must receive this same object. The pinned variant keeps the bar in place while the
    // list scrolls.
    val topAppBarScrollBehavior =
        TopAppBarDefaults.pinnedScrollBehavior()

    // Because of &&, isIgnoringBatteryOptimizations is only called on API 23 and up, where it
    // exists. The remembered state changes only through the launcher callback below, not through
    // later recompositions.
    val isSponsorMessageShow =
        remember {
            mutableStateOf(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !powerManager.isIgnoringBatteryOptimizations(
                    context.packageName,
                )
            )
        }

    // The callback ignores the result code and asks PowerManager again. For example, if the user
    // grants the exemption, the flag becomes false and the banner is removed on the next
    // recomposition.
    val ignoreBatteryOptimizationLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) {
            isSponsorMessageShow.value =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !powerManager.isIgnoringBatteryOptimizations(
                    context.packageName
                )
        }

    // The package URI names this app as the target of the request. On API levels below 23 an empty
    // Intent is built instead; it is never launched, because isIntentResolvable is false there and
    // the banner stays hidden.
    val openSponsorIntent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            Intent(
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            ).apply {
                data =
                    Uri.parse("package:${context.packageName}")
            }
        else
            Intent()

    // Whether any activity can handle the battery optimization intent
    val isIntentResolvable =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The query flags differ by API level. Below 33 the int overload with MATCH_ALL counts
            // any matching activity. From 33 on, the ResolveInfoFlags overload with
            // MATCH_SYSTEM_ONLY counts only system activities. This value is not remembered, so
            // the query runs on every recomposition.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.queryIntentActivities(
                    openSponsorIntent,
                    PackageManager.MATCH_ALL
                ).isNotEmpty()
            } else {
                context.packageManager.queryIntentActivities(
                    openSponsorIntent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_SYSTEM_ONLY.toLong())
                ).isNotEmpty()
            }
        } else false

    // The Unit key makes this run once each time the page enters composition, not on
    // recomposition. For example, a stored 3 is remembered as 3 and written as 4, and the next
    // visit reads 4 and writes 5.
    LaunchedEffect(Unit) {
        PreferenceUtil.updateInt("sponsor_msg_v1", isPreSponsorShown.intValue + 1)
    }
    
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            // attach as a parent to the nested scroll system
            .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            // TopAppBar
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.common_settings_options),
                        style = MaterialTheme.typography.titleLarge.copy(
                            fontWeight = FontWeight.ExtraBold,
                            fontSize = 28.sp
                        )
                    )
                },
                navigationIcon = {
                    BackButton {
                        // The back stack is popped only when isFastClick() returns true; otherwise
                        // the tap does nothing.
                        if (isFastClick()) {
                            navController.popBackStack()
                        }
                    }
                },
                colors =
                    TopAppBarDefaults.largeTopAppBarColors(
                        containerColor = colorResource(
                            R.color.color_f2f4f7
                        )
                    ),
                // hook the nested scroll to the top bar
                scrollBehavior = topAppBarScrollBehavior
            )
        },
        containerColor = colorResource(R.color.color_f2f4f7)
    ) { paddingValues ->
        LazyColumn(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp)
        ) {
            // The banner occupies the first list item, so the setting rows shift down only when it
            // is present.
            item {
                // visible is the constant true, so whether the banner is drawn is decided by the
                // if inside, not by this wrapper.
                AnimatedVisibility(
                    visible = true,
                    exit = shrinkVertically() + fadeOut()
                ) {
                    // Both checks must hold: the app is not yet exempt, and the request intent
                    // resolves under the flags chosen above.
                    if (isSponsorMessageShow.value && isIntentResolvable) {
                        // The click goes through the launcher, not startActivity, so the callback
                        // runs afterwards and refreshes isSponsorMessageShow.
                        Card(
                            modifier = Modifier.padding(
                                start = 4.dp,
                                end = 4.dp,
                                bottom = 16.dp
                            ),
                            colors = CardDefaults.cardColors(
                                containerColor = colorResource(R.color.color_5f8df4)
                            ),
                            onClick = {
                                ignoreBatteryOptimizationLauncher.launch(
                                    openSponsorIntent
                                )
                            }
                        ) {
                            Row(
                                Modifier.padding(
                                    vertical = 8.dp,
                                    horizontal = 16.dp
                                )
                            ) {
                                // weight(1f) gives the text column all the width left after the
                                // fixed image, arrow and spacers, so those always sit at the row's
                                // end.
                                Column(Modifier.weight(1f)) {
                                    Text(
                                        text = stringResource(R.string.pre_sponsor_msg_title),
                                        style = MaterialTheme.typography.bodyLarge,
                                        color = colorResource(R.color.color_fbfbfb),
                                        fontWeight = FontWeight.Bold
                                    )
                                    
                                    Spacer(
                                        modifier = Modifier
                                            .height(2.5.dp)
                                    )
                                    
                                    Text(
                                        text = stringResource(R.string.pre_sponsor_msg_desc),
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = colorResource(R.color.color_fbfbfb),
                                        fontWeight = FontWeight.SemiBold
                                    )
                                }
                                
                                Spacer(modifier = Modifier.width(8.dp))

                                // A null contentDescription marks the image as decorative; the two
                                // texts carry the message.
                                Image(
                                    painter = painterResource(R.drawable.sponsor),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(32.dp)
                                        .align(Alignment.CenterVertically)
                                )
                                
                                Spacer(modifier = Modifier.width(8.dp))
                                
                                Icon(
                                    painter = painterResource(R.drawable.arrow_right),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    tint = colorResource(R.color.color_fbfbfb)
                                )
                            }
                        }
                    }
                }
            }

            // The 16dp spacer sits above this first row, giving a gap after the banner or the top
            // of the list.
            item {
                Spacer(modifier = Modifier.height(16.dp))
                SettingItem(
                    stringResource(id = R.string.common_general_settings),
                    stringResource(id = R.string.common_general_settings_desc_two),
                    R.drawable.setting_icon_general,
                    true,
                    false,
                    true
                ) {
                    // The route string must match a destination in the NavController's graph, or
                    // navigate throws. launchSingleTop stops a second copy being pushed when that
                    // destination is already on top of the back stack.
                    navController.navigate(
                        route = "general_download_preferences",
                        navOptions = navOptions {
                            launchSingleTop = true
                        })
                }
            }

            item {
                SettingItem(
                    stringResource(id = R.string.common_download_directory),
                    stringResource(id = R.string.common_download_directory_desc),
                    R.drawable.setting_icon_directory,
                    false,
                    false,
                    true
                ) {
                    // Same pattern as the general row: a fixed route, and launchSingleTop so
                    // repeated taps do not stack duplicates.
                    navController.navigate(
                        route = "download_directory",
                        navOptions = navOptions {
                            launchSingleTop = true
                        })
                }
            }

            item {
                SettingItem(
                    stringResource(id = R.string.common_format),
                    stringResource(id = R.string.common_format_settings_desc),
                    R.drawable.setting_icon_format,
                    false,
                    false,
                    true
                ) {
                    // Opens the format destination with the same single-top option used by every
                    // row on this page.
                    navController.navigate(
                        route = "download_format",
                        navOptions = navOptions {
                            launchSingleTop = true
                        })
                }
            }

            item {
                SettingItem(
                    stringResource(id = R.string.common_network),
                    stringResource(id = R.string.common_network_settings_desc),
                    R.drawable.setting_icon_network,
                    false,
                    false,
                    true
                ) {
                    // Opens the network destination; only the route string differs from the rows
                    // above.
                    navController.navigate(
                        route = "network_preferences",
                        navOptions = navOptions {
                            launchSingleTop = true
                        })
                }
            }

            item {
                SettingItem(
                    stringResource(id = R.string.common_display),
                    stringResource(id = R.string.common_display_settings_two),
                    R.drawable.setting_icon_display,
                    false,
                    true,
                    false
                ) {
                    // Opens the appearance destination. This row's flags differ from the three
                    // rows above it.
                    navController.navigate(
                        route = "appearance",
                        navOptions = navOptions {
                            launchSingleTop = true
                        })
                }
            }

            item {
                // This spacer separates the About row from the block of rows above it, matching
                // the gap before the general row.
                Spacer(modifier = Modifier.height(16.dp))
                SettingItem(
                    stringResource(R.string.common_about),
                    stringResource(R.string.common_version),
                    R.drawable.setting_icon_about,
                    true,
                    true,
                    false
                ) {
                    // Opens the about destination with launchSingleTop, the last navigation target
                    // this page offers.
                    navController.navigate(
                        route = "about",
                        navOptions = navOptions {
                            launchSingleTop = true
                        })
                }
            }
        }
    }
}
