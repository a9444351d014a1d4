/*
 * Shows a shop screen with three tabs, each backed by its own fragment in one shared container,
 * and switches tabs by hiding the other two fragments and showing the chosen one. onCreate binds
 * the views and sets the header. It then clears any fragments restored into the container, creates
 * the three fragments, and adds the one picked by the launching intent's type extra. Tab clicks
 * reuse those same instances and add a fragment to the container only the first time it is shown.
 * Each switch also recolours the three labels and their underlines so that only the selected tab
 * is highlighted.
 */
package com.velderel.boaojinti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import com.velderel.boaojinti.base.BaseActivity;
import com.velderel.boaojinti.fragment.CommoTimeFragment;
import com.velderel.boaojinti.fragment.GoodTestPagerFragment;
import com.velderel.boaojinti.fragment.RecommedTestPagerFragment;
import com.velderel.boaojinti.utils.TitleTopUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupermarketActivity extends BaseActivity{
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
    @BindView(R.id.shop_tv_one)
    TextView shopTvOne;
    @BindView(R.id.shop_tv_two)
    TextView shopTvTwo;
    @BindView(R.id.shop_tv_three)
    TextView shopTvThree;
    @BindView(R.id.shop_tv_one_l)
    TextView shopTvOneL;
    @BindView(R.id.shop_tv_two_l)
    TextView shopTvTwoL;
    @BindView(R.id.shop_tv_three_l)
    TextView shopTvThreeL;
    @BindView(R.id.supermarket_v_title)
    View supermarketVTitle;
    @BindView(R.id.iv_right_text)
    TextView ivRightText;
    @BindView(R.id.fragment_my_rl)
    RelativeLayout fragmentMyRl;
    @BindView(R.id.title_line)
    View titleLine;


    /**
     * Colour of the selected tab's text and underline. TextColor is the unselected text colour and
     * TextColorL the unselected underline colour; all three are parsed with Color.parseColor on
     * every recolour.
     */
    private String TextColorB = "#62a1ef";
    private String TextColor = "#222222";
    private String TextColorL = "#dfdfdf";
    /**
     * Created once per onCreate and reused by every tab switch, so onClick can check isAdded to
     * decide whether a fragment still needs adding before it is shown.
     */
    private CommoTimeFragment commoTimeFragment;
    private GoodTestPagerFragment goodTestPagerFragment;
    private RecommedTestPagerFragment recommedTestPagerFragment;
    /**
     * Read from the intent in onCreate: "1" opens the first tab, "2" the second, and any other
     * value, including a missing extra, opens the third.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supermarket);
        // Binding must come before setText and the setColor calls, which read bound fields.
        ButterKnife.bind(this);
        setText();
        // After a restore, the fragment manager brings back the old fragments in fragment_my_rl.
        // They are removed here because fresh instances are created and added below. Keeping both
        // would stack two sets of fragments in the same container, while the fields point only at
        // the new set.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            FragmentTransaction removeTrx = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.getId() == R.id.fragment_my_rl) {
                    removeTrx.remove(f);
                }
            }
            removeTrx.commit();
        }
        commoTimeFragment = new CommoTimeFragment();
        goodTestPagerFragment = new GoodTestPagerFragment();
        recommedTestPagerFragment = new RecommedTestPagerFragment();
        type = getIntent().getStringExtra("type");
        // Only the selected fragment is added at start; onClick adds the other two the first time
        // their tab is chosen.
        if ("1".equals(type)) {
            setColorOne();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_my_rl, commoTimeFragment).show(commoTimeFragment).commit();

        } else if ("2".equals(type)) {
            setColorTwo();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_my_rl, goodTestPagerFragment).show(goodTestPagerFragment).commit();
        } else {
            setColorThree();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_my_rl, recommedTestPagerFragment).show(recommedTestPagerFragment).commit();
        }
    }

    /**
     * Sets the spacer view's height to the status bar height. Its layout params are cast to
     * LinearLayout.LayoutParams, so supermarketVTitle must sit directly inside a LinearLayout or
     * the cast throws.
     */
    private void setTitle() {
        int top = TitleTopUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) supermarketVTitle.getLayoutParams();
        linearParams.height = top;
        supermarketVTitle.setLayoutParams(linearParams);
    }

    /**
     * Sets the fixed header text and hides the divider line under the header.
     */
    private void setText() {
        mainTvTitle.setText("商城");
        titleLine.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.shop_tv_one, R.id.shop_tv_two, R.id.shop_tv_three})
    public void onClick(View view) {
        // A transaction is begun for every click, but only the three tab cases commit it; for back
        // and the right icon it is left uncommitted.
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                MyApplication.getInstance().setGoMe(true);
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
            case R.id.shop_tv_one:
                // Each tab case hides the other two fragments and adds its own only if isAdded is
                // false, for example when the screen opened on a different tab. It then shows the
                // fragment, all in one commit so the hide and show take effect together.
                setColorOne();
                trx.hide(goodTestPagerFragment);
                trx.hide(recommedTestPagerFragment);
                if (!commoTimeFragment.isAdded()) {
                    trx.add(R.id.fragment_my_rl, commoTimeFragment);
                }
                trx.show(commoTimeFragment).commit();
                break;
            case R.id.shop_tv_two:
                setColorTwo();
                trx.hide(commoTimeFragment);
                trx.hide(recommedTestPagerFragment);
                if (!goodTestPagerFragment.isAdded()) {
                    trx.add(R.id.fragment_my_rl, goodTestPagerFragment);
                }
                trx.show(goodTestPagerFragment).commit();
                break;
            case R.id.shop_tv_three:
                setColorThree();
                trx.hide(commoTimeFragment);
                trx.hide(goodTestPagerFragment);
                if (!recommedTestPagerFragment.isAdded()) {
                    trx.add(R.id.fragment_my_rl, recommedTestPagerFragment);
                }
                trx.show(recommedTestPagerFragment).commit();
                break;
        }
    }

    /**
     * Gives tab one's text and underline the highlight colour and resets the other two tabs to the
     * unselected colours. setColorTwo and setColorThree follow the same pattern for their own tab.
     */
    private void setColorOne() {
        shopTvOne.setTextColor(Color.parseColor(TextColorB));
        shopTvOneL.setBackgroundColor(Color.parseColor(TextColorB));
        shopTvTwo.setTextColor(Color.parseColor(TextColor));
        shopTvTwoL.setBackgroundColor(Color.parseColor(TextColorL));
        shopTvThree.setTextColor(Color.parseColor(TextColor));
        shopTvThreeL.setBackgroundColor(Color.parseColor(TextColorL));
    }

    private void setColorTwo() {
        shopTvOne.setTextColor(Color.parseColor(TextColor));
        shopTvOneL.setBackgroundColor(Color.parseColor(TextColorL));
        shopTvTwo.setTextColor(Color.parseColor(TextColorB));
        shopTvTwoL.setBackgroundColor(Color.parseColor(TextColorB));
        shopTvThree.setTextColor(Color.parseColor(TextColor));
        shopTvThreeL.setBackgroundColor(Color.parseColor(TextColorL));
    }
    private void setColorThree() {
        shopTvOne.setTextColor(Color.parseColor(TextColor));
        shopTvOneL.setBackgroundColor(Color.parseColor(TextColorL));
        shopTvTwo.setTextColor(Color.parseColor(TextColor));
        shopTvTwoL.setBackgroundColor(Color.parseColor(TextColorL));
        shopTvThree.setTextColor(Color.parseColor(TextColorB));
        shopTvThreeL.setBackgroundColor(Color.parseColor(TextColorB));
    }

    /**
     * Callbacks required by BaseActivity. Both bodies are empty, so any result delivered to this
     * activity through them is ignored.
     */
    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData, String yzm) throws JSONException {

    }

    @Override
    public void onFailure(String type, String arg1) {

    }
}
