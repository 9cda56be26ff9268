package com.drasavik.meldevel.uis.page.videolist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coil.util._Logs
import kotlin.jvm.functions.Function2

/**
 * Restart lambda that composes the same content again with the saved flags.
 */
class RemoveItemDialog5(
    private val videoListViewModel: VideoListViewModel
    , private val changedFlags: Int
    , private val defaultFlags: Int
    , private val classId: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // classId picks which composable gets restarted
        when(classId) {
            // OR-ing in 0x01 marks this as a forced recomposition; classId 0 restarts
            // RemoveItemDialog, and any other value restarts VideoDetailDrawer.
            0-> RemoveItemDialog( videoListViewModel
                , composer
                , updateChangedFlags(changedFlags or 0x01 )
                , defaultFlags)
            else-> _Logs.VideoDetailDrawer( videoListViewModel
                , composer
                , updateChangedFlags(changedFlags or 0x01 )
                , defaultFlags)
        }
    }
}
