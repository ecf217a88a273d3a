/*
 * Robolectric tests of the "my" tab: the cache size label and clearing, the personalised-ads
 * switch kept across a restart, and the About, feedback, terms and privacy screens. Cache files
 * are written before startToMain so the tab's size is computed with them; helpers open the tab,
 * open a row's screen, read the size label, and gather every TextView's text of an activity's
 * content into one string.
 */
package com.prilania.movies7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.jylx.tkystp.R;
import com.prilania.movies7.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppFlow {

    /** The tab sums both cache folders, nested files too; ll_mine_clear empties them and shows the new size. */
    @Test
    public void cacheSizeAndClear() throws Exception {
        // 2048 bytes in the nested a/b plus 1024 in the external cache make 3072 bytes, shown as
        // 3.00KB.
        write(new File(getApplication().getCacheDir(), "a/b"), 2048);
        write(new File(getApplication().getExternalCacheDir(), "c"), 1024);
        MainActivity main = startToMain();
        tab(main);
        assertEquals("3.00KB", size(main));
        tap(main, R.id.ll_mine_clear);
        // Zero entries means the nested folder a was removed too, not only its file.
        assertEquals(0, main.getCacheDir().list().length);
        assertEquals(0, main.getExternalCacheDir().list().length);
        // An empty cache is shown as 0.0M, with one decimal and in M, not in KB like 3.00KB.
        assertEquals("0.0M", size(main));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    /** From a mebibyte on, the size is shown in M. */
    @Test
    public void largeCacheInMegabytes() throws Exception {
        // 3 << 19 is 1572864 bytes, which is 1.5 MiB, shown as 1.50M.
        write(new File(getApplication().getCacheDir(), "big"), 3 << 19);
        MainActivity main = startToMain();
        tab(main);
        assertEquals("1.50M", size(main));
    }

    /** st_gxh shows the stored personalised-ads flag; a toggle is kept after the app starts again. */
    @Test
    public void personalisedAdsFlagSurvivesRestart() throws Exception {
        MainActivity main = startToMain();
        tab(main);
        SwitchCompat flag = main.findViewById(R.id.st_gxh);
        // The switch starts checked on a fresh start.
        assertTrue(flag.isChecked());
        flag.performClick();
        // The switch must come back unchecked after statics are reset and the app starts again, so
        // the flag has to be read from storage rather than memory.
        resetStatics();
        main = startToMain();
        tab(main);
        assertFalse(((SwitchCompat) main.findViewById(R.id.st_gxh)).isChecked());
    }

    /** About shows name and version; feedback thanks; terms and privacy name the company and app. */
    @Test
    public void aboutFeedbackTermsPrivacy() {
        MainActivity main = startToMain();
        tab(main);
        String about = texts(open(main, R.id.ll_mine_about_us, AboutActivity.class));
        assertTrue(about, about.contains("天空影视") && about.contains("1.0"));
        FeedbackActivity feedback = open(main, R.id.ll_mine_message, FeedbackActivity.class);
        ((EditText) ((ViewGroup) content(feedback).getChildAt(0)).getChildAt(0)).setText("好用");
        click(feedback.getWindow().getDecorView(), "提交");
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        String terms = texts(open(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class));
        // Each text must start with its title and contain both the company and app names.
        assertTrue(terms, terms.startsWith("用户协议") && terms.contains("示例企业") && terms.contains("天空影视"));
        String privacy = texts(open(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class));
        assertTrue(privacy, privacy.startsWith("隐私政策") && privacy.contains("示例企业") && privacy.contains("天空影视"));
    }

    private static void tab(MainActivity main) {
        tap(main, R.id.rb_my);
    }

    private static <T extends Activity> T open(MainActivity main, int row, Class<T> type) {
        tap(main, row);
        return follow(main, type);
    }

    private static String size(MainActivity main) {
        // The size label is the second child of the ll_mine_clear row.
        return ((TextView) ((ViewGroup) main.findViewById(R.id.ll_mine_clear)).getChildAt(1)).getText().toString();
    }

    private static void write(File file, int bytes) throws Exception {
        // Creates parent folders such as a for a/b.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A zeroed array of the given size; only the file length matters to the cache size.
            out.write(new byte[bytes]);
        }
    }

    private static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(content(activity), out);
        return out.toString();
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Depth first, one line per TextView, Buttons and EditTexts included since they are TextViews;
     * views of any other kind that are not ViewGroups add nothing.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
