/*
 * Activity result contract. createIntent asks for openable content of any of the given MIME types
 * with multiple selection allowed, and parseResult turns the result into a list of Uris.
 */
package com.rallevex.zip.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks several contents of the given MIME types at once.
 */
class GetMultipleTypesContents : ActivityResultContract<Array<String>, List<Uri>>() {

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, input)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyList()
        }
        // A single pick may arrive in data with no clipData; the list then holds that one Uri, or
        // is empty when data is null too.
        val clipData = intent.clipData ?: return listOfNotNull(intent.data)
        return (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
    }
}
