package com.drasavik.meldevel.uis.page.download

import androidx.lifecycle.ViewModel

class DownloadViewModel : ViewModel()
