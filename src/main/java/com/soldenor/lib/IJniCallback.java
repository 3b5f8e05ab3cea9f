package com.soldenor.lib;

/**
 * @ClassName IJniCallback
 * @Description jni 回调
 */
public interface IJniCallback {
    /**
     * 当前压缩进度
     *
     * @param current 当前已处理总大小
     * @param total   总大小
     */
    boolean onProgress(long current, long total);

}
