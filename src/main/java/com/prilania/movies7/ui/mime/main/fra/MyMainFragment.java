/*
 * Shows a profile-style page with a time-of-day greeting, the current cache size and a switch tied
 * to AdManager's personalized-ads setting. It also has rows that open the about, feedback,
 * agreement and privacy screens or clear the cache. Clicks arrive through the layout binding at
 * onClickCallback, which dispatches on view id. The clear row empties the cache and then reruns
 * initCacheSize, so the size label and the switch are refreshed together. onResume reports this
 * page position to AdManager each time the fragment resumes.
 */
package com.prilania.movies7.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.jylx.tkystp.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PagePosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacySettingHelper;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.movies7.common.App;
import com.prilania.movies7.databinding.FraMainMyBinding;
import com.prilania.movies7.utils.CacheDataManager;

import java.util.Calendar;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    /**
     * Captured when the fragment object is constructed, so the greeting uses the hour from that
     * moment rather than from when initView runs.
     */
    private Calendar calendar = Calendar.getInstance();

    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        //初始化一次缓存大小
        initCacheSize();
        // Hours 0–11 pick the morning text, 12–18 the afternoon text and 19–23 the evening text;
        // for example 18:40 reads hour 18 and shows the afternoon greeting.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if ((hour >= 0) && (hour <= 11)) {
            binding.textview2.setText("Good morning, welcome back");
        } else if ((hour >= 12) && (hour <= 18)) {
            binding.textview2.setText("Good afternoon, welcome back");
        } else {
            binding.textview2.setText("Good evening, welcome back");
        }
        // Hides the row that the ll_yinsi_setting case in onClickCallback handles; a GONE view
        // takes no layout space and gets no taps.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    private void initCacheSize() {
        String totalCacheSize;
        // Any exception while measuring the cache falls back to the "0.0M" label, so the binding
        // always receives a string.
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
            totalCacheSize = "0.0M";
        }
        binding.setTotalCacheSize(totalCacheSize);
        boolean b = AdManager.getInstance().isPersonalizedEnabled(getLifecycleActivity());
        // The switch is set from the stored ad preference before its listener is attached, so this
        // initial setChecked does not write the value back to AdManager.
        binding.stGxh.setChecked(b);
        // Each toggle writes the new state straight to AdManager. Because initCacheSize runs again
        // after a cache clear, this call replaces the previous listener instead of adding a second
        // one.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setPersonalizedEnabled(getLifecycleActivity(),isChecked);
            }
        });
    }

    @Override
    public void bindEvent() {
        // Hands onClickCallback to the binding's click-listener variable, so clicks on views wired
        // to it are dispatched by view id below.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_clear:
                // Clears first and then reruns initCacheSize, so the label already shows the size
                // after clearing when the toast appears.
                CacheDataManager.clearAllCache(requireContext());
                initCacheSize();
                ToastUtils.show(getString(R.string.framy_3));
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                //条款
                Intent intent_agreement = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The content type is passed under "type" as the enum constant's name string. The
                // agreement intent carries no channel or privacy URL extras, unlike the privacy
                // intent below.
                intent_agreement.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                intent_agreement.putExtra("replayCompanyName", "示例企业");//回复反馈的CompanyName
                intent_agreement.putExtra("replayAppName", "天空影视");//回复反馈的AppName
                startActivity(intent_agreement);
                break;
            case R.id.ll_mine_yinsi:
                //隐私
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");//回复反馈的CompanyName
                intent.putExtra("replayAppName", "天空影视");//回复反馈的AppName
                // The privacy screen also receives the channel and privacy URL read from static
                // fields of App.
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:
                //隐私设定
                new PrivacySettingHelper(getLifecycleActivity()).showSettingDialog();
                break;
            default:
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only the first, so AdManager is notified each time this page
        // returns to the foreground.
        AdManager.getInstance().onPageResume(getLifecycleActivity(), PagePosition.MAIN_MY);
    }
}
