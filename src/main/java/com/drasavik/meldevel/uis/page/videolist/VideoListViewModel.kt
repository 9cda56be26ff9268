package com.drasavik.meldevel.uis.page.videolist

import androidx.lifecycle.ViewModel

class VideoListViewModel : ViewModel()
