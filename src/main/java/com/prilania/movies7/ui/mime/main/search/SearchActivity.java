/*
 * Searches stored movies by name, shows the matches in a three-column grid and opens a detail
 * screen on tap. initView creates the adapter and hooks the search box's editor action. Each
 * action runs a database query, stores the result in txtSearch, and then either fills the grid or
 * shows the empty-state views. bindEvent attaches the click handler to that adapter, so it depends
 * on initView having run first.
 */
package com.prilania.movies7.ui.mime.main.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jylx.tkystp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivitySearchBinding;
import com.prilania.movies7.entitys.MoviesBean;
import com.prilania.movies7.ui.adapter.MoviesAdapter;
import com.prilania.movies7.ui.mime.main.movie.MoviesShowActivity;

import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {

    private MoviesAdapter moviesAdapter;
    /**
     * Holds the latest search result. It is null until the first search, so the adapter is created
     * with a null list.
     */
    List<MoviesBean> txtSearch;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        moviesAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, Object item) {
                MoviesBean moviesBean = (MoviesBean) item;
                Bundle bundle = new Bundle();
                // The whole bean is passed as a Serializable under "data" for MoviesShowActivity
                // to read.
                bundle.putSerializable("data",moviesBean);
                skipAct(MoviesShowActivity.class, bundle);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        // Starts with the grid visible and the empty-state views hidden, so nothing signals "no
        // results" before a search.
        binding.box1.setVisibility(View.GONE);
        binding.zwtxt.setVisibility(View.GONE);
        binding.sRec.setVisibility(View.VISIBLE);
        moviesAdapter = new MoviesAdapter(mContext, txtSearch, R.layout.rec_item_movies);
        binding.sRec.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.sRec.addItemDecoration(new ItemDecorationPading(20));
        binding.sRec.setAdapter(moviesAdapter);
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Runs the name query on the UI thread for every editor action, using the box's
                // full current text.
                txtSearch = DataBaseManager.getLearningDatabase(mContext).getMoviesDao().searchByName(binding.editSearch.getText().toString());
                // An empty result hides the grid but leaves the adapter's previous items in it. A
                // non-empty result replaces them.
                if (txtSearch.size() == 0) {
                    binding.box1.setVisibility(View.VISIBLE);
                    binding.zwtxt.setVisibility(View.VISIBLE);
                    binding.sRec.setVisibility(View.GONE);
                } else {
                    binding.box1.setVisibility(View.GONE);
                    binding.zwtxt.setVisibility(View.GONE);
                    binding.sRec.setVisibility(View.VISIBLE);
                    moviesAdapter.addAllAndClear(txtSearch);
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.txt_cancel:
                // Only clears the box. The current results and view states stay as they are until
                // the next search.
                binding.editSearch.setText("");

                break;
        }
    }
}
