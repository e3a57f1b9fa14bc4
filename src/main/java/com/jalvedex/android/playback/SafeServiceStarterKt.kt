package com.jalvedex.android.playback
