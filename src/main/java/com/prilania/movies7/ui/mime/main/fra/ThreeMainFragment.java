/*
 * Shows a time-of-day greeting, a banner ad and a 3-column grid of movie entries read from the
 * local database. Tapping a grid item sends that MoviesBean to MoviesShowActivity in a bundle. The
 * con1 view opens SearchActivity. The list is queried once in initView, and onResume only notifies
 * AdManager, so the grid is not reloaded on resume.
 */
package com.prilania.movies7.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jylx.tkystp.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PagePosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.FraMainThreeBinding;
import com.prilania.movies7.entitys.MoviesBean;
import com.prilania.movies7.ui.adapter.MoviesAdapter;
import com.prilania.movies7.ui.mime.main.movie.MoviesShowActivity;
import com.prilania.movies7.ui.mime.main.search.SearchActivity;

import java.util.Calendar;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    /**
     * Created with the fragment, so the greeting reflects the hour when this instance was
     * constructed.
     */
    private Calendar calendar = Calendar.getInstance();
    private MoviesAdapter moviesAdapter;

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        // Hours 0–11 pick morning, 12–18 afternoon and 19–23 evening; for example 12:00 reads hour
        // 12 and shows the afternoon text.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if ((hour >= 0) && (hour <= 11)) {
            binding.textview2.setText("Good morning, welcome back");
        } else if ((hour >= 12) && (hour <= 18)) {
            binding.textview2.setText("Good afternoon, welcome back");
        } else {
            binding.textview2.setText("Good evening, welcome back");
        }
        //获取数据库片单
        List<MoviesBean> dyujh = DataBaseManager.getLearningDatabase(mContext).getMoviesDao().getAll();
        // The adapter is built over the rows returned by the dao's getAll and uses rec_item_movies
        // for each cell, three cells per row.
        binding.dyRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        moviesAdapter = new MoviesAdapter(mContext, dyujh, R.layout.rec_item_movies);
        binding.dyRec.setAdapter(moviesAdapter);
        AdManager.getInstance().showBannerAd(getLifecycleActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // moviesAdapter is assigned in initView, so this listener setup relies on initView having
        // run first. The item's data arrives as Object and is cast back to MoviesBean.
        moviesAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                MoviesBean moviesBean = (MoviesBean) data;
                Bundle bundle = new Bundle();
                //传递电影信息到片单展示界面
                bundle.putSerializable("data", moviesBean);
                skipAct(MoviesShowActivity.class, bundle);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con1:
                //跳转到搜索界面
                skipAct(SearchActivity.class);
                break;
            default:
                break;
        }
    }
    @Override
    public void onResume() {

        super.onResume();
        // Reports this page position to AdManager on every resume.
        AdManager.getInstance().onPageResume(getLifecycleActivity(), PagePosition.MAIN_THREE);
    }
}
