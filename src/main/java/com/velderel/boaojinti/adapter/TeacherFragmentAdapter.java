/*
 * Binds each plan-level row of a list to a layout with three slots. Each slot is filled from the
 * item's exam, practice or video entry, according to the slot number that entry carries (getSjxh,
 * getTbxh, getSpxh), and getDiszs decides whether one, two or three slots are shown. The label
 * written into a slot ("考试" exam, "练习" practice, "视频" video) is read back by that slot's click
 * listener to pick a TeacherFGoActivityInterFace call, so the filling code and the listeners must
 * stay in step. Clicks are gated by the item's Isdj flags.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.TeacherFBean;
import com.velderel.boaojinti.interfaceL.TeacherFGoActivityInterFace;
import com.velderel.boaojinti.utils.CommonUtil;

import java.util.List;

public class TeacherFragmentAdapter extends BaseAdapter<TeacherFBean>{

    /**
     * Receives goTest, goPager and goVadio with the row's item and position; every allowed click
     * calls it directly, so it must be non-null whenever slots can be tapped.
     */
    private TeacherFGoActivityInterFace activityCallback;

    public TeacherFragmentAdapter(Context context, List<TeacherFBean> data, TeacherFGoActivityInterFace activityCallback) {
        super(context, data);
        this.activityCallback = activityCallback;
    }

    /**
     * The layout is inflated once per row view and its lookups are cached in a ViewHolder stored
     * as the view's tag, so a recycled convertView reuses that holder. Visibility and listeners
     * are set on every call because a recycled view carries the previous row's values.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final TeacherFBean item = getData().get(position);
        final TeacherFragmentAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_teacher_f, null);
            holder = new TeacherFragmentAdapter.ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.item_tf_title);
            holder.number1 = (TextView) convertView.findViewById(R.id.teacher_f_tv_one_one);
            holder.number2 = (TextView) convertView.findViewById(R.id.teacher_f_tv_one_two);
            holder.number3 = (TextView) convertView.findViewById(R.id.teacher_f_tv_one_three);
            holder.name1 = (TextView) convertView.findViewById(R.id.teacher_f_tv_non_1_1);
            holder.name2 = (TextView) convertView.findViewById(R.id.teacher_f_tv_non_1_2);
            holder.name3 = (TextView) convertView.findViewById(R.id.teacher_f_tv_non_1_3);
            holder.pb1 = (ProgressBar) convertView.findViewById(R.id.teacher_f_pb_one_one);
            holder.pb2 = (ProgressBar) convertView.findViewById(R.id.teacher_f_pb_one_two);
            holder.pb3 = (ProgressBar) convertView.findViewById(R.id.teacher_f_pb_one_three);
            holder.adopt = (ImageView) convertView.findViewById(R.id.item_tf_adopt);

            holder.one = (RelativeLayout) convertView.findViewById(R.id.item_tf_rl_one);
            holder.two = (RelativeLayout) convertView.findViewById(R.id.item_tf_rl_two);
            holder.three = (RelativeLayout) convertView.findViewById(R.id.item_tf_rl_three);
            convertView.setTag(holder);
        } else {
            holder = (TeacherFragmentAdapter.ViewHolder) convertView.getTag();
        }

        // getIstg() must be non-null because equals is called on it. "Y" shows the adopt image and
        // any other value hides it; both branches are needed so a recycled row does not keep the
        // old visibility.
        if (item.getIstg().equals("Y")){
            holder.adopt.setVisibility(View.VISIBLE);
        }else {
            holder.adopt.setVisibility(View.GONE);
        }

        // The exam entry goes into the slot whose number equals getSjxh(), with getSjzql() cast to
        // int as its progress. A slot number outside 1 to 3 places no exam entry in any slot.
        if (1 == item.getSjxh()) {
            holder.name1.setText("考试");
            holder.pb1.setProgress(((int) item.getSjzql()));
            holder.number1.setText("正确率"+item.getSjzql()+"%");
        }else if (2 == item.getSjxh()) {
            holder.name2.setText("考试");
            holder.pb2.setProgress(((int) item.getSjzql()));
            holder.number2.setText("正确率"+item.getSjzql()+"%");
        }else if (3 == item.getSjxh()) {
            holder.name3.setText("考试");
            holder.pb3.setProgress(((int) item.getSjzql()));
            holder.number3.setText("正确率"+item.getSjzql()+"%");
        }

        // Practice goes into slot getTbxh(). Its progress is the share of getTbts() in getStzs()
        // as a whole percent rounded down, so 7 of 20 gives 700 / 20 = 35 with the caption "7/20".
        // Multiplying by 100L keeps the product in long arithmetic, and a zero getStzs() yields 0
        // instead of a division by zero.
        if (1 == item.getTbxh()) {
            int test = item.getStzs() == 0 ? 0 : (int) Math.floor(item.getTbts() * 100L / item.getStzs());
            holder.name1.setText("练习");
            holder.pb1.setProgress(test);
            holder.number1.setText(item.getTbts() + "/" + item.getStzs());
        }else if (2 == item.getTbxh()) {
            int test = item.getStzs() == 0 ? 0 : (int) Math.floor(item.getTbts() * 100L / item.getStzs());
            holder.name2.setText("练习");
            holder.pb2.setProgress(test);
            holder.number2.setText(item.getTbts() + "/" + item.getStzs());
        }else if (3 == item.getTbxh()) {
            int test = item.getStzs() == 0 ? 0 : (int) Math.floor(item.getTbts() * 100L / item.getStzs());
            holder.name3.setText("练习");
            holder.pb3.setProgress(test);
            holder.number3.setText(item.getTbts() + "/" + item.getStzs());
        }

        // Video is applied last, so if two entries share a slot number the video's label, progress
        // and caption win, and practice wins over exam. The caption is getSpfzs() followed by "分钟"
        // (minutes).
        if (1 == item.getSpxh()) {
            holder.name1.setText("视频");
            holder.pb1.setProgress(((int) item.getSpjd()));
            holder.number1.setText(item.getSpfzs()+"分钟");
        }else if (2 == item.getSpxh()) {
            holder.name2.setText("视频");
            holder.pb2.setProgress(((int) item.getSpjd()));
            holder.number2.setText(item.getSpfzs()+"分钟");
        }else if (3 == item.getSpxh()) {
            holder.name3.setText("视频");
            holder.pb3.setProgress(((int) item.getSpjd()));
            holder.number3.setText(item.getSpfzs()+"分钟");
        }

        // A getDiszs() of 1 shows only the first slot and 2 shows the first two. Any other value,
        // including 0 or more than 3, shows all three.
        if (1 == item.getDiszs()){
            holder.one.setVisibility(View.VISIBLE);
            holder.two.setVisibility(View.GONE);
            holder.three.setVisibility(View.GONE);
        }else if (2 == item.getDiszs()){
            holder.one.setVisibility(View.VISIBLE);
            holder.two.setVisibility(View.VISIBLE);
            holder.three.setVisibility(View.GONE);
        }else {
            holder.one.setVisibility(View.VISIBLE);
            holder.two.setVisibility(View.VISIBLE);
            holder.three.setVisibility(View.VISIBLE);
        }

        // A fresh listener is attached on each bind so it captures the current item and position.
        // It reads the slot label at click time to choose the call, which needs the matching Isdj
        // flag to be "Y", except that the first slot of row 0 always opens. A blocked click shows
        // a toast asking the user to finish the small plan above first. A label matching none of
        // the three does nothing.
        holder.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("练习".equals(holder.name1.getText().toString())){
                    if ("Y".equals(item.getIsdjtb())||position == 0){
                        activityCallback.goTest(item, position);
                    }else {
                        CommonUtil.StartToast(getContext(),"请您先完成上面的小计划");
                    }
                }else if ("考试".equals(holder.name1.getText().toString())){
                    if ("Y".equals(item.getIsdjsj())||position == 0){
                        activityCallback.goPager(item, position);
                    }else {
                        CommonUtil.StartToast(getContext(),"请您先完成上面的小计划");
                    }
                }else if ("视频".equals(holder.name1.getText().toString())){
                    if ("Y".equals(item.getIsdjsp())||position == 0){
                        activityCallback.goVadio(item, position);
                    }else {
                        CommonUtil.StartToast(getContext(),"请您先完成上面的小计划");
                    }
                }
            }
        });

        // The second slot has no row-0 exception: it opens only when the matching Isdj flag is
        // "Y".
        holder.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("练习".equals(holder.name2.getText().toString())){
                    if ("Y".equals(item.getIsdjtb())){
                        activityCallback.goTest(item, position);
                    }else {
                        CommonUtil.StartToast(getContext(),"请您先完成上面的小计划");
                    }
                }else if ("考试".equals(holder.name2.getText().toString())){
                    if ("Y".equals(item.getIsdjsj())){
                        activityCallback.goPager(item, position);
                    }else {
                        CommonUtil.StartToast(getContext(),"请您先完成上面的小计划");
                    }
                }else if ("视频".equals(holder.name2.getText().toString())){
                    if ("Y".equals(item.getIsdjsp())){
                        activityCallback.goVadio(item, position);
                    }else {
                        CommonUtil.StartToast(getContext(),"请您先完成上面的小计划");
                    }
                }
            }
        });

        // Same rule as the second slot, applied to the third slot's label.
        holder.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("练习".equals(holder.name3.getText().toString())){
                    if ("Y".equals(item.getIsdjtb())){
                        activityCallback.goTest(item, position);
                    }else {
                        CommonUtil.StartToast(getContext(),"请您先完成上面的小计划");
                    }
                }else if ("考试".equals(holder.name3.getText().toString())){
                    if ("Y".equals(item.getIsdjsj())){
                        activityCallback.goPager(item, position);
                    }else {
                        CommonUtil.StartToast(getContext(),"请您先完成上面的小计划");
                    }
                }else if ("视频".equals(holder.name3.getText().toString())){
                    if ("Y".equals(item.getIsdjsp())){
                        activityCallback.goVadio(item, position);
                    }else {
                        CommonUtil.StartToast(getContext(),"请您先完成上面的小计划");
                    }
                }
            }
        });

        holder.title.setText(item.getKcjhlevelmc());
        return convertView;
    }

    /**
     * name, number and pb fields 1 to 3 belong to slots one, two and three, and one, two and three
     * are the clickable slot containers.
     */
    class ViewHolder {
        TextView title,name1,name2,name3,number1,number2,number3;
        ProgressBar pb1,pb2,pb3;
        ImageView adopt;

        RelativeLayout one,two,three;
    }
}
