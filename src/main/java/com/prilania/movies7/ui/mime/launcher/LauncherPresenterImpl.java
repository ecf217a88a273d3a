package com.prilania.movies7.ui.mime.launcher;

/**
 * Nothing to load beyond the launcher's own import: goes straight on to the main screen.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.toMain();
    }
}
