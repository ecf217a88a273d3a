/*
 * View contract the presenter calls through toMain to leave the launcher.
 */
package com.prilania.movies7.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    /**
     * 进入主页面
     */
    void toMain();
}
