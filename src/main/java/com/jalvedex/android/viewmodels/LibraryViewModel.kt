package com.jalvedex.android.viewmodels

import androidx.lifecycle.ViewModel

/** The library screen's own view model: its lists live in the Library* view models. */
class LibraryViewModel : ViewModel()
