/*
 * Hosts four tab fragments in a ViewPager2 that is kept in step with four radio buttons. Checking
 * a button moves the pager to that button's index. Selecting a page checks the matching button
 * with its listener detached, so the two never call each other in a loop. Page indices 0 to 3 tie
 * together the order of mFragmentList, the order of radiobuttons and the switch cases in the
 * listener. Swiping is turned off, so pages change only through the buttons.
 */
package com.prilania.movies7.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jylx.tkystp.R;
import com.viterbi.basecore.AdSdk;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.movies7.databinding.ActivityMainBinding;
import com.prilania.movies7.ui.mime.main.fra.MyMainFragment;
import com.prilania.movies7.ui.mime.main.fra.OneMainFragment;
import com.prilania.movies7.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.movies7.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BaseView {
    /**
     * Indexed by page position in onPageSelected, so its order must match mFragmentList.
     */
    List <RadioButton> radiobuttons = new ArrayList <RadioButton>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    private long firstTime = 0;

    @Override
    public void networkstateChange(boolean connected) {

    }


    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Unchecking also fires this listener; only the newly checked button moves the pager.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };
    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(((ActivityMainBinding) binding).rbOne);
        radiobuttons.add(((ActivityMainBinding) binding).rbTwo);
        radiobuttons.add(((ActivityMainBinding) binding).rbThree);
        radiobuttons.add(((ActivityMainBinding) binding).rbMy);


        // The adapter serves mFragmentList in order. The offscreen limit of 3 set next keeps up to
        // three pages on each side of the current one, so all four pages stay created.
        MainPager2Adapter mainPagerAdapter = new MainPager2Adapter(mContext, mFragmentList);
        ((ActivityMainBinding) binding).mainPage.setOffscreenPageLimit(3);
        ((ActivityMainBinding) binding).mainPage.setAdapter(mainPagerAdapter);

        ((ActivityMainBinding) binding).mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The listener is removed around setChecked; otherwise checking the button would
                // call setCurrentItem again for the page already selected. It is reattached so
                // later taps still move the pager.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        ((ActivityMainBinding) binding).rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // The main ad is requested only after the tabs and listeners are wired.
        AdSdk.getInstance().showMainAd(this);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once the layout is set, swiping is disabled, so the pager moves only when a radio
        // button's check calls setCurrentItem.
        setDataBindingLayout(R.layout.activity_main);
        ((ActivityMainBinding) binding).mainPage.setUserInputEnabled(false);


    }


}
