/*
 * Builds the answer-card panel for a test. The constructor inflates the layout, tallies results
 * over topicList for the header, then adds one titled grid per distinct topic mode name.
 * getTopicModeNames fixes the section order, and fenleiAddView walks it recursively, handing each
 * section to addView with the count of topics in earlier sections. Tapping a cell reports that
 * topic's stored position to the DaTiKaOnItemClickListener, and the finished panel is read through
 * getmMenuView.
 */
package com.velderel.boaojinti.view;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.adapter.MyDaTiKaAdapter;
import com.velderel.boaojinti.entity.DaTiKaBean;
import com.velderel.boaojinti.utils.ListViewAndGridViewUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class DaTiKaTestView {
	private int oldN;
	private View mMenuView;
	private Activity activity;
	private LinearLayout datika_ll;
	private List<DaTiKaBean> topicList;
	private DaTiKaOnItemClickListener daTiKaOnItemClickListener;
	private List<String> topicModeNames;
	/**
	 * Unboxed in the constructor, so it must be non-null. True shows correct, wrong and accuracy
	 * figures; false shows only answered and unanswered counts.
	 */
	private Boolean haveAbcdColor;
	public DaTiKaTestView(Activity activity, List<DaTiKaBean> topicList, View.OnClickListener onClickListener,DaTiKaOnItemClickListener daTiKaOnItemClickListener,Boolean haveAbcdColor) {
		this.daTiKaOnItemClickListener = daTiKaOnItemClickListener;
		this.haveAbcdColor = haveAbcdColor;
		this.topicList = topicList;
		this.activity = activity;
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.fragment_datika_layout, null);
		((LinearLayout) mMenuView.findViewById(R.id.datika_title_ll)).setVisibility(View.VISIBLE);
		((RelativeLayout) mMenuView.findViewById(R.id.rl_bt)).setOnClickListener(onClickListener);
		int dadui = 0;
		int dacuo = 0;
		int yizuoSize = 0;
		int zhuguan = 0;
		// isOK codes are "Y" correct, "N" wrong and "Z" subjective; any other value is counted in
		// none of these. A topic counts as answered when its answer text is non-empty, whatever
		// its isOK code.
		for (DaTiKaBean topic : topicList) {
			if ("Y".equals(topic.getIsOK())) {
				dadui++;
			} else if ("N".equals(topic.getIsOK())) {
				dacuo++;
			} else if ("Z".equals(topic.getIsOK())) {
				zhuguan++;
			}

			if (!TextUtils.isEmpty(topic.getAnswer())) {
				yizuoSize++;
			}
		}
		// For example, 20 topics with 12 answered gives 8 unanswered.
		int weida = topicList.size() - yizuoSize;
		if (weida < 0) {
			weida = 0;
		}

		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(2);
		// Subjective ("Z") topics are left out of the divisor. For example, 8 correct of 12
		// answered with 2 subjective gives 8 / 10 * 100 = "80".
		// A zero divisor leaves the accuracy text empty.
		String zhengquelv = (yizuoSize-zhuguan) == 0 ? "" : numberFormat.format((float) dadui / (float) (yizuoSize-zhuguan) * 100);//百分比  

		((TextView) mMenuView.findViewById(R.id.datika_daduisize)).setText(yizuoSize + "");
		((TextView) mMenuView.findViewById(R.id.tv_dadui)).setText("已答");
		((TextView) mMenuView.findViewById(R.id.datika_daduisize)).setTextColor(Color.parseColor("#62a1ef"));
		((TextView) mMenuView.findViewById(R.id.tv_dadui)).setTextColor(Color.parseColor("#62a1ef"));
		((RelativeLayout)mMenuView.findViewById(R.id.f_dl_wrong)).setVisibility(View.GONE);
		((TextView) mMenuView.findViewById(R.id.datika_weidasize)).setText(weida + "");
		// With an empty result, the accuracy view keeps the text it has in the layout.
		if (!TextUtils.isEmpty(zhengquelv)) {
			((TextView) mMenuView.findViewById(R.id.datika_zhengqulvsize)).setText(zhengquelv + "%");
		}
		// Overwrites the answered figures set above with the correct count, and reveals the wrong
		// and accuracy rows.
		if (haveAbcdColor){
			((TextView) mMenuView.findViewById(R.id.tv_dadui)).setText("答对");
			((TextView) mMenuView.findViewById(R.id.datika_daduisize)).setText(dadui+"");
			((RelativeLayout)mMenuView.findViewById(R.id.f_dl_wrong)).setVisibility(View.VISIBLE);
			((TextView) mMenuView.findViewById(R.id.datika_dacuosize)).setText(dacuo+"");
			((RelativeLayout) mMenuView.findViewById(R.id.datika_zhengquelv_parent)).setVisibility(View.VISIBLE);
		}else{
			((RelativeLayout) mMenuView.findViewById(R.id.datika_zhengquelv_parent)).setVisibility(View.GONE);
		}
		datika_ll = (LinearLayout) mMenuView.findViewById(R.id.datika_ll);
		topicModeNames =getTopicModeNames(topicList);
		// Starts at the first mode name, because index is 1-based here, with an offset of 0.
		fenleiAddView(activity,topicList,1,0);

	}

	/**
	 * Distinct mode names in order of first appearance; null or empty names are skipped.
	 */
	private List<String> getTopicModeNames(List<DaTiKaBean> topicList){
		List<String> topicModeNames = new ArrayList<String>();
		for (DaTiKaBean daTiKaBean :topicList){
			if (!TextUtils.isEmpty(daTiKaBean.getTopicModeName())&&!topicModeNames.contains(daTiKaBean.getTopicModeName())){
				topicModeNames.add(daTiKaBean.getTopicModeName());
			}
		}
		return topicModeNames;
	}

	/**
	 * 根据试题模式名称进行分类
	 * @param activity
	 * @param topicList
	 * @param index
	 * @param above
	 */
	private void fenleiAddView(Activity activity, List<DaTiKaBean> topicList,int index,int above){
		List<DaTiKaBean> data = new ArrayList<DaTiKaBean>();
		String CurrentTopicModeName = "";
		for (DaTiKaBean daTiKaBean : topicList){
		 	// The size check guards get(index - 1). With no mode names, no topic matches, so one
		 	// untitled empty section is still added. Topics with an empty mode name land in no
		 	// section. A section takes every topic of its mode, even topics that are not next to
		 	// each other in the list.
		 	if (!TextUtils.isEmpty(daTiKaBean.getTopicModeName())&&topicModeNames.size()>=index&&daTiKaBean.getTopicModeName().equals(topicModeNames.get(index-1))){
				CurrentTopicModeName = daTiKaBean.getTopicModeName();
				data.add(daTiKaBean);
			}
		}
		// For example, mode A with 3 topics followed by mode B with 4: A is added with offset 0,
		// then B with offset 3, and recursion ends because B is the last name.
		addView(activity,data,CurrentTopicModeName,above);
		// Stops after a section that is empty or holds every topic, and after the last name.
		if (data.size()!=0&&data.size()<topicList.size()&&topicModeNames.size()>index){
			// The next section's offset is the running total of all earlier sections.
			fenleiAddView(activity,topicList,index+1,above+data.size());
		}
	}

	private void addView(Activity activity, List<DaTiKaBean> data, String CurrentTopicModeName, int above) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
		View children = inflater.inflate(R.layout.datika_item, null);
		TextView datika_tixing = (TextView) children.findViewById(R.id.datika_tixing);
		datika_tixing.setText(CurrentTopicModeName);
		GridView gridView = (GridView) children.findViewById(R.id.datika_a1);
		// Each section gets its own adapter holding only that section's topics, along with the
		// offset and the colour flag.
		final MyDaTiKaAdapter daTiKaAdapter = new MyDaTiKaAdapter(activity, data, above, haveAbcdColor);
		gridView.setAdapter(daTiKaAdapter);
		ListViewAndGridViewUtil.setGridViewHeight(gridView,daTiKaAdapter,5);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reports the bean's getPosation value, not the cell's index within this section's
				// grid.
				DaTiKaBean daTiKaBean = (DaTiKaBean) parent.getAdapter().getItem(position);
				daTiKaOnItemClickListener.onItemClickListener(daTiKaBean.getPosation());
			}
		});
		// Sections stack in the order that fenleiAddView visits the mode names.
		datika_ll.addView(children);
	}

	public View getmMenuView() {
		return mMenuView;
	}

	public interface DaTiKaOnItemClickListener {
		public void onItemClickListener(int position);
	}
}
