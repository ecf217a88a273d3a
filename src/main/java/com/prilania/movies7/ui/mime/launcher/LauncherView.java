package com.prilania.movies7.ui.mime.launcher;

/**
 * View side of the launcher. toMain leads, through start(), to MainActivity.
 */
public interface LauncherView extends com.viterbi.common.base.c_2 {
    /**
     * 进入主页面
     */
    void toMain();
}
