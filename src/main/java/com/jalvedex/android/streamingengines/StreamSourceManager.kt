package com.jalvedex.android.streamingengines
