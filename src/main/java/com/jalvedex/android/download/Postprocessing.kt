/*
 * Declares a marker type whose implementations must be Serializable.
 */
package com.jalvedex.android.download

import java.io.Serializable

interface Postprocessing : Serializable
