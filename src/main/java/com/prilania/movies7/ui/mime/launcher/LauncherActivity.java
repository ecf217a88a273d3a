/*
 * Runs the launch screen: it checks privacy consent, reloads the movie table from a bundled JSON
 * asset, then shows the splash ad and hands off to MainActivity. onCreate builds the presenter and
 * then calls presenter.loadData, either at once when consent is stored or after the consent
 * dialog's agree button. The presenter answers through toMain, which initializes the ad SDK; start
 * then shows the splash in the container, opens MainActivity and finishes this screen. While the
 * splash shows, the mask view consumes touches.
 */
package com.prilania.movies7.ui.mime.launcher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jylx.tkystp.R;
import com.viterbi.basecore.AdSdk;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacyAgreement;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.movies7.common.App;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivityLauncherBinding;
import com.prilania.movies7.entitys.MoviesBean;
import com.prilania.movies7.ui.mime.main.MainActivity;
import com.prilania.movies7.utils.SPutils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {


    /**
     * Reads the asset line by line as UTF-8 and joins the lines with no separator between them. If
     * opening or reading throws, the stack trace is printed and the text read so far is returned,
     * which is an empty string when the open fails. The reader is closed in finally only if it was
     * created.
     */
    public static String getJSONFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

        // All stored movies are deleted first, so afterwards the table holds only what the asset
        // supplies. It stays empty when the asset is missing, empty or parses to null.
        DataBaseManager.getLearningDatabase(mContext).getMoviesDao().deleteAll();
        Gson gson = new Gson();


        String str = getJSONFile(mContext, "douban2.json");
        if (!(str == null || str.isEmpty())) {
            // The anonymous TypeToken subclass carries the generic type, so Gson builds a list of
            // MoviesBean rather than untyped maps.
            List<MoviesBean> list = gson.fromJson(str, new TypeToken<List<MoviesBean>>() {
            }.getType());
            if (list != null) {
                DataBaseManager.getLearningDatabase(mContext).getMoviesDao().insert(list);
            }
        }
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch at the mask while the splash ad is up; false
                // leaves the touch unhandled.
                if (AdSdk.getInstance().isSplashShowing()) {
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which may call presenter.loadData
        // straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
        SPutils.init(this, "user");
    }

    /**
     * 权限检查
     */
    private void permissionsCheck() {
        // When this check fails, loading waits for the dialog's onAgree() callback. Either way, loadData
        // runs on only one of the two paths.
        if (!PrivacyAgreement.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.loadData();
        }
    }

    /**
     * 查看权限
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.OnConsentListener() {

            @Override
            public void onAgreementClick() {
                Intent i = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                i.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                i.putExtra("replayCompanyName", "示例企业");
                i.putExtra("replayAppName", "天空影视");
                startActivity(i);
            }

            @Override
            public void onRefuse() {
                // Refusing consent exits the whole application, not just the dialog.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onPrivacyClick() {
                Intent i = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                i.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                i.putExtra("replayCompanyName", "示例企业");
                i.putExtra("replayAppName", "天空影视");
                i.putExtra("channelType", App.channel);
                i.putExtra("app_privacy", App.privacyUrl);
                startActivity(i);
            }

            @Override
            public void onAgree() {
                // Initialization that needs consent runs before loading. The agreement is then
                // stored, so later launches take the direct loadData path.
                VTBApplication.getInstance().initAfterConsent();
                presenter.loadData();
                PrivacyAgreement.setAgreed(LauncherActivity.this, true);
            }
        });
        // Skips the dialog when the activity is already finishing, since there is no screen left
        // to show it on.
        if (!mContext.isFinishing()) {
            dialog.show();
        }

    }

    @Override
    public void toMain() {
        // The splash is shown only from the init callback, so the SDK is ready before start runs.
        AdSdk.getInstance().init(this, App.channel, new AdSdk.InitCallback() {
            @Override
            public void onDone() {
                start();
            }
        });

    }

    private void start() {
        AdSdk.getInstance().showSplash(this, binding.container, new AdSdk.SplashCallback() {
            @Override
            public void onDone() {
                // Finishing after starting MainActivity takes the launcher off the back stack, so
                // back does not return to it.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
