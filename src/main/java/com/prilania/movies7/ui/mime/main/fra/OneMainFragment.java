/*
 * Home page with a time-of-day greeting and a native ad. Its buttons open a camera screen after
 * permission checks, open a public screen, pick one video for playback, import up to nine photos,
 * and guard a private screen with a password. The password flow shares its state through SPutils
 * keys: "pwd" holds the password, "wenti" the question, "daan" the answer and "again" marks that
 * set-up is done. The first tap on ic_jm opens show_dialog to save these values. Later taps open
 * login_dialog instead. From the login dialog the forgot view opens wjpwd_dialog, which checks the
 * stored answer before replacing "pwd".
 */
package com.prilania.movies7.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jylx.tkystp.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PagePosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.prilania.movies7.databinding.FraMainOneBinding;
import com.prilania.movies7.dialog.ForgotPwdDialog;
import com.prilania.movies7.dialog.LoginDialog;
import com.prilania.movies7.dialog.QuestionPwdDialog;
import com.prilania.movies7.ui.mime.main.myphoto.AlbumImportActivity;
import com.prilania.movies7.ui.mime.main.myphoto.CameraActivity;
import com.prilania.movies7.ui.mime.main.myphoto.PrivateActivity;
import com.prilania.movies7.ui.mime.main.myphoto.PublicActivity;
import com.prilania.movies7.ui.mime.main.myphoto.VideoShowActivity;
import com.prilania.movies7.utils.GlideEngine;
import com.prilania.movies7.utils.GlideEngine3;
import com.prilania.movies7.utils.SPutils;
import com.prilania.movies7.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * The dialogs are kept in fields so the anonymous listeners can read or dismiss the instance
     * that was most recently created; each opening replaces the previous reference.
     */
    QuestionPwdDialog myDialog;
    ForgotPwdDialog wjPwdDialog;
    LoginDialog logindialog;
    /**
     * Created with the fragment, so the greeting reflects the hour at construction time.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Index into questionArr chosen from the bottom list. It stays within 0–2 because positions
     * come from a list built from questionArr itself. It is not reset when show_dialog opens
     * again, so a later set-up dialog in the same fragment starts on the question picked last.
     */
    private int questionIndex = 0;
    private String[] questionArr = {"我的小名叫什么", "我小学班主任姓名", "我最喜欢的水果"};

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        // Hours 0–11 give morning, 12–18 afternoon and 19–23 evening; for example 19:05 reads hour
        // 19 and falls to the evening branch.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if ((hour >= 0) && (hour <= 11)) {
            binding.textview2.setText("Good morning, welcome back");
        } else if ((hour >= 12) && (hour <= 18)) {
            binding.textview2.setText("Good afternoon, welcome back");
        } else {
            binding.textview2.setText("Good evening, welcome back");
        }
        // Loads a native ad into container5 once, when the view is initialised.
        AdManager.getInstance().showNativeAd(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        // Routes clicks from views bound in the layout to onClickCallback, which switches on the
        // view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_psdr:
                // Requests audio, camera and both storage permissions together, and opens
                // CameraActivity only when the callback reports isok as true; otherwise the tap
                // ends here.
                PermissionUtils.requestPermissions(this,
                        true, true, "", "当前功能需要使用相机和录音与存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionUtils.OnPermissionCallback() {
                            @Override
                            public void onResult(boolean isok) {

                                if (isok) {
                                    skipAct(CameraActivity.class);
                                }
                            }
                        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.ic_wjm:
                skipAct(PublicActivity.class);
                break;
            case R.id.ic_jm:
                // "again" is set to true only after show_dialog saves a password. Its default of
                // false therefore sends the user to set-up, and true sends the user to the login
                // check.
                if (SPutils.getBoolean("again", false)) {
                    //弹出登陆弹框
                    login_dialog();
                } else {
                    //弹出设置弹框
                    show_dialog();
                }
                break;
            case R.id.ic_xcbf:
                PermissionUtils.requestPermissions(this,
                        true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionUtils.OnPermissionCallback() {
                            @Override
                            public void onResult(boolean isok) {
                                if (isok) {
                                    // Picks a single video from the gallery, with the in-picker
                                    // camera entry hidden, and accepts only clips from 3 to 3600
                                    // seconds long; a 2-second clip, for example, falls below the
                                    // minimum.
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofVideo())
                                            .setImageEngine(GlideEngine3.createGlideEngine())
                                            .setMaxSelectNum(1)
                                            .isDisplayCamera(false)
                                            .setSelectMaxDurationSecond(3600)
                                            .setSelectMinDurationSecond(3)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {

                                                        // With at most one selectable item, the first entry
                                                        // is the chosen video. Its real path goes to
                                                        // VideoShowActivity under "videourl".
                                                        String realPath = result.get(0).getRealPath();
                                                        Intent intent = new Intent(mContext, VideoShowActivity.class);
                                                        intent.putExtra("videourl",realPath);
                                                        startActivity(intent);//跳转视频播放界面

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });


                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.ic_xcdr:
                PermissionUtils.requestPermissions(this,
                        true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionUtils.OnPermissionCallback() {
                            @Override
                            public void onResult(boolean isok) {
                                if (isok) {
                                    // Allows up to 9 photos. Each chosen photo's path is collected
                                    // in the order returned, and the list is passed under "list"
                                    // to AlbumImportActivity.
                                    EasyPhotos.createAlbum(mContext, false, true,
                                            GlideEngine.getInstance())
                                            .setCount(9)
                                            .start(new SelectCallback() {
                                                @Override
                                                public void onCancel() {
                                                    //取消选择
                                                }

                                                @Override
                                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                                    ArrayList<String> strings = new ArrayList<>();

                                                    for (Photo photo:resultPhotos){
                                                        String realPath = photo.path;
                                                        strings.add(realPath);
                                                    }
                                                    Intent intent = new Intent(mContext, AlbumImportActivity.class);
                                                    intent.putStringArrayListExtra("list",strings);
                                                    startActivity(intent);

                                                }
                                            });


                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new LoginDialog on each call and wires three controls: the forgot view swaps to
     * wjpwd_dialog, the close icon dismisses, and the confirm icon checks the typed password.
     */
    public void login_dialog() {
        logindialog = new LoginDialog(mContext, R.style.ActionSheetDialogStyle);
        logindialog.show();
        logindialog.getWjPwdView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logindialog.dismiss();
                wjpwd_dialog();
            }
        });
        logindialog.getCloseIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logindialog.dismiss();
            }
        });

        // Read once here when the dialog opens, so the confirm check compares against the password
        // stored at that moment.
        String pwd = SPutils.getString("pwd", "");
        logindialog.getSureIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证密码是否正确
                if (logindialog.getFirstPwdInput().getText().toString().equals(pwd)) {

                    // A match starts PrivateActivity and then dismisses the dialog. A wrong entry
                    // leaves the dialog open and shows an error toast.
                    skipAct(PrivateActivity.class);
                    logindialog.dismiss();
                } else {
                    Toast.makeText(mContext, "密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows questionArr as a bottom list with an empty title. Picking an item stores its position
     * and rewrites the question label through setQuestionTextByIndex, which also clears any typed
     * answer.
     */
    private void showBottomList() {
        new XPopup.Builder(mContext)
                .asBottomList("", questionArr, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // 底部列表

                        questionIndex = position;
                        setQuestionTextByIndex();


                    }
                })
                .show();
    }

    /**
     * Password set-up dialog. The checks below save nothing unless every field is filled and both
     * password entries pass the length and equality rules.
     */
    public void show_dialog() {
        myDialog = new QuestionPwdDialog(mContext, R.style.ActionSheetDialogStyle);
        myDialog.show();
        // Must run after myDialog is assigned and shown, because setQuestionTextByIndex reads
        // myDialog's views; it fills in the question at the current questionIndex.
        setQuestionTextByIndex();
        // Tapping the question area opens the bottom list, so the user can switch to another of
        // the three questions.
        myDialog.getQuestionLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomList();
            }
        });
        myDialog.getSureIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //非空判断
                if (myDialog.getFirstPwdInput().getText().toString().equals("") ||
                        myDialog.getScreenPwdInput().getText().toString().equals("") ||
                        myDialog.getAnswerInput().getText().toString().equals("")
                ) {
                    // Any blank field among the two password entries and the answer stops here
                    // with a prompt, and the dialog stays open.
                    Toast.makeText(mContext, "请继续完善", Toast.LENGTH_SHORT).show();
                } else {
                    //密码是否是6位数
                    if (myDialog.getFirstPwdInput().getText().length() == 6) {
                        //判断两次密码是否一致
                        if (myDialog.getScreenPwdInput().getText().length() == 6 && myDialog.getScreenPwdInput().getText().toString().equals(myDialog.getFirstPwdInput().getText().toString())) {
                            // Reached only when the first entry is exactly 6 characters and the
                            // second is also 6 characters and identical, for example "123456"
                            // twice. Any other length or a mismatch returns without a toast and
                            // leaves the dialog open.
                            SPutils.putString("pwd", myDialog.getFirstPwdInput().getText().toString());
                            // Stores the question's displayed text rather than its index, so
                            // wjpwd_dialog can show it back exactly as it appeared.
                            SPutils.putString("wenti", myDialog.getQuestionText().getText().toString());
                            SPutils.putString("daan", myDialog.getAnswerInput().getText().toString());

                            // Setting "again" is what makes later taps on ic_jm open login_dialog
                            // instead of this set-up dialog.
                            SPutils.putBoolean("again", true);
                            Toast.makeText(mContext, "设置完成", Toast.LENGTH_SHORT).show();
                            myDialog.dismiss();
                        }
                    }
                }
            }
        });
        myDialog.getCloseIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }

    /**
     * Needs myDialog to be non-null; it is reached only from show_dialog after assignment, or from
     * the list opened inside that dialog. Clearing the answer keeps an answer typed for one
     * question from being saved under a different one.
     */
    private void setQuestionTextByIndex() {
        myDialog.getQuestionText().setText(questionArr[questionIndex]);
        myDialog.getAnswerInput().setText("");
    }

    /**
     * Forgot-password dialog: it shows the stored question and lets the user set a new password
     * after giving the stored answer.
     */
    public void wjpwd_dialog() {
        wjPwdDialog = new ForgotPwdDialog(mContext, R.style.ActionSheetDialogStyle);
        wjPwdDialog.show();
        String question = SPutils.getString("wenti", "");
        wjPwdDialog.getQuestionText().setText(question);

        // The stored answer and password are read once when the dialog opens, and the confirm
        // checks compare against these copies.
        String answer = SPutils.getString("daan", "");
        String pwd = SPutils.getString("pwd", "");

        // Checks run in a fixed order and stop at the first failure, each with its own toast. The
        // order is: all fields filled, answer equals the stored "daan", new password exactly 6
        // characters, both entries equal, and new password different from the old one. For
        // example, the right answer with "654321" typed twice, when "123456" is stored, passes
        // every step.
        wjPwdDialog.getSureIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //非空判断
                if (wjPwdDialog.getFirstPwdInput().getText().toString().equals("") ||
                        wjPwdDialog.getScreenPwdInput().getText().toString().equals("") ||
                        wjPwdDialog.getAnswerInput().getText().toString().equals("")
                ) {
                    Toast.makeText(mContext, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    //判断密保答案是否一致
                    if (wjPwdDialog.getAnswerInput().getText().toString().equals(answer)) {
                        //判断密码是否有6位
                        if (wjPwdDialog.getFirstPwdInput().getText().length() == 6) {
                            //判断两次密码是否一致
                            if (wjPwdDialog.getFirstPwdInput().getText().toString().equals(wjPwdDialog.getScreenPwdInput().getText().toString())) {
                                //是否与前密码不一致
                                if (wjPwdDialog.getFirstPwdInput().getText().toString().equals(pwd)) {
                                    Toast.makeText(mContext, "输入的密码与前密码一致", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Only "pwd" is replaced; the stored question, answer and
                                    // "again" flag keep their values.
                                    SPutils.putString("pwd", wjPwdDialog.getFirstPwdInput().getText().toString());
                                    Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
                                    wjPwdDialog.dismiss();
                                }
                            } else {
                                Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "请设置6位数字密码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "密保答案错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        wjPwdDialog.getCloseIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjPwdDialog.dismiss();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports this page position to AdManager on each resume.
        AdManager.getInstance().onPageResume(getLifecycleActivity(), PagePosition.MAIN_ONE);
    }
}
