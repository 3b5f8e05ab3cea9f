/*
 * Runs the home file-browser screen, with a side drawer, a path list and a file list, each list
 * fed by its own MultiTypeAdapter and backed by HomeViewModel. Row taps go through viewBinder,
 * which either toggles a row's check in multi-select mode or opens folders, archives and media.
 * The row's second callback opens one of three popup menus, whose items lead to dialogs and then
 * to viewModel calls. Selection lives in each FileWrapper's isChecked, and buildCheckedInfo caches
 * the checked subset in selects for the multi-select menu. Storage access goes through
 * TargetSdkRStoragePermissionsRequest; a saved flag makes later launches request it straight from
 * onCreate, and three observers restart on every STARTED.
 */
package com.rallevex.zip

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.rallevex.ads.AdsInstance
import com.rallevex.zip.ad.AdParameterContext
import com.rallevex.zip.archiver.LoadingDialog
import com.rallevex.zip.common.EmptyEntity
import com.rallevex.zip.common.EmptyViewBinder
import com.rallevex.zip.common.NoPermissionEntity
import com.rallevex.zip.common.NoPermissionViewBinder
import com.rallevex.zip.databinding.PopFileOptBinding
import com.rallevex.zip.databinding.PopHomeBinding
import com.rallevex.zip.databinding.PopZipFileOptBinding
import com.rallevex.zip.home.ARCHIVER_TYPE_7z
import com.rallevex.zip.home.ARCHIVER_TYPE_ZIP
import com.rallevex.zip.home.FileDeleteDialog
import com.rallevex.zip.home.FileDirNameViewBinder
import com.rallevex.zip.home.FileNameViewBinder
import com.rallevex.zip.home.FileSortDialog
import com.rallevex.zip.home.FileWrapper
import com.rallevex.zip.home.HomeViewModel
import com.rallevex.zip.home.InputDialog
import com.rallevex.zip.home.PermissionsTipDialog
import com.rallevex.zip.utils.ActivityViewBindingProperty
import com.rallevex.zip.utils.GetMultipleTypesContents
import com.rallevex.zip.utils.MimeTypes
import com.rallevex.zip.utils.SharedPreferencesUtil
import com.rallevex.zip.utils.dp2px
import com.rallevex.zip.utils.getAppCompatColor
import com.rallevex.zip.utils.openUsingExternalApp
import kotlinx.coroutines.launch
import silladus.basic.PopupWindowConfig
import silladus.basic.adapter.GridItemDecoration

class MainActivity : AppCompatActivity(), IAct {

    val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMainBindingFactory()(activity)
    }

    /**
     * ViewModelProvider hands back the same HomeViewModel across configuration changes; lazy
     * delays the lookup until first use, when the activity is fully attached.
     */
    val viewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    /**
     * Backs pathRecyclerView, where each FileWrapper entry, when tapped outside check mode, is
     * passed to viewModel.popCurrentDir.
     */
    val pathAdapter = MultiTypeAdapter()

    /**
     * Backs the main list, whose items may be FileWrapper, EmptyEntity or NoPermissionEntity, so
     * code reading adapter.items filters or casts by type.
     */
    val adapter = MultiTypeAdapter()

    var onPathCallback: ((Int) -> Unit)? = null

    val compressingDialog by lazy { CompressingDialogFactory() }

    /**
     * Only buildCheckedInfo refreshes this list, and the more button reads it, so any code that
     * changes check flags must call buildCheckedInfo afterwards or the multi-select menu acts on
     * an old list.
     */
    private var selects = listOf<FileWrapper>()

    /**
     * The first callback receives the tapped item and the current check mode; the second receives
     * the row view and item and picks a popup menu by file kind.
     */
    val viewBinder = FileNameViewBinder({ item, isCheckEnable ->
        if (isCheckEnable) {
            item.isChecked = !item.isChecked
            // A full refresh is used because check-all state and the count label depend on every
            // row, not just the tapped one.
            adapter.notifyDataSetChanged()
            binding.activityContent.titleBar.tvCheckAll.text =
                getString(if (isAllSelect()) R.string.check_all_cancel else R.string.check_all)
            binding.activityContent.titleBar.tvCheckCount.text = buildCheckedInfo()
        } else {
            // Checks run in order directory, archive, picture, video; a file matching none of them
            // does nothing on tap.
            val file = item.file
            if (file.isDirectory) {
                MobClickConfig.onEvent(MobClickConfig.FileManagePageTap, "进入文件夹")
                viewModel.pushCurrentDir(item)
            } else if (MimeTypes.isArchiver(file)) {
                MobClickConfig.onEvent(MobClickConfig.FileManagePageTap, "解压压缩包")
                uncompress(item)
            } else if (MimeTypes.isPicture(file)) {
                MobClickConfig.onEvent(MobClickConfig.FileManagePageTap, "预览图片")
                openUsingExternalApp(file)
            } else if (MimeTypes.isVideo(file)) {
                MobClickConfig.onEvent(MobClickConfig.FileManagePageTap, "预览视频")
                openUsingExternalApp(file)
            }
        }
    }, { view, item ->
        when {
            item.file.isDirectory -> {
                // Folders get the media menu with PopFileOptBinder applied to the binding before
                // its click listeners are attached.
                buildMediaPopupWindow(view, item, PopFileOptBinder)
            }

            MimeTypes.isArchiver(item.file) -> {
                buildArchiverPopupWindow(view, item)
            }

            else -> {
                // Every other file, media or not, gets the media menu unchanged.
                buildMediaPopupWindow(view, item)
            }
        }
    })

    /**
     * Any exception from building the intent or starting the activity becomes a short toast of its
     * message; a null message is shown as the text "null".
     */
    private fun shareFile(item: FileWrapper) {
        try {
            val intent: Intent = viewModel.shareFileIntent(item.file)
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort(e.message.toString())
        }

    }

    /**
     * The destination folder is computed before the dialog opens and shown as its content, and the
     * uncompress itself starts only when UncompressAction, holding doUncompress, is triggered by
     * the dialog.
     */
    private fun uncompress(item: FileWrapper) {
        val file = item.file
        val uncompressedFolder = viewModel.buildUncompressDestFile(file)
        val dialog = FileDeleteDialog()
        // Set before show so the callback can restyle the dialog's views once they exist.
        dialog.onViewCreatedCallback = { dialogBinding ->
            dialogBinding.tvTitle.text = getString(R.string.uncompress_file)
            dialogBinding.tvContent.text = uncompressedFolder.absolutePath
            dialogBinding.tvSure.text = getString(R.string.uncompress)
            dialogBinding.tvSure.setTextColor(getAppCompatColor(R.color.sort_opt))
        }
        // An encrypted archive asks for its password through askUncompressPassword.
        val doUncompress = {
            viewModel.uncompress(file, uncompressedFolder) {
                askUncompressPassword()
            }
        }
        dialog.onAction = UncompressAction(uncompressedFolder, this, doUncompress)
        dialog.show(supportFragmentManager, dialog::class.java.simpleName)
    }

    /**
     * The caller's onAction decides zip or 7z and single or multiple files; this method only wires
     * it to an InputDialog styled by CompressPasswordDialogInit.
     */
    private fun compressWithPasswordDialog(
        view: View,
        onAction: (String) -> Unit
    ) {
        val passwordDialog = InputDialog()
        passwordDialog.setOnViewCreatedCallBack(CompressPasswordDialogInit(view, this))
        passwordDialog.setOnAction(onAction)
        passwordDialog.show(supportFragmentManager, passwordDialog::class.java.simpleName)
    }

    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the activity reaches STARTED; the returned content list is passed straight to
     * viewModel.copyFile.
     */
    private val multiplePickIntentResult = registerForActivityResult(GetMultipleTypesContents()) {
        viewModel.copyFile(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        pathAdapter.register(FileWrapper::class.java, FileDirNameViewBinder {
            // Path taps are ignored in check mode, so the listed folder cannot change while rows
            // are being selected.
            if (!viewBinder.isCheckEnable) {
                viewModel.popCurrentDir(it)
            }
        })

        adapter.register(EmptyEntity::class.java, EmptyViewBinder {})
        // When the tip preference is set, the tip dialog shows first and permission is requested
        // only from its action; otherwise the request starts at once.
        adapter.register(NoPermissionEntity::class.java, NoPermissionViewBinder { _ ->
            if(SharedPreferencesUtil.System.isShowPermissionsTip()){
                val dialog = PermissionsTipDialog()
                dialog.onAction = {
                    requestStoragePermissions()
                }
                dialog.show(supportFragmentManager)
            }else{
                requestStoragePermissions()
            }

        })
        adapter.register(FileWrapper::class.java, viewBinder)

        binding.drawerLayout.addDrawerListener(SidebarDrawerListener())

        binding.activityContent.apply {
            titleBar.apply {
                icMenu.onSingleClick {
                    binding.drawerLayout.apply {
                        // Toggles the drawer: closes it when open at the start edge, opens it
                        // otherwise.
                        if (isDrawerOpen(GravityCompat.START)) closeDrawer(GravityCompat.START) else openDrawer(
                            GravityCompat.START
                        )
                    }
                    MobClickConfig.onEvent(MobClickConfig.NavigationBarTap, "侧边栏")
                }

                tvCheckAll.setOnClickListener {
                    // Example: 3 files with 2 checked gives isAllSelect false, so target is true
                    // and all three become checked; tapping again with all checked unchecks them
                    // all.
                    val target = !isAllSelect()
                    adapter.items.forEach {
                        (it as? FileWrapper)?.let {
                            it.isChecked = target
                        }
                    }
                    adapter.notifyDataSetChanged()
                    tvCheckCount.text = buildCheckedInfo()
                    tvCheckAll.text = getString(
                        if (target) R.string.check_all_cancel else R.string.check_all
                    )
                    if (target)
                        MobClickConfig.onEvent(MobClickConfig.NavigationBarTap, "全选")
                    else
                        MobClickConfig.onEvent(MobClickConfig.NavigationBarTap, "取消全选")
                }

                cb.setOnClickListener {
                    MobClickConfig.onEvent(MobClickConfig.NavigationBarTap, "编辑")
                    // Entering or leaving check mode swaps the menu icon for the check-all and
                    // count labels and changes the cb icon to match.
                    viewBinder.isCheckEnable = !viewBinder.isCheckEnable

                    icMenu.isVisible = !viewBinder.isCheckEnable

                    tvCheckAll.text = getString(R.string.check_all)
                    tvCheckAll.isVisible = viewBinder.isCheckEnable

                    // Recomputing here also refreshes selects, so the more button sees the current
                    // checked rows as soon as the mode changes.
                    tvCheckCount.text = buildCheckedInfo()
                    tvCheckCount.isVisible = viewBinder.isCheckEnable

                    titleBar.cb.setImageResource(
                        if (viewBinder.isCheckEnable) R.drawable.ic_check_close else R.drawable.selector_cb_home_check
                    )
                }

                icMore.setOnClickListener { view ->
                    val entity = adapter.items.firstOrNull { it is NoPermissionEntity }
                    if (entity != null) {
                        ToastUtils.showShort(getString(R.string.no_permission_to_opt))
                        return@setOnClickListener
                    }
                    if (viewBinder.isCheckEnable)
                        MobClickConfig.onEvent(MobClickConfig.NavigationBarTap, "全选选项")
                    else
                        MobClickConfig.onEvent(MobClickConfig.NavigationBarTap, "文件夹选项")
                    if (viewBinder.isCheckEnable) {
                        //多选
                        if (selects.isEmpty()) {
                            ToastUtils.showShort(getString(R.string.select_file_tip))
                        } else {
                            buildMultipleSelectPopupWindow(view, selects)
                        }
                    } else {
                        // Outside check mode the folder menu offers sort, new folder and import
                        // from the gallery, each item dismissing the popup before acting.
                        val popupWindowBinding = PopHomeBinding.inflate(layoutInflater)
                        val popupWindowConfig =
                            PopupWindowConfig.create(
                                popupWindowBinding.root,
                                dp2px(128f),
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                        popupWindowBinding.apply {
                            item1.onSingleClick {
                                popupWindowConfig.dismiss()
                                val sortDialog = FileSortDialog()
                                sortDialog.onResult = { sortType, isAscending ->
                                    viewModel.setSortType(sortType, isAscending)
                                }
                                // The dialog opens with the current sort type, and its result
                                // passes the chosen type and direction to viewModel.setSortType.
                                sortDialog.sortType = viewModel.sortType
                                sortDialog.show(
                                    supportFragmentManager,
                                    sortDialog::class.java.simpleName
                                )
                                MobClickConfig.onEvent(MobClickConfig.NavigationBarFolderTap, "排序方式")
                            }
                            item2.onSingleClick {
                                popupWindowConfig.dismiss()
                                val createFoldDialog = InputDialog()
                                // NewFolderInputInit gets the dialog itself as well as the
                                // activity, so it can act on that dialog instance.
                                createFoldDialog.setOnViewCreatedCallBack(NewFolderInputInit(this@MainActivity, createFoldDialog))
                                createFoldDialog.show(
                                    supportFragmentManager,
                                    createFoldDialog::class.java.simpleName
                                )
                            }
                            item3.onSingleClick {
                                popupWindowConfig.dismiss()
                                // The picker is limited to image and video types, and its result
                                // reaches viewModel.copyFile through multiplePickIntentResult.
                                multiplePickIntentResult.launch(arrayOf("image/*", "video/*"))
                                MobClickConfig.onEvent(MobClickConfig.NavigationBarFolderTap, "相册导入")
                            }
                        }
                        popupWindowConfig.showAt(view)
                    }
                }

            }

            pathRoot.setOnClickListener {
                // Like path entries, the root link works only outside check mode.
                if (!viewBinder.isCheckEnable) {
                    viewModel.resetCurrent()
                }
            }

            pathRecyclerView.adapter = pathAdapter

            recyclerView.addItemDecoration(
                GridItemDecoration(
                    Color.parseColor("#f7f7f7"),
                    dp2px(1f),
                    dp2px(20f),
                    0,
                    1
                )
            )

            recyclerView.adapter = adapter

        }

        // Each observer runs in its own coroutine, so a call that keeps suspending does not hold
        // back the others; repeatOnLifecycle cancels each one on stop and restarts it on the next
        // start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeStateFlow()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeDirState()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeCompressingState()
            }
        }

        //如果之前请求过权限，或者存在查看过权限请求，都会进行下列逻辑
        if (SharedPreferencesUtil.System.isPermissionsProceed()) {
            // The flag is written by trySavePermissionsProceedState after a granted request, so
            // from then on the list loads on launch without a tap on the no-permission row.
            requestStoragePermissions()
        }

        AdsInstance.tryLoadBannerAd(this,"pageHome",AdParameterContext.parameters.pageHome){
            // Old views are cleared first so a repeated callback replaces the banner instead of
            // stacking a second one.
            binding.activityContent.adContainer.removeAllViews()
            // The banner is centred with 10dp above and below it.
            val bannerParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    0,dp2px(10f),
                    0,dp2px(10f)
                )
                gravity = Gravity.CENTER
            }
            it.layoutParams = bannerParams
            binding.activityContent.adContainer.addView(it)
        }


    }

    /**
     * Counts checked FileWrapper rows against all rows, so any other row type counted in items
     * keeps the result false, and an empty list gives 0 == 0, which is true.
     */
    private fun isAllSelect(): Boolean {
        val size =
            adapter.items.filterIsInstance<FileWrapper>().filter { it.isChecked }
                .size
        return size == adapter.items.size
    }

    override fun onDestroy() {
        // The banner is removed before super.onDestroy runs, while the activity is still alive.
        AdsInstance.tryRemoveBanner("pageHome",true)
        super.onDestroy()
    }

    fun gotoRootFold() {
        // The navigation, the drawer close and the flag save all run in the second callback given
        // to startActivityWithStoragePermission. The first (denied) callback does nothing.
        val request = TargetSdkRStoragePermissionsRequest.with(this)
        request.startActivityWithStoragePermission(GotoRootFoldDeniedAction) {
            viewModel.resetCurrent()
            binding.drawerLayout.apply {
                if (isDrawerOpen(GravityCompat.START)) {
                    closeDrawer(GravityCompat.START)
                }
            }
            trySavePermissionsProceedState()
        }
    }

    /**
     * Same permission-gated flow as gotoRootFold, but opens the quick folder at position through
     * the view model.
     */
    fun gotoQuickFold(position: Int) {

        val request = TargetSdkRStoragePermissionsRequest.with(this)
        request.startActivityWithStoragePermission(GotoQuickFoldDeniedAction) {
            viewModel.gotoQuickFold(position)
            binding.drawerLayout.apply {
                if (isDrawerOpen(GravityCompat.START)) {
                    closeDrawer(GravityCompat.START)
                }
            }
            trySavePermissionsProceedState()
        }
    }

    /**
     * Called from onCreate when the saved flag is set and from the no-permission row; once
     * permission is granted it loads the current folder and saves the flag.
     */
    private fun requestStoragePermissions() {

        val request = TargetSdkRStoragePermissionsRequest.with(this)
        request.startActivityWithStoragePermission(RequestStoragePermissionsDeniedAction) {
            viewModel.getCurrentDir()
            trySavePermissionsProceedState()
        }
    }

    private fun trySavePermissionsProceedState() {
        // The flag is written only once; later grants find it already set and skip the write.
        if (!SharedPreferencesUtil.System.isPermissionsProceed()) {
            SharedPreferencesUtil.System.savePermissionsProceed()
        }
    }

    /**
     * A null compress means there is nothing to report and nothing is scheduled; true marks a
     * compress and false an uncompress.
     */
    fun mobCompress(
        compress: Boolean?,
        type: String?,
        delayTime: Long
    ) {
        if (compress == null) return

        val task = if (compress) {
            // A type other than zip or 7z reports no event, but the interstitial task is still
            // scheduled.
            if (type == ARCHIVER_TYPE_ZIP) {
                MobClickConfig.onEvent(MobClickConfig.FileManagePageSuccessTap, "zip压缩成功")
            } else if (type == ARCHIVER_TYPE_7z) {
                MobClickConfig.onEvent(MobClickConfig.FileManagePageSuccessTap, "7z压缩成功")
            }
            Runnable {
                AdsInstance.tryLoadInterstitialAds(activity = this,"compressInterval",AdParameterContext.parameters.compressInterval)
            }
        } else {
            MobClickConfig.onEvent(MobClickConfig.FileManagePageSuccessTap, "压缩包解压缩成功")
            Runnable {
                AdsInstance.tryLoadInterstitialAds(activity = this,"uncompressInterval",AdParameterContext.parameters.uncompressInterval)
            }
        }

        // The interstitial attempt runs delayTime milliseconds later on the root view's message
        // queue rather than at once.
        binding.root.postDelayed(task, delayTime)

    }

    /**
     * The selects parameter is the list captured when the menu opened, so later check changes do
     * not affect actions already chosen here.
     */
    private fun buildMultipleSelectPopupWindow(view: View, selects: List<FileWrapper>) {
        // This local binding hides the activity's binding property for the rest of the method.
        val binding = PopFileOptBinding.inflate(layoutInflater)
        val popupWindowConfig =
            PopupWindowConfig.create(binding.root, dp2px(156f), WindowManager.LayoutParams.WRAP_CONTENT)
        binding.apply {
            tvCompressZip.onSingleClick {
                popupWindowConfig.dismiss()
                viewModel.compressZip(selects)
                MobClickConfig.onEvent(MobClickConfig.NavigationBarOptionTap, "zip压缩")
            }
            tvCompress7z.onSingleClick {
                popupWindowConfig.dismiss()
                viewModel.compress7z(selects)
                MobClickConfig.onEvent(MobClickConfig.NavigationBarOptionTap, "7z压缩")
            }
            tvCompressZipPwd.onSingleClick { view ->
                popupWindowConfig.dismiss()
                compressWithPasswordDialog(view, MultiZipPasswordCallback(this@MainActivity, selects))
                MobClickConfig.onEvent(MobClickConfig.NavigationBarOptionTap, "zip加密压缩")
            }
            tvCompress7zPwd.onSingleClick { view ->
                popupWindowConfig.dismiss()
                compressWithPasswordDialog(view, MultiSevenZipPasswordCallback(this@MainActivity, selects))
                MobClickConfig.onEvent(MobClickConfig.NavigationBarOptionTap, "7z加密压缩")
            }
            // Rename and share are hidden because both work on a single file, leaving compress and
            // delete over the whole list.
            tvRename.isVisible = false
            tvShare.isVisible = false
            tvDelete.onSingleClick {
                popupWindowConfig.dismiss()
                deleteFileDialog(selects)
            }
        }
        popupWindowConfig.showAt(view)
    }

    /**
     * configBinding runs before any listener is attached, so it can adjust views, but click
     * listeners set below replace any it set on the same views.
     */
    private fun buildMediaPopupWindow(
        view: View,
        item: FileWrapper,
        configBinding: ((PopFileOptBinding.() -> Unit))? = null
    ) {
        val binding = PopFileOptBinding.inflate(layoutInflater)
        configBinding?.invoke(binding)
        val popupWindowConfig =
            PopupWindowConfig.create(binding.root, dp2px(156f), WindowManager.LayoutParams.WRAP_CONTENT)
        binding.apply {
            tvCompressZip.onSingleClick {
                popupWindowConfig.dismiss()
                viewModel.compressZip(listOf(item))
            }
            tvCompress7z.onSingleClick {
                popupWindowConfig.dismiss()
                viewModel.compress7z(listOf(item))
            }
            tvCompressZipPwd.onSingleClick { view ->
                popupWindowConfig.dismiss()
                compressWithPasswordDialog(view, MediaZipPasswordCallback(this@MainActivity, item))
            }
            tvCompress7zPwd.onSingleClick { view ->
                popupWindowConfig.dismiss()
                compressWithPasswordDialog(view, MediaSevenZipPasswordCallback(this@MainActivity, item))
            }
            tvRename.onSingleClick { view ->
                popupWindowConfig.dismiss()
                renameFile(view, item)
            }
            tvShare.onSingleClick {
                popupWindowConfig.dismiss()
                shareFile(item)
            }
            tvDelete.onSingleClick {
                popupWindowConfig.dismiss()
                deleteFileDialog(listOf(item))
            }
        }
        popupWindowConfig.showAt(view)
    }

    /**
     * The archive menu offers uncompress, rename, share and delete, with no compress items.
     */
    private fun buildArchiverPopupWindow(view: View, item: FileWrapper) {
        val binding = PopZipFileOptBinding.inflate(layoutInflater)
        val popupWindowConfig =
            PopupWindowConfig.create(binding.root, dp2px(156f), WindowManager.LayoutParams.WRAP_CONTENT)
        binding.apply {
            item1.onSingleClick {
                popupWindowConfig.dismiss()
                uncompress(item)
            }
            item2.onSingleClick { view ->
                popupWindowConfig.dismiss()
                renameFile(view, item)
            }
            item3.onSingleClick {
                popupWindowConfig.dismiss()
                shareFile(item)
            }
            item4.onSingleClick {
                popupWindowConfig.dismiss()
                deleteFileDialog(listOf(item))
            }
        }
        popupWindowConfig.showAt(view)
    }

    /**
     * RenameFileBinder receives the anchor view, the activity, the item and the dialog itself, and
     * does its work once the dialog view is created.
     */
    private fun renameFile(view: View, item: FileWrapper) {
        val fileNameInputDialog = InputDialog()
        fileNameInputDialog.setOnViewCreatedCallBack(RenameFileBinder(view, this, item, fileNameInputDialog))
        fileNameInputDialog.show(supportFragmentManager, fileNameInputDialog::class.java.simpleName)
    }

    private fun deleteFileDialog(list: List<FileWrapper>) {
        val fileDeleteDialog = FileDeleteDialog()
        // Deletion runs only on the dialog's action, and an interstitial attempt keyed
        // "deleteInterval" follows it.
        fileDeleteDialog.onAction = {
            viewModel.delete(list)
            MobClickConfig.onEvent(MobClickConfig.NavigationBarOptionTap, "删除")
            AdsInstance.tryLoadInterstitialAds(activity = this,"deleteInterval",AdParameterContext.parameters.deleteInterval)
        }
        fileDeleteDialog.show(supportFragmentManager, fileDeleteDialog::class.java.simpleName)
    }

    private fun buildCheckedInfo(): String {
        // Side effect: refreshes selects. Example: two checked files give the checked string
        // followed by "(2)".
        selects = adapter.items
            .filterIsInstance<FileWrapper>()
            .filter { it.isChecked }
        return "${getString(R.string.checked)}(${selects.size})"
    }
}
