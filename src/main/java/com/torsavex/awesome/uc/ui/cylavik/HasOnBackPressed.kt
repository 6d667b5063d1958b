package com.torsavex.awesome.uc.ui.cylavik

/**
 * A fragment that handles the back press of the activity that shows it.
 */
interface HasOnBackPressed {
    fun onBackPressed()
}
