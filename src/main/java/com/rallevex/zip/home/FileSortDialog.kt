/*
 * Shows a sort dialog with a list of sort fields from R.array.sort_types and three buttons: close,
 * ascending and descending. Tapping a list entry only records its type in sortType. Ascending or
 * descending then passes sortType and the direction to onResult and dismisses, while close
 * dismisses without a result. Each tap also logs an analytics event with a fixed label.
 */
package com.rallevex.zip.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.taylorzhang.singleclick.onSingleClick
import com.blankj.utilcode.util.StringUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.rallevex.zip.MobClickConfig
import com.rallevex.zip.R
import com.rallevex.zip.databinding.DialogFileSortBinding
import silladus.basic.BaseDialogFragment
import silladus.basic.util.DrawableUtil

class FileSortDialog : BaseDialogFragment() {
    private var binding: DialogFileSortBinding? = null
    private val adapter = MultiTypeAdapter()
    /**
     * The list reads this in onViewCreated to mark the entry whose index matches, so a caller sets
     * it before the view is created. Later list taps overwrite it.
     */
    var sortType: Int = 0
    /**
     * Defaults to a no-op, so the buttons can be tapped even if no caller assigned a callback.
     */
    var onResult: (type: Int, isDesc: Boolean) -> Unit = { _, _ -> }

    override fun getWindowWidth(screenWidth: Int): Int {
        // Leaves a dp2px(44) margin on each side; if that returns 132, a 1080-pixel screen gives
        // 1080 - 264 = 816.
        return screenWidth - DrawableUtil.dp2px(requireContext(), 44f) * 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFileSortBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.register(SortType::class.java, SortItemViewBinder { data, index ->
            sortType = data.type
            // Only positions 0 to 2 log an event, and any further entries in the array log
            // nothing.
            when (index) {
                0 -> MobClickConfig.onEvent(MobClickConfig.CollationPopupsTap, "名称")
                1 -> MobClickConfig.onEvent(MobClickConfig.CollationPopupsTap, "最后编辑时间")
                2 -> MobClickConfig.onEvent(MobClickConfig.CollationPopupsTap, "文件大小")
            }
        })
        adapter.items = StringUtils.getStringArray(R.array.sort_types).mapIndexed { index, label ->
            SortType(label, index, index == sortType)
        }

        binding?.run {
            recyclerView.adapter = adapter
            tvClose.onSingleClick {
                dismiss()
                MobClickConfig.onEvent(MobClickConfig.CollationPopupsTap, "取消")
            }
            tvAscending.onSingleClick {
                onResult(sortType, false)
                dismiss()
                MobClickConfig.onEvent(MobClickConfig.CollationPopupsTap, "升序排序")
            }
            tvDescending.onSingleClick {
                onResult(sortType, true)
                dismiss()
                MobClickConfig.onEvent(MobClickConfig.CollationPopupsTap, "降序排序")
            }
        }
    }

    override fun onDestroyView() {
        // The binding is dropped together with the view, because the fragment can outlive it.
        binding = null
        super.onDestroyView()
    }

    override fun getCancelable(): Boolean {
        return false
    }
}
