// Stand-in for the maker's base library (com.viterbi.common): "about us" page.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the app's name and version (from PackageManager). Views are built in code. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        String version;
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView name = new TextView(this);
        name.setText(getApplicationInfo().loadLabel(pm));
        name.setTextSize(22);
        root.addView(name);
        TextView versionView = new TextView(this);
        versionView.setText("版本 " + version);
        root.addView(versionView);
        setContentView(root);
        setTitle("关于我们");
    }
}
