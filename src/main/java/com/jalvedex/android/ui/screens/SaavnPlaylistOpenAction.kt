/*
 * Opens the online playlist screen for a bare id and adds the saavn: prefix itself, e.g. id 7
 * gives online_playlist/saavn:7.
 */
package com.jalvedex.android.ui.screens

import androidx.navigation.NavController

internal class SaavnPlaylistOpenAction(
    private val navController: NavController,
    private val id: String
) : () -> Unit {
    fun execute() {
        navController.navigate("online_playlist/saavn:$id")
    }

    override fun invoke() {
        execute()
    }
}
