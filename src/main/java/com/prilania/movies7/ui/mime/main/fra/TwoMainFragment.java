/*
 * Shows the casting home screen: a greeting based on the hour, the connected device, and a list of
 * past cast records read from the database. The selected device lives in App.userLiveData. This
 * fragment writes it when a device is picked in the search popup or when the user disconnects, and
 * observes it to update the connect label. Each media button checks that a device is set, asks for
 * storage permission, opens a picker for video, images or audio, and starts the matching screen
 * activity with the chosen path and name. The cast service is bound in onStart and unbound in
 * onDestroy, and the search popup registers the device adapter as a listener each time it opens.
 */
package com.prilania.movies7.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.CastEventListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jylx.tkystp.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.CoreConfig;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.prilania.movies7.common.App;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.FraMainTwoBinding;
import com.prilania.movies7.databinding.PopupWindowDevicesSearchBinding;
import com.prilania.movies7.entitys.TouPingBean;
import com.prilania.movies7.ui.adapter.DeviceRecycleAdapter;
import com.prilania.movies7.ui.adapter.TouPingAdapter;
import com.prilania.movies7.ui.mime.main.castscreen.AudioScreenActivity;
import com.prilania.movies7.ui.mime.main.castscreen.ImageScreen2Activity;
import com.prilania.movies7.ui.mime.main.castscreen.ImageScreenActivity;
import com.prilania.movies7.ui.mime.main.castscreen.SDrawingBoardNewActivity;
import com.prilania.movies7.ui.mime.main.castscreen.SeeMoreActivity;
import com.prilania.movies7.ui.mime.main.castscreen.VideoScreenActivity;
import com.prilania.movies7.utils.GlideEngine;
import com.prilania.movies7.utils.GlideEngine2;
import com.prilania.movies7.utils.GlideEngine3;
import com.prilania.movies7.utils.VTBStringUtils;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements DeviceSelectListener so that the DeviceRecycleAdapter built in
 * searchDevicesPopupWindow, which receives this fragment as its listener, can report a tapped
 * device back through onItemSelected.
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> implements DeviceRecycleAdapter.DeviceSelectListener {
    /**
     * Stays null until the first device search, then is built once and reused. That null state is
     * what the ObjectUtils.isEmpty check in searchDevicesPopupWindow tests.
     */
    private PopupWindow devicesSearchPopupWindow;
    /**
     * Binding for the popup content. It is used when the popup is built and again on every open,
     * to write the current Wi-Fi name.
     */
    private PopupWindowDevicesSearchBinding popupWindowDevicesSearchBinding;
    /**
     * Registered with DLNACastManager as a device listener while the popup is shown, and
     * unregistered when it is dismissed.
     */
    private DeviceRecycleAdapter deviceRecycleAdapter;
    /**
     * Starts as an empty list, so getValue returns a list before onResume first loads the
     * database. Each setValue triggers the observer in bindEvent, which switches between the list
     * and the placeholder text.
     */
    private MutableLiveData<List<TouPingBean>> dataList=new MutableLiveData<>(new ArrayList<>());
    /**
     * Replaced with a new adapter on every onResume. delete therefore always refills the adapter
     * currently attached to tpRec.
     */
    private TouPingAdapter pingAdapter;
    /**
     * Read once per fragment object, so the greeting in initView uses the hour at which this
     * object was created.
     */
    private Calendar calendar=Calendar.getInstance();

    /**
     * Removes the record from the list held by dataList, then sets the same list again so the
     * empty-state observer runs. It then refills the adapter and finally deletes the row through
     * the DAO. If the last record is removed, the observer hides the RecyclerView and shows the
     * placeholder.
     */
    private void delete(TouPingBean item){
        List<TouPingBean> list=dataList.getValue();
        list.remove(item);
        dataList.setValue(list);
        pingAdapter.addAllAndClear(list);
        DataBaseManager.getLearningDatabase(mContext).getTouPingDao().delete(item);
        ToastUtils.showShort("删除成功");
    }


    /**
     * Factory with no arguments. Nothing in this fragment reads a Bundle, so none is attached.
     */
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Greeting depends on the hour of day
        int i=calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 0 to 11 give the morning text, 12 to 18 the afternoon text, and 19 to 23 the
        // evening text. For example, 18:45 has HOUR_OF_DAY 18 and still shows the afternoon
        // greeting.
        if (i>=0&&i<=11){
            binding.textview2.setText("Good morning, welcome back");
        }else if (i>=12&&i<=18){
            binding.textview2.setText("Good afternoon, welcome back");
        }else {
            binding.textview2.setText("Good evening, welcome back");
        }
        App app=(App) getContext().getApplicationContext();


        App.userLiveData.observe(this, new Observer<Device>() {
            @Override
            public void onChanged(Device device) {
            }
        });

        CoreManager.getInstance().loadIntoContainer(getLifecycleActivity(),binding.container);
    }



    @Override
    public void bindEvent() {
        // Sends every click bound in the layout to onClickCallback, which picks the action by view
        // id.
        binding.setOnClickListener(this::onClickCallback);
        App app=(App) mContext.getApplicationContext();

        // Observed with the fragment as lifecycle owner, so updates arrive only while it is
        // active. A null device shows the connect prompt, the connect label and no icon. A device
        // shows its friendly name, the disconnect label and the aa_dk icon on the start side.
        App.userLiveData.observe(this,
                new Observer<Device>() {
                    @Override
                    public void onChanged(Device device) {
                        binding.textview3.setText(device==null?"请先连接电视":device.getDetails().getFriendlyName());
                        binding.ljtext.setText(device==null?"连接设备":"断开");
                        Drawable drawable=device==null? null: ResourceUtils.getDrawable(R.mipmap.aa_dk);
                        binding.ljtext.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);
                    }
                });

        // Runs after each setValue from onResume and delete. A null or empty list hides tpRec and
        // shows zwtxt, and any other list does the reverse.
        dataList.observe(this, new Observer<List<TouPingBean>>() {
            @Override
            public void onChanged(List<TouPingBean> touPingBeans) {
                if (touPingBeans!=null&&touPingBeans.size()>0){
                    binding.tpRec.setVisibility(View.VISIBLE);
                    binding.zwtxt.setVisibility(View.GONE);
                }else {
                    binding.tpRec.setVisibility(View.GONE);
                    binding.zwtxt.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    @Override
    public void onItemSelected(Device<?, ?, ?> device, boolean selected) {
        App  app=(App) mContext.getApplication();
        app.userLiveData.setValue(device);
    }


    // type: 1 video, 2 image, 3 audio, anything else opens the drawing board
    private void selectMediaFile(int type){
        App  app=(App) mContext.getApplicationContext();
        // The device is checked before any permission request, so without a cast target only a
        // toast is shown and no picker opens.
        Device device= app.userLiveData.getValue();

        if (device==null){
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }

            // Requests read and write external storage. The picker branches run only when every
            // permission is granted, and a refusal ends the flow here with nothing opened.
            PermissionUtils.requestPermissions(this, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionCallback() {
                        @Override
                        public void onResult(boolean isAllGranted) {
                            if (isAllGranted) {


                                // Video picker allowing one file, with the camera entry hidden and
                                // durations limited to 3 through 3600 seconds. The first result's
                                // real path and file name go to VideoScreenActivity, which is
                                // started only when the path is not null.
                                if (type==1){
                                    com.luck.picture.lib.basic.PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo()).setImageEngine(GlideEngine3.createGlideEngine()).setMaxSelectNum(1).isDisplayCamera(false).setSelectMaxDurationSecond(3600).setSelectMinDurationSecond(3).forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> files) {
                                            String path=files.get(0).getRealPath();
                                            String name=files.get(0).getFileName();
                                            if (path!=null){
                                                Intent intent=new Intent(mContext, VideoScreenActivity.class);
                                                intent.putExtra("path",path);
                                                intent.putExtra("name",name);
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                                }else if (type==2){

                                    // Image album with up to 15 photos. Paths and names are added
                                    // in the same loop, so index i of the images extra matches
                                    // index i of the name extra. ImageScreenActivity is started
                                    // even when the result list is null or empty, in which case
                                    // both lists are empty.
                                    EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance()).setCount(15)

                                            .start(new SelectCallback() {
                                                @Override
                                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                                    ArrayList<String> paths=new ArrayList<>();
                                                    ArrayList<String> namelist=new ArrayList<>();
                                                    if (resultPhotos!=null&&resultPhotos.size()>0){
                                                        for (Photo photo:resultPhotos){
                                                            paths.add(photo.path);
                                                            namelist.add(photo.name);
                                                        }
                                                    }

                                                    Intent intent=new Intent(mContext, ImageScreenActivity.class);
                                                    intent.putStringArrayListExtra("images", paths);
                                                    intent.putStringArrayListExtra("name", namelist);
                                                    startActivity(intent);


                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });

                                }else if (type==3){
                                    // Audio picker in single-selection mode. Only on API 24 and
                                    // above is AudioScreenActivity started with the first file's
                                    // path and name, so on older versions picking a file opens
                                    // nothing.
                                    com.luck.picture.lib.basic.PictureSelector.create(mContext).openGallery(SelectMimeType.ofAudio()).setImageEngine(GlideEngine2.createGlideEngine2()).isDisplayCamera(false).setSelectionMode(com.luck.picture.lib.config.SelectModeConfig.SINGLE).forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> files) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                String path=files.get(0).getRealPath();
                                                String name=files.get(0).getFileName();
                                                Intent intent=new Intent(mContext, AudioScreenActivity.class);
                                                intent.putExtra("path",path);
                                                intent.putExtra("name",name);
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                                }else {
                                    // Any type other than 1, 2 or 3 (the ic_hb button passes 4)
                                    // opens the drawing board. It still requires a connected
                                    // device and granted storage permission.
                                    skipAct (SDrawingBoardNewActivity.class);
                                }
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }



    @Override
    public void onClickCallback(View v) {
        App  app=(App) mContext.getApplicationContext();
        // Read once before the switch. Only the ic_lj branch uses it, because selectMediaFile
        // reads the device again itself.
        Device device= app.userLiveData.getValue();

        switch (v.getId()){

            // open_pop always starts a device search after fine location is granted, whether or
            // not a device is already connected.
            case R.id.open_pop:

                PermissionUtils.requestPermissions(this, true, true, "",
                        "获取网络需要获取定位权限", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionCallback() {
                            @Override
                            public void onResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    searchDevicesPopupWindow();
                                }
                            }
                        }, Manifest.permission.ACCESS_FINE_LOCATION);

                break;

            case R.id.ic_lj:

                // This button toggles. With no device it opens the device search, and with a
                // device it clears App.userLiveData first, then calls stop() on DLNACastManager.
                if (device==null){
                    PermissionUtils.requestPermissions(this, true, true, "",
                            "获取网络需要获取定位权限", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionCallback() {
                                @Override
                                public void onResult(boolean isAllGranted) {
                                    if (isAllGranted) {
                                        searchDevicesPopupWindow();
                                    }
                                }
                            }, Manifest.permission.ACCESS_FINE_LOCATION);
                }else {
                    App  app1=(App) mContext.getApplicationContext();
                    app1.userLiveData.setValue(null);
                    DLNACastManager.getInstance().stop();
                }

                break;

            // ic_sp, ic_tp, ic_yp and ic_hb map to types 1, 2, 3 and 4 of selectMediaFile.
            case R.id.ic_sp:
                selectMediaFile(1);
                break;
            case R.id.ic_tp:

                selectMediaFile(2);
                break;
            case R.id.ic_yp:

                selectMediaFile(3);
                break;

            case R.id.seemore:
                skipAct(SeeMoreActivity.class);
                break;

            case R.id.ic_hb:
                selectMediaFile(4);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // bindCastService is called with the context here in onStart, and unbindCastService with the
        // same context in onDestroy.
        DLNACastManager.getInstance().bindCastService(mContext);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DLNACastManager.getInstance().unbindCastService(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every record from the DAO on each resume, so the list matches the database
        // whenever the fragment returns to the foreground.
        List<TouPingBean> list=DataBaseManager.getLearningDatabase(mContext).getTouPingDao().queryAll();
                dataList.setValue(list);
        // The layout manager, the adapter and both adapter listeners are created again on every
        // resume, replacing the ones set on the previous resume.
        binding.tpRec.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        pingAdapter=new TouPingAdapter(mContext,dataList.getValue(),R.layout.rec_item_touping);
        binding.tpRec.setAdapter(pingAdapter);

        pingAdapter.setOnagainClickListener(new TouPingAdapter.AgainClickListener() {
            @Override
            public void onAgainClick(String path, String name, int type) {

                App  app=(App) mContext.getApplicationContext();
                Device device= app.userLiveData.getValue();

                if (device==null){
                    ToastUtils.showShort("还未连接投屏设备");
                    return;
                }

                if (type==1){
                    Intent intent=new Intent(mContext, VideoScreenActivity.class);
                    intent.putExtra("path",path);
                    intent.putExtra("name",name);
                    startActivity(intent);
                }else if (type==2){
                    Intent intent=new Intent(mContext, ImageScreen2Activity.class);
                    intent.putExtra("path",path);
                    intent.putExtra("name",name);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(mContext, AudioScreenActivity.class);
                    intent.putExtra("path",path);
                    intent.putExtra("name",name);
                    startActivity(intent);
                }

            }
        });

        pingAdapter.setDeleteClick(new TouPingAdapter.DeleteClickListener() {
            @Override
            public void onDeleteClick(TouPingBean item) {
                // The record is removed only from onConfirm. Cancelling leaves both the list and
                // the database unchanged.
                DialogHelper.showConfirmDialog(mContext, "", "确认要删除吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {

                        delete(item);
                    }

                    @Override
                    public void cancel() {
                    }
                });

            }
        });


        CoreManager.getInstance().showForActivity(getLifecycleActivity(),CoreConfig.SHOW_TYPE);

    }

    public void searchDevicesPopupWindow(){

        // The popup and its adapter are built only once. Later calls reuse them and only call
        // search(null, 60) again.
        if (ObjectUtils.isEmpty(devicesSearchPopupWindow)){

            popupWindowDevicesSearchBinding=PopupWindowDevicesSearchBinding.inflate(getLayoutInflater());
            popupWindowDevicesSearchBinding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            // Adds 28dp on the left and right of each device row and 8dp above and below it. Two
            // neighbouring rows therefore sit 16dp apart.
            popupWindowDevicesSearchBinding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int top= ConvertUtils.dp2px(8);
                    int lr=ConvertUtils.dp2px(28);
                    int bottom= ConvertUtils.dp2px(8);
                    outRect.left=lr;
                    outRect.right=lr;
                    outRect.top=top;
                    outRect.bottom=bottom;
                }
            });

            // This fragment is passed as the DeviceSelectListener, so row taps arrive at
            // onItemSelected.
            deviceRecycleAdapter=new DeviceRecycleAdapter(mContext,this);
            popupWindowDevicesSearchBinding.rvDevices.setAdapter(deviceRecycleAdapter);


            // Fills the whole window in both dimensions, and is later shown anchored to the bottom
            // of the activity's decor view.
            devicesSearchPopupWindow=new PopupWindow(popupWindowDevicesSearchBinding.getRoot(),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            popupWindowDevicesSearchBinding.btSearch.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {

                    // The search button repeats the same search(null, 60) call made whenever the
                    // popup opens.
                    DLNACastManager.getInstance().search(null, 60);
                }
            });

            popupWindowDevicesSearchBinding.icClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing here also fires the dismiss listener set below, which unregisters
                    // the device adapter.
                    devicesSearchPopupWindow.dismiss();
                }
            });

            // A transparent background together with focusable and outside-touchable lets the back
            // key or an outside touch close the popup. Those paths also run the dismiss listener.
            devicesSearchPopupWindow.setBackgroundDrawable(new ColorDrawable(0x0));
            devicesSearchPopupWindow.setFocusable(true);
            devicesSearchPopupWindow.setOutsideTouchable(true);
            // On dismiss the adapter is passed to unregisterListener. This pairs with
            // registerDeviceListener(adapter), which runs every time the popup is shown.
            devicesSearchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
                }
            });

            DLNACastManager.getInstance().search(null, 60);

        }else {
            DLNACastManager.getInstance().search(null, 60);
        }

        // Show the SSID of the current Wi-Fi network
        String  wifi =null;
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            wifi = wifiInfo.getSSID();
        }

        // WifiInfo.getSSID returns a valid UTF-8 name wrapped in double quotes, so the quotes are
        // removed before display. For example, "HomeNet" in quotes becomes HomeNet.
        wifi=wifi.replace("\"","");
        // Android reports the literal placeholder "<unknown ssid>" when no SSID is available, and
        // that case gets the not-connected text instead.
        if (wifi.equals("<unknown ssid>")){
            popupWindowDevicesSearchBinding.wifi.setText("未连接网络");
        }else {
            popupWindowDevicesSearchBinding.wifi.setText(wifi);
        }


        // Registered on every show and unregistered on every dismiss, so the adapter receives
        // device updates only while the popup is visible.
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
        // The popup is shown only after the listener is registered, so devices found by the search
        // just started can reach the adapter.
        devicesSearchPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // A new action callback is registered each time the popup opens. Success does nothing, and
        // failures are only logged under the tag error------.
        DLNACastManager.getInstance().registerActionCallbacks(new CastEventListener() {
            @Override
            public void onSuccess(String success) {

            }

            @Override
            public void onFailed(String error) {
                Log.e("error------",error);
            }
        });

    }
}
