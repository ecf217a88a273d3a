/*
 * Shows the cast history stored by the TouPing DAO in a RecyclerView and switches to an
 * empty-state text when there are no records. initView loads the records into dataList and hands
 * that same list to the adapter. bindEvent then uses that adapter, so initView has to run first. A
 * record can be cast again, which opens the video, image or audio screen according to its type, or
 * deleted after the user confirms, which updates the list, the adapter and the database.
 */
package com.prilania.movies7.ui.mime.main.castscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jylx.tkystp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.prilania.movies7.common.App;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivitySeeMoreBinding;
import com.prilania.movies7.entitys.TouPingBean;
import com.prilania.movies7.ui.adapter.TouPingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 投屏记录
 */
public class SeeMoreActivity extends BaseActivity<ActivitySeeMoreBinding, BasePresenter> {

    /**
     * Holds the same List instance the adapter was built with, so changes made to it are seen by
     * both.
     */
    private MutableLiveData<List<TouPingBean>> dataList = new MutableLiveData<>(new ArrayList<>());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_see_more);
    }

    @Override
    public void initView() {
        // The whole history is loaded once here and is not reloaded while the screen stays open.
        List<TouPingBean> alls = DataBaseManager.getLearningDatabase(mContext).getTouPingDao().queryAll();
        dataList.setValue(alls);

        binding.tpRec.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        pingAdapter = new TouPingAdapter(mContext, dataList.getValue(), R.layout.rec_item_touping);
        binding.tpRec.setAdapter(pingAdapter);
    }


    @Override
    public void bindEvent() {
        // Shows the list when it has at least one record; for a null or empty list it shows the
        // zwtxt text instead. It runs again on every setValue, including the one in delete.
        dataList.observe(this, new Observer<List<TouPingBean>>() {
            @Override
            public void onChanged(List<TouPingBean> touPingBeans) {
                if(touPingBeans!=null&&touPingBeans.size()>0){
                    binding.tpRec.setVisibility(View.VISIBLE);
                    binding.zwtxt.setVisibility(View.GONE);
                }else {
                    binding.tpRec.setVisibility(View.GONE);
                    binding.zwtxt.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.setOnClickListener(this::onClickCallback);
        // Recasting needs a connected device. Type 1 opens the video screen, type 2 the image
        // screen and any other value the audio screen, each given the record's path and name.
        pingAdapter.setOnagainClickListener(new TouPingAdapter.AgainClickListener() {
            @Override
            public void onAgainClick(String path, String name,int type) {
                App appInstance = (App) mContext.getApplicationContext();
                if (App.userLiveData.getValue() == null) {
                    ToastUtils.showShort("还未连接投屏设备");
                    return;
                }
                if(type==1){
                    Intent  intent=new Intent(mContext, VideoScreenActivity.class);
                    intent.putExtra("path",path);
                    intent.putExtra("name",name);
                    startActivity(intent);
                } else if(type==2){
                    Intent  intent=new Intent(mContext, ImageScreen2Activity.class);
                    intent.putExtra("path",path);
                    intent.putExtra("name",name);
                    startActivity(intent);
                }else {
                    Intent  intent=new Intent(mContext, AudioScreenActivity.class);
                    intent.putExtra("path",path);
                    intent.putExtra("name",name);
                    startActivity(intent);
                }
            }
        });

        pingAdapter.setDeleteClick(new TouPingAdapter.DeleteClickListener() {
            @Override
            public void onDeleteClick(final TouPingBean bean) {
                // Deletion runs only when the dialog is confirmed; cancel does nothing.
                DialogHelper.showConfirmDialog(mContext, "","确认要删除吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        delete(bean);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }



    /**
     * Removes the record by equals from the shared list and sets the same list again so the
     * observer runs. It then refreshes the adapter and deletes the row from the database; the
     * database delete runs even if the record was not found in the list.
     */
    private void delete(TouPingBean bean) {
        List<TouPingBean> value1 = dataList.getValue();
        value1.remove(bean);
        dataList.setValue(value1);
        pingAdapter.addAllAndClear(value1);
        DataBaseManager.getLearningDatabase(mContext).getTouPingDao().delete(bean);

        ToastUtils.showShort("删除成功");

    }

    /**
     * Assigned in initView and used by bindEvent and delete.
     */
    private TouPingAdapter pingAdapter;


    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ic_back) {
            finish();
        }
    }
}
