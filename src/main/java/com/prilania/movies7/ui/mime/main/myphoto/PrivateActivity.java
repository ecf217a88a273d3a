/*
 * Manages the private album. initView loads every stored PrivateDataBean into a LiveData list and
 * a three-column grid. The observer set in bindEvent redraws the adapter and switches between the
 * grid and the empty-state views whenever that list is set. Tapping an item opens a viewer, a long
 * press confirms and then deletes the item, and the add button lets the user pick videos, which
 * are inserted and appended. Deleting and adding each update the list, the adapter and the
 * database together.
 */
package com.prilania.movies7.ui.mime.main.myphoto;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jylx.tkystp.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivityPrivateBinding;
import com.prilania.movies7.entitys.PrivateDataBean;
import com.prilania.movies7.ui.adapter.PrivateDataAdapter;
import com.prilania.movies7.utils.GlideEngine3;
import com.prilania.movies7.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class PrivateActivity extends BaseActivity<ActivityPrivateBinding, BasePresenter> {

    /**
     * Created in initView; bindEvent calls methods on it, so it must exist by then.
     */
    PrivateDataAdapter dataAdapter;
    /**
     * Holds the current list; setting it notifies the observer, which refreshes the adapter and
     * the empty state. This same list object is passed to the adapter's constructor.
     */
    private MutableLiveData<List<PrivateDataBean>> dataList = new MutableLiveData<>(new ArrayList<>());

    /**
     * Removes the item from the in-memory list with List.remove, which drops the first equal
     * element. It then republishes the list so the observer updates the grid and the empty state,
     * refreshes the adapter again, and finally deletes the row from the private table.
     */
    private void delete(PrivateDataBean data) {
        List<PrivateDataBean> privateDataBeans = dataList.getValue();
        privateDataBeans.remove(data);
        dataList.setValue(privateDataBeans);
        dataAdapter.addAllAndClear(privateDataBeans);
        DataBaseManager.getLearningDatabase(mContext).getPrivateDataDao().delete(data);
        ToastUtils.show("删除成功");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // With this activity as lifecycle owner, LiveData delivers the current value once the
        // activity is started, so the initial empty or filled state is also set here.
        dataList.observe(this, new Observer<List<PrivateDataBean>>() {
            @Override
            public void onChanged(List<PrivateDataBean> privateDataBeanList) {
                dataAdapter.addAllAndClear(privateDataBeanList);
                // A null or empty list hides the grid and shows box1 and zwtxt; any entries
                // reverse that.
                if (privateDataBeanList == null || privateDataBeanList.size() <= 0) {
                    binding.ablumRec.setVisibility(View.GONE);
                    binding.box1.setVisibility(View.VISIBLE);
                    binding.zwtxt.setVisibility(View.VISIBLE);
                } else {
                    binding.ablumRec.setVisibility(View.VISIBLE);
                    binding.box1.setVisibility(View.GONE);
                    binding.zwtxt.setVisibility(View.GONE);
                }
            }
        });
        dataAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                PrivateDataBean privateDataBean = (PrivateDataBean) o;
                // Type 1 rows, which the add flow writes, open in VideoShowActivity under the
                // "videourl" extra; every other type opens in PhotoShowActivity under "imgurl".
                if (privateDataBean.getType() == 1) {
                    Intent intent = new Intent(PrivateActivity.this, VideoShowActivity.class);
                    intent.putExtra("videourl", privateDataBean.getPath());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PrivateActivity.this, PhotoShowActivity.class);
                    intent.putExtra("imgurl", privateDataBean.getPath());
                    startActivity(intent);
                }
            }
        });
        dataAdapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                DialogHelper.showConfirmDialog(mContext, "", "确认要删除吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // position is the one captured at the long press, so getItem reads the
                        // item at that index when the user confirms.
                        delete(dataAdapter.getItem(position));
                    }

                    @Override
                    public void cancel() {

                    }
                });

            }
        });
    }

    @Override
    public void initView() {
        // queryAll returns the list directly, so the read finishes before the grid is built.
        List<PrivateDataBean> temp = DataBaseManager.getLearningDatabase(mContext).getPrivateDataDao().queryAll();
        dataList.setValue(temp);
        binding.ablumRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        dataAdapter = new PrivateDataAdapter(mContext, dataList.getValue(), R.layout.rec_item_img);
        binding.ablumRec.setAdapter(dataAdapter);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_add:
                // After permission is granted, opens the gallery for videos only, at most nine per
                // pick, with no camera entry, for videos between 3 seconds and 60 * 60 = 3600
                // seconds long.
                PermissionUtils.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionCallback() {
                    @Override
                    public void onResult(boolean boo) {
                        if (boo) {
                            // Captured before the picker opens; the picked videos are appended to
                            // this same list object.
                            List<PrivateDataBean> privateDataBeanList = dataList.getValue();
                            // 打开相册选择媒体，选中项保存到私密相册
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setImageEngine(GlideEngine3.createGlideEngine())
                                    .setMaxSelectNum(9)
                                    .isDisplayCamera(false)
                                    .setSelectMaxDurationSecond(60 * 60)
                                    .setSelectMinDurationSecond(3)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            for (LocalMedia localMedia : result) {
                                                PrivateDataBean photoDataBean = new PrivateDataBean();
                                                photoDataBean.setType(1);
                                                photoDataBean.setPath(localMedia.getRealPath());
                                                // The long returned by insert is cast to int and
                                                // stored with setAa before the bean joins the list,
                                                // so the in-memory item carries it.
                                                photoDataBean.setAa((int) DataBaseManager.getLearningDatabase(mContext).getPrivateDataDao().insert(photoDataBean));
                                                privateDataBeanList.add(photoDataBean);
                                            }
                                            // Republishing the grown list runs the observer, which
                                            // also leaves the empty state when these are the first
                                            // items.
                                            dataList.setValue(privateDataBeanList);
                                            dataAdapter.addAllAndClear(privateDataBeanList);
                                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                },Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.icback:
               finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_private);
    }
}
