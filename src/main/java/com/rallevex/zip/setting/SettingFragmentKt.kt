package com.rallevex.zip.setting
