/*
 * Builds a simpler answer-card panel from the same layout as DaTiKaTestView. The constructor fills
 * in correct, wrong and unanswered counts, hides the accuracy row, and adds a single grid of every
 * topic. fenleiAddView is called once and hands the whole topicList to addView with offset 0, so
 * no per-mode sections appear. The static cells method turns bean.Topic lists into DaTiKaBean
 * lists whose positions are list indices, and a tapped cell reports that position to the
 * DaTiKaOnItemClickListener.
 */
package com.velderel.boaojinti.view;

import android.app.Activity;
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
import com.velderel.boaojinti.bean.Topic;
import com.velderel.boaojinti.entity.DaTiKaBean;
import com.velderel.boaojinti.utils.ListViewAndGridViewUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class DaTiKaView {
	private View mMenuView;
	private Activity activity;
	private LinearLayout datika_ll;
	private List<DaTiKaBean> topicList;
	private DaTiKaOnItemClickListener daTiKaOnItemClickListener;
	private List<String> topicModeNames;


	public DaTiKaView(Activity activity, List<DaTiKaBean> topicList, View.OnClickListener onClickListener, DaTiKaOnItemClickListener daTiKaOnItemClickListener) {
		this.daTiKaOnItemClickListener = daTiKaOnItemClickListener;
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
		// Same codes as the test card: "Y" correct, "N" wrong, "Z" subjective; a topic counts as
		// answered when its answer is non-empty.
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
		int weida = topicList.size() - yizuoSize;
		if (weida < 0) {
			weida = 0;
		}
		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(2);
		// Formatted with at most two fraction digits. The row that holds this text is hidden below
		// whatever its value.
		String zhengquelv = numberFormat.format((float) dadui / (float) (yizuoSize - zhuguan) * 100);//百分比

		((TextView) mMenuView.findViewById(R.id.datika_daduisize)).setText(dadui + "");
		((TextView) mMenuView.findViewById(R.id.datika_dacuosize)).setText(dacuo + "");
		((TextView) mMenuView.findViewById(R.id.datika_weidasize)).setText(weida + "");
		if (!TextUtils.isEmpty(zhengquelv)) {
			((TextView) mMenuView.findViewById(R.id.datika_zhengqulvsize)).setText(zhengquelv + "%");
		}
		((RelativeLayout) mMenuView.findViewById(R.id.datika_zhengquelv_parent)).setVisibility(View.GONE);

		datika_ll = (LinearLayout) mMenuView.findViewById(R.id.datika_ll);
		topicModeNames = getTopicModeNames(topicList);
		// Index 0 cannot go out of range here: a non-empty topicList yields at least one name, and
		// an empty one never reaches get(index).
		fenleiAddView(activity, topicList, 0, 0);

	}

	/**
	 * Unlike DaTiKaTestView, null and empty names are kept, each once, in order of first
	 * appearance.
	 */
	private List<String> getTopicModeNames(List<DaTiKaBean> topicList) {
		List<String> topicModeNames = new ArrayList<String>();
		for (DaTiKaBean daTiKaBean : topicList) {
			if (!topicModeNames.contains(daTiKaBean.getTopicModeName())) {
				topicModeNames.add(daTiKaBean.getTopicModeName());
			}
		}
		return topicModeNames;
	}

	/**
	 * 根据试题模式名称进行分类
	 *
	 * @param activity
	 * @param topicList
	 * @param index
	 * @param above
	 */
	private void fenleiAddView(Activity activity, List<DaTiKaBean> topicList, int index, int above) {
		List<DaTiKaBean> data = new ArrayList<DaTiKaBean>();
		String CurrentTopicModeName = "";
		for (DaTiKaBean daTiKaBean : topicList) {
			if (!TextUtils.isEmpty(daTiKaBean.getTopicModeName()) && daTiKaBean.getTopicModeName().equals(topicModeNames.get(index))) {
				CurrentTopicModeName = daTiKaBean.getTopicModeName();
				data.add(daTiKaBean);
			}
		}
		// Passes the full topicList, an empty title and offset 0, so the card is one grid of all
		// topics whatever their modes.
		addView(activity, topicList, "", 0);

	}

	private void addView(Activity activity, List<DaTiKaBean> data, String CurrentTopicModeName, int above) {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
		View children = inflater.inflate(R.layout.datika_item, null);
		GridView gridView = (GridView) children.findViewById(R.id.datika_a1);

		// The colour flag is fixed to true here, where DaTiKaTestView takes it from its caller.
		final MyDaTiKaAdapter daTiKaAdapter = new MyDaTiKaAdapter(activity, data, above, true);
		gridView.setAdapter(daTiKaAdapter);
		ListViewAndGridViewUtil.setGridViewHeight(gridView, daTiKaAdapter, 5);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reports the bean's stored position rather than the grid cell index. For beans
				// built by cells, these two are equal.
				DaTiKaBean daTiKaBean = (DaTiKaBean) parent.getAdapter().getItem(position);
				daTiKaOnItemClickListener.onItemClickListener(daTiKaBean.getPosation());
			}
		});
		datika_ll.addView(children);
	}


	/**
	 * The cells for the older screens' topics (bean.Topic): each one's answer, result and mode, at
	 * its page.
	 */
	public static List<DaTiKaBean> cells(List<Topic> topics) {
		List<DaTiKaBean> cells = new ArrayList<DaTiKaBean>();
		for (int i = 0; i < topics.size(); i++) {
			Topic topic = topics.get(i);
			// Arguments go in order answer, isOk, mode name, index. The index i becomes the
			// position that a tap later reports.
			cells.add(new DaTiKaBean(topic.getAnswer(), topic.getIsOk(), topic.getTopicModeName(), i));
		}
		return cells;
	}

	public View getmMenuView() {
		return mMenuView;
	}

	public interface DaTiKaOnItemClickListener {
		public void onItemClickListener(int position);
	}
}
