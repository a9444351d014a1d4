/*
 * Builds a profile-editing screen from field descriptors sent by the server instead of from a
 * fixed layout. On each resume it POSTs the username to getUserModelApp.do. onSuccess turns the
 * "list" array into UserModelApp objects through GsonTools, and initView inflates one row per
 * descriptor. Rows whose show type is listbox, text or textarea open an option dialog, a text
 * dialog or the phone screen. Both dialogs end in update, which POSTs updateUserByCol.do. When
 * that returns code "1", the screen refetches the descriptors and hands the user object back to
 * the application, so the rows always show what the server stored.
 */
package com.velderel.boaojinti.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.UserModelApp;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.StringUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WanShanZiLiaoActivity extends BaseActivity {

    @ViewInject(R.id.tab_iv_back)
    private ImageView tab_iv_back;
    @ViewInject(R.id.tab_title)
    private TextView tab_title;
    @ViewInject(R.id.wanshanziliao_ll)
    private LinearLayout wanshanziliao_ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wan_shan_zi_liao);
        ViewUtils.inject(this);
        init();
    }

    @Override
    protected void init() {
        tab_iv_back.setVisibility(View.VISIBLE);
        tab_title.setText("完善资料");

    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        netUtils.getDataFromServer2(this, this, NetUtils.POST,"/userCenter/getUserModelApp.do","username="+user.getUsername());
    }
    @OnClick({2131558489, 2131558662, 2131558664, 2131558665, 2131558667, 2131558671, 2131558674, 2131558677,
            2131558679, 2131558686, 2131558681})
    @Override
    public void onClick(View v) {
        // Only the back row is handled here; field rows are built at runtime and get their own
        // listeners in initView.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }

    @Override
    public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
        closeProgressDialog();
        if ("/userCenter/getUserModelApp.do".equals(type)) {
            if ("1".equals(code)) {
                // The descriptors arrive as the "list" array of the data object; one UserModelApp
                // becomes one row.
                List<UserModelApp> userModelApp = GsonTools.jsonArray2List(data.optJSONArray("list"), UserModelApp.class);
                initView(userModelApp);
            } else {
                CommonUtil.StartToast(this, "修改失败");
            }
        }
        if ("/userCenter/updateUserByCol.do".equals(type)) {
            if ("1".equals(code)) {
                // Refetching instead of patching the row keeps every row in step with the server
                // after a change.
                initData();
                // The user object, which the dialogs passed the edited column and value to before
                // calling update, is stored back on the application.
                application.setUser(user);
                CommonUtil.StartToast(this, "修改成功");
            } else {
                CommonUtil.StartToast(this, "修改失败");
            }
        }
    }

    @Override
    public void onFailure(String type, HttpException exception, String message) {
        // Failures of either request only close the progress dialog; no message is shown and the
        // rows stay as they were.
        closeProgressDialog();
    }

    private void initView(List<UserModelApp> userModelAppList) {
        if (userModelAppList != null) {
            // Clearing first matters because initData runs on every resume and after every
            // successful update; without it the rows would pile up.
            wanshanziliao_ll.removeAllViews();
            for (final UserModelApp userModelApp : userModelAppList) {
                View view = LinearLayout.inflate(this, R.layout.wanshanziliao_item, null);
                TextView textView1 = (TextView) view.findViewById(R.id.item_columnName);
                textView1.setText(userModelApp.getFieldShowText());
                TextView textView2 = (TextView) view.findViewById(R.id.tv_columnValue);
                textView2.setText(userModelApp.getColval());
                // Fields of any other show type get no arrow and no click listener, so they are
                // read-only here.
                if ("listbox".equals(userModelApp.getFieldShowType()) || "text".equals(userModelApp.getFieldShowType()) || "textarea".equals(userModelApp.getFieldShowType())) {
                    ((ImageView) view.findViewById(R.id.wanshanziliao_right)).setVisibility(View.VISIBLE);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The phone column is checked before the show type, so it opens
                            // SetNewPhoneActivity whichever of the three editable show types it
                            // has.
                            if ("phone".equals(userModelApp.getFieldColumnName())){
                                if("N".equals(user.getIsMember())){
                                    WanShanZiLiaoActivity.this.openActivity(SetNewPhoneActivity.class);
                                }else {
                                    WanShanZiLiaoActivity.this.openActivity(SetNewPhoneActivity.class);
                                }

                            }else if ("listbox".equals(userModelApp.getFieldShowType())) {
                                // The method name notwithstanding, this dialog lists whatever
                                // comma-separated options the descriptor carries.
                                WanShanZiLiaoActivity.this.ShowSexDialog(userModelApp);
                            }else if ("text".equals(userModelApp.getFieldShowType()) || "textarea".equals(userModelApp.getFieldShowType())) {
                                WanShanZiLiaoActivity.this.ShowTextDialog(userModelApp);
                            }


                        }
                    });
                } else {
                    ((ImageView) view.findViewById(R.id.wanshanziliao_right)).setVisibility(View.GONE);
                }

                wanshanziliao_ll.addView(view);
            }

        }
    }

    private void openActivity(Class cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
    }

    private void ShowTextDialog(final UserModelApp userModelApp) {
        final Dialog dialog = new Dialog(this);
        // The window has no title bar, so the field label is shown by the TextView added to the
        // content below, and only when it is non-empty.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (!TextUtils.isEmpty(userModelApp.getFieldShowText())) {
            dialog.setTitle(userModelApp.getFieldShowText());
        }

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        ll.setLayoutParams(layoutParams);
        ll.setBackgroundResource(R.color.white);

        if (!TextUtils.isEmpty(userModelApp.getFieldShowText())) {
            TextView textView = new TextView(this);
            textView.setText(userModelApp.getFieldShowText());
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams3.setMargins(30, 20, 30, 20);
            textView.setLayoutParams(layoutParams3);
            textView.setBackgroundResource(R.color.white);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            ll.addView(textView);
            View view = new View(this);
            // A 5-pixel divider separates the label from the input.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));
            view.setBackgroundResource(R.color.glassine_black_30);
            ll.addView(view);
        }

        final EditText editText = new EditText(this);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(30, 20, 30, 20);
        editText.setLayoutParams(layoutParams1);
        // The input starts with the stored value, so tapping Done without typing resends it
        // unchanged.
        editText.setText(userModelApp.getColval());
        editText.setTextSize(14);
        // Only the qq column gets a numeric keyboard; other columns use the default text input.
        if ("qq".equals(userModelApp.getFieldColumnName())) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        ll.addView(editText);

        Button button = new Button(this);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(60, 20, 60, 20);
        button.setLayoutParams(layoutParams2);
        button.setBackgroundResource(R.drawable.background_white_all);
        button.setText("完   成");
        button.setTextSize(14);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so a rejected email shows a toast and the
                // user has to tap the row again to retry.
                dialog.dismiss();
                String value = editText.getText().toString();
                // Only the email column is checked: an empty value and one that fails
                // StringUtil.isValidEmail are both refused. Every other column is sent as typed,
                // even when empty.
                if ("email".equals(userModelApp.getFieldColumnName())) {
                    if (TextUtils.isEmpty(value)) {
                        CommonUtil.StartToast(WanShanZiLiaoActivity.this, "邮箱地址不能为空");
                        return;
                    } else if (!StringUtil.isValidEmail(value)) {
                        CommonUtil.StartToast(WanShanZiLiaoActivity.this, "邮箱地址不正确");
                        return;
                    }
                }
                user.getName(userModelApp.getFieldColumnName(), value);
                WanShanZiLiaoActivity.this.update(userModelApp.getFieldColumnName(), value);
            }
        });
        ll.addView(button);

        dialog.setContentView(ll);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The text dialog is a fixed 750 pixels wide.
        params.width = 750;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }


    public void ShowSexDialog(final UserModelApp userModelApp) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (!TextUtils.isEmpty(userModelApp.getFieldShowText())) {
            dialog.setTitle(userModelApp.getFieldShowText());
        }

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        ll.setLayoutParams(layoutParams);
        ll.setBackgroundResource(R.color.white);
        String[] listItems;
        // With a null item string the dialog opens with no options. Otherwise splitting on commas
        // gives one row per entry, for example "a,b" gives two tappable rows and an empty string
        // gives one blank row.
        if (userModelApp.getListItems() != null) {
            listItems = userModelApp.getListItems().split(",");
            for (final String item : listItems) {
                TextView textView = new TextView(this);
                textView.setText(item);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.gravity = Gravity.CENTER;
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(layoutParams1);
                textView.setMinimumHeight(100);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The tapped option's text itself becomes the new column value.
                        user.getName(userModelApp.getFieldColumnName(), item);
                        WanShanZiLiaoActivity.this.update(userModelApp.getFieldColumnName(), item);
                    }
                });
                View view = new View(this);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));
                view.setBackgroundResource(R.color.glassine_black_30);
                ll.addView(textView);
                ll.addView(view);
            }
        }

        dialog.setContentView(ll);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = 500;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }

    private void update(String colName, String colValue) {
        // The field to change is chosen by the colName parameter, so this one request serves every
        // editable row on both dialogs.
        netUtils.getDataFromServer2(this, this, NetUtils.POST, "/userCenter/updateUserByCol.do",
                "username=" + user.getUsername(), "colName=" + colName, "colValue=" + colValue);
    }
}
