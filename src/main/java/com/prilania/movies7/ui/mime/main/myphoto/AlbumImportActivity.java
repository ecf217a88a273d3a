/*
 * Shows the image paths handed over in the "list" extra as a three-column grid. The user can store
 * all of them at once in either the private table or the public table. Both save buttons write one
 * row per path with type 2 and then show a toast. The back icon closes the screen.
 */
package com.prilania.movies7.ui.mime.main.myphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jylx.tkystp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivityAlbumImportBinding;
import com.prilania.movies7.entitys.DataBean;
import com.prilania.movies7.entitys.PrivateDataBean;
import com.prilania.movies7.ui.adapter.NewPhotoAdapter;

import java.util.List;

public class AlbumImportActivity extends BaseActivity<ActivityAlbumImportBinding,BasePresenter> {
    /**
     * Paths received from the launching intent; the grid adapter and both save loops share this
     * list.
     */
    private List<String> list;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Expects the "list" extra to be present, because the adapter and both save loops iterate
        // it.
        list = getIntent().getStringArrayListExtra("list");
        NewPhotoAdapter photoAdapter = new NewPhotoAdapter(mContext,list,R.layout.rec_item_img);
        binding.wjjRec.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.wjjRec.setAdapter(photoAdapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.icback:
               finish();
                break;
            case R.id.save_private:
//                保存到私密
                for (String data : list) {
                    PrivateDataBean privateDataBean =new PrivateDataBean();
                    privateDataBean.setPath(data);
                    privateDataBean.setType(2);
                    DataBaseManager.getLearningDatabase(mContext).getPrivateDataDao().insert(privateDataBean);
                }
                Toast.makeText(mContext, "已保存到私密相册", Toast.LENGTH_SHORT).show();
                break;
            case R.id.save_public:
//                保存到公开
                for (String data : list) {
                    DataBean privateDataBean =new DataBean();
                    privateDataBean.setPath(data);
                    privateDataBean.setType(2);
                    DataBaseManager.getLearningDatabase(mContext).getDataDao().insert(privateDataBean);
                }
                Toast.makeText(mContext, "已保存到公开相册", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album_import);
    }
}
