package com.rallevex.zip
