/*
 * Presenter contract whose loadData starts the launcher's data loading.
 */
package com.prilania.movies7.ui.mime.launcher;

public interface LauncherPresenter extends com.viterbi.common.base.BasePresenter {
    /**
     * 数据请求
     */
    void loadData();
}
