/*
 * Binds test-paper rows, showing the paper title, the attempt count followed by "次" and a jqzt
 * label on the write button. Each of the three tap targets hands off to the
 * ExpandableListInterFace listener: ranking, exam records, or starting the test. Every call passes
 * sjid cast to int and ends with the literal 1. Starting a test is allowed only when iskyzt is
 * "Y"; otherwise a toast is shown. Rows are recycled through an ItemHolder kept in the view tag.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.CommoTestPagerBean;
import com.velderel.boaojinti.interfaceL.ExpandableListInterFace;
import com.velderel.boaojinti.utils.CommonUtil;

import java.util.List;

/**
 * 测试页面试卷列表 Adapter
 */
public class CpmmoTestPagerAdapter extends BaseAdapter<CommoTestPagerBean> {
	/**
	 * Receives every tap. It is used without a null check, so it must be non-null by the time a
	 * row is clicked.
	 */
	private ExpandableListInterFace testListener;

	public CpmmoTestPagerAdapter(Context context, List<CommoTestPagerBean> data, ExpandableListInterFace testListener) {
		super(context, data);
		this.testListener = testListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CommoTestPagerBean bean = getData().get(position);
		ItemHolder itemHolder=null;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_expandablelistview_child, null);
			itemHolder = new ItemHolder();
			itemHolder.ItemTitle = (TextView) convertView.findViewById(R.id.item_edlv_tv_title);
			itemHolder.ItemNum = (TextView) convertView.findViewById(R.id.item_edlv_tv_num);
			itemHolder.writego = (TextView) convertView.findViewById(R.id.item_edlv_tv_gowrite);
			itemHolder.itemLL = (LinearLayout) convertView.findViewById(R.id.item_edlv_ll_go_rank);
			itemHolder.ksjl = (LinearLayout) convertView.findViewById(R.id.item_edlv_ll_ksjl);			
			convertView.setTag(itemHolder);
		}else{
			itemHolder = (ItemHolder) convertView.getTag();
		}
		String mytitle = bean.getSjmc();
		String type = bean.getJqzt();
		// The count is cast to int, so a kscs of 3 shows "3次".
		int count = (int) bean.getKscs();
		itemHolder.ItemTitle.setText(mytitle);
		itemHolder.ItemNum.setText(count + "次");
		// The write button's caption is the paper's jqzt text, not a fixed label.
		itemHolder.writego.setText(type);
		// Each bind replaces the listeners, and the final bean keeps them tied to the row's
		// current paper.
		itemHolder.itemLL.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				testListener.goRankActivity((int)bean.getSjid(), 1);
			}
		});
		itemHolder.ksjl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the paper id and its isjztxtz, isjzzttc and ishxxsj flags so the records
				// screen can apply them.
				testListener.goTestKsjlTActivity((int)bean.getSjid(), bean.getIsjztxtz(), bean.getIsjzzttc(), bean.getIshxxsj(), 1);
			}
		});
		itemHolder.writego.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only an exact "Y" permits answering. Null or any other value shows the "no
				// permission to answer" toast.
				if("Y".equals(bean.getIskyzt())){
					// sjid and xscsid are narrowed from their bean type to int, while sjsysj, xyt
					// and ksid are passed unchanged.
					testListener.goWriteTest((int) bean.getSjid(),
							(int) bean.getXscsid(),bean.getIsjztxtz(), bean.getIsjzzttc(),bean.getSjsysj(),bean.getXyt(),bean.getKsid(),bean.getIshxxsj(), 1);
				}else{
					CommonUtil.StartToast(getContext(), "对不起，您没有权限答题");
				}
			}
		});
		return convertView;
	}

	class ItemHolder {
		public TextView ItemTitle;
		public TextView ItemNum;
		public TextView writego;
		public LinearLayout itemLL;
		public LinearLayout ksjl;
	}
}
