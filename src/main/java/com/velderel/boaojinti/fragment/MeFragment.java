/*
 * Shows the user's profile page: the avatar, the nickname, the chosen hospital and major, a
 * red-spot badge, and a list of entries that open other screens. Server calls go through
 * XUtilsHttpUtil with this fragment as the listener, and onSuccess tells the responses apart by
 * endpoint path, then updates views or starts the next step. Sharing runs as a chain: goShare
 * fetches the share text, onSuccess stores it, setQx checks the storage permission, share opens
 * the share board, and a finished share is reported back to the server. Changing the avatar crops
 * a picked image, writes it as a JPEG in the public Pictures folder and uploads it; the reply then
 * deletes the file and reloads the profile.
 */
package com.velderel.boaojinti.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.ChooseHospitalActivity;
import com.velderel.boaojinti.activity.ChooseMajorActivity;
import com.velderel.boaojinti.activity.HelpCoreActivity;
import com.velderel.boaojinti.activity.MainActivity;
import com.velderel.boaojinti.activity.MyBuyActivity;
import com.velderel.boaojinti.activity.MyDataActivity;
import com.velderel.boaojinti.activity.MyFriendMisageListActivity;
import com.velderel.boaojinti.activity.MyMessageActivity;
import com.velderel.boaojinti.activity.MyWalletActivity;
import com.velderel.boaojinti.activity.NewMyRelationActivity;
import com.velderel.boaojinti.activity.SettingActivity;
import com.velderel.boaojinti.activity.TestRecordActivity;
import com.velderel.boaojinti.entity.UserBean;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.ImageFactory;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.zhibo.activity.MyZhiBoActivity;
import com.velderel.boaojinti.zhibo.activity.ZhiBoListActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing ResponseListener routes the result of every request below back to onSuccess or
 * onFailure on this instance.
 */
public class MeFragment extends Fragment implements XUtilsHttpUtil.ResponseListener {

    @BindView(R.id.me_f_v_title)
    View meFVTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.me_f_iv_show)
    TextView meFIvShow;

    @BindView(R.id.f_hm_headpic)
    SimpleDraweeView fHmHeadpic;

    @BindView(R.id.f_hm_tv_name)
    TextView fHmTvName;

    @BindView(R.id.f_hm_choose_hospitol)
    TextView fHmChooseHospitol;
    @BindView(R.id.r_hm_tv_major)
    TextView rHmTvMajor;
    @BindView(R.id.f_hm_choose_major)
    LinearLayout fHmChooseMajor;

    @BindView(R.id.md_ll_pic)
    LinearLayout mdLlPic;

    @BindView(R.id.iv_non)
    ImageView ivNon;

    @BindView(R.id.md_ll_name)
    LinearLayout mdLlName;
    @BindView(R.id.iv_md_non)
    ImageView ivMdNon;

    @BindView(R.id.md_ll_gender)
    LinearLayout mdLlGender;

    @BindView(R.id.md_tv_tel)
    TextView mdTvTel;
    @BindView(R.id.md_ll_tel)
    LinearLayout mdLlTel;

    @BindView(R.id.md_ll_city)
    LinearLayout mdLlCity;

    @BindView(R.id.md_ll_password)
    LinearLayout mdLlPassword;

    @BindView(R.id.md_ll_my_qr)
    LinearLayout mdLlMyQr;
    @BindView(R.id.md_iv_non)
    ImageView mdIvNon;

    @BindView(R.id.md_friend_id)
    TextView mdFriendId;
    @BindView(R.id.md_ll_myfriend)
    LinearLayout mdLlMyfriend;

    @BindView(R.id.md_hlep_id)
    TextView mdHlepId;
    @BindView(R.id.md_ll_help)
    LinearLayout mdLlHelp;

    @BindView(R.id.md_rl_non)
    RelativeLayout mdRlNon;

    @BindView(R.id.md_iv_my_spot)
    ImageView mdIvMySpot;


    private Boolean isFirst = true;
    /**
     * Read from MyApplication in onCreateView. Every request builder reads xsid and other ids from
     * it, so no request may run before that assignment.
     */
    private UserBean user;
    /**
     * Default share text and title. Each getsharenrlist reply overwrites them, and an empty reply
     * value falls back to a fixed name.
     */
    private String shareText = "星辰学堂";
    /**
     * Holds the file name, not the full path, of the last avatar JPEG written to the Pictures
     * folder; the updatetx reply uses it to delete that file.
     */
    private String path = "";
    private String shareTitle = "星辰书院";
    /**
     * Empty until a share reply arrives; share() passes it as the target URL.
     */
    private String shareUrl = "";

    /**
     * The host activity, cast in onCreateView. The fragment must be placed in MainActivity, or
     * that cast throws ClassCastException.
     */
    private MainActivity mainActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_me, container, false);
        // Fields must be bound before setText touches ivBack.
        ButterKnife.bind(this, view);
        setText();
        isFirst = false;
        // user must be set before regist4HospitalMajorName, which reads its xsid.
        user = MyApplication.getInstance().getUser_2();

        regist4HospitalMajorName();
        // Assigned after the first request is sent; onResume and the red-spot reply read it later.
        mainActivity = (MainActivity) getActivity();

        return view;

    }

    private void setMiage() {
        // Image URLs are built by putting Config.IMAGE_BASEURL in front of the stored relative
        // path.
        fHmHeadpic.setImageURI(Config.IMAGE_BASEURL + user.getUrl());
        fHmTvName.setText(user.getNc());
    }

    private void setText() {
        // INVISIBLE, unlike GONE, keeps the back icon's space in the title row.
        ivBack.setVisibility(View.INVISIBLE);

    }

    /**
     * 设置fragment的状态栏配置
     */
    private void setTitle() {

        int top = TitleTopUtil.getStatusBarHeight(getActivity());
        // The cast assumes meFVTitle sits inside a LinearLayout; any other parent type would throw
        // ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) meFVTitle.getLayoutParams(); //取标题占位控件当前的布局参数
        linearParams.height = top;// 高度设为状态栏高度

        meFVTitle.setLayoutParams(linearParams); //使设置好的布局参数应用到标题占位控件
    }

    private void requestHttp4Spot(){
        // Asks for the red-spot flag with the user's xsid, zyid and zylx; the reply is handled in
        // onSuccess under the same path.
        new XUtilsHttpUtil().getDataFromServer(this, "/sys/getredspot.do",
                false, null, "xsid=" + user.getXsid(), "zyid=" + user.getZyid(),
                "zylx=" + user.getZylx());
    }

    @Override
    public void onResume() {

        requestHttp4Spot();
        // The badge is first set from MainActivity's stored flag so it shows at once. The
        // getredspot reply requested just above may change it when it arrives.
        if (mainActivity.getVisible()){
            mdIvMySpot.setVisibility(View.VISIBLE);
        }else{
            mdIvMySpot.setVisibility(View.GONE);
        }

        // Reloads the name, avatar, hospital and major on every resume, so values changed on other
        // screens appear when the user returns.
        regist4HospitalMajorName();
        super.onResume();
    }

    private void regist4HospitalMajorName() {
        new XUtilsHttpUtil().getDataFromServer(this, "/sys/getzyyy.do",
                false, null, "xsid=" + user.getXsid());
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // Each branch matches type against the endpoint path its request used. Most branches also
        // need code "Y", but the updatetx branch deletes its file whatever the code is.
        if ("Y".equals(code) && "/sys/getzyyy.do".equals(type)) {
            fHmHeadpic.setImageURI(Config.IMAGE_BASEURL + data.getString("url"));
            // The path is also kept on user, so the cached profile holds the new avatar.
            user.setUrl(data.getString("url"));
            String nc = data.getString("nc");
            // An empty nickname falls back to a label built from xsid; for example, xsid 42 shows
            // 用户42.
            if ("".equals(nc)) {
                nc = "用户" + user.getXsid();
            }
            fHmTvName.setText(nc);
            String yy = data.getString("yymc");
            // An empty hospital name, and likewise an empty major name below, shows a prompt to
            // pick one instead.
            if ("".equals(yy)) {
                yy = "选择医院";
            }

            fHmChooseHospitol.setText(yy);

            String zy = data.getString("zymc");
            if ("".equals(zy)) {
                zy = "选择专业";
            }
            rHmTvMajor.setText(zy);

        }
//    更替用户的头像
        if ("/sys/updatetx.do".equals(type)) {
            // Rebuilds the location changeHeadPic wrote to, from the name saved in path.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), path);
            if (file.exists()) {
                file.delete();
            }
            // Only a successful upload triggers the profile reload, which shows the avatar URL
            // returned by getzyyy.
            if ("Y".equals(code)) {
                regist4HospitalMajorName();
            }
        }
        if ("/usercenter/getsharenrlist.do".equals(type)) {
            if ("Y".equals(code)) {
                // getString throws JSONException if a key is missing; onSuccess declares that
                // exception, so it leaves this method.
                shareText = data.getString("nr");
                shareTitle = data.getString("title");
                if ("".equals(shareText)) {
                    shareText = "星辰书院";
                }
                if ("".equals(shareTitle)) {
                    shareTitle = "星辰书院";
                }
                // The user's id is appended to the returned link; for example, a url ending in
                // ?a=1 with xsid 42 becomes ?a=1&xsid=42.
                shareUrl = data.getString("url") + "&xsid=" + user.getXsid();
                Log.e("shareUrl", shareUrl);
                // Sharing goes on only after the share text has arrived with code Y.
                setQx();
            }
        }
        if ("Y".equals(code) && "/sys/getredspot.do".equals(type)){
            // ismy sets the badge here and is also pushed into MainActivity, whose stored flag
            // onResume reads next time.
            String is_my = data.getString("ismy");
            if ("Y".equals(is_my)){
                mdIvMySpot.setVisibility(View.VISIBLE);
                mainActivity.setMyVisible(true);
                mainActivity.setSpot(true);
            }else{
                mdIvMySpot.setVisibility(View.GONE);
                mainActivity.setMyVisible(false);
                mainActivity.setSpot(false);
            }
        }
    }

    @Override
    public void onFailure(String type, String msg) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        switch (requestCode) {
            // Request code 333 pairs this branch with the request made in setQx.
            case 333:
                // Only the first result is checked, because setQx asks for a single permission. An
                // empty array, as when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    share();
                } else {
                    CommonUtil.StartToast(getActivity(), "不给权限不能分享哦");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void setQx() {
        //        给权限
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult, which calls share if the
                // permission is granted.
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
            } else {
                share();
            }
        } else {
            share();
        }
    }

    //    分享
    @OnClick(R.id.me_f_iv_show)
    public void goShare() {
        // A click does not open the share board at once; it first fetches the share text, and
        // onSuccess continues the chain.
        requestHttp4Share();
    }

    private void requestHttp4Share() {
        new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/getsharenrlist.do",
                false, null, "sharelx=my", "userid=" + user.getXsid()
        );
    }


    /**
     * Only a finished share notifies the server; errors and cancellations do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            requestHttp4ShareOK();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    public void share() {

        // The board lists QQ, WeChat and WeChat Moments, and the user's pick comes back through
        // onclick.
        new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
        ).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // An entry whose mShowWord is umeng_sharebutton_custom only shows a toast; every
                // other entry shares.
                if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")) {

                    Toast.makeText(getActivity(), "自定义按钮", Toast.LENGTH_LONG).show();

                } else {
                    // Each share carries the same logo image plus the text, title and URL stored
                    // from the last share reply.
                    UMImage images = new UMImage(getActivity(), R.drawable.fenxianglogo);
                    new ShareAction(getActivity()).setPlatform(share_media)
                            .withText(shareText)
                            .withMedia(images)
                            .withTitle(shareTitle)
                            .withTargetUrl(shareUrl)
                            .setCallback(umShareListener).share();
                }
            }
        }).open();
    }

    private void requestHttp4ShareOK() {
        // sjlx and sjid are sent empty, so the server records a share of type my for this user.
        new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/updatesharenrsuccess.do",
                false, null, "sharelx=my", "sjlx=", "zylx=" + user.getZylx(),
                "sjid=", "xsid=" + user.getXsid()
        );
    }

    @OnClick({R.id.f_hm_headpic, R.id.md_ll_pic, R.id.md_ll_name, R.id.md_ll_gender, R.id.md_ll_tel, R.id.md_ll_city, R.id.md_ll_password, R.id.md_ll_my_qr, R.id.md_ll_myfriend, R.id.md_ll_help})
    public void onClick(View view) {
        // Switches on the clicked view's id to open the matching screen; the head picture instead
        // starts the avatar change.
        switch (view.getId()) {

            case R.id.md_ll_name:// 刷题记录
                startActivity(new Intent(getActivity(), TestRecordActivity.class));
                break;
            case R.id.f_hm_headpic:// 头像
                changeHeadPic();

                break;
            case R.id.md_ll_pic:// 个人资料
                startActivity(new Intent(getActivity(), MyDataActivity.class));
                break;
            case R.id.md_ll_gender:// 学生关系
                startActivity(new Intent(getActivity(), NewMyRelationActivity.class));
                break;
            case R.id.md_ll_tel:// 钱包
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.md_ll_city:// 我的转发
                startActivity(new Intent(getActivity(), MyFriendMisageListActivity.class));
                break;
            case R.id.md_ll_password:// 我的购买
                startActivity(new Intent(getActivity(), MyBuyActivity.class));
                break;
            case R.id.md_ll_my_qr:// 我的消息
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.md_ll_myfriend:// 设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.md_ll_help:// 帮助
                startActivity(new Intent(getActivity(), HelpCoreActivity.class));
                break;
            case R.id.md_ll_zhibo:// 直播
                startActivity(new Intent(getActivity(), ZhiBoListActivity.class));
                break;
            case R.id.my_zhibo:// 我的直播
                startActivity(new Intent(getActivity(), MyZhiBoActivity.class));
                break;
        }
    }

    private void changeHeadPic() {
        // Picks one image, crops it to a 1:1 square and loads thumbnails with Glide; the result
        // arrives in onEvent.
        RxGalleryFinal
                .with(getActivity())
                .image()
                .radio()
                .crop()
                .cropWithAspectRatio(1,1)
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        ImageCropBean imageCropBean = imageRadioResultEvent.getResult();
                        String uri = imageCropBean.getCropPath();


                        ImageFactory imageFactory = new ImageFactory();

                        Bitmap bitmap = imageFactory.ratio(uri, 1000.0F, 750.0F);
//                       创建图片，以便于名称的更换

                        String name = System.currentTimeMillis() + ".jpg";
                        // The name uses the current time in milliseconds, so each upload gets a
                        // new file. It is stored in path so that the updatetx reply can delete it.
                        path = name;
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
                        OutputStream outputStream = null;
                        try {
                            // If the file cannot be opened for writing, the user is told and
                            // nothing is uploaded.
                            outputStream = new FileOutputStream(file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            CommonUtil.StartToast(getActivity(), "头像上传失败");
                            return;
                        }

                        // 100 is the top JPEG quality. The stream is closed before the upload, so
                        // the file is complete on disk.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();


//        上传网络

                        String nowPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + name;
                        String[] pic = new String[]{nowPath};


                        requestHttp4UserPic(pic);
                    }
                })
                .openGallery();


    }

    private void requestHttp4UserPic(String[] pic) {
        // This is the only request here that passes true together with a file array; the other
        // requests pass false and null.
        new XUtilsHttpUtil().getDataFromServer(this, "/sys/updatetx.do",
                true, pic, "xsid=" + user.getXsid()
        );
    }

    @OnClick({R.id.f_hm_choose_hospitol, R.id.r_hm_tv_major})
    public void onTwoChoose(View view) {
        // Both entries open a picker screen; the profile reload in onResume runs when the user
        // comes back from either one.
        switch (view.getId()) {
            case R.id.f_hm_choose_hospitol://选择医院
                startActivity(new Intent(getActivity(), ChooseHospitalActivity.class));
                break;
            case R.id.r_hm_tv_major://选择专业
                startActivity(new Intent(getActivity(), ChooseMajorActivity.class));
                break;
        }
    }
}
