/*
 * Shows one post passed in through the launching Intent, lists its paged comments, and lets the
 * viewer comment, reply, like, tip, share, report, delete or open its media. onCreate binds the
 * views, fills the header from the post, sets up the comment list and pull-to-refresh, then sends
 * requests for the first comment page and a read count. Every request goes through XUtilsHttpUtil
 * with this activity passed in, and onSuccess and onFailure branch on the endpoint path they
 * receive as type. State shared across these callbacks includes pageindex, the comment list, the
 * current popup window, and the balance and gift fields of the tip popup.
 */
package com.velderel.boaojinti.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.FriendTalkDetailsAdapter;
import com.velderel.boaojinti.adapter.PopuPayAdapter;
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.entity.FriendListBean;
import com.velderel.boaojinti.entity.PopPayBean;
import com.velderel.boaojinti.entity.TestTalkBean;
import com.velderel.boaojinti.interfaceL.FriendTlakInterFace;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.CustomDialog;
import com.velderel.boaojinti.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.item_f_iv_refuse)
    ImageView itemFIvRefuse;
    @BindView(R.id.item_f_non)
    View itemFNon;
    @BindView(R.id.item_f_iv_share)
    ImageView itemFIvShare;
    @BindView(R.id.item_f_iv_good)
    ImageView itemFIvGood;
    @BindView(R.id.item_f_tv_text)
    TextView itemFTvText;
    @BindView(R.id.item_f_webview)
    ImageView itemFWebview;
    @BindView(R.id.item_f_iv_one)
    SimpleDraweeView itemFIvOne;
    @BindView(R.id.item_f_iv_two)
    SimpleDraweeView itemFIvTwo;
    @BindView(R.id.item_f_iv_three)
    SimpleDraweeView itemFIvThree;
    @BindView(R.id.item_f_ll)
    LinearLayout itemFLl;
    @BindView(R.id.item_f_tv_look)
    TextView itemFTvLook;
    @BindView(R.id.item_f_ll_look)
    LinearLayout itemFLlLook;
    @BindView(R.id.item_f_tv_say)
    TextView itemFTvSay;
    @BindView(R.id.item_f_ll_talk)
    LinearLayout itemFLlTalk;
    @BindView(R.id.item_f_tv_good)
    TextView itemFTvGood;
    @BindView(R.id.item_f_ll_good)
    LinearLayout itemFLlGood;
    @BindView(R.id.item_f_tv_money)
    TextView itemFTvMoney;
    @BindView(R.id.item_f_ll_money)
    LinearLayout itemFLlMoney;
    @BindView(R.id.item_f_ll_gone)
    LinearLayout itemFLlGone;
    @BindView(R.id.fd_listview)
    MyListView fdListview;
    @BindView(R.id.item_f_tv_name)
    TextView itemFTvName;
    @BindView(R.id.item_f_sdv)
    SimpleDraweeView itemFSdv;
    @BindView(R.id.f_tl_et_text)
    EditText fTlEtText;
    @BindView(R.id.f_tl_btn_talk)
    TextView fTlBtnTalk;

    @BindView(R.id.f_tad_ll_talk)
    LinearLayout fTadLlTalk;
    @BindView(R.id.activity_friend_details)
    RelativeLayout activityFriendDetails;
    @BindView(R.id.afd_sc_refresh)
    PullToRefreshScrollView afdScRefresh;
    @BindView(R.id.item_f_tv_jubao)
    TextView itemFTvJubao;
    @BindView(R.id.fd_ll_gone)
    LinearLayout fdLlGone;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.item_f_tv_type)
    TextView itemFTvType;
    @BindView(R.id.item_f_tv_type_ad)
    TextView itemFTvTypeAd;
    @BindView(R.id.afd_iv_good)
    ImageView afdIvGood;

    /**
     * The adapter is built on this list, and the list is only cleared and refilled in place, never
     * replaced. That way adapter.notifyDataSetChanged always sees the current comments.
     */
    private List<TestTalkBean> lists;
    /**
     * This is the 1-based comment page number. Pull-up raises it before the request, and onSuccess
     * or onFailure lower it again when a page past the first fails or comes back empty.
     */
    private int pageindex = 1;
    private FriendTalkDetailsAdapter adapter;
    /**
     * setDate loads this from the "FriendListBean" extra. Every request reads its byqid, so
     * setDate has to run before the first request in onCreate.
     */
    private FriendListBean friendPost;
    /**
     * The reply popup and the tip popup share this field, so it always holds whichever was opened
     * last. The tip-success branch of onSuccess dismisses whatever it holds.
     */
    private PopupWindow window;
    private List<PopPayBean> list;
    /**
     * Both values stay -1 until a gift cell is tapped, then both become position + 1. For example,
     * the third cell (position 2) gives 3.
     */
    private int dsjb = -1;
    private int dsjf = -1 ;
    /**
     * The balance is -1 until the balance request returns, and it is reset to -1 each time the tip
     * popup opens.
     */
    private long myye = -1;
    private EditText replyEt;
    /**
     * This is the id of the commenter being replied to. It is captured when the reply popup opens
     * and sent as pbhfxsid with the reply.
     */
    private long bhfxsid;
    /**
     * This text view lives in the most recently opened tip popup, and the balance branch of
     * onSuccess writes into it.
     */
    private TextView myBalance;
    /**
     * Taken from the "type" extra and sent as byqlx on most requests. In onSuccess a parameter of
     * the same name hides this field.
     */
    private String type;
    /**
     * Taken from the "mLabel" extra and substituted for {bq} in the share title.
     */
    private String mLabel;


    /**
     * The order matters. bind must come before any view access. setDate must come before the two
     * requests, because they read friendPost. setAdapter must come before any response or pull
     * gesture, because those use lists and adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_details);
        ButterKnife.bind(this);
        type= getIntent().getStringExtra("type");
        mLabel=getIntent().getStringExtra("mLabel");
        setText();
        setDate();
        setAdapter();
        setPullRefresh();
        registHttp4TalkList();
        registHttp4ADDNUMBER();
    }

    /**
     * Reports a read of this post for the current user. onSuccess has no branch for this path, so
     * only its shared refresh-complete step runs when the reply arrives.
     */
    private void registHttp4ADDNUMBER() {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/boyouquan/updatereadcns.do", false, null, "byqlx="+type, "byqid="+friendPost.getByqid(), "xsid="+user.getXsid());

    }

    /**
     * 下拉加载
     */
    private void setPullRefresh() {
        // BOTH enables pull-down for refresh and pull-up for the next page on the same scroll
        // view.
        afdScRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        afdScRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts from page 1 and empties the list before the request, so the
                // old comments disappear at once and the reply is appended into an empty list.
                pageindex = 1;
                lists.clear();
                adapter.notifyDataSetChanged();
                registHttp4TalkList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page number is raised before the request; onSuccess and onFailure undo the
                // step when the page fails or is empty.
                pageindex += 1;
                registHttp4TalkList();
            }
        });
    }

    /*
    * 获取评论
    * */
    private void registHttp4TalkList() {
        // pageindex is read when the request is built, and onSuccess appends the result to lists
        // whichever page it was.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/boyouquan/getbyqpllist.do", false, null,"byqlx="+type,"byqid="+friendPost.getByqid(), "pageindex=" + pageindex);

    }

    /*
    * 回复的弹窗
    * */
    private void showPopwindow(TestTalkBean bean) {
        // A focusable popup lets its EditText take input, ADJUST_RESIZE keeps the input above the
        // keyboard, and the final toggleSoftInput call opens the keyboard.
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_etittext
                , null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The target id is saved before the popup shows, because the send button reads bhfxsid
        // only later.
        bhfxsid = bean.getXsid();
        replyEt = (EditText) view.findViewById(R.id.pop_ed);
        replyEt.setHint("回复："+bean.getXsnc());
        TextView first = (TextView) view.findViewById(R.id.pop_btn);
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is checked in order: more than 200 characters shows a toast,
                // empty text shows another toast, and only text that passes both is sent as a
                // reply before the popup closes.
                String text = replyEt.getText().toString().trim();
                if (text.length()>200){
                    CommonUtil.StartToast(FriendDetailsActivity.this,"超过200字");
                }else {
                    if (TextUtils.isEmpty(text)) {
                        CommonUtil.StartToast(FriendDetailsActivity.this, "说点什么吧！");
                    } else {
//                  添加回复
                        registHttp4Reply(text);
                        window.dismiss();
                        // The bottom comment bar hidden by the Reply callback is shown again here.
                        // The dismiss listener below shows it too, so closing the popup any other
                        // way also restores it.
                        fdLlGone.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                fdLlGone.setVisibility(View.VISIBLE);
            }
        });
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /*
    * 初始化评论的适配器
    * */
    private void setAdapter() {
        lists = new ArrayList<>();
        // The adapter calls Reply with the tapped comment. Comparing its author id with the user's
        // id blocks replies to one's own comment.
        adapter = new FriendTalkDetailsAdapter(this, lists, new FriendTlakInterFace() {
            @Override
            public void Reply(TestTalkBean bean) {
                long myid = user.getXsid();
                long goid = bean.getXsid();
                if (myid==goid){
                    CommonUtil.StartToast(FriendDetailsActivity.this,"不能回复自己哦！");
                }else {
                    // The popup is opened first and the bottom bar hidden second, so the bar stays
                    // hidden while the popup is up.
                    showPopwindow(bean);
                    fdLlGone.setVisibility(View.GONE);
                }
            }
        });
        fdListview.setAdapter(adapter);
    }

    /**
     * On success, onSuccess reloads the comments from page 1 so the new reply appears in its
     * place.
     */
    private void registHttp4Reply(String content) {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/boyouquan/updateaddhf.do", false, null, "byqlx="+type, "byqid=" + friendPost.getByqid(), "xsid=" + user.getXsid(), "nr=" + content, "pbhfxsid=" + bhfxsid, "isAND=Y");

    }

    /**
     * Sets the spacer's height to the status bar height. The cast requires the spacer's parent to
     * be a LinearLayout; otherwise a ClassCastException is thrown.
     */
    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = top;// 控件的高强制设成top
        supermarketVTitle.setLayoutParams(linearParams);
    }

    private void setText() {
        mainTvTitle.setText("动态详情");
    }


    /**
     * Reads the post from the Intent and fills the header. getLx, getDmturl, getIsjh and getIsdz
     * are compared with equals, so each must be non-null; for ad posts getDmtlx must be non-null
     * too.
     */
    public void setDate() {
        friendPost = (FriendListBean) getIntent().getSerializableExtra("FriendListBean");
        // The video view is hidden by default. Only an ad post whose dmtlx is "sp" shows it, with
        // a placeholder image in place of the image row.
        itemFWebview.setVisibility(View.GONE);
        if (friendPost.getLx().equals("广告")) {
            if (friendPost.getDmtlx().equals("sp")) {
                itemFLl.setVisibility(View.GONE);
                itemFWebview.setVisibility(View.VISIBLE);
                Picasso.with(this).load(R.mipmap.morenshipin).fit().into(itemFWebview);
            } else {
                itemFLl.setVisibility(View.VISIBLE);
                itemFWebview.setVisibility(View.GONE);
            }
            // Ad posts hide the share and delete icons, the type label and the stats row, and show
            // the ad label instead. Other posts show the reverse.
            itemFLlGone.setVisibility(View.GONE);
            itemFNon.setVisibility(View.GONE);
            itemFIvShare.setVisibility(View.GONE);
            itemFIvRefuse.setVisibility(View.GONE);
            itemFTvType.setVisibility(View.GONE);
            itemFTvTypeAd.setVisibility(View.VISIBLE);
        } else {
            itemFLlGone.setVisibility(View.VISIBLE);
            itemFNon.setVisibility(View.VISIBLE);
            itemFIvShare.setVisibility(View.VISIBLE);
            itemFIvRefuse.setVisibility(View.VISIBLE);
            itemFTvType.setVisibility(View.VISIBLE);
            itemFTvTypeAd.setVisibility(View.GONE);
        }
        // dmturl is a comma-separated list, and only the first three entries are loaded, each
        // prefixed with Config.IMAGE_BASEURL. For example, "a.jpg,b.jpg" fills the first two views
        // and leaves the third unset.
        String uris = friendPost.getDmturl();
        if (!uris.equals("")) {
            String[] uri = uris.split(",");
            for (int i = 0, length = uri.length; i < length; i += 1) {
                if (i == 0) {
                    itemFIvOne.setImageURI(Config.IMAGE_BASEURL + uri[i]);
                } else if (i == 1) {
                    itemFIvTwo.setImageURI(Config.IMAGE_BASEURL + uri[i]);
                } else if (i == 2) {
                    itemFIvThree.setImageURI(Config.IMAGE_BASEURL + uri[i]);
                }
            }
        }else {
            // An empty URL list hides the image row. For non-ad posts with images, the row's
            // visibility is left as the layout sets it.
            itemFLl.setVisibility(View.GONE);
        }

        itemFSdv.setImageURI(Config.IMAGE_BASEURL + friendPost.getXsurl());
        itemFTvName.setText(friendPost.getXsnc());
        itemFTvType.setText(friendPost.getLx());
        if (friendPost.getIsjh().equals("Y")) {
            itemFIvGood.setVisibility(View.VISIBLE);
        } else {
            itemFIvGood.setVisibility(View.GONE);
        }
        itemFTvText.setText(friendPost.getNr());
        itemFTvLook.setText("" + friendPost.getLlcs());
        itemFTvSay.setText("" + friendPost.getPlcs());
        itemFTvGood.setText("" + friendPost.getDzcs());
        itemFTvMoney.setText("" + friendPost.getDscs());
        // isdz picks the like icon, and goLike later flips both this flag and the icon.
        if (friendPost.getIsdz().equals("Y")) {
            afdIvGood.setImageResource(R.drawable.dianzan);
        }else {
            afdIvGood.setImageResource(R.drawable.weidianzan);
        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg,
                          JSONObject data, JSONArray arrayData, String yzm) throws JSONException {
        // The refresh indicator is reset on every response, whatever its path.
        afdScRefresh.onRefreshComplete();
        // A page of comments is appended to lists. The array is parsed a second time only to test
        // for emptiness. An empty page past the first lowers pageindex, so the next pull-up asks
        // for the same page again.
        if ("Y".equals(code) && "/boyouquan/getbyqpllist.do".equals(type)) {
            lists.addAll(GsonTools.jsonArray2List(
                    data.optJSONArray("list"), TestTalkBean.class));
            ArrayList<TestTalkBean> oklist = new ArrayList<>();
            oklist.addAll(GsonTools.jsonArray2List(
                    data.optJSONArray("list"), TestTalkBean.class));
            if (oklist.size() != 0) {
                adapter.notifyDataSetChanged();
            } else if (pageindex > 1) {
                pageindex -= 1;
            }
        }
        if (!"Y".equals(code) && "/boyouquan/getbyqpllist.do".equals(type) && pageindex > 1) {
            pageindex -= 1;
        }
        // A successful delete closes the activity; a failed one shows a toast and keeps the post
        // on screen.
        if ("/boyouquan/updatedelbyq.do".equals(type)) {
            if ("Y".equals(code)){
                CommonUtil.StartToast(this, "删除成功");
                finish();
            }else {
                CommonUtil.StartToast(this, "删除失败");
            }
        }
        // The comment count is raised from the displayed text, so "4" becomes "5". The comments
        // are then reloaded from page 1 so the new comment appears.
        if ("Y".equals(code) && "/boyouquan/updateaddpl.do".equals(type)) {
            // 评论数字加1
            String number = itemFTvSay.getText().toString();
            if (number!=null&&!number.equals("")){
                int nowNum = Integer.parseInt(number);
                nowNum++;
                itemFTvSay.setText(""+nowNum);
            }

            pageindex = 1;
            lists.clear();
            adapter.notifyDataSetChanged();
            registHttp4TalkList();
        }
        // A new reply reloads the comments from page 1 but leaves the comment count unchanged.
        if ("Y".equals(code) && "/boyouquan/updateaddhf.do".equals(type)) {
            pageindex = 1;
            lists.clear();
            adapter.notifyDataSetChanged();
            registHttp4TalkList();
        }
        // The balance is written to the text view of the currently open tip popup. Once myye is no
        // longer -1, the send button moves past its first check.
        if ("Y".equals(code) && "/usercenter/getyhjf.do".equals(type)) {
            myye = data.getLong("yhjf");
            myBalance.setText("" + myye);
        }
        // A successful tip closes the popup held in window and raises the displayed tip count by
        // one.
        if ("Y".equals(code) && "/boyouquan/updatedashang.do".equals(type)) {
            window.dismiss();
            String num = itemFTvMoney.getText().toString();
            if (num!=null&&!num.equals("")){
                int nownumber = Integer.parseInt(num);
                nownumber++;
                itemFTvMoney.setText(""+nownumber);
            }
        }
        // Builds the share content from server templates. {content} becomes the post text, {xm}
        // the user's nickname or an id label when it is empty, and {bq} the label. An empty result
        // falls back to a fixed string. The URL gets xsid and sjid appended, and setQx then starts
        // sharing.
        if ("/usercenter/getsharenrlist.do".equals(type)) {
            if ("Y".equals(code)) {
                String xm = user.getNc();
                if (xm == null || "".equals(xm)) {
                    xm = "学生ID：" + user.getXsid();
                }
                String aShareText = data.getString("nr");
                shareText = aShareText.replace("{content}", friendPost.getNr());
                if ("".equals(shareText)) {
                    shareText = "示例学苑";
                }
                String bShareTitle = data.getString("title").replace("{xm}", xm);
                shareTitle = bShareTitle.replace("{bq}", mLabel);//分享标签
                if ("".equals(shareTitle)) {
                    shareTitle = "示例学苑";
                }
                shareUrl = data.getString("url") + "&xsid=" + user.getXsid()+"&sjid="+friendPost.getByqid();
                setQx();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 333 matches the one setQx uses, so only that permission request can
            // start sharing from here.
            case 333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareBegin();
                } else {
                    CommonUtil.StartToast(this, "不给权限不能分享哦");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /*
   * 用于分享的权限
   * */
    private void setQx() {
        // From API 23, storage write needs a runtime grant. Sharing starts at once when it is
        // already granted; otherwise onRequestPermissionsResult continues. Below 23, the grant
        // comes with install.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.
                    permission.WRITE_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
            } else {
                shareBegin();
            }
        } else {
            shareBegin();
        }
    }

    /**
     * The refresh indicator is reset and a failed comment page is asked for again at the next
     * pull-up; a failed request shows nothing else.
     */
    @Override
    public void onFailure(String type, String arg1) {
        afdScRefresh.onRefreshComplete();
        if ("/boyouquan/getbyqpllist.do".equals(type) && pageindex > 1) {
            pageindex -= 1;
        }
    }

    /**
     * When getDh() returns 0, a dialog offers to open AddPhonePWActivity instead of posting. The
     * negative button does nothing except close the dialog.
     */
    @OnClick({R.id.f_tl_btn_talk})
    public void onClick() {
        if (0==MyApplication.getInstance().getUser_2().getDh()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("注册成为会员才能发表评论，是否注册");
            builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(FriendDetailsActivity.this,AddPhonePWActivity.class));
                }
            });
            builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog signDialog = builder.create();
            signDialog.show();
        }else {
            // Applies the same 200-character and empty checks as the reply popup. The field is
            // cleared as soon as the request is sent, before the result is known.
            String text = fTlEtText.getText().toString().trim();
            if (text.length()>200){
                CommonUtil.StartToast(this,"超过200字");
            }else {
                if (TextUtils.isEmpty(text)) {
                    CommonUtil.StartToast(this, "说点什么吧！");
                } else {
//                  添加评论
                    registHttp4AddTalk(text);
                    fTlEtText.setText("");
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng share SDK, so the results of the platform apps it
        // launches reach its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void registHttp4AddTalk(String et) {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/boyouquan/updateaddpl.do", false, null, "byqlx="+type, "byqid=" + friendPost.getByqid(), "xsid=" + user.getXsid(), "nr=" + et,"isAND=Y");
    }

    /**
     * Handles both title icons by view id. Back closes this screen; the right icon sets a flag on
     * the application and opens MainActivity.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(FriendDetailsActivity.this, MainActivity.class);
                startActivity(i);
                break;
        }
    }

    @OnClick(R.id.item_f_ll_money)
    public void goPay() {
        // Tipping one's own post is refused with a toast; any other post opens the tip popup.
        long Myid = user.getXsid();
        long xsid = friendPost.getXsid();
        if (Myid==xsid){
            CommonUtil.StartToast(this, "不能打赏自己哦！");
        }else {
            showPayPopuwindow();
        }

    }
    private void registHttp4Delete() {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/boyouquan/updatedelbyq.do", false, null, "xsid=" + user.getXsid(), "byqlx=" + type, "byqid=" + friendPost.getByqid());
    }
    /**
     * Only the post's author may delete it. This check reads the id from getUser_2(), while
     * several other checks here read user.getXsid().
     */
    @OnClick(R.id.item_f_iv_refuse)
    public void delete() {
        long myid = MyApplication.getInstance().getUser_2().getXsid();
        long xsid = friendPost.getXsid();
        if (myid==xsid){
            registHttp4Delete();
        }else {
            CommonUtil.StartToast(this,"只能删除自己的动态哦！");
        }
    }
    /*
* 分享
* */
    private void requestHttp4Share() {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/usercenter/getsharenrlist.do", false, null, "sharelx=byq","userid=" +user.getXsid());
    }
    /*
     * 分享
     * */
    @OnClick(R.id.item_f_iv_share)
    public void goShare() {
        requestHttp4Share();
    }

    private String shareText;
    private String shareTitle;
    private String shareUrl = "";
    /**
     * Opens a share board with the three listed platforms. Picking one builds a second ShareAction
     * for that platform, using the logo image and the stored text, title and URL, and reports back
     * through umShareListener.
     */
    public void shareBegin() {
        new ShareAction(FriendDetailsActivity.this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // The board's custom button is recognised by its mShowWord and only shows a toast.
                if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")) {
                    Toast.makeText(FriendDetailsActivity.this, "自定义按钮", Toast.LENGTH_LONG).show();
                } else {
                    UMImage image = new UMImage(FriendDetailsActivity.this, R.drawable.fenxianglogo);
                    new ShareAction(FriendDetailsActivity.this).setPlatform(share_media).withMedia(image).withText(shareText).withTitle(shareTitle).withTargetUrl(shareUrl).setCallback(umShareListener).share();
                }
            }
        }).open();
    }

    /**
     * Only a successful share is reported to the server; errors and cancels are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享成功的回调
            requestHttp4ShareOK();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败的回调
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消的回调
        }
    };


    /*
* 分享成功的接口返回
* */
    private void requestHttp4ShareOK() {
        // sjlx and zylx are sent with empty values. onSuccess has no branch for this path.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/usercenter/updatesharenrsuccess.do", false, null, "sharelx=byq", "sjlx=", "zylx=", "sjid="+friendPost.getByqid(),"xsid=" + MyApplication.getInstance().getUser_2().getXsid());
    }
    /*
* 点赞
* */
    @OnClick(R.id.item_f_ll_good)
    public void goLike() {
        // Authors cannot like their own post. For anyone else, the local post and the display are
        // flipped before the request is sent. For example, dzcs 10 with isdz "Y" becomes 9 and
        // "N", and lx=del is sent. onSuccess has no branch for the like path.
        long xsid = friendPost.getXsid();
        long myid = MyApplication.getInstance().getUser_2().getXsid();
        if (xsid!=myid){
            String lx;
            Boolean isOk = friendPost.getIsdz().equals("Y");
            long number =friendPost.getDzcs();
            if (isOk){
                afdIvGood.setImageResource(R.drawable.weidianzan);
                friendPost.setDzcs(number-1);
                itemFTvGood.setText("" + friendPost.getDzcs());
                friendPost.setIsdz("N");
                lx = "del";
            }else {
                afdIvGood.setImageResource(R.drawable.dianzan);
                friendPost.setDzcs(number+1);
                itemFTvGood.setText("" + friendPost.getDzcs());
                friendPost.setIsdz("Y");
                lx = "add";
            }
            registHttp4Like(lx);
        }else {
            CommonUtil.StartToast(this,"不能对自己点赞哦！");
        }
    }
    private void registHttp4Like(String lx) {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/boyouquan/updatebyqisgood.do", false, null, "byqlx="+type,
                "byqid=" + friendPost.getByqid(), "xsid=" + MyApplication.getInstance().getUser_2().getXsid(), "lx=" + lx);
    }

    /*
     * 打赏的时候余额不足弹出的框
     * */
    private void showGoMoneyDiaLog() {
        // Shown when the balance is below the chosen gift's value. One button opens
        // RechargeActivity and the other HelpCoreActivity, and each closes the dialog first.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("您的余额不足");
        builder.setTitle("提示");
        builder.setPositiveButton("去充值", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(FriendDetailsActivity.this, RechargeActivity.class));
            }
        });
        builder.setNegativeButton("赚积分", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(FriendDetailsActivity.this, HelpCoreActivity.class));
            }
        });
        builder.create().show();
    }
    /*
* 打赏的弹窗
* */
    private void showPayPopuwindow() {
        // Each opening resets the balance and gift choice, requests a fresh balance and rebuilds
        // the eight gifts. Outside touch plus a background drawable let a tap outside close the
        // popup.
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_pay
                , null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawable(new PaintDrawable());
        GridView gv = (GridView) view.findViewById(R.id.pp_gv);
        TextView view1 = (TextView) view.findViewById(R.id.pp_add_money);
        myBalance = (TextView) view.findViewById(R.id.pp_number);
        TextView gopay = (TextView) view.findViewById(R.id.pp_go_pay);
        myye = -1;
        dsjb = -1;
        dsjf = -1;
        registHttp4Balance();
        list = new ArrayList<>();
        list.add(new PopPayBean(R.drawable.mei, "玫瑰", 1));
        list.add(new PopPayBean(R.drawable.xin, "心", 2));
        list.add(new PopPayBean(R.drawable.li2, "礼品盒", 3));
        list.add(new PopPayBean(R.drawable.gao, "蛋糕", 4));
        list.add(new PopPayBean(R.drawable.shou, "手机", 5));
        list.add(new PopPayBean(R.drawable.che2, "小汽车", 6));
        list.add(new PopPayBean(R.drawable.fang, "房子", 7));
        list.add(new PopPayBean(R.drawable.zheng, "资格证", 8));
        // This local adapter hides the comment adapter field inside this method, so the gift grid
        // refreshes through it and not through the comment list.
        final PopuPayAdapter adapter = new PopuPayAdapter(this, list);
        gv.setAdapter(adapter);
        gopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order. myye -1 means no balance yet. With no gift chosen dsjf is
                // -1, so any loaded balance passes the balance test and reaches the "choose a
                // gift" branch. myye, dsjb and dsjf are reset each time the popup opens.
                if (myye == -1) {
                    CommonUtil.StartToast(FriendDetailsActivity.this, "正在获取余额");
                } else if (myye < dsjf) {
                    showGoMoneyDiaLog();
                } else if (dsjb == -1 && dsjf == -1) {
                    CommonUtil.StartToast(FriendDetailsActivity.this, "请选择礼物");
                } else {
                    registHttp4Pay();
                }
            }
        });
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap at position p sets both values to p + 1. For example, position 4 gives 5,
                // which matches the third argument of each gift as long as the list order is kept.
                dsjb = position + 1;
                dsjf = position + 1;
                // Only the tapped gift is marked with setBlack(true); all others are cleared, so
                // exactly one appears selected.
                for (int j = 0; j < list.size(); j += 1) {
                    if (position == j) {
                        list.get(j).setBlack(true);
                    } else {
                        list.get(j).setBlack(false);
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
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Sends the post's author as bdsxsid together with both gift values, which are equal after any
     * grid tap.
     */
    private void registHttp4Pay() {
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/boyouquan/updatedashang.do", false, null, "byqlx="+type,
                "byqid=" + friendPost.getByqid(), "xsid=" + user.getXsid(), "bdsxsid=" + friendPost.getXsid(),
                "dsjb=" + dsjb, "dsjf=" + dsjf);

    }
    /*
* 获取余额
* */
    private void registHttp4Balance() {
        // The reply fills myye and myBalance in onSuccess; until it arrives, the send button shows
        // a waiting toast.
        XUtilsHttpUtil xUtilsHttpUtil = new XUtilsHttpUtil();
        xUtilsHttpUtil.getDataFromServer(this, "/usercenter/getyhjf.do", false, null, "xsid=" + user.getXsid());
    }
    @OnClick(R.id.item_f_tv_jubao)
    public void goJubao() {
        // Reporting one's own post is refused. Otherwise ReportActivity receives the type and the
        // post id.
        long myId = user.getXsid();
        long xsid = friendPost.getXsid();
        if (myId==xsid){
            CommonUtil.StartToast(this,"不能举报自己哦！");
        }else {
            Intent i = new Intent(this, ReportActivity.class);
            i.putExtra("type",type);
            i.putExtra("byqid",friendPost.getByqid());
            startActivity(i);
        }
    }

    @OnClick(R.id.item_f_webview)
    public void onGoVadio() {
        Intent i = new Intent(this, NewAadioActivity.class);
        // The whole dmturl string is passed unsplit as "url".
        i.putExtra("url",friendPost.getDmturl());
        startActivity(i);
    }
    @OnClick({R.id.item_f_iv_one, R.id.item_f_iv_two, R.id.item_f_iv_three})
    public void onLookPicture(View view) {
        // Only the first image opens the picture viewer; taps on the second and third reach the
        // default branch and do nothing.
        switch (view.getId()) {
            case R.id.item_f_iv_one:
                goLookPicture();
                break;
            default:
                break;
        }
    }

    /**
     * The split URL array is passed under "url" without the Config.IMAGE_BASEURL prefix that
     * setDate adds. For example, "a,b" is sent as ["a","b"]. An empty dmturl opens nothing.
     */
    private void goLookPicture() {
        String uris = friendPost.getDmturl();
        if (!"".equals(uris)){
            String[] uri = uris.split(",");
            Intent i = new Intent(this, PictureLookActivity.class);
            i.putExtra("url",uri);
            startActivity(i);
        }
    }
}
