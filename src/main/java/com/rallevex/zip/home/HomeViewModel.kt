/*
 * Backs a file-browser screen: folder navigation, sorting, new folders, zip and 7z compression,
 * extraction with an optional password retry, delete, rename, share, and copying picked media into
 * the current folder. The repository holds the current folder and sort order; the view model only
 * publishes what it returns. Each navigation call updates the repository first, then refreshes the
 * breadcrumb path, then the listing. Long file work runs on Dispatchers.IO inside viewModelScope,
 * and the listing is reloaded afterwards so changes show up. compressingStateFlow reports progress
 * and results of compression and extraction.
 */
package com.rallevex.zip.home

import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.rallevex.zip.R
import com.rallevex.zip.archiver.CompressArchiver
import com.rallevex.zip.common.NoPermissionEntity
import com.rallevex.zip.utils.MimeTypes
import com.rallevex.zip.utils.close
import com.rallevex.zip.utils.getFileInputStreamFromUri
import com.rallevex.zip.utils.getString
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import silladus.basic.util.AppContext

class HomeViewModel : ViewModel() {

    /**
     * Starts as a single no-permission tip and stays that way until getCurrentDir first replaces
     * it with the repository's listing.
     */
    private val _stateFlow = MutableStateFlow<List<Any>>(listOf(NoPermissionEntity(getString(R.string.home_no_permission_tip))))
    val stateFlow: StateFlow<List<Any>> = _stateFlow

    private val _dirStateFlow = MutableStateFlow<List<FileWrapper>>(emptyList())
    val dirStateFlow: StateFlow<List<FileWrapper>> = _dirStateFlow

    /**
     * Created on first use and shared by compression and extraction.
     */
    private val compressArchiver by lazy { CompressArchiver() }

    /**
     * Moves from Idle to a loading state, then to a finish or Fail state that carries a localized
     * message.
     */
    private val _compressingStateFlow = MutableStateFlow<CompressState>(CompressState.Idle)
    val compressingStateFlow: StateFlow<CompressState> = _compressingStateFlow

    private val repository  by lazy { HomeRepository() }

    val sortType: Int
        get() = repository.sortType

    /**
     * The path has to be refreshed before the listing so both reflect the reset folder.
     */
    fun resetCurrent() {
        repository.resetCurrent()
        updateParentPath()
        getCurrentDir()
    }

    fun getCurrentDir() {
        _stateFlow.value = repository.getDirChildren()
    }

    private fun updateParentPath() {
        _dirStateFlow.value = repository.getParentPath()
    }

    /**
     * Reloads the listing at once so the new order is visible.
     */
    fun setSortType(sortType: Int, descending: Boolean) {
        repository.setSortType(sortType, descending)
        getCurrentDir()
    }

    fun pushCurrentDir(dir: FileWrapper) {
        repository.pushCurrentDir(dir)
        updateParentPath()
        getCurrentDir()
    }

    fun popCurrentDir(dir: FileWrapper) {
        repository.popCurrentDir(dir)
        updateParentPath()
        getCurrentDir()
    }

    /**
     * Returns the quick-folder index that gotoQuickFold accepts for the same folder, e.g. the
     * public Downloads folder gives 2; any other path gives -2.
     */
    fun getPublicDirectoryType(path: FileWrapper): Int {
        val curPath = path.file.absolutePath
        return when (curPath) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath -> 0
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath -> 1
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath -> 2
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath -> 3
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath -> 4
            else -> -2
        }
    }

    /**
     * An option outside 0..4 returns early and changes nothing.
     */
    fun gotoQuickFold(option: Int) {
        val path = when (option) {
            0 -> Environment.DIRECTORY_DCIM
            1 -> Environment.DIRECTORY_DOCUMENTS
            2 -> Environment.DIRECTORY_DOWNLOADS
            3 -> Environment.DIRECTORY_MUSIC
            4 -> Environment.DIRECTORY_MOVIES
            else -> null
        } ?: return

        val dir = Environment.getExternalStoragePublicDirectory(path)
        repository.gotoDir(dir)
        updateParentPath()
        getCurrentDir()
    }

    /**
     * Returns false without touching the disk when a file or folder of that name already exists;
     * otherwise creates it and reloads the listing.
     */
    fun newFold(name: String): Boolean {
        val file = repository.newFoldFile(name)
        if (file.exists()) return false
        file.mkdirs()
        getCurrentDir()
        return true
    }

    /**
     * An empty selection is ignored, which matters because compress reads src.first().
     */
    fun compressZip(selects: List<FileWrapper>, password: String? = null) {
        if (selects.isEmpty()) return
        val files = selects.map { it.file }
        compressMulti(files, ARCHIVER_TYPE_ZIP, password)
    }

    fun compress7z(selects: List<FileWrapper>, password: String? = null) {
        if (selects.isEmpty()) return
        val files = selects.map { it.file }
        compressMulti(files, ARCHIVER_TYPE_7z, password)
    }

    /**
     * The loading state is set before the coroutine starts, so observers see it right away; the
     * result is published from the IO thread, and the listing is reloaded afterwards.
     */
    private fun compressMulti(src: List<File>, type: String, password: String? = null) {
        _compressingStateFlow.value = CompressState.CompressLoading
        viewModelScope.launch {
           withContext(Dispatchers.IO) {
               _compressingStateFlow.value = compress(src, type, password)
           }
            getCurrentDir()
        }
    }

    /**
     * The first attempt uses no password. From unArchiver, 0 means success, 2 means a password is
     * needed, and anything else is a failure. On 2 the partly written dest is deleted and the
     * state goes back to Idle while onPasswordRequire suspends to ask for a password, then
     * reUncompress tries again.
     */
    fun uncompress(src: File, dest: File, onPasswordRequire: suspend () -> String) {
        _compressingStateFlow.value = CompressState.UncompressLoading
        viewModelScope.launch {
            val ret = withContext(Dispatchers.IO) {
                uncompress(src, dest, null)
            }
            // 2 means the archive needs a password
            if (ret != 2) {
                _compressingStateFlow.value = if (ret == 0) {
                    CompressState.UncompressFinish(getString(R.string.uncompress_sucecss))
                } else {
                    CompressState.Fail(getString(R.string.uncompress_fail))
                }
                getCurrentDir()
            } else {
                withContext(Dispatchers.IO) {
                    FileUtils.delete(dest)
                }
                _compressingStateFlow.value = CompressState.Idle
                val pwd = onPasswordRequire.invoke()
                reUncompress(src, dest, pwd)
            }
        }
    }

    /**
     * Any nonzero result deletes dest. Here 2 means the password given was wrong. The listing is
     * reloaded only on success.
     */
    private suspend fun reUncompress(src: File, dest: File, pwd: String) {
        _compressingStateFlow.value = CompressState.UncompressLoading
        val ret = withContext(Dispatchers.IO) {
            val ret = uncompress(src, dest, pwd)
            _compressingStateFlow.value = when (ret) {
                0 -> {
                    CompressState.UncompressFinish(getString(R.string.uncompress_sucecss))
                }
                else -> {
                    FileUtils.delete(dest)
                    val text = if (ret == 2) {
                        getString(R.string.error_pwd)
                    } else {
                        getString(R.string.uncompress_fail)
                    }
                    CompressState.Fail(text)
                }
            }
            ret
        }
        if (ret == 0) {
            getCurrentDir()
        }
    }

    /**
     * Builds the archive name next to the first source. Several sources take the parent folder's
     * name; a single file loses its last extension; a folder keeps its full name. For example,
     * [photos/a.jpg] with zip gives photos/a.zip, while [photos/a.jpg, photos/b.jpg] gives
     * photos/photos.zip. A name starting with a dot, such as .cfg, keeps its full name. The caller
     * must pass a non-empty list.
     */
    internal fun compress(src: List<File>, type: String, password: String?): CompressState {
        val parentDir = src.first().parentFile
        val destFile = parentDir?.let {
            val name = if (src.size > 1) {
                parentDir.name
            } else {
                val first = src.first()
                var name = first.name
                if (!first.isDirectory) {
                    val index = name.lastIndexOf(".")
                    if (index > 0) {
                        name = name.substring(0, index)
                    }
                }
                name
            }
            File(it, "$name.$type")
        }

        if (destFile == null) return CompressState.Fail(getString(R.string.compress_fail))
        // Fails rather than overwrite an existing archive.
        if (destFile.exists()) {
            return CompressState.Fail(getString(R.string.compress_file) + " " + getString(R.string.existed))
        }

        val ret = compressArchiver.archiver(src, destFile, type, password)
        return if (ret == 0) CompressState.CompressFinish(getString(R.string.compress_success), type)
        else CompressState.Fail(getString(R.string.compress_fail))
    }

    /**
     * Extracts into a sibling folder named after the archive without its last extension, e.g.
     * a.tar.gz goes into a.tar.
     */
    fun buildUncompressDestFile(src: File): File {
        var name: String = if (src.name.lastIndexOf(".") > 0) {
            src.name.substring(0, src.name.lastIndexOf("."))
        } else {
            src.name
        }
        return File(src.parentFile, name)
    }

    private fun uncompress(src: File, dest: File, password: String?): Int {
        return compressArchiver.unArchiver(src, dest, password)
    }

    /**
     * Files are deleted one by one on the IO thread, and the listing is reloaded once after all of
     * them.
     */
    fun delete(list: List<FileWrapper>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                list.forEach { FileUtils.delete(it.file) }
            }
            getCurrentDir()
        }
    }

    /**
     * Keeps the file's original extension. If the new name is taken, buildCopyDestFile appends "
     * 2". A file with no parent is left as is, but the listing still reloads.
     */
    fun renameFile(src: FileWrapper, name: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val ext = FileUtils.getFileExtension(src.file)
                val parent = src.file.parentFile ?: return@withContext
                val dest = buildCopyDestFile(parent, name, ext)
                src.file.renameTo(dest)
            }
            getCurrentDir()
        }
    }

    /**
     * The authority must match a FileProvider declared for this package. The read grant lets the
     * receiving app open the content URI.
     */
    fun shareFileIntent(src: File): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        val context = AppContext.get()
        val authority = context.packageName + ".fileprovider"
        val uri = FileProvider.getUriForFile(context, authority, src)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = MimeTypes.getMimeType(src)
        return intent
    }

    fun copyFile(list: List<Uri>) {
        viewModelScope.launch {
            val resolver = AppContext.get().contentResolver
            val dir = repository.current.file
            withContext(Dispatchers.IO) {
                val images = LinkedList<Pair<Uri, String>>()
                val videos = LinkedList<Pair<Uri, String>>()
                list.forEach {
                    val mimeType = resolver.getType(it) ?: "*/*"
                    val splits = mimeType.split("/")
                    if (splits.first() == "image") {
                        images.add(it to splits.last())
                    } else if (splits.first() == "video") {
                        videos.add(it to splits.last())
                    }
                }
                val imageName = getString(R.string.image)
                val videoName = getString(R.string.video)


                images.forEachIndexed { index, pair ->
                    val destFile = buildCopyDestFile(dir, imageName + (index + 1), pair.second)
                    copyFile(pair.first, destFile)
                }
                videos.forEachIndexed { index, pair ->
                    val destFile = buildCopyDestFile(dir, videoName + (index + 1), pair.second)
                    copyFile(pair.first, destFile)
                }
            }

            getCurrentDir()
        }
    }

    /**
     * Appends " 2" until the name is free: if a.txt exists, it tries a 2.txt, then a 2 2.txt.
     */
    internal fun buildCopyDestFile(parent: File, name: String, ext: String): File {
        val sb = StringBuilder(name)
        // An empty extension (a folder or a file without one) gets no trailing dot.
        val suffix = if (ext.isEmpty()) "" else ".$ext"
        var file = File(parent, "$sb$suffix")
        while (file.exists()) {
            sb.append(" ").append("2")
            file = File(parent, "$sb$suffix")
        }
        return file
    }

    /**
     * Copies in 1 KB chunks and flushes after each one. If no input stream can be opened, the
     * method returns before creating dest, and the finally block still runs.
     */
    internal fun copyFile(uri: Uri, dest: File) {
        var ins: InputStream? = null
        var ops: OutputStream? = null
        try {
            ins = getFileInputStreamFromUri(uri) ?: return
            ops = FileOutputStream(dest)
            var readLen: Int
            val buffer = ByteArray(1024)
            while (ins.read(buffer).also { readLen = it } != -1) {
                ops.write(buffer, 0, readLen)
                ops.flush()
            }
        } catch (e: Exception) {
            // a failed copy is skipped and leaves no partial file behind
            dest.delete()
        } finally {
            ins.close()
            ops.close()
        }
    }

}
