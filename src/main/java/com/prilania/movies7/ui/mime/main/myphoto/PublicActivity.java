/*
 * Lists saved media entries from the local database in a three-column grid, lets the user add
 * videos from the gallery, and deletes entries on a confirmed long press. The LiveData list is the
 * shared state. initView loads the stored rows into it and builds the adapter over it. The
 * observer registered in bindEvent copies each new value into the adapter and switches between the
 * grid and the empty-state views. The add and delete paths edit that same list, set it again and
 * update the database, and tapping an entry opens a video or image viewer chosen by its type.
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
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.AdSdk;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivityPublicBinding;
import com.prilania.movies7.entitys.DataBean;
import com.prilania.movies7.ui.adapter.DataAdapter;
import com.prilania.movies7.utils.GlideEngine3;
import com.prilania.movies7.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class PublicActivity extends BaseActivity<ActivityPublicBinding, BasePresenter> {

    /**
     * Starts as an empty list, and initView replaces it with the database rows. The add and delete
     * paths edit whatever list it holds in place, then set it again so the observer runs.
     */
    private MutableLiveData<List<DataBean>> dataList = new MutableLiveData<>(new ArrayList<>());

    private DataAdapter dataAdapter;

    /**
     * Uses dataAdapter, so initView must already have created the adapter before this runs.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        dataList.observe(this, new Observer<List<DataBean>>() {
            @Override
            public void onChanged(List<DataBean> items) {
                // Refreshes the adapter on every new value, and the visibility switch treats null
                // and empty alike. For example, after the last entry is deleted, the grid hides
                // and box1 and zwtxt show.
                dataAdapter.addAllAndClear(items);
                if (items != null && items.size() > 0) {
                    binding.ablumRec.setVisibility(View.VISIBLE);
                    binding.box1.setVisibility(View.GONE);
                    binding.zwtxt.setVisibility(View.GONE);
                } else {
                    binding.ablumRec.setVisibility(View.GONE);
                    binding.box1.setVisibility(View.VISIBLE);
                    binding.zwtxt.setVisibility(View.VISIBLE);
                }
            }
        });

        dataAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, Object item) {
                DataBean dataBean = (DataBean) item;
                // Type 1 marks a video, as set when videos are added below. Any other type is
                // opened as an image, with the path passed under the extra key that each viewer
                // reads.
                if (dataBean.getType() == 1){
                    Intent intent = new Intent(PublicActivity.this, VideoShowActivity.class);
                    intent.putExtra("videourl",dataBean.getPath());
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(PublicActivity.this, PhotoShowActivity.class);
                    intent.putExtra("imgurl",dataBean.getPath());
                    startActivity(intent);
                }

            }
        });

        dataAdapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int pos) {
                // Only onConfirm deletes, and cancel leaves the list untouched. The item is looked
                // up by its position when the user confirms, not when the press happens.
                DialogHelper.showConfirmDialog(mContext, "", "确认要删除吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        delete((DataBean) dataAdapter.getItem(pos));
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_public);
    }


    @Override
    public void initView() {
        // Loads every stored row on the calling thread before the adapter exists, so the adapter
        // starts with the full list.
        List<DataBean> dataAll = DataBaseManager.getLearningDatabase(mContext).getDataDao().queryAll();
        dataList.setValue(dataAll);

        binding.ablumRec.setLayoutManager(new GridLayoutManager(mContext,3));
        // The adapter is built over whichever list dataList holds at this point.
        dataAdapter = new DataAdapter(mContext, dataList.getValue(), R.layout.rec_item_img);
        binding.ablumRec.setAdapter(dataAdapter);
        AdSdk.getInstance().showInterstitial(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_add:
                // Storage read and write permissions must be granted before the gallery opens. If
                // they are refused, the tap does nothing further.
                PermissionUtils.requestPermissions(PublicActivity.this, true,
                        true, "",
                        "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionCallback() {
                            @Override
                            public void onResult(boolean hasPermissions) {
                                if (hasPermissions) {
                                    // Opens the picker for videos only, allowing up to 9 items
                                    // that are each between 3 and 3600 seconds long. There is no
                                    // camera entry, and thumbnails are loaded through
                                    // GlideEngine3.
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofVideo())
                                            .setImageEngine(GlideEngine3.createGlideEngine())
                                            .setMaxSelectNum(9)
                                            .isDisplayCamera(false)
                                            .setSelectMaxDurationSecond(3600)
                                            .setSelectMinDurationSecond(3)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    List<DataBean> value = dataList.getValue();
                                                    for (LocalMedia item : result) {
                                                        DataBean dataBean = new DataBean();
                                                        dataBean.setType(1);
                                                        dataBean.setPath(item.getRealPath());
                                                        // Each pick becomes a type-1 row. The id returned by
                                                        // insert, narrowed to int, is stored through setAa
                                                        // before the bean joins the list, so a later delete
                                                        // passes that same bean to the DAO.
                                                        dataBean.setAa((int) DataBaseManager.getLearningDatabase(mContext).getDataDao().insert(dataBean));
                                                        value.add(dataBean);
                                                    }
                                                    // Setting the edited list triggers the observer,
                                                    // which refreshes the adapter and the empty-state
                                                    // views. The next line then refreshes the adapter
                                                    // again with the same list.
                                                    dataList.setValue(value);
                                                    dataAdapter.addAllAndClear(value);
                                                    Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });

                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.icback:
                finish();
                break;
        }
    }

    /**
     * Removes the entry from the in-memory list, matched through DataBean's equals, and refreshes
     * the grid. It then deletes the row from the database and shows a toast.
     */
    private void delete(DataBean data) {
        List<DataBean> value = dataList.getValue();
        value.remove(data);
        dataList.setValue(value);
        dataAdapter.addAllAndClear(value);

        DataBaseManager.getLearningDatabase(mContext).getDataDao().delete(data);
        ToastUtils.show("删除成功");
    }
}
