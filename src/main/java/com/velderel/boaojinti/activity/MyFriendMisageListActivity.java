/*
 * Lists the posts of the screen titled 我的动态 in a pull-to-refresh list with four category tabs, and
 * handles the like, delete, tip, share, video and picture actions on each row. Row actions arrive
 * through the FriendListInterFace callbacks given to the adapter, and most of them send a request
 * to a server path. Replies come back through onSuccess and onFailure, matched by path, where the
 * rows, page index and popup are updated. The row list, the current page and tab code, and the
 * reload counter that lets stale page-1 replies be ignored are shared by these calls. Sharing runs
 * as a chain: fetch the template, fill it in, get storage permission where needed, open the share
 * board, then report success.
 */
package com.velderel.boaojinti.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.FriendListAdapter;
import com.velderel.boaojinti.adapter.PopuPayAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.FriendListBean;
import com.velderel.boaojinti.entity.PopPayBean;
import com.velderel.boaojinti.interfaceL.FriendListInterFace;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides item clicks from the list, it receives server replies through the onSuccess and
 * onFailure overrides, each matched by request path.
 */
public class MyFriendMisageListActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    /**
     * The tip popup opened last. It is kept so a successful tip reply can dismiss it.
     */
    private PopupWindow window;
    /**
     * The row chosen for deletion. It is removed from lists once the delete reply reports success,
     * and a second delete before that reply overwrites it.
     */
    private FriendListBean delBean;
    private FriendListAdapter adapter;
    /**
     * The rows shown by the adapter. This same instance is handed to FriendListAdapter and is
     * assigned only in setAdapter, so it is cleared and filled in place.
     */
    private List<FriendListBean> lists;
    /**
     * The gift choices of the current tip popup, rebuilt each time the popup opens.
     */
    private List<PopPayBean> list;

    private String TextColorB = "#62a1ef";   //蓝色
    private String TextColor = "#222222";    //黑色
    private String TextColorL = "#dfdfdf";   //浅灰色

    /**
     * The page to request next from the list endpoint. 1 means a fresh load, and the value steps
     * back by one when a later page fails.
     */
    private int pageindex = 1;
    /**
     * Counts the loads of page 1. A list request carries the count, and a reply to a request sent
     * before the list was last cleared is dropped.
     */
    private int reload;
    /**
     * Category code sent as byqlx with list, like, delete and tip requests. The tab clicks set it
     * together with mLabel.
     */
    private String type = "tj";

    //礼物
    private int dsjb = -1;
    /**
     * Selected gift values sent with a tip. -1 means none is chosen, and both are reset whenever
     * the popup opens.
     */
    private int dsjf = -1;
    //个人余额
    private long myye = -1;
    /**
     * myye is the balance from the balance reply and stays -1 until the first reply arrives.
     * myBalance is the text view in the most recent tip popup.
     */
    private TextView myBalance;

    //分享
    private String shareText = "示例题库";
    /**
     * Text of the row being shared, substituted for {content} in the share template.
     */
    private String shareContent;
    private String shareTitle = "示例教育";
    private String shareUrl = "";
    /**
     * Id of the post being shared. It goes into the share link and into the success report.
     */
    private long nowByqid;

    /**
     * Display name of the current tab. It replaces {bq} in the share title and is passed to the
     * detail screen.
     */
    private String mLabel = "推荐";

    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.ff_ff)
    LinearLayout ffFf;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.f_friend_tv_one)
    TextView fFriendTvOne;
    @BindView(R.id.f_friend_tv_two)
    TextView fFriendTvTwo;
    @BindView(R.id.f_friend_tv_three)
    TextView fFriendTvThree;
    @BindView(R.id.f_friend_tv_four)
    TextView fFriendTvFour;
    @BindView(R.id.f_friend_tv_one_l)
    TextView fFriendTvOneL;
    @BindView(R.id.f_friend_tv_two_l)
    TextView fFriendTvTwoL;
    @BindView(R.id.f_friend_tv_three_l)
    TextView fFriendTvThreeL;
    @BindView(R.id.f_friend_tv_four_l)
    TextView fFriendTvFourL;
    @BindView(R.id.f_friend_lv_look)
    PullToRefreshListView fFriendLvLook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_friend);

        // Binding must follow setContentView so the ids resolve, and must come before setText and
        // setAdapter, which use the bound views.
        ButterKnife.bind(this);

        setText();
        // Creates lists and adapter, which onResume relies on. The first page load happens in
        // onResume, not here.
        setAdapter();
    }

    /**
     * Reports a completed share of post nowByqid for the current user. onSuccess has no branch for
     * this path.
     */
    private void requestHttp4ShareOK(){
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/usercenter/updatesharenrsuccess.do",
                false,null,"sharelx=byq",
                "sjlx=","zylx=","sjid="+nowByqid,"xsid="+MyApplication.getInstance().getUser_2().getXsid());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share library so it can finish the flow that shareBegin started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode,data);
    }

    /**
     * Opens a share board with three platforms. shareText, shareTitle and shareUrl must already be
     * filled, which onSuccess does before it calls setQx.
     */
    public void shareBegin() {
        new ShareAction(MyFriendMisageListActivity.this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // An entry whose label is the custom button only shows a toast. Any other entry
                // shares the filled-in text, title, link and logo image to the platform chosen.
                if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")) {
                    Toast.makeText(MyFriendMisageListActivity.this, "自定义按钮", Toast.LENGTH_LONG).show();
                } else {
                    UMImage image = new UMImage(MyFriendMisageListActivity.this, R.drawable.fenxianglogo);
                    new ShareAction(MyFriendMisageListActivity.this)
                            .withText(shareText)
                            .withMedia(image)
                            .setPlatform(share_media)
                            .withTitle(shareTitle)
                            .withTargetUrl(shareUrl)
                            .setCallback(umShareListener).share();
                }
            }
        }).open();
    }

    /**
     * Only a successful share has an effect, which is to report it to the server. Cancel and error
     * do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享成功的统计代码
            requestHttp4ShareOK();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {


        }
    };


    @Override
    public void onResume() {
        // Each return to the screen clears the rows and reloads page 1. This also bumps reload, so
        // replies to earlier list requests are dropped.
        lists.clear();
        adapter.notifyDataSetChanged();
        pageindex = 1;
        requestHttp4Like();
        super.onResume();
    }

    //删除
    private void registHttp4Delete(int position) {
        // Sends the delete for the row at position using the current tab code. The row stays in
        // the list until onSuccess sees the success reply.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/boyouquan/updatedelbyq.do",
                false,null,"xsid="+MyApplication.getInstance().getUser_2().getXsid(),
                "byqlx="+type,"byqid="+lists.get(position).getByqid());
    }

    //分享请求
    private void requestHttp4Share(){
        // Fetches the share template. onSuccess fills it in and then calls setQx.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/usercenter/getsharenrlist.do",
                false,null,"sharelx=byq","userid="+MyApplication.getInstance().getUser_2().getXsid());
    }

    //设置Adapter
    private void setAdapter() {
        // Builds the adapter over lists with a callback for each row action. Pulling is enabled at
        // both ends: pulling down reloads page 1, and pulling up asks for the next page.
        lists = new ArrayList<>();
        adapter = new FriendListAdapter(this, lists, new FriendListInterFace() {
            @Override
            public void share(String nr, long byqid) {
                // Stored for the template reply, which fills {content} and the share link from
                // them.
                nowByqid = byqid;
                shareContent = nr;
                requestHttp4Share();
            }

            @Override
            public void delete(int position) {
                // Only the author may delete a post. The check compares the logged-in id with the
                // row's xsid.
                long myid = MyApplication.getInstance().getUser_2().getXsid();
                long xsid = lists.get(position).getXsid();
                if(myid == xsid){
                    delBean = lists.get(position);
                    registHttp4Delete(position);
                } else {
                    CommonUtil.StartToast(MyFriendMisageListActivity.this,"只能删除自己的动态哦！");
                }
            }

            @Override
            public void good(final int position) {

                // Liking one's own post only shows a toast, and nothing is sent.
                long xsid = lists.get(position).getXsid();
                long myid = MyApplication.getInstance().getUser_2().getXsid();
                if(xsid != myid){
                    //请求网络
                    String lx;
                    // The row changes at once, before the request is sent. For example, dzcs 5
                    // with isdz Y becomes 4 with N and sends lx=del, while dzcs 5 with N becomes 6
                    // with Y and sends lx=add.
                    Boolean isOk = lists.get(position).getIsdz().equals("Y");

                    long number = lists.get(position).getDzcs();

                    if(isOk){
                        lists.get(position).setDzcs(number - 1 );
                        lists.get(position).setIsdz("N");
                        adapter.notifyDataSetChanged();
                        lx = "del";
                    } else {
                        lists.get(position).setDzcs(number + 1 );
                        lists.get(position).setIsdz("Y");
                        adapter.notifyDataSetChanged();
                        lx = "add";
                    }

                    registHttp4Like(lx,position);
                } else {
                    CommonUtil.StartToast(MyFriendMisageListActivity.this, "不能对自己点赞哦！");
                }
            }

            @Override
            public void pay(int position) {
                //打赏
                long Myid = user.getXsid();
                // Reads the id from user, a field inherited from BaseActivity. The popup opens
                // only for another person's post.
                long xsid = lists.get(position).getXsid();
                if(Myid != xsid){
                    showPayPopuwindow(position);
                } else {
                    CommonUtil.StartToast(MyFriendMisageListActivity.this,"不能打赏自己哦！");
                }
            }

            @Override
            public void vadio(int position) {
                //视频
                Intent i = new Intent(MyFriendMisageListActivity.this, WebCommoActivity.class);
                // Opens the row's media URL in the web screen.
                i.putExtra("url", lists.get(position).getDmturl());
                startActivity(i);

            }

            @Override
            public void lookPicture(String[] urls) {
                //查看大图
                Intent i = new Intent(MyFriendMisageListActivity.this, PictureLookActivity.class);
                // Passes the whole URL array under the key url.
                i.putExtra("url",urls);
                startActivity(i);
            }
        });
        fFriendLvLook.setAdapter(adapter);
        fFriendLvLook.setMode(PullToRefreshBase.Mode.BOTH);
        fFriendLvLook.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                lists.clear();
                adapter.notifyDataSetChanged();
                pageindex = 1;
                requestHttp4Like();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Later pages do not bump reload. A reply for page 2 is therefore accepted only if
                // no page-1 load started after it was sent.
                pageindex++;
                requestHttp4Like();
            }
        });

        fFriendLvLook.setOnItemClickListener(this);
    }

    //点赞请求
    private void registHttp4Like(String lx,int position) {
        // Sends the like state already applied to the row, with lx set to add or del by good.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/boyouquan/updatebyqisgood.do",
                false,null,"byqlx="+type,"byqid="+lists.get(position).getByqid(),
                "xsid="+MyApplication.getInstance().getUser_2().getXsid(),"lx="+lx);
    }

    //请求动态列表
    private void requestHttp4Like() {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        // Only a page-1 load bumps reload. For example, a pull down sends count 3 and a tab tap
        // then sends 4, so the earlier reply carrying 3 is dropped by onSuccess.
        if (pageindex == 1) {
            reload++;
        }
        xUtilsHttpUtil.getDataFromServer4Main(this, reload, "/boyouquan/getbyqlist.do",
                false,null,"byqlx="+type,"xsid="+MyApplication.getInstance().getUser_2().getXsid(),"lx=wd","pageindex="+pageindex);
    }

    @Override
    public void onPause() {
        // Marks every row to finish its web view and redraws, so video in the rows is released
        // when the screen is left.
        super.onPause();
        //离开页面时，需要释放掉视频
        for(int i = 0 ; i < lists.size() ; i ++){
            lists.get(i).setFinishWebView(true);
        }
        adapter.notifyDataSetChanged();

    }

    //设置状态栏
    private void setTitle() {
        // Sizes the spacer view above the title to the status bar height. Its layout params must
        // be LinearLayout params, or the cast fails.
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("我的动态");
        ivRight.setImageResource(R.drawable.boyouquan_xieshuoshuo);

        titleLine.setVisibility(View.GONE);

    }

    /**
     * Each tab follows one pattern: highlight the tab, clear the rows, set type and mLabel, reset
     * to page 1 and load, which bumps reload.
     */
    @OnClick({R.id.iv_right, R.id.f_friend_tv_one, R.id.f_friend_tv_two, R.id.f_friend_tv_three, R.id.f_friend_tv_four})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                //我要说说
                long dh = MyApplication.getInstance().getUser_2().getDh();

                // A dh of 0 counts as unregistered. The dialog then offers the phone registration
                // screen instead of the post composer.
                if(0 == dh){
                    AlertDialog.Builder builder=new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("注册成为会员才能发表评论，是否注册");
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent iWant = new Intent(MyFriendMisageListActivity.this, AddPhonePWActivity.class);
                            startActivity(iWant);
                        }
                    });

                    builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    builder.create().show();

                } else {
                    Intent iWant = new Intent(MyFriendMisageListActivity.this, IWantShowActivity.class);
                    startActivity(iWant);
                }

                break;
            case R.id.f_friend_tv_one:
                //推荐
                setColorOne();
                lists.clear();
                type = "tj";
                mLabel = "推荐";
                pageindex = 1;
                requestHttp4Like();
                break;
            case R.id.f_friend_tv_two:
                //考友
                setColorTwo();
                lists.clear();
                type = "ky";
                mLabel = "考友";
                pageindex = 1;
                requestHttp4Like();
                break;
            case R.id.f_friend_tv_three:
                //心得
                setColorThree();
                lists.clear();
                type = "xd";
                mLabel = "心得";
                pageindex = 1;
                requestHttp4Like();
                break;
            case R.id.f_friend_tv_four:
                //问答
                setColorFour();
                lists.clear();
                type = "wd";
                mLabel = "问答";
                pageindex = 1;
                requestHttp4Like();
                break;
        }
    }

    /**
     * Dispatches each reply by its request path, and each path matches at most one branch.
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {

        // The type parameter here is the request path and hides the tab field of the same name. A
        // code other than "Y" adds no rows, and neither does a reply whose statusCode, the count
        // its request carried, is no longer reload.
        if ("/boyouquan/getbyqlist.do".equals(type) && statusCode == reload) {

            // The refresh spinner stops for every current list reply, whether it succeeded or not.
            fFriendLvLook.onRefreshComplete();
            if ("Y".equals(code)) {
                lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), FriendListBean.class));
                adapter.notifyDataSetChanged();
            } else if (pageindex > 1) {
                pageindex--;
            }
        }

        if ("/boyouquan/updatedelbyq.do".equals(type) && "Y".equals(code)) {
            // Removes the row object captured in the delete callback rather than indexing by
            // position.
            lists.remove(delBean);
            adapter.notifyDataSetChanged();
            CommonUtil.StartToast(MyFriendMisageListActivity.this,"删除成功");
        }

        // On success the tip popup closes. On failure the server's message is shown and the popup
        // stays open.
        if ("/boyouquan/updatedashang.do".equals(type)) {
            if ("Y".equals(code)) {
                CommonUtil.StartToast(MyFriendMisageListActivity.this, "打赏成功");
                if (window != null) {
                    window.dismiss();
                }
            } else {
                CommonUtil.StartToast(MyFriendMisageListActivity.this, msg);
            }
        }

        // 获取余额
        if ("Y".equals(code) && "/usercenter/getyhjf.do".equals(type)) {
            // The only balance request is sent from showPayPopuwindow after myBalance is set, so
            // the text view exists here.
            myye = data.getLong("yhjf");
            myBalance.setText(myye + "");
        }

        if("/usercenter/getsharenrlist.do".equals(type) && "Y".equals(code)){

            // The name for {xm} falls back to the student id when the nickname is null or empty.
            String xm = user.getNc();
            if(xm == null || "".equals(xm)){
                xm = "学生ID："+user.getXsid();
            }


            String aShareText = data.getString("nr");
            // For example, nr "{content}!" with shareContent "hi" gives "hi!". An empty result
            // falls back to the default text.
            shareText = aShareText.replace("{content}",shareContent);
            if("".equals(shareText)){
                shareText = "示例教育";
            }
            String aShareTitle = data.getString("title");
            if("".equals(aShareTitle)){
                aShareTitle = "示例教育";
            }
            // {xm} is replaced first, then {bq}. For example, "{xm} in {bq}" with no nickname, id
            // 42 and tab 推荐 gives "学生ID：42 in 推荐".
            String bShareTitle = aShareTitle.replace("{xm}",xm);
            shareTitle = bShareTitle.replace("{bq}",mLabel);
            if("".equals(shareTitle)){
                shareTitle = "示例教育";
            }
            // The user id and post id are appended with &, so the template url needs its own query
            // string for the link to stay well formed.
            shareUrl = data.getString("url")+"&xsid="+MyApplication.getInstance().getUser_2().getXsid()+"&sjid="+nowByqid;

            Log.e("shareUrl",shareUrl);

            // Sharing starts only after the template is filled in. setQx either opens the board or
            // waits for the permission answer.
            setQx();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Matches the request code used in setQx. A denial shows a toast, and the board does
            // not open.
            case 333 :
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareBegin();
                } else {
                    CommonUtil.StartToast(this,"不给权限不能分享哦");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void setQx(){
        // Below API 23 the board opens directly. From 23 on, storage write permission is checked
        // first and requested if missing.
        if(Build.VERSION.SDK_INT>=23){
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(MyFriendMisageListActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if(checkCallPhonePermission != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(MyFriendMisageListActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},333);
            } else {
                shareBegin();
            }
        } else {
            shareBegin();
        }
    }

    @Override
    public void onFailure(String type, String arg1) {
        // Any failed request stops the refresh spinner, and a failed later list page steps back
        // one.
        fFriendLvLook.onRefreshComplete();
        if ("/boyouquan/getbyqlist.do".equals(type) && pageindex > 1) {
            pageindex--;
        }
    }

    //tv1颜色
    private void setColorOne() {

        // Each setColor method highlights one tab with blue text and a blue underline, and resets
        // the other three to black text and a light grey underline.
        fFriendTvOne.setTextColor(Color.parseColor(TextColorB));
        fFriendTvOneL.setBackgroundColor(Color.parseColor(TextColorB));
        fFriendTvTwo.setTextColor(Color.parseColor(TextColor));
        fFriendTvTwoL.setBackgroundColor(Color.parseColor(TextColorL));
        fFriendTvThree.setTextColor(Color.parseColor(TextColor));
        fFriendTvThreeL.setBackgroundColor(Color.parseColor(TextColorL));
        fFriendTvFour.setTextColor(Color.parseColor(TextColor));
        fFriendTvFourL.setBackgroundColor(Color.parseColor(TextColorL));
    }

    //tv2颜色
    private void setColorTwo() {

        fFriendTvOne.setTextColor(Color.parseColor(TextColor));
        fFriendTvOneL.setBackgroundColor(Color.parseColor(TextColorL));
        fFriendTvTwo.setTextColor(Color.parseColor(TextColorB));
        fFriendTvTwoL.setBackgroundColor(Color.parseColor(TextColorB));
        fFriendTvThree.setTextColor(Color.parseColor(TextColor));
        fFriendTvThreeL.setBackgroundColor(Color.parseColor(TextColorL));
        fFriendTvFour.setTextColor(Color.parseColor(TextColor));
        fFriendTvFourL.setBackgroundColor(Color.parseColor(TextColorL));

    }

    //tv3颜色
    private void setColorThree() {

        fFriendTvOne.setTextColor(Color.parseColor(TextColor));
        fFriendTvOneL.setBackgroundColor(Color.parseColor(TextColorL));
        fFriendTvTwo.setTextColor(Color.parseColor(TextColor));
        fFriendTvTwoL.setBackgroundColor(Color.parseColor(TextColorL));
        fFriendTvThree.setTextColor(Color.parseColor(TextColorB));
        fFriendTvThreeL.setBackgroundColor(Color.parseColor(TextColorB));
        fFriendTvFour.setTextColor(Color.parseColor(TextColor));
        fFriendTvFourL.setBackgroundColor(Color.parseColor(TextColorL));

    }

    //tv4颜色
    private void setColorFour() {

        fFriendTvOne.setTextColor(Color.parseColor(TextColor));
        fFriendTvOneL.setBackgroundColor(Color.parseColor(TextColorL));
        fFriendTvTwo.setTextColor(Color.parseColor(TextColor));
        fFriendTvTwoL.setBackgroundColor(Color.parseColor(TextColorL));
        fFriendTvThree.setTextColor(Color.parseColor(TextColor));
        fFriendTvThreeL.setBackgroundColor(Color.parseColor(TextColorL));
        fFriendTvFour.setTextColor(Color.parseColor(TextColorB));
        fFriendTvFourL.setBackgroundColor(Color.parseColor(TextColorB));

    }

    //跳到动态详情
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the row through the parent's adapter instead of indexing lists with position.
        FriendListBean info = (FriendListBean) parent.getAdapter().getItem(position);
        //跳详情页面
        Intent i = new Intent(MyFriendMisageListActivity.this, FriendDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("FriendListBean", info);
        // The detail screen receives the row, the tab code and the tab label.
        i.putExtra("type", type);
        i.putExtra("mLabel", mLabel);
        i.putExtras(bundle);
        startActivity(i);
    }

    //设置poppay
    private void showPayPopuwindow(final int position) {
        // Each call builds a new popup, stores it in window and requests the balance, which
        // refreshes myye and the popup's balance text.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_pay, null);

        window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set so that touches outside the popup can dismiss it.
        window.setBackgroundDrawable(new PaintDrawable());

        GridView gv = (GridView) view.findViewById(R.id.pp_gv);
        TextView addMoney = (TextView) view.findViewById(R.id.pp_add_money);
        myBalance = (TextView) view.findViewById(R.id.pp_number);
        TextView gopay = (TextView) view.findViewById(R.id.pp_go_pay);

        registHttp4Balance();

        // The gift choice resets to none on each opening, but myye keeps its last value.
        dsjb = -1;
        dsjf = -1;

        // Eight gifts in fixed order. The grid position decides the values that are sent.
        list = new ArrayList<>();
        list.add(new PopPayBean(R.drawable.mei, "玫瑰", 1));
        list.add(new PopPayBean(R.drawable.xin, "心", 2));
        list.add(new PopPayBean(R.drawable.li2, "礼品盒", 3));
        list.add(new PopPayBean(R.drawable.gao, "蛋糕", 4));
        list.add(new PopPayBean(R.drawable.shou, "手机", 5));
        list.add(new PopPayBean(R.drawable.che2, "小汽车", 6));
        list.add(new PopPayBean(R.drawable.fang, "房子", 7));
        list.add(new PopPayBean(R.drawable.zheng, "资格证", 8));

        final PopuPayAdapter adapter = new PopuPayAdapter(this, list);
        gv.setAdapter(adapter);


        // Checks run in order: balance unknown, balance below the gift value, no gift chosen, and
        // otherwise the tip request is sent. For example, myye 5 with gift value 7 shows the
        // top-up toast.
        gopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //付款
                if (myye == -1) {
                    CommonUtil.StartToast(MyFriendMisageListActivity.this, "正在获取余额");
                } else if (myye < dsjf) {
                    CommonUtil.StartToast(MyFriendMisageListActivity.this, "余额不足，请充值");
                } else if (dsjb == -1 && dsjf == -1) {
                    CommonUtil.StartToast(MyFriendMisageListActivity.this, "请选择礼物");
                } else {
                    //请求网络
                    registHttp4Pay(position);
                }
            }
        });

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position p maps to p + 1 for both fields, so the third gift (position 2) sends
                // 3. Exactly one grid item is marked as selected.
                dsjb = position + 1;
                dsjf = position + 1;
                for (int index = 0; index < list.size(); index++) {
                    if (position == index) {
                        list.get(index).setBlack(true);
                    } else {
                        list.get(index).setBlack(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });


        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // Shows the popup at the bottom of the window, then toggles the soft keyboard.
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //付款请求
    private void registHttp4Pay(int position) {
        // position indexes lists as it was when the popup opened. The tip goes to that row's
        // author as bdsxsid, with the chosen gift values.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/boyouquan/updatedashang.do",
                false,null,"byqlx="+type,"byqid="+lists.get(position).getByqid(),
                "xsid="+user.getXsid(),"bdsxsid="+lists.get(position).getXsid(),
                "dsjb="+dsjb,"dsjf="+dsjf);
    }


    //余额请求
    private void registHttp4Balance() {
        // The getyhjf branch of onSuccess handles the reply, setting myye and the popup's balance
        // text.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/usercenter/getyhjf.do"
                ,false,null,"xsid="+MyApplication.getInstance().getUser_2().getXsid());
    }

    /**
     * Bound to the back button and closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onfinishi(){
        finish();
    }
}
