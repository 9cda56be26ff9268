package com.drasavik.meldevel.uis.page.videolist

import androidx.lifecycle.ViewModel
import com.drasavik.meldevel.base.DatabaseUtil

class VideoListViewModel : ViewModel() {
    val videoListFlow = DatabaseUtil.db.videoInfoDao().getDownloadHistoryFlow()
}
