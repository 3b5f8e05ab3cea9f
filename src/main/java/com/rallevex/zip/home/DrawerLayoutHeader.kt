/*
 * Tracks which single drawer entry is selected, as six mutable flags.
 */
package com.rallevex.zip.home

data class DrawerLayoutHeader(
    var selectRoot: Boolean = true,
    var selectAlbum: Boolean = false,
    var selectDoc: Boolean = false,
    var selectDownload: Boolean = false,
    var selectMusic: Boolean = false,
    var selectMovie: Boolean = false
) {
    /**
     * Sets exactly one flag for an index from -1 through 4; any other index clears all six.
     */
    fun fit(index: Int) {
        selectRoot = index == -1
        selectAlbum = index == 0
        selectDoc = index == 1
        selectDownload = index == 2
        selectMusic = index == 3
        selectMovie = index == 4
    }
}
