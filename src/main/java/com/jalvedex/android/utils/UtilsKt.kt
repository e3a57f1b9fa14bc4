package com.jalvedex.android.utils
