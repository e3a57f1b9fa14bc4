package com.jalvedex.android

import android.app.Application

class App : Application()
