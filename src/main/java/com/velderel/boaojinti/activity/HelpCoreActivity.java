/*
 * Shows the help center screen with a title bar. Its back icon closes the screen, and its right
 * icon sets a flag on the application object and opens MainActivity.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.utils.TitleTopUtil;

public class HelpCoreActivity extends AppCompatActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.main_tv_title)
    TextView mainTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right_text)
    TextView ivRightText;
    @BindView(R.id.rl_non)
    RelativeLayout rlNon;
    @BindView(R.id.main_title)
    LinearLayout mainTitle;
    @BindView(R.id.activity_help_core)
    LinearLayout activityHelpCore;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_core);
        // Binding must happen after setContentView and before setText, which reads mainTvTitle.
        ButterKnife.bind(this);
        setText();
    }

    private void setTitle() {
        // 获得状态栏高度
        int top = TitleTopUtil.getStatusBarHeight(this);
        // The cast requires the view's parent to be a LinearLayout. The view's height is then set
        // to the status bar height.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle
                .getLayoutParams(); // 取控件当前的布局参数
        linearParams.height = top;// 控件的高设成状态栏高度
        supermarketVTitle.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件
    }

    private void setText() {
        mainTvTitle.setText("帮助中心");
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // The flag is set before MainActivity is started. Because finish is not called,
                // this screen stays on the back stack.
                MyApplication.getInstance().setGoMe(true);

                Intent i = new Intent(HelpCoreActivity.this, MainActivity.class);
                startActivity(i);
                break;
        }
    }
}
