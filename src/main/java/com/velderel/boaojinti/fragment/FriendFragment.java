/*
 * Shows a paged feed of posts in four tabs, loaded from the server. Tab taps, pull-down, becoming
 * visible and a finished tip all clear the list and reload page 1, while pull-up asks for the next
 * page. Replies come back to onSuccess or onFailure, which tell requests apart by path and drop
 * feed replies older than the last reload. Row actions from the adapter send like, delete, tip and
 * share requests. Sharing runs from the share-text request through a storage-permission check to
 * the share board, and a finished share is reported back to the server.
 */
package com.velderel.boaojinti.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.AddPhonePWActivity;
import com.velderel.boaojinti.activity.FriendDetailsActivity;
import com.velderel.boaojinti.activity.HelpCoreActivity;
import com.velderel.boaojinti.activity.IWantShowActivity;
import com.velderel.boaojinti.activity.NewAadioActivity;
import com.velderel.boaojinti.activity.PictureLookActivity;
import com.velderel.boaojinti.activity.RechargeActivity;
import com.velderel.boaojinti.adapter.FriendListAdapter;
import com.velderel.boaojinti.adapter.PopuPayAdapter;
import com.velderel.boaojinti.entity.FriendListBean;
import com.velderel.boaojinti.entity.PopPayBean;
import com.velderel.boaojinti.interfaceL.FriendListInterFace;
import com.velderel.boaojinti.utils.CommonUtil;
import com.velderel.boaojinti.utils.GsonTools;
import com.velderel.boaojinti.utils.TitleTopUtil;
import com.velderel.boaojinti.utils.XUtilsHttpUtil;
import com.velderel.boaojinti.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 博友圈
 */
public class FriendFragment extends Fragment implements XUtilsHttpUtil.ResponseListener, AdapterView.OnItemClickListener{
	@BindView(R.id.title_line)
	View titleLine;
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
	@BindView(R.id.ff_ff)
	LinearLayout ffFf;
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
	
	/**
	 * Gift choices for the tip popup, rebuilt each time it opens; a gift's grid position plus one
	 * is the value sent.
	 */
	private List<PopPayBean> list;
	/**
	 * Rows of the feed, shared with the adapter; each change is followed by notifyDataSetChanged.
	 * It stays null until setAdapter runs, which setUserVisibleHint checks.
	 */
	private List<FriendListBean> lists;
	private FriendListAdapter ado;

	/**
	 * Selected tab: its text and its underline both take this color.
	 */
	private String TextColorB = "#62a1ef";
	/**
	 * Text color of the unselected tabs.
	 */
	private String TextColor = "#222222";
	/**
	 * Underline color of the unselected tabs.
	 */
	private String TextColorL = "#dfdfdf";
	/**
	 * Content of the post being shared; it replaces {content} in the share text.
	 */
	private String Nr;
	/**
	 * Feed page to request next. 1 means a fresh list; pull-up raises it, and a failed page lowers
	 * it back.
	 */
	private int pageindex = 1;
	/**
	 * Counts the loads of page 1. A feed request carries the count, and a reply to a request sent
	 * before the list was last cleared is dropped.
	 */
	private int reload;
	/**
	 * Code of the current tab. It is sent as byqlx with feed, like, delete and tip requests and
	 * passed to the posting and details screens.
	 */
	private String type = "tj";
	/**
	 * Id of the post being shared, used as sjid in the share URL and in the share-success report.
	 */
	private long nowByqid;
	/**
	 * dsjb and dsjf hold the picked gift's value, or -1 while no gift is picked in the open popup.
	 */
	private int dsjb = -1;
	private int dsjf = -1;
	/**
	 * Balance from the last balance reply, -1 until one arrives; the pay button compares it with
	 * dsjf. It is not reset when a popup opens, so a balance from an earlier popup stands until
	 * the new reply arrives.
	 */
	private long myye = -1;
	/**
	 * Balance text in the open tip popup, written by the balance reply.
	 */
	private TextView myBalance;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_friend, container, false);
        // Fields must be bound before setText, which writes to them.
        ButterKnife.bind(this, view);
		// Tells setUserVisibleHint that the views exist, so hiding the fragment may now recolor
		// the tabs.
		isFirst = true;
		setText();
        return view;
    }

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setAdapter();
		// setUserVisibleHint skips loading while lists is null, so a fragment that is already
		// visible when its view appears starts its first load here.
		if (getUserVisibleHint()) {
			requestHttp4Like();
		}
	}

	/**
	 * 请求分享的数据
	 */
	private void requestHttp4Share() {
		// The reply, matched by path in onSuccess, carries the share text, title and URL used to
		// build the share.
		new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/getsharenrlist.do", false, null,
				"sharelx=" + "byq",
				"userid=" + MyApplication.getInstance().getUser_2().getXsid()
		);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void setAdapter() {
		// The list is created before the adapter so that both hold the same instance.
		lists = new ArrayList<>();
		ado = new FriendListAdapter(getActivity(), lists, new FriendListInterFace() {// 好友接口 action
			@Override
			public void share(String nr, long byqid) {
				// Remembers the post so the share reply can fill in {content} and sjid, then asks
				// the server for the share text.
				nowByqid = byqid;
				Nr = nr;
				requestHttp4Share();
			}

			@Override
			public void delete(int position) {
				// Only the author's own posts may be deleted; for any other row the user just gets
				// a toast.
				long myid = MyApplication.getInstance().getUser_2().getXsid();
				long xsid = lists.get(position).getXsid();
				if (myid == xsid) {
					// The request reads the row's byqid, so it must run before the row is removed.
					registHttp4Delete(position);
					lists.remove(position);
					ado.notifyDataSetChanged();
					CommonUtil.StartToast(getActivity(), "删除成功");
				} else {
					CommonUtil.StartToast(getActivity(), "只能删除自己的动态哦！");
				}
			}

			@Override
			public void good(int position) {
				long xsid = lists.get(position).getXsid();
				long myid = MyApplication.getInstance().getUser_2().getXsid();
				// Liking one's own post is refused. Otherwise the row flips its like flag and
				// count at once, e.g. Y with 5 becomes N with 4, and lx tells the server which way
				// it went.
				if (xsid != myid) {
					Boolean isOk = lists.get(position).getIsdz().equals("Y");
					String lx = "del";
					long number = lists.get(position).getDzcs();
					if (isOk) {
						// 取消点赞
						lists.get(position).setDzcs(number - 1);
						lists.get(position).setIsdz("N");
						ado.notifyDataSetChanged();
						lx = "del";
					} else {
						// 点赞
						lists.get(position).setDzcs(number + 1);
						lists.get(position).setIsdz("Y");
						ado.notifyDataSetChanged();
						lx = "add";
					}
					// Sent without waiting for the reply; onSuccess has no branch for this path,
					// so the local change stands either way.
					registHttp4Like(lx, position);
				} else {
					CommonUtil.StartToast(getActivity(), "不能对自己点赞哦！");
				}
			}

			@Override
			public void pay(int position) {
				long Myid = MyApplication.getInstance().getUser_2().getXsid();
				long xsid = lists.get(position).getXsid();
				// Tipping one's own post is refused; otherwise the gift popup opens for that row.
				if (Myid == xsid) {
					CommonUtil.StartToast(getActivity(), "不能打赏自己哦！");
				} else {
					showPayPopuwindow(position);
				}
			}

			@Override
			public void vadio(int position) {
				// Opens NewAadioActivity with the row's getDmturl value as the url extra.
				Intent i = new Intent(getActivity(), NewAadioActivity.class);
				String url = lists.get(position).getDmturl();
				i.putExtra("url", url);
				startActivity(i);
			}

			@Override
			public void lookPicture(String[] urls) {
				Intent i = new Intent(getActivity(), PictureLookActivity.class);
				i.putExtra("url", urls);
				startActivity(i);
			}
		});
		fFriendLvLook.setAdapter(ado);
		// Mode BOTH enables both pull-down refresh and pull-up paging.
		fFriendLvLook.setMode(PullToRefreshBase.Mode.BOTH);
		fFriendLvLook.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			// 下拉刷新
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Clearing and setting page 1 makes requestHttp4Like raise reload, so replies
				// still in flight for the old list are dropped.
				lists.clear();
				ado.notifyDataSetChanged();
				pageindex = 1;
				requestHttp4Like();
			}

			// 上拉加载
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// reload stays unchanged, so the next page's reply is appended; a failed reply
				// lowers pageindex again.
				pageindex++;
				requestHttp4Like();
			}
		});
		fFriendLvLook.setOnItemClickListener(this);
	}

	private void registHttp4Delete(int position) {
		new XUtilsHttpUtil().getDataFromServer(this, "/boyouquan/updatedelbyq.do", false, null,
				"xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
				"byqlx=" + type,
				"byqid=" + lists.get(position).getByqid()
		);
	}

	/**
	 * lx is add or del, as chosen in good; position must still index the liked row when this runs.
	 */
	private void registHttp4Like(String lx, int position) {
		new XUtilsHttpUtil().getDataFromServer(this, "/boyouquan/updatebyqisgood.do", false, null,
				"byqlx=" + type,
				"byqid=" + lists.get(position).getByqid(),
				"xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
				"lx=" + lx
		);
	}

	/**
	 * 请求数据
	 */
	private void requestHttp4Like() {
		// Each fresh load raises reload and sends it with the request. For example, reload 3
		// becomes 4 after a tab tap, so a late page-1 reply tagged 3 is ignored.
		if (pageindex == 1) {
			reload++;
		}
		new XUtilsHttpUtil().getDataFromServer4Main(this, reload, "/boyouquan/getbyqlist.do", false, null,
				"byqlx=" + type,
				"xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
				"lx=sy",
				"pageindex=" + pageindex
		);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The system may call this before onViewCreated has built the list and adapter; in that
		// case there is nothing to refresh yet.
		if (lists == null) {
			return;
		}
		// Becoming visible always reloads the current tab from page 1.
		if (isVisibleToUser) {
			lists.clear();
			ado.notifyDataSetChanged();
			pageindex = 1;
			requestHttp4Like();
		}else {
			// Once the views exist, hiding the fragment resets it to the first tab and page 1
			// without sending a request, so the next showing loads that tab. Each row also gets
			// setFinishWebView(true).
			if(isFirst) {
				//切换到首页后 首页部分设置
				setColorOne();
				type = "tj";
				mLabel = "推荐";
				pageindex = 1;
				for(int i=0;i<lists.size();i++) {
					lists.get(i).setFinishWebView(true);
				}
				ado.notifyDataSetChanged();

			}
		}
	}
	/**
	 * Share text from the last share reply; this default stands until a reply arrives.
	 */
	private String shareText = "示例题库";
	/**
	 * Label of the current tab; it fills {bq} in the share title and goes to the details screen.
	 */
	private String mLabel = "推荐";

	/**
	 * 设置标题栏
	 */
	private void setTitle() {
		int top = TitleTopUtil.getStatusBarHeight(getActivity());
		mainTitle.setPadding(0, top, 0, 0);
	}
	/**
	 * 设置标题内容
	 */
	private void setText() {
		titleLine.setVisibility(View.GONE);
		ivBack.setVisibility(View.INVISIBLE);
		mainTvTitle.setText("博友圈");
		ivRight.setImageResource(R.drawable.boyouquan_xieshuoshuo);
	}
 
	/**
	 * All five views reach this method through the binder. The four tabs run the same
	 * reset-and-load steps, each with its own color, label and type code.
	 */
	@OnClick({R.id.iv_right, R.id.f_friend_tv_one, R.id.f_friend_tv_two,
			R.id.f_friend_tv_three, R.id.f_friend_tv_four})
	public void onClick(View view) {
		switch (view.getId()) {
		// 右边一个button
		case R.id.iv_right:
			// A dh of 0 leads to a dialog offering AddPhonePWActivity; any other value opens
			// IWantShowActivity with the current tab code.
			long dh = MyApplication.getInstance().getUser_2().getDh();
			if (0 == dh) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle("提示");
				builder.setMessage("注册成为会员才能发表评论，是否注册");
				builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						startActivity(new Intent(getActivity(), AddPhonePWActivity.class));
					}
				});
				builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				builder.create().show();
			} else {
				Intent i = new Intent(getActivity(), IWantShowActivity.class);
				i.putExtra("type", type);
				startActivity(i);
			}
			break;
		case R.id.f_friend_tv_one:
			setColorOne();
			lists.clear();
			ado.notifyDataSetChanged();
			mLabel = "推荐";
			type = "tj";
			pageindex = 1;
			requestHttp4Like();
			break;
		case R.id.f_friend_tv_two:
			setColorTwo();
			lists.clear();
			ado.notifyDataSetChanged();
			mLabel = "考友";
			type = "ky";
			pageindex = 1;
			requestHttp4Like();
			break;
		case R.id.f_friend_tv_three:
			setColorThree();
			lists.clear();
			ado.notifyDataSetChanged();
			mLabel = "心得";
			type = "xd";
			pageindex = 1;
			requestHttp4Like();
			break;
		case R.id.f_friend_tv_four:
			setColorFour();
			lists.clear();
			ado.notifyDataSetChanged();
			type = "wd";
			mLabel = "问答";
			pageindex = 1;
			requestHttp4Like();
			break;
		default:
			break;
		}
	}
	/**
	 * Starts false, so setUserVisibleHint leaves the tabs alone until onCreateView has bound them.
	 */
	private Boolean isFirst = false;
	@Override
	public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data,
						  JSONArray arrayData, String yzm) throws JSONException {
		// Here type is the request path, shadowing the tab field. Each branch matches one path and,
		// apart from ending the feed refresh, runs only when code is "Y". A feed reply is taken
		// only when statusCode, the count its request carried, is still reload.
		if ("/boyouquan/getbyqlist.do".equals(type) && statusCode == reload) {
			// Runs even when code is not Y, so the indicator stops on any current feed reply.
			fFriendLvLook.onRefreshComplete();
			if (!"Y".equals(code) && pageindex > 1) {
				// Undoing the page step lets the next pull-up ask for the same page again; for
				// example, a failed page 3 leaves pageindex at 2.
				pageindex--;
			}
		}
		if ("Y".equals(code) && "/boyouquan/getbyqlist.do".equals(type) && statusCode == reload) {
			// 加载列表
			lists.addAll(GsonTools.jsonArray2List(data.optJSONArray("list"), FriendListBean.class));
			ado.notifyDataSetChanged();
		}
		// 打赏成功
		if ("Y".equals(code) && "/boyouquan/updatedashang.do".equals(type)) {
			// window is the popup opened by showPayPopuwindow, the only caller of registHttp4Pay.
			// After closing it, the feed reloads from page 1.
			window.dismiss();
			lists.clear();
			ado.notifyDataSetChanged();
			pageindex = 1;
			requestHttp4Like();
		}
		// 获取余额
		if ("Y".equals(code) && "/usercenter/getyhjf.do".equals(type)) {
			// Once myye is no longer -1, the pay button stops reporting that the balance is still
			// loading.
			myye = data.getLong("yhjf");
			myBalance.setText(myye + "");
		}
		if ("/usercenter/getsharenrlist.do".equals(type) && "Y".equals(code)) {
			String xm = MyApplication.getInstance().getUser_2().getNc();
			// With no nickname, {xm} gets 学生ID： followed by the user's xsid, e.g. 学生ID：42.
			if (xm == null || "".equals(xm)) {
				xm = "学生ID：" + MyApplication.getInstance().getUser_2().getXsid();
			}
			String aShareText = data.getString("nr");
			// {content} in the server text becomes the shared post's content; an empty result
			// falls back to a default.
			shareText = aShareText.replace("{content}", Nr);
			if ("".equals(shareText)) {
				shareText = "示例教育";
			}
			String aShareTitle = data.getString("title");
			if ("".equals(aShareTitle)) {
				aShareTitle = "示例教育";
			}
			// The placeholders are filled in turn; e.g. a title {xm}·{bq} with no nickname on the
			// 心得 tab gives 学生ID：42·心得.
			String bShareTitle = aShareTitle.replace("{xm}", xm);
			String shareTitle = bShareTitle.replace("{bq}", mLabel);
			// The URL gains the user id and the post id, e.g. a base ending ?a=1 becomes
			// ?a=1&xsid=42&sjid=7.
			String shareUrl = data.getString("url") + "&xsid=" + MyApplication.getInstance().getUser_2().getXsid() + "&sjid=" + nowByqid;
			Log.e("shareUrl", shareUrl);
			setQx(shareTitle, shareUrl);
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			// 333 pairs with the request in setQx; the qxTitle and qxurl saved there let the share
			// continue once storage access is granted.
			case 333:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					shareBegin(qxTitle, qxurl);
				} else {
					CommonUtil.StartToast(getActivity(), "不给权限不能分享哦");
				}
				break;

			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	private String qxTitle;
	private String qxurl;

	/**
	 * Runtime permission checks apply from Android 6.0. Below that, or when write-storage access
	 * is already granted, the share board opens at once; otherwise the title and URL are saved for
	 * onRequestPermissionsResult.
	 */
	private void setQx(String ShareTitle, String ShareUrl) {
		//6.0才用动态权限
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			//判断当前activity是否已经拥有了指定权限
			int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
				//如果没有授权，则需要进行系统授权
				qxTitle = ShareTitle;
				qxurl = ShareUrl;
				requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
			} else {
				shareBegin(ShareTitle, ShareUrl);

			}
		} else {
			shareBegin(ShareTitle, ShareUrl);
		}
	}

	/**
	 * Only a successful share reports back to the server; errors and cancels do nothing.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {
			//分享成功后调用接口
			requestHttp4ShareOK();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}
	};

	private void requestHttp4ShareOK() {
		// sjlx and zylx are sent empty; sjid is the shared post's id.
		new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/updatesharenrsuccess.do", false, null,
				"sharelx=" + "byq",
				"sjlx=",
				"zylx=",
				"sjid=" + nowByqid,
				"xsid=" + MyApplication.getInstance().getUser_2().getXsid()
		);
	}

	public void shareBegin(String ShareTitle, String ShareUrl) {
		// The board offers QQ, WeChat and WeChat Moments. Picking one builds a second ShareAction
		// with the logo image, the text from the last share reply, and the given title and URL.
		new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.QQ,
				SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
				.setShareboardclickCallback(new ShareBoardlistener() {
					@Override
					public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
						// A board button whose mShowWord is umeng_sharebutton_custom only shows a
						// toast.
						if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")) {
							Toast.makeText(getActivity(), "自定义按钮", Toast.LENGTH_LONG).show();
						} else {
							UMImage image = new UMImage(getActivity(), R.drawable.fenxianglogo);
							new ShareAction(getActivity()).withText(shareText)
									.withMedia(image)
									.setPlatform(share_media)
									.withTitle(ShareTitle)
									.withTargetUrl(ShareUrl)
									.setCallback(umShareListener)
									.share();
						}
					}
				}).open();


	}

	@Override
	public void onFailure(String type, String message) {
		// Any failed request, whatever its path, stops the refresh indicator; a failed feed page
		// is asked for again on the next pull-up.
		fFriendLvLook.onRefreshComplete();
		if ("/boyouquan/getbyqlist.do".equals(type) && pageindex > 1) {
			pageindex--;
		}
	}

	/**
	 * Each setColor method highlights one tab's text and underline with TextColorB and greys the
	 * other three; only the highlighted index differs.
	 */
	private void setColorOne() {
		fFriendTvOne.setTextColor(Color.parseColor(TextColorB));
		fFriendTvOneL.setBackgroundColor(Color.parseColor(TextColorB));
		fFriendTvTwo.setTextColor(Color.parseColor(TextColor));
		fFriendTvTwoL.setBackgroundColor(Color.parseColor(TextColorL));
		fFriendTvThree.setTextColor(Color.parseColor(TextColor));
		fFriendTvThreeL.setBackgroundColor(Color.parseColor(TextColorL));
		fFriendTvFour.setTextColor(Color.parseColor(TextColor));
		fFriendTvFourL.setBackgroundColor(Color.parseColor(TextColorL));
	}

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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped row goes to the details screen as a Serializable extra, together with the tab
		// code and label.
		FriendListBean info = (FriendListBean) parent.getAdapter().getItem(position);
		Intent i = new Intent(getActivity(), FriendDetailsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("FriendListBean", info);
		i.putExtra("type", type);
		i.putExtra("mLabel", mLabel);
		i.putExtras(bundle);
		startActivity(i);
	}

	private PopupWindow window;

	private void showGoMoneyDiaLog() {

		// Shown when the balance is below the gift's value; either button closes the dialog before
		// opening the recharge or help screen.
		CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
		builder.setMessage("您的余额不足");
		builder.setTitle("提示");
		builder.setPositiveButton("去充值", new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				startActivity(new Intent(getActivity(), RechargeActivity.class));
			}
		});
		builder.setNegativeButton("赚积分", new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				startActivity(new Intent(getActivity(), HelpCoreActivity.class));
			}
		});
		builder.create().show();
	}

	/**
	 * 打赏弹出窗体
	 */
	private void showPayPopuwindow(final int position) {
		View view = ((LayoutInflater) getActivity().getSystemService("layout_inflater"))
				.inflate(R.layout.popupwindow_pay, null);
		// Full width and content height. It is focusable so it takes input, and outside touch
		// together with a background lets taps outside close it.
		window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setOutsideTouchable(true);
		window.setFocusable(true);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		window.setBackgroundDrawable(new PaintDrawable());
		GridView gv = (GridView) view.findViewById(R.id.pp_gv);
		TextView addMoney = (TextView) view.findViewById(R.id.pp_add_money);
		// Assigned before the balance request so that the reply has a view to write into.
		myBalance = (TextView) view.findViewById(R.id.pp_number);
		TextView gopay = (TextView) view.findViewById(R.id.pp_go_pay);
		registHttp4Balance();
		list = new ArrayList<PopPayBean>();
		list.add(new PopPayBean(R.drawable.mei, "玫瑰", 1));
		list.add(new PopPayBean(R.drawable.xin, "心", 2));
		list.add(new PopPayBean(R.drawable.li2, "礼品盒", 3));
		list.add(new PopPayBean(R.drawable.gao, "蛋糕", 4));
		list.add(new PopPayBean(R.drawable.shou, "手机", 5));
		list.add(new PopPayBean(R.drawable.che2, "小汽车", 6));
		list.add(new PopPayBean(R.drawable.fang, "房子", 7));
		list.add(new PopPayBean(R.drawable.zheng, "资格证", 8));
		// No gift is picked in a new popup, so the pay button asks for one first.
		dsjb = -1;
		dsjf = -1;
		final PopuPayAdapter adapter = new PopuPayAdapter(getActivity(), list);
		gv.setAdapter(adapter);
		// 去支付
		gopay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The checks run in order: balance not yet known, balance below the gift value,
				// then no gift picked. With myye 3 and the 小汽车 gift (value 6), the top-up dialog
				// shows.
				if (myye == -1) {
					CommonUtil.StartToast(getActivity(), "正在获取余额");
				} else if (myye < dsjf) {
					showGoMoneyDiaLog();
				} else {
					if (dsjb == -1 && dsjf == -1) {
						CommonUtil.StartToast(getActivity(), "请选择礼物");
					} else {
						registHttp4Pay(position);
					}
				}
			}
		});
		// 礼物的点击
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A gift's value is its grid position plus one; e.g. position 2, the 礼品盒, gives 3
				// for both dsjb and dsjf.
				dsjb = position + 1;
				dsjf = position + 1;
				// Only the tapped gift is marked, so a new pick clears the previous one.
				for (int i = 0; i < list.size(); i++) {
					if (position == i) {
						list.get(i).setBlack(true);
					} else {
						list.get(i).setBlack(false);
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
		// 显示popupWindow 居下
		window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

	// 打赏传入的参数
	private void registHttp4Pay(int position) {
		// position must still name the tipped row; a successful reply resets the feed in
		// onSuccess.
		new XUtilsHttpUtil().getDataFromServer(this, "/boyouquan/updatedashang.do", false, null,
				"byqlx=" + type,
				"byqid=" + lists.get(position).getByqid(),
				"xsid=" + MyApplication.getInstance().getUser_2().getXsid(),
				"bdsxsid=" + lists.get(position).getXsid(),// 被打赏人ID
				"dsjb=" + dsjb,
				"dsjf=" + dsjf
		);
	}

	// 获取余额
	private void registHttp4Balance() {
		// The reply sets myye and the popup's balance text.
		new XUtilsHttpUtil().getDataFromServer(this, "/usercenter/getyhjf.do", false, null,
				"xsid=" + MyApplication.getInstance().getUser_2().getXsid()
		);
	}

}
