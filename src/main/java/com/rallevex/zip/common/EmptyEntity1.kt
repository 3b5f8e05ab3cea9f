package com.rallevex.zip.common

import androidx.annotation.DrawableRes

data class EmptyEntity1(val msg: String, @DrawableRes val imgRes: Int = 0)
