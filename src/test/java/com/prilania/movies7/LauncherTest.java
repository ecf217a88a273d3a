/*
 * Robolectric tests of the app's start: the consent dialog on first launch, its agreement and
 * privacy links, refusing it, a second launch that skips the dialog, and the main screen's tab
 * buttons. Each test drives the app with helpers inherited from AppFlow, then checks the started
 * intent through shadowOf, the shown dialog through ShadowDialog and the movie rows through the
 * DAO.
 */
package com.prilania.movies7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.jylx.tkystp.R;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.entitys.MoviesBean;
import com.prilania.movies7.ui.mime.launcher.LauncherActivity;
import com.prilania.movies7.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends AppFlow {

    @Test
    public void firstStartAgreesLoadsMoviesAndOpensMain() {
        MainActivity main = startToMain();
        List<MoviesBean> movies = DataBaseManager.getLearningDatabase(main).getMoviesDao().getAll();
        // Eight rows after the first start; secondStartKeepsConsentAndReloadsMovies expects the
        // same count, so loading again must not add duplicate rows.
        assertEquals(8, movies.size());
        // queryByName must return the same row that getAll lists first.
        assertEquals(movies.get(0).getName(),
                DataBaseManager.getLearningDatabase(main).getMoviesDao().queryByName(movies.get(0).getName()).getName());
        assertFalse(main.isFinishing());
    }

    @Test
    public void consentLinksOpenAgreementAndPrivacy() {
        LauncherActivity launcher = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        click(consent.getWindow().getDecorView(), "《用户协议》");
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        click(consent.getWindow().getDecorView(), "《隐私政策》");
        // getNextStartedActivity removes each intent it returns, so this call sees the privacy
        // intent, not the agreement one taken above.
        assertEquals("privacy", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));
        // Following either link leaves the consent dialog open.
        assertTrue(consent.isShowing());
    }

    @Test
    public void refusingEndsTheApp() {
        LauncherActivity launcher = launch();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(launcher.isFinishing());
        // Null here means refusing started no activity at all.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void secondStartKeepsConsentAndReloadsMovies() throws Exception {
        MainActivity first = startToMain();
        resetStatics();
        // Clearing the first run's dialog means the null check below passes only if this launch
        // shows none.
        ShadowDialog.reset();
        LauncherActivity launcher = launch();
        assertNull(ShadowDialog.getLatestDialog());
        follow(launcher, MainActivity.class);
        assertEquals(8, DataBaseManager.getLearningDatabase(first).getMoviesDao().getAll().size());
    }

    @Test
    public void radioButtonsSwitchThePager() {
        MainActivity main = startToMain();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // buttons[i] is the button for page i; after the first tap each button asks for a page
        // other than the one just checked, so a button that did nothing fails the assertion.
        for (int page : new int[] {2, 3, 1, 0}) {
            tap(main, buttons[page]);
            assertEquals(page, pager.getCurrentItem());
        }
    }
}
