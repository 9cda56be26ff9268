/*
 * Shows a feedback screen where the user ticks problem entries, types text and submits them with a
 * star count taken from the launching intent. The activity reads the star count, watches the view
 * model's submitSuccess LiveData so it can finish itself, and then builds a Compose list from six
 * entries kept in a remembered state list. The back handler runs outside Compose, so each
 * recomposition of the themed content copies that list and the view model's current url text into
 * mList and mMemo. A back press and the submit button both send the same feedBackNew call when
 * isEnable accepts the text and the entries. Otherwise, back closes the screen normally.
 */
package com.drasavik.meldevel.uis.page.feedback

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drasavik.meldevel.App
import com.drasavik.meldevel.uis.common.LocalDarkTheme
import com.drasavik.meldevel.uis.common.LocalDynamicColorSwitch
import com.drasavik.meldevel.uis.common.SettingsProvider
import com.drasavik.meldevel.uis.component.BackButton
import com.drasavik.meldevel.uis.page.feedback.model.FeedbackInfo
import com.drasavik.meldevel.uis.theme.SealTheme
import com.drasavik.meldevel.utils.PreferenceUtil
import com.drasavik.meldevel.utils.isFastClick
import com.videosaver.meldevel.xdt.R
import kotlinx.coroutines.runBlocking

class FeedBackActivity : ComponentActivity() {
    /**
     * Shared by the back handler and the submit button; its submitSuccess value decides when the
     * screen closes.
     */
    val feedBackModel: FeedBackModel by viewModels()

    /**
     * Set once in onCreate from the StarCount extra and passed unchanged to every feedBackNew
     * call.
     */
    var mStarCount = ""
    /**
     * Mirror of the Compose entry list, refilled on each recomposition of the themed content, so
     * onBackPressed can read the selections without touching Compose state.
     */
    val mList = ArrayList<FeedbackInfo>()
    /**
     * Plays the same role as mList for the typed text: it holds the view model's
     * editingCookieProfile.url as of the last recomposition.
     */
    var mMemo = ""

        /**
         * Back doubles as submit. When isEnable accepts the mirrored text and entries, feedback is
         * sent and the activity stays open until submitSuccess turns true; otherwise the normal
         * back action runs. When isFastClick returns false, nothing happens at all.
         */
        override fun onBackPressed() {
        if (isFastClick()){
            if (isEnable(mMemo, mList)){
                feedBackModel.feedBackNew(mStarCount, getCheckProblems(mList), mMemo)
            }else{
                super.onBackPressed()
            }
        }

    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is converted with toString(), so the star count always reaches feedBackNew as
        // a String.
        mStarCount=intent.getStringExtra("StarCount").toString()
        // Observing with the activity as owner ties the subscription to its lifecycle. Only a true
        // value closes the screen; a false one leaves the form as it is.
        feedBackModel.submitSuccess.observe(this, Observer {
            if (it){
                this.finish()
            }
        })

        // 默认edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The listener hands the insets back unmodified instead of letting the decor view apply
        // them itself, which pairs with the edge-to-edge setting above.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets -> insets }
        @Suppress("KotlinConstantConditions")
        runBlocking {
            // From Android 13 the platform keeps per-app locales itself, so only older versions
            // reapply the saved language tags here. runBlocking holds the main thread until this
            // finishes, before any content is set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat
                    .forLanguageTags(PreferenceUtil.getLanguageConfiguration()))
            }
        }

        setContent {
            val windowClass = calculateWindowSizeClass(this)
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            // Flipped whenever an entry or the input changes. Its value carries no meaning; only
            // the flip matters, because reading it forces the list content to rebuild.
            // rememberSaveable keeps it across activity recreation.
            val needRefresh = rememberSaveable { mutableStateOf(true) }

            // remember keeps the six entries and their selections across recompositions but not
            // across activity recreation, when they are rebuilt from the string resources.
            val list = remember {
                mutableStateListOf<FeedbackInfo>().apply {
                    addAll(
                        listOf(
                            FeedbackInfo(getString(R.string.feedback_one)),
                            FeedbackInfo(getString(R.string.feedback_two)),
                            FeedbackInfo(getString(R.string.feedback_three)),
                            FeedbackInfo(getString(R.string.feedback_four)),
                            FeedbackInfo(getString(R.string.feedback_five)),
                            FeedbackInfo(getString(R.string.feedback_six))
                        )
                    )
                }
            }

            // Inside this content, collecting stateFlow makes each new url value recompose the
            // themed block. That recomposition is where mList and mMemo are refreshed for the back
            // handler.
            SettingsProvider(
                windowSizeClass = windowClass.widthSizeClass,
                content = {
                    SealTheme(
                        darkTheme = LocalDarkTheme.current.isDarkTheme(),
                        isHighContrastModeEnabled = LocalDarkTheme.current.isHighContrastModeEnabled,
                        isDynamicColor = LocalDynamicColorSwitch.current,
                        content = {
                            val url = feedBackModel.stateFlow.collectAsStateWithLifecycle().value
                                .editingCookieProfile.url
                            mList.clear()
                            mList.addAll(list)
                            mMemo = url
                            Scaffold(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .nestedScroll(scrollBehavior.nestedScrollConnection),
                                topBar = {
                                    TopAppBar(
                                        title = feedbackSectionTitle,
                                        navigationIcon = { BackButton { onBackPressed() } },
                                        scrollBehavior = scrollBehavior
                                    )
                                },
                                containerColor = colorResource(R.color.color_f2f4f7),
                                content = { paddingValues ->

                                    LazyColumn(
                                        modifier = Modifier
                                            .padding(paddingValues)
                                    ) {
                                        item {
                                            feedbackProblemHint()
                                        }
                                        // Reading needRefresh.value here makes the LazyColumn
                                        // content depend on that state. Every flip therefore
                                        // re-runs the item builders, and the rows pick up the new
                                        // isSelected values; the log call is simply the place
                                        // where that read happens.
                                        Log.e("aaa", "该Log不可删除，会导致UI不刷新   " + needRefresh.value )
                                        val clipboard = App.clipboard
                                        // Title of the sixth entry, looked up through App.context;
                                        // the click rule below compares row titles against it to
                                        // single out that entry.
                                        val mProblem = App.context.getString(R.string.feedback_six)
                                        // One lazy item per entry. title and selected are captured
                                        // when the item is built, so a row only shows a new state
                                        // after the content is rebuilt.
                                        for (info in list) {
                                            item {
                                                val title = info.title
                                                val selected = info.isSelected
                                                Row (
                                                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                                                        .clickable {
                                                            // the "other" entry can only be toggled while no text has been entered
                                                            if (title != mProblem || url.isEmpty()) {
                                                                // isSelected is changed on the shared FeedbackInfo,
                                                                // then needRefresh is flipped so the list rebuilds.
                                                                // For example, tapping an unselected row sets
                                                                // isSelected to true, and on rebuild its icon
                                                                // switches to icon_homemore_selectd.
                                                                info.isSelected = !selected
                                                                needRefresh.value = !needRefresh.value
                                                            }
                                                        },
                                                    verticalAlignment = Alignment.CenterVertically
                                                ){
                                                    // An Unspecified tint draws both drawables in their
                                                    // own colours rather than the theme's content
                                                    // colour.
                                                    Icon(
                                                        painter = painterResource(
                                                            if (selected) R.drawable.icon_homemore_selectd
                                                            else R.drawable.icon_recent_select
                                                        ),
                                                        contentDescription = null,
                                                        tint = Color.Unspecified
                                                    )
                                                    Text(
                                                        text = title,
                                                        modifier = Modifier.padding(vertical = 13.dp).padding(start = 6.dp),
                                                        color = colorResource(R.color.color_text),
                                                        fontSize = 16.sp,
                                                        lineHeight = 16.sp
                                                    )
                                                }
                                            }
                                        }

                                        item {
                                            // InputFeedBack receives the current url, the view
                                            // model and the entries. Its callback flips
                                            // needRefresh so the rows and the submit button are
                                            // rebuilt as well.
                                            InputFeedBack(url, feedBackModel, list) {
                                                needRefresh.value = !needRefresh.value
                                            }
                                        }

                                        item {
                                            // isEnable decides both the button's look and whether
                                            // a click handler exists, using the same url and list
                                            // that the back handler mirrors.
                                            val disabled = !isEnable(url, list)
                                            Box(
                                                modifier = if (disabled) {
                                                    // The disabled state has no clickable modifier at
                                                    // all, so taps on the grey button do nothing.
                                                    Modifier.padding(horizontal = 16.dp).padding(top = 28.dp)
                                                } else {
                                                    Modifier.padding(horizontal = 16.dp).padding(top = 28.dp)
                                                        .clickable {
                                                            if (isFastClick()){
                                                                // Submits the live list and url rather than the
                                                                // mirrors; both hold the same data once the content
                                                                // has recomposed. The screen closes only after
                                                                // submitSuccess reports true.
                                                                feedBackModel.feedBackNew(mStarCount, getCheckProblems(list), url)
                                                            }
                                                        }
                                                }
                                            ) {
                                                // Only the background differs: grey when disabled,
                                                // and a horizontal gradient between the two colour
                                                // resources when enabled. Both use the same 22 dp
                                                // rounded shape, full width and 11 dp vertical
                                                // padding.
                                                val textModifier = if (disabled) {
                                                    Modifier
                                                        .background(colorResource(R.color.color_454851), RoundedCornerShape(22.dp))
                                                        .fillMaxWidth()
                                                        .padding(vertical = 11.dp)
                                                } else {
                                                    Modifier
                                                        .background(
                                                            Brush.horizontalGradient(
                                                                listOf(
                                                                    colorResource(R.color.color_ff5DC2),
                                                                    colorResource(R.color.color_ff3856)
                                                                )
                                                            ),
                                                            RoundedCornerShape(22.dp)
                                                        )
                                                        .fillMaxWidth()
                                                        .padding(vertical = 11.dp)
                                                }
                                                // The label is drawn inside the shaped background,
                                                // so the padded Text itself forms the visible button
                                                // while the surrounding Box carries the click
                                                // handler.
                                                Text(
                                                    text = stringResource(R.string.common_submit),
                                                    modifier = textModifier,
                                                    color = colorResource(R.color.white),
                                                    fontSize = 16.sp,
                                                    fontWeight = FontWeight.Bold,
                                                    textAlign = TextAlign.Center,
                                                    lineHeight = 16.sp
                                                )
                                            }
                                        }
                                    }
                                }
                            )
                        },
                    )
                },
            )
        }
    }


}
