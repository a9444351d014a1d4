/*
 * Runs the live lesson screen. onCreate reads the id and zblsid extras, binds the views, builds
 * the four info pages and their tags, sets up the gift grid and lays out for the current
 * orientation, then requests the lesson details. Every server call goes through get(), which adds
 * the user's xsid and passes only replies whose code is Y to a Reply; other replies and errors
 * become toasts. Public methods such as switchBarrage, switchAudioOnly, setLandscape, sendChat and
 * getccsendgif change the shared view state. The landscape flag that showLayout sets decides which
 * control layer a tap on the player toggles.
 */
package com.velderel.boaojinti.zhibo.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.google.gson.Gson;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.utils.Config;
import com.velderel.boaojinti.view.RefreshRecyclerView;
import com.velderel.boaojinti.zhibo.adapter.ZhiBoGifAdapter;
import com.velderel.boaojinti.zhibo.bean.ZhiBoDeTailBean;
import com.velderel.boaojinti.zhibo.bean.ZhiBoGifBean;
import com.velderel.boaojinti.zhibo.manage.PcLiveLandscapeViewManager;
import com.velderel.boaojinti.zhibo.manage.PcLivePortraitViewManager;
import com.velderel.boaojinti.zhibo.util.DecodeData;
import com.velderel.boaojinti.zhibo.util.ToastUtil;
import com.velderel.boaojinti.zhibo.view.BarrageLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.webrtc.SurfaceViewRenderer;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 直播间: the live lesson that the list, detail or my-lessons screen logged in to through the CC
 * live SDK (extras id, zblsid, jstxURL). The player with its portrait and landscape controls and
 * 弹幕, and under it the document, chat, question and introduction pages, and the gifts, which
 * cost points (getccsendgif). The SDK stand-in streams nothing, so the player stays dark.
 */
public class PcLivePlayActivityLive extends AppCompatActivity {

    @BindView(R.id.textureview_pc_live_play)
    TextureView mPlayerContainer;
    @BindView(R.id.bl_pc_barrage)
    BarrageLayout blPcBarrage;
    @BindView(R.id.rl_pc_live_top_layout)
    RelativeLayout rlLiveTopLayout;
    @BindView(R.id.rl_pc_landscape_layout)
    RelativeLayout rlLandscapeLayout;
    @BindView(R.id.rl_pc_portrait_layout)
    RelativeLayout rlPortraitLayout;
    @BindView(R.id.rl_sound_layout)
    RelativeLayout rlSoundLayout;
    @BindView(R.id.pc_live_infos_layout)
    RelativeLayout rlLiveInfosLayout;
    @BindView(R.id.tv_living)
    TextView livingSign;
    @BindView(R.id.svr_local_render)
    SurfaceViewRenderer localRender;
    @BindView(R.id.svr_remote_render)
    SurfaceViewRenderer remoteRender;
    @BindView(R.id.tv_pc_portrait_prepare)
    TextView tvPcPortraitStatusTips;
    @BindView(R.id.pc_portrait_progressBar)
    ProgressBar pcPortraitProgressBar;
    @BindView(R.id.my_recycler)
    RefreshRecyclerView myRecycler;
    @BindView(R.id.rg_infos_tag)
    RadioGroup tagRadioGroup;
    @BindView(R.id.live_portrait_info_document)
    RadioButton docTag;
    @BindView(R.id.live_portrait_info_chat)
    RadioButton chatTag;
    @BindView(R.id.live_portrait_info_qa)
    RadioButton qaTag;
    @BindView(R.id.live_portrait_info_intro)
    RadioButton introTag;
    @BindView(R.id.live_portrait_container_viewpager)
    ViewPager infoLayoutContainer;

    /**
     * Read from the intent extra of the same name. It keys the detail request and is sent with
     * each gift.
     */
    private String id;
    /**
     * Read from the intent extra of the same name and sent only with gifts.
     */
    private String zblsid;
    private PcLivePortraitViewManager portraitViewManager;
    private PcLiveLandscapeViewManager landscapeViewManager;
    private ChatLayoutController chatLayoutController;
    private IntroLayoutController introLayoutController;
    private ZhiBoGifAdapter gifAdapter;
    /**
     * The 弹幕 starts shown; each switchBarrage call flips it.
     */
    private boolean barrageOn = true;
    /**
     * Starts false. It only decides whether the sound-only layer is shown.
     */
    private boolean audioOnly;
    /**
     * Set only in showLayout. It picks which control layer onPlayOnClick shows or hides.
     */
    private boolean landscape;
    /**
     * Portrait height of the player area, taken from the layout. showLayout can replace it with
     * MATCH_PARENT, so it is kept here to be put back.
     */
    private int playerHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_live_play);
        // Binding must come before anything below reads the bound fields.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        zblsid = getIntent().getStringExtra("zblsid");
        portraitViewManager = new PcLivePortraitViewManager(this, rlPortraitLayout);
        landscapeViewManager = new PcLiveLandscapeViewManager(this, rlLandscapeLayout);
        View doc = View.inflate(this, R.layout.live_pc_doc_layout, null);
        new DocLayoutController(doc);
        View chat = View.inflate(this, R.layout.live_pc_chat_layout, null);
        chatLayoutController = new ChatLayoutController(chat);
        View qa = View.inflate(this, R.layout.live_pc_qa_layout, null);
        new QaLayoutController(qa);
        View intro = View.inflate(this, R.layout.live_pc_intro_layout, null);
        introLayoutController = new IntroLayoutController(intro);
        // Pages and tags are matched by position, so both lists must be in the same order.
        showPages(infoLayoutContainer, tagRadioGroup, Arrays.asList(doc, chat, qa, intro),
                Arrays.asList(docTag, chatTag, qaTag, introTag));
        // Checked after showPages, so the tag listener moves the pager to the chat page at
        // position 1.
        chatTag.setChecked(true);
        gifAdapter = new ZhiBoGifAdapter(this);
        // Four gifts per row.
        myRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        myRecycler.setAdapter(gifAdapter);
        // Read before showLayout, which may overwrite this height with MATCH_PARENT when starting
        // in landscape.
        playerHeight = rlLiveTopLayout.getLayoutParams().height;
        // Lays out for the orientation the screen already has, so a start in landscape opens full
        // screen.
        showLayout(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        getcczbdetail();
    }

    /**
     * The info pages in the pager, each with its tag: checking a tag shows its page, and showing a
     * page checks its tag.
     */
    static void showPages(ViewPager pager, RadioGroup tagGroup, final List<View> pages, final List<RadioButton> tags) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so a page matches only
                // its own view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a single view object, so it must be removed in destroyItem before
                // it can be added again, because a view can have only one parent.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Picking a page by swiping checks its tag, so the tag row follows the pager.
                tags.get(position).setChecked(true);
            }
        });
        final ViewPager container = pager;
        tagGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's position in tags is used as the page position.
                container.setCurrentItem(tags.indexOf(group.findViewById(checkedId)));
            }
        });
    }

    /** A GET to the server with the user's xsid and the given name, value pairs; a reply other than code Y is shown. */
    static void get(final Context context, String path, final Reply reply, String... params) {
        // The path is added to Config.BASEURL, so it should start with a slash.
        RequestParams entity = new RequestParams(Config.BASEURL + path);
        // xsid is sent with every request, ahead of the caller's pairs.
        entity.addQueryStringParameter("xsid", "" + MyApplication.getInstance().getUser_2().getXsid());
        // Parameters are read as name, value pairs; a last name with no value is dropped. For
        // example, ("id", "5", "zblsid") adds only id=5.
        for (int i = 0; i + 1 < params.length; i += 2) {
            entity.addQueryStringParameter(params[i], params[i + 1]);
        }
        x.http().get(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Only a reply with code Y reaches the Reply; any other reply shows its msg as a
                // toast instead.
                if ("Y".equals(DecodeData.getCodeRoMsg(result, "code"))) {
                    reply.onReply(result);
                } else {
                    ToastUtil.showShort(context, DecodeData.getCodeRoMsg(result, "msg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failed request only the exception's message is shown, and the Reply is not
                // called.
                ToastUtil.showShort(context, ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    interface Reply {
        void onReply(String result);
    }

    /** The lesson's title, viewers and introduction. */
    private void getcczbdetail() {
        get(this, "/cczhibo/getcczbdetail.do", new Reply() {
            @Override
            public void onReply(String result) {
                // The same values go to both the portrait and the landscape managers, so either
                // orientation shows them after a switch.
                ZhiBoDeTailBean.DataBean bean = new Gson().fromJson(result, ZhiBoDeTailBean.class).getData();
                portraitViewManager.setInfo(bean.getZbbt(), bean.getGkrs());
                landscapeViewManager.setInfo(bean.getZbbt(), bean.getGkrs());
                introLayoutController.title.setText(bean.getZbbt());
                introLayoutController.content.setText(bean.getZbnr());
                livingSign.setText(bean.getBtntext());
                // The progress bar is hidden only after a successful reply; if the request fails
                // it stays on screen.
                pcPortraitProgressBar.setVisibility(View.GONE);
            }
        }, "id", id);
    }

    private void getccgiflist() {
        get(this, "/cczhibo/getccgiflist.do", new Reply() {
            @Override
            public void onReply(String result) {
                // Clearing first makes the adapter hold exactly the list in this reply.
                gifAdapter.clear();
                gifAdapter.addAll(new Gson().fromJson(result, ZhiBoGifBean.class).getData().getList());
            }
        });
    }

    /** Sends a gift to the lesson's teacher; the server takes its points from the user. */
    public void getccsendgif(String lwid, String lwjf) {
        get(this, "/cczhibo/getccsendgif.do", new Reply() {
            @Override
            public void onReply(String result) {
                // After a Y reply the server's msg is shown, and then the gift list is closed.
                ToastUtil.showShort(getApplicationContext(), DecodeData.getCodeRoMsg(result, "msg"));
                myRecycler.setVisibility(View.GONE);
            }
        }, "id", id, "zblsid", zblsid, "lwid", lwid, "lwjf", lwjf);
    }

    /** A tap on the player shows or hides the controls over it. */
    void onPlayOnClick(View view) {
        // The landscape flag picks the control layer that belongs to the current layout.
        View controls = landscape ? rlLandscapeLayout : rlPortraitLayout;
        // INVISIBLE rather than GONE keeps the controls' space, so the player does not change size
        // when they hide.
        controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    /** The gift button opens or closes the gifts, loading them the first time. */
    void onViewClick(View view) {
        boolean open = myRecycler.getVisibility() != View.VISIBLE;
        myRecycler.setVisibility(open ? View.VISIBLE : View.GONE);
        // The list is requested only when the gifts open and the adapter is empty. Closing never
        // requests it, and a filled adapter is not requested again.
        if (open && gifAdapter.getItemCount() == 0) {
            getccgiflist();
        }
    }

    /** Shows or hides the 弹幕; returns whether it shows now. */
    public boolean switchBarrage() {
        // The flag and the view change together, so the return value always matches what is shown.
        barrageOn = !barrageOn;
        blPcBarrage.setVisibility(barrageOn ? View.VISIBLE : View.GONE);
        return barrageOn;
    }

    /** Switches between video and sound only; returns whether it is sound only now. */
    public boolean switchAudioOnly() {
        audioOnly = !audioOnly;
        rlSoundLayout.setVisibility(audioOnly ? View.VISIBLE : View.GONE);
        return audioOnly;
    }

    /** Full screen (landscape) or back to portrait. */
    public void setLandscape(boolean landscape) {
        // The orientation is fixed to the requested one, and the layout is switched right away
        // without waiting for a configuration change.
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        showLayout(landscape);
    }

    /**
     * In landscape, the portrait controls and info pages are hidden and the player area is
     * stretched to MATCH_PARENT. In portrait, this is reversed and the player gets its saved
     * playerHeight back.
     */
    private void showLayout(boolean landscape) {
        this.landscape = landscape;
        rlPortraitLayout.setVisibility(landscape ? View.GONE : View.VISIBLE);
        rlLandscapeLayout.setVisibility(landscape ? View.VISIBLE : View.GONE);
        rlLiveInfosLayout.setVisibility(landscape ? View.GONE : View.VISIBLE);
        rlLiveTopLayout.getLayoutParams().height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT : playerHeight;
        // The height was changed on the existing LayoutParams object, so a new layout pass has to
        // be requested.
        rlLiveTopLayout.requestLayout();
    }

    /** Public chat: the line goes to the chat page, with the user's name, and over the player. */
    public void sendChat(String msg) {
        // The chat page gets the user's nickname, a full-width colon and the text, while the 弹幕
        // gets the text alone. For example, "hi" becomes "<nickname>：hi" in the chat list and "hi"
        // over the player.
        chatLayoutController.chatAdapter.addAll(Collections.singletonList(
                MyApplication.getInstance().getUser_2().getNc() + "：" + msg));
        blPcBarrage.addBarrage(msg);
    }

    /** 表情: a tap on one puts it into the input. */
    public static void showEmoji(GridView grid, final EditText input) {
        final String[] emoji = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF39", "\u2764", "\uD83D\uDCAA"};
        // Each string in the array is one cell in the grid.
        grid.setAdapter(new ArrayAdapter<String>(grid.getContext(), android.R.layout.simple_list_item_1, emoji));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                // The tapped cell's position indexes the same array the adapter shows, and its
                // string is added at the end of the input.
                input.append(emoji[position]);
            }
        });
    }

    /**
     * Shows a view that is not visible, and hides a visible one with GONE.
     */
    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Rows of text: chat lines and questions. */
    static class LineAdapter extends RecyclerAdapter<String> {

        /**
         * Used for both the chat page and the question page, each with its own instance.
         */
        LineAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder<String> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder<String>(parent, android.R.layout.simple_list_item_1) {
                @Override
                public void setData(String line) {
                    super.setData(line);
                    ((TextView) itemView).setText(line);
                }
            };
        }
    }

    /** The document page: the room's slides. */
    class DocLayoutController {
        DocView mDocView;

        DocLayoutController(View root) {
            // Binding happens against the page's inflated root, not against the activity.
            ButterKnife.bind(this, root);
        }
    }

    /** The chat page: public chat, 表情, and the private chats. */
    class ChatLayoutController {
        RecyclerView mChatList;
        LinearLayout mPrivateChatUserLayout;
        RelativeLayout mChatLayout;
        EditText mInput;
        ImageView mEmoji;
        GridView mEmojiGrid;
        ImageView mPrivateIcon;
        LinearLayout mPrivateChatMsgLayout;
        RecyclerView mPrivateChatUserList;
        FrameLayout mPrivateChatMsgMask;
        TextView mPrivateChatUserName;
        RecyclerView mPrivateChatMsgList;
        /**
         * Filled by sendChat; it is the only list this page's code writes to.
         */
        final LineAdapter chatAdapter = new LineAdapter(PcLivePlayActivityLive.this);

        ChatLayoutController(View root) {
            ButterKnife.bind(this, root);
            mChatList.setLayoutManager(new LinearLayoutManager(PcLivePlayActivityLive.this));
            mChatList.setAdapter(chatAdapter);
            // The emoji grid is attached to this page's input, so taps go into the chat text.
            showEmoji(mEmojiGrid, mInput);
        }

        void emoji() {
            toggle(mEmojiGrid);
        }

        void openPrivateChatUserList() {
            mPrivateChatUserLayout.setVisibility(View.VISIBLE);
        }

        void closePrivateChatUserList() {
            mPrivateChatUserLayout.setVisibility(View.GONE);
        }

        void closePrivate() {
            mPrivateChatMsgLayout.setVisibility(View.GONE);
        }

        /**
         * Goes from a private conversation back to the list of chat users.
         */
        void backChatUser() {
            mPrivateChatMsgLayout.setVisibility(View.GONE);
            mPrivateChatUserLayout.setVisibility(View.VISIBLE);
        }

        void sendMsg() {
            // Trimmed, so input made only of spaces sends nothing.
            String msg = mInput.getText().toString().trim();
            if (msg.length() > 0) {
                sendChat(msg);
                mInput.setText("");
            }
            // The emoji grid closes even when nothing was sent.
            mEmojiGrid.setVisibility(View.GONE);
        }
    }

    /** The question page: the user's questions to the teacher. */
    class QaLayoutController {
        RecyclerView mQaList;
        EditText qaInput;
        ImageView qaVisibleStatus;
        TextView qaTips;
        /**
         * Filled only by sendQaMsg.
         */
        final LineAdapter qaAdapter = new LineAdapter(PcLivePlayActivityLive.this);

        QaLayoutController(View root) {
            ButterKnife.bind(this, root);
            mQaList.setLayoutManager(new LinearLayoutManager(PcLivePlayActivityLive.this));
            mQaList.setAdapter(qaAdapter);
        }

        void inputQaMsg() {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(qaInput, 0);
        }

        /** Only my questions, or all of them. */
        void changeShowQaStatus() {
            // The selected state is the switch itself, and the tips are shown exactly while it is
            // selected.
            qaVisibleStatus.setSelected(!qaVisibleStatus.isSelected());
            qaTips.setVisibility(qaVisibleStatus.isSelected() ? View.VISIBLE : View.GONE);
        }

        void sendQaMsg() {
            String question = qaInput.getText().toString().trim();
            // Blank input is ignored. Otherwise the question is added to this page's list with the
            // 问： prefix, and the input is cleared.
            if (question.length() > 0) {
                qaAdapter.addAll(Collections.singletonList("问：" + question));
                qaInput.setText("");
            }
        }
    }

    /** The introduction page: the lesson's title and content. */
    class IntroLayoutController {
        /**
         * Set from the detail reply in getcczbdetail.
         */
        TextView content;
        TextView title;

        IntroLayoutController(View root) {
            ButterKnife.bind(this, root);
        }
    }
}
