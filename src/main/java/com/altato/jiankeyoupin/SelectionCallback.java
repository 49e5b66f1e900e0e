package com.altato.jiankeyoupin;

/**
 * 选择回调
 */
public interface SelectionCallback {

    /**
     * 选择结果回调
     *
     * @param selectionResult 选择结果
     * @param localPath 选择的本地 Path
     */
    void onResult(SelectionResult selectionResult, String localPath);

    /**
     * 选择失败
     */
    void onError(String message);
}
