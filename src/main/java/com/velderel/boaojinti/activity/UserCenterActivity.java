/*
 * Shows the signed-in user's profile hub: name, avatar, hospital and fellow-user count, plus rows
 * that open other screens, pick a new avatar, share, or log out. onCreate and onResume both call
 * initData, which draws the avatar from the Constant.headImage cache or from the user's image URL
 * and requests the center data; onSuccess then fills the hospital and count labels. Changing the
 * avatar runs as a chain of activity results. The camera or gallery sets picturePath, then a crop
 * is requested, and the crop result caches the bitmap in Constant.headImage and uploads the file
 * at picturePath. Logging out removes the user from the local database and preferences, and for
 * non-members a server delete request is sent first.
 */
package com.velderel.boaojinti.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.User;
import com.velderel.boaojinti.dao.UserDao;
import com.velderel.boaojinti.share.Share;
import com.velderel.boaojinti.util.BitmapUtil;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.Constant;
import com.velderel.boaojinti.util.ImageLoaderUtils;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.PhotoUtil;
import com.velderel.boaojinti.util.SharedPreferenceUtil;
import com.velderel.boaojinti.view.ActionSheetDialog;
import com.velderel.boaojinti.view.RoundAngleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户中心界面
 *
 */
public class UserCenterActivity extends BaseActivity {

    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.iv_roundview)
    private RoundAngleImageView complie_head;

    // 使用照相机拍照获取图片
    private static final int SELECT_CAMERA = 2;
    // 使用相册中的图片
    private static final int SELECT_PHOTO = 1;
    // 裁剪图片
    private static final int PHOTO_CROP = 3;

    /**
     * Shared across the avatar flow: photo() or the gallery result sets it, and the crop result
     * uploads whatever path it holds at that moment.
     */
    private String picturePath = "";

    /**
     * A new sheet is built each time the avatar is tapped.
     */
    private ActionSheetDialog sheetDialog;
    @ViewInject(R.id.tv_noregister)
    private TextView tv_noregister;
    @ViewInject(R.id.tv_xuanzeyiyuan)
    private TextView tv_xuanzeyiyuan;
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_hospital)
    private TextView tv_hospital;
    @ViewInject(R.id.tv_kaoyou)
    private TextView tv_kaoyou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_center);
        ViewUtils.inject(this);
        tab_title.setText("用户中心");
        tab_iv_back.setVisibility(View.VISIBLE);
        // onResume also calls initData, so on first display the avatar is drawn and the center
        // request is sent from both places.
        initData();

        // Name fallback order: a non-blank nickname, then the located city plus "网友", then "中国网友".
        // onResume repeats this order.
        if (user.getNickname() != null && user.getNickname().trim().length() > 0) {
            tv_name.setText(user.getNickname());
        } else if (application.getLocation() != null && !TextUtils.isEmpty(application.getLocation().getCity())) {
            tv_name.setText(application.getLocation().getCity() + "网友");
        } else {
            tv_name.setText("中国网友");
        }
    }

    private void initView() {
        if (user != null) {
            if (!TextUtils.isEmpty(user.getImg()) && (user.getImg().contains("emulated") || user.getImg().contains("media"))) {
                Bitmap bitmap = BitmapUtil.getSmallBitmap(user.getImg());
                if (bitmap != null) {
                    complie_head.setImageBitmap(bitmap);
                }
            } else
                ImageLoaderUtils.newInstance().loadImage(user.getImg(), complie_head, R.mipmap.yisheng);
        }


    }

    protected void onResume() {
        super.onResume();
        if (this.user != null) {
            // Only an isMember value of "N" shows the register prompt; "Y", null or any other
            // value hides it.
            if ("N".equals(user.getIsMember())) {
                tv_noregister.setVisibility(View.VISIBLE);
            } else {
                tv_noregister.setVisibility(View.GONE);
            }
            if (tv_name != null) {
                if (user.getNickname() != null && user.getNickname().trim().length() > 0) {
                    tv_name.setText(user.getNickname());
                } else if (application.getLocation() != null && !TextUtils.isEmpty(application.getLocation().getCity())) {
                    tv_name.setText(application.getLocation().getCity() + "网友");
                } else {
                    tv_name.setText("中国网友");
                }
            }
            // Re-reads the avatar and requests the hospital data again each time the screen comes
            // back to the front.
            initData();
        }

    }

    private void initData() {
        // A cropped bitmap cached in Constant.headImage takes precedence over the stored image
        // URL, so a new avatar shows without waiting for the upload.
        if (Constant.headImage != null) {
            complie_head.setImageBitmap(Constant.headImage);
        } else {
            try {
                // Load errors are caught and logged, leaving the view unchanged; R.mipmap.yisheng
                // is the fallback image passed to the loader.
                ImageLoaderUtils.newInstance().loadImage(this.user.getImg(),
                        complie_head, R.mipmap.yisheng);
            } catch (Exception e) {
                LogUtils.e("图片加载问题：" + e);
            }
        }

        // The reply is matched by this path in onSuccess; a failure of this request is not
        // reported.
        netUtils.getDataFromServer2(UserCenterActivity.this, UserCenterActivity.this, NetUtils.POST,
                "/userCenter/userCenterIndex.do", "username=" + user.getUsername(),
                "hospitalId=" + user.getHospitalID());
    }

    @Override
    @OnClick({R.id.rl_back, R.id.rl_xiugai, R.id.rl_yijian, R.id.rl_ziliao,
            R.id.rl_zhuanye, R.id.rl_guanyu, R.id.tv_xuanzeyiyuan, R.id.rl_dingdan,
            R.id.rl_tuichu, R.id.rl_gengxin, R.id.tv_noregister, R.id.rl_fenxiang, R.id.rl_tongzhi,
            R.id.iv_roundview})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_roundview:
                // 添加头像
                if (!CommonUtil.isFastDoubleClick()) {
                    selectPhotoDialog();
                }
                break;
            case R.id.tv_noregister:
                // 尚未注册
                openActivity(RegisterActivity.class);
                break;
            case R.id.rl_tongzhi:
                openActivity(MesageCenterActivity.class);
                break;
            case R.id.tv_xuanzeyiyuan:
                openActivity(SelectHospitalActivity.class);
                break;
            case R.id.rl_tuichu:
                exitDialog();
                break;
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.rl_zhuanye:
                appManager.killActivity(SelectMajorsActivity.class);
                openActivity(SelectMajorsActivity.class);
                break;
            // Chooses the screen by membership and password: "N" opens RegisterActivity, "Y" with
            // a password opens SetNewPasswordActivity, and "Y" with an empty password opens
            // ForgotPasswordActivity. Any other isMember value opens nothing.
            case R.id.rl_xiugai:
                // 修改密码
                if ("N".equals(user.getIsMember())) {
                    // 还未注册
                    openActivity(RegisterActivity.class);

                } else if ("Y".equals(user.getIsMember())
                        && !TextUtils.isEmpty(user.getPassword())) {
                    // 已经设置密码
                    openActivity(SetNewPasswordActivity.class);
                } else if ("Y".equals(user.getIsMember())
                        && TextUtils.isEmpty(user.getPassword())) {
                    openActivity(ForgotPasswordActivity.class);
                }
                break;
            case R.id.rl_dingdan:
                // 我的订单
                openActivity(CommodityListActivity.class);
                break;
            case R.id.rl_yijian:
                // 意见反馈
                openActivity(FeedBackActivity.class);
                break;
            case R.id.rl_ziliao:
                // 完善资料
                openActivity(WanShanZiLiaoActivity.class);
                break;
            case R.id.rl_guanyu:
                // 关于我们
                openActivity(AboutWeActivity.class);
                break;
            case R.id.rl_gengxin:
                // 检查更新
                openActivity(UpdateActivity.class);
                break;
            case R.id.rl_fenxiang:
                // 分享
                Share.showShare(UserCenterActivity.this);
                break;

            default:
                break;
        }
    }

    private void exitDialog() {
        String prompt = "";
        // Any value other than "Y", including null, gets the warning that data will be cleared.
        if ("Y".equals(user.getIsMember())) {
            prompt = "您确认退出么？";
        } else {
            prompt = "您是游客，退出后数据将会清空，确定退出么？";
        }
        CommonUtil.showInfoDialog(this, prompt, "提示", "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // For non-members the delete request is built before exitThis replaces
                        // user, so it still carries the current username.
                        if (!"Y".equals(user.getIsMember())) {
                            exitRequest();
                        }
                        exitThis();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    // 退出登录
    private void exitThis() {
        // 清空相关数据
        UserDao userDao = new UserDao(this);
        // The username must be read here, because the next line replaces user with an empty User.
        userDao.delModelByuserName(user.getUsername());
        user = new User();
        // Clearing the shared cache keeps initData from showing this user's cropped picture in the
        // next session.
        Constant.headImage = null;
        SharedPreferenceUtil.saveObj(this, "userInfo", "");
        SharedPreferenceUtil.saveString(this, "userId", "");
        SharedPreferenceUtil.saveString(this, "youkeuser", "");
        application.exitLogin(this);
    }

    private void exitRequest() {
        netUtils.getDataFromServer2(UserCenterActivity.this, UserCenterActivity.this, NetUtils.POST,
                "/userCenter/youkeOutDel.do", "username=" + user.getUsername());
    }

    /**
     * Every opened screen gets isNeedFinish set to true; members with an empty password also get
     * isSetPassword set to true.
     */
    private void openActivity(@SuppressWarnings("rawtypes") Class c) {
        Intent intent = new Intent();
        intent.setClass(UserCenterActivity.this, c);
        intent.putExtra("isNeedFinish", true);
        if ("Y".equals(this.user.getIsMember())
                && TextUtils.isEmpty(this.user.getPassword())) {
            intent.putExtra("isSetPassword", true);
        }
        startActivity(intent);
    }

    @Override
    public void onSuccess(String methodName, int stateCode, String code, String msg,
                          JSONObject jsonOBject, JSONArray jsonArray) {
        if ("/userCenter/userCenterIndex.do".equals(methodName)) {
            if ("1".equals(code)) {
                // Hospital name and user count come from the nested "list" object; for example,
                // userCns 12 is shown as "12位考友".
                tv_hospital.setText(jsonOBject.optJSONObject("list").optString("hospitalName"));
                tv_kaoyou.setText(jsonOBject.optJSONObject("list").optString("userCns") + "位考友");
            }
        }
        // Code "1" confirms the upload; any other code shows the server's own message.
        if ("/userCenter/SaveUserImage.do".equals(methodName)) {
            if ("1".equals(code)) {
                CommonUtil.StartToast(UserCenterActivity.this, "头像修改成功");
            } else {
                CommonUtil.StartToast(UserCenterActivity.this, msg);
            }
        }
    }

    @Override
    public void onFailure(String methodName, HttpException error, String msg) {
        // Only upload failures are reported; a failed center request leaves the labels as they
        // were.
        if ("/userCenter/SaveUserImage.do".equals(methodName)) {
            CommonUtil.StartToast(UserCenterActivity.this, "头像上传失败");
        }
    }

    /**
     * 底部弹框
     */
    private void selectPhotoDialog() {
        // The camera item runs photo() and the album item runs selectPhoto(); both lead back to
        // onActivityResult.
        sheetDialog = new ActionSheetDialog(this);
        sheetDialog.builder()
                .addSheetItem(null, "拍照",
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which, View v) {
                                photo();
                            }
                        })
                .addSheetItem(null, "相册",
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which, View v) {
                                selectPhoto();
                            }
                        })
                .show();
    }

    /**
     * 从图库选取图片
     */
    public void selectPhoto() {
        Intent intent;
        // Below API 19 a generic image content picker is used, and from 19 on the media store
        // picker; either result returns under SELECT_PHOTO.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, SELECT_PHOTO);
    }

    /**
     * 打开系统相机进行拍照
     */
    private void photo() {
        // 调用系统的相机
        DateFormat dateFormat = new DateFormat();
        // The file name is built from the current local time, from year down to second, plus a
        // ".png" suffix.
        String path = dateFormat.format("yyyy_MM_dd_hh_mm_ss",
                Calendar.getInstance(Locale.CHINA))
                + ".png";
        // The image folder is created first so the camera has a directory to write the output file
        // into.
        File fil = new File(Constant.IMAGES);
        if (!fil.exists()) {
            fil.mkdirs();
        }
        // Stored because the camera result carries no path; the SELECT_CAMERA branch crops the
        // file written here.
        this.picturePath = Constant.IMAGES + "/" + path;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(this.picturePath)));
        startActivityForResult(intent, SELECT_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a crop result with data fills this map; its single key "0" then triggers the upload
        // below.
        Map<String, String> images = new HashMap<String, String>();
        switch (requestCode) {
            case SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    this.picturePath = data.getDataString();
                    if (this.picturePath.contains("file://")) {
                        this.picturePath = this.picturePath.substring(7,
                                this.picturePath.length());
                    } else {
                        Uri selectedImage = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = this.getContentResolver().query(
                                selectedImage, filePathColumn, null, null, null);
                        // Reset first so that a failed lookup leaves null and skips cropping,
                        // instead of cropping a path left from an earlier pick.
                        this.picturePath = null;
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                this.picturePath = cursor.getString(columnIndex);
                            }
                            cursor.close();
                        }
                    }
                    // A null or empty path, from a null cursor or no rows, means no crop starts.
                    if (!TextUtils.isEmpty(this.picturePath)) {
                        PhotoUtil.doCrop(UserCenterActivity.this,
                                Uri.fromFile(new File(this.picturePath)), PHOTO_CROP);
                    }
                }
                break;
            case SELECT_CAMERA:
                // Cropping starts only when the camera returned a picture.
                if (resultCode == Activity.RESULT_OK) {
                    PhotoUtil.doCrop(UserCenterActivity.this,
                            Uri.fromFile(new File(this.picturePath)), PHOTO_CROP);
                }
                break;
            case PHOTO_CROP:
                // Runs whenever data comes back, whatever the resultCode; the bitmap shown is the
                // "data" extra, while the upload sends the file at picturePath.
                if (data != null) {
                    images.put("0", this.picturePath);
                    Constant.headImage = data.getParcelableExtra("data");
                    complie_head.setImageBitmap(Constant.headImage);
                }
                break;
            default:
                break;
        }
        // Only the crop branch puts an entry into the map, so picking or shooting alone never
        // uploads.
        if (images.size() > 0) {
            // 进行图片上传
            postImageData(images);
        }

    }

    /**
     * 上传图片到服务器
     */
    private void postImageData(Map<String, String> images) {
        // The map's "0" entry is sent as the file part; the reply is handled under
        // "/userCenter/SaveUserImage.do" in onSuccess and onFailure.
        netUtils.uploadDataAndFileFromServer2(UserCenterActivity.this, UserCenterActivity.this,
                "/userCenter/SaveUserImage.do", images,
                "username=" + user.getUsername());
    }

    /**
     * 将返回的图片保存为本地文件并返回文件路径
     */
    private String saveAndShowPic(int requestCode, int resultCode, Intent data) {
        DateFormat dateFormat = new DateFormat();
        String path = dateFormat.format("yyyy_MM_dd_hh_mm_ss",
                Calendar.getInstance(Locale.CHINA))
                + ".png";
        Bundle extras = data.getExtras();
        Bitmap imageBitmap = (Bitmap) extras.get("data");
        FileOutputStream b = null;
        File file = new File(Constant.IMAGES);
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        String fileName = Constant.IMAGES + "/" + path;
        try {
            b = new FileOutputStream(fileName);
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, b);// 把数据写入文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                b.flush();
                b.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fileName;
    }

    /**
     * 打开相机 dstFilePath 文件保存路径 requestCode 传递int型会使用startActivityForResult方式启动
     */
    public static void openCamera(Activity context, String dstFilePath,
                                  Integer requestCode) {
        // With a null requestCode the camera starts without a result callback; otherwise the
        // result returns to the context's onActivityResult under that code.
        File portraitFile = new File(dstFilePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(portraitFile));
        if (requestCode != null) {
            context.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

}
