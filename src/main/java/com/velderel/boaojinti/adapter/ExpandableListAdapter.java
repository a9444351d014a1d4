/*
 * Shows test papers as a two-level list: each group is one entry of item_list2, and that entry's
 * getResult() list holds its child papers. getGroupView shows the group title and an arrow
 * drawable that depends on whether the group is expanded. getChildView fills a paper row, picks a
 * badge from getSffs, and wires three click targets that pass the paper's ids and the group
 * position to the ExpandableListInterFace listener. The write button starts a test when getIskyzt
 * is "Y". Otherwise it shows a registration prompt when level is "1", or routes by getSffs to
 * share, buy or a toast. Row views are recycled, so every bind sets each visibility, image and
 * listener again.
 */
package com.velderel.boaojinti.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.AddPhonePWActivity;
import com.velderel.boaojinti.entity.TestListTwoBean;
import com.velderel.boaojinti.interfaceL.ExpandableListInterFace;
import com.velderel.boaojinti.utils.CommonUtil;

import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
	/**
	 * Holds the list reference passed to the constructor, not a copy, so changes the caller makes
	 * to that list show up after notifyDataSetChanged.
	 */
	private  List<TestListTwoBean.ListBean> item_list2;
	private  Context context;
	/**
	 * When true, every child row hides its rank entry; when false, every child row shows it.
	 */
	private Boolean hideRankEntry;
	private ExpandableListInterFace listener;
	/**
	 * Only compared with "1" in the write-button handler, where it chooses the registration prompt
	 * over the share/buy/toast routing.
	 */
	private String level;

	public ExpandableListAdapter(Context context, List<TestListTwoBean.ListBean> item_list2, ExpandableListInterFace listener, Boolean hideRankEntry,String level) {
		this.context = context;
		this.item_list2 = item_list2;
		this.listener = listener;
		this.hideRankEntry = hideRankEntry;
		this.level=level;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return item_list2.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The child count is the size of the group's result list, so a group with an empty result
		// list expands to nothing.
		int num = item_list2.get(groupPosition).getResult().size();
		if (num == 0) {
			num = 0;
		}
		return num;

	}

	@Override
	public Object getGroup(int groupPosition) {
		return item_list2.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return item_list2.get(groupPosition).getResult().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions. A child id is unique only within its group, and hasStableIds
		// returning false tells the list not to rely on ids across data changes.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final GroupHolder groupHolder;
		if (convertView == null) {
			// A row is inflated only when no recycled view is supplied; its child views are looked
			// up once and cached in a GroupHolder through setTag, and the else branch reads them
			// back.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_expandablelistview_group, null);
			groupHolder = new GroupHolder();
			groupHolder.txt = (TextView) convertView.findViewById(R.id.txt);
			groupHolder.img = (ImageView) convertView.findViewById(R.id.img);
			groupHolder.ll = (LinearLayout) convertView.findViewById(R.id.item_all);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (GroupHolder) convertView.getTag();
		}
		String MyTitle = item_list2.get(groupPosition).getSjflmc();
		groupHolder.txt.setText(MyTitle);
		// Both branches set an image, so a recycled group view never keeps the arrow from the
		// group it showed before.
		if (isExpanded) {
			groupHolder.img.setImageResource(R.drawable.monikaoshi_xiajiantou);

		} else {
			groupHolder.img.setImageResource(R.drawable.monikaoshi_shangjiantou);
		}
		return convertView;
	}

	class GroupHolder {
		public TextView txt;
		public ImageView img;
		public LinearLayout ll;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ItemHolder itemHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_expandablelistview_child, null);
			itemHolder = new ItemHolder();
			itemHolder.pic = (ImageView) convertView.findViewById(R.id.item_edlv_iv_pic);
			itemHolder.ItemTitle = (TextView) convertView.findViewById(R.id.item_edlv_tv_title);
			itemHolder.ItemNum = (TextView) convertView.findViewById(R.id.item_edlv_tv_num);
			itemHolder.writego = (TextView) convertView.findViewById(R.id.item_edlv_tv_gowrite);
			itemHolder.itemLL = (LinearLayout) convertView.findViewById(R.id.item_edlv_ll_go_rank);
			itemHolder.ksjl = (LinearLayout) convertView.findViewById(R.id.item_edlv_ll_ksjl);
			convertView.setTag(itemHolder);
		} else {
			itemHolder = (ItemHolder) convertView.getTag();
		}
		// Each child row shows getSjmc as the title, getJqzt as the write-button text, and getKscs
		// followed by "次" as the count.
		String mytitle = item_list2.get(groupPosition).getResult().get(childPosition).getSjmc();
		String type = item_list2.get(groupPosition).getResult().get(childPosition).getJqzt();
		int mun = item_list2.get(groupPosition).getResult().get(childPosition).getKscs();
		itemHolder.ItemTitle.setText(mytitle);
		itemHolder.ItemNum.setText(mun + "次");
		itemHolder.writego.setText(type);
		// Visibility is set in both branches because a recycled row may still carry the state from
		// an earlier bind.
		if (hideRankEntry) {
			itemHolder.itemLL.setVisibility(View.GONE);
		} else {
			itemHolder.itemLL.setVisibility(View.VISIBLE);
		}
		// The badge is made visible first and hidden only in the final else. For example, a
		// getSffs of null or "5" matches none of "1" to "4", so the badge is hidden.
		itemHolder.pic.setVisibility(View.VISIBLE);

		if("1".equals(item_list2.get(groupPosition).getResult().get(childPosition).getSffs())){
			itemHolder.pic.setImageResource(R.drawable.shijuanliebiao_tiyan);
		}else if("2".equals(item_list2.get(groupPosition).getResult().get(childPosition).getSffs())){
			//是否是会员专享的试卷
			itemHolder.pic.setImageResource(R.drawable.shijuanliebiao_huiyuan);
		}else if("3".equals(item_list2.get(groupPosition).getResult().get(childPosition).getSffs())){
			//是否分享的 试卷
			itemHolder.pic.setImageResource(R.drawable.shijuanliebiao_tuiguang);
		}else if("4".equals(item_list2.get(groupPosition).getResult().get(childPosition).getSffs())){
			//是否购买的 试卷
			itemHolder.pic.setImageResource(R.drawable.shijuanliebiao_shoufei);
		}else{
			itemHolder.pic.setVisibility(View.GONE);
		}

		// Listeners are set again on every bind, which replaces those captured for an earlier
		// position when the view is recycled.
		itemHolder.itemLL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		/*排行榜事件*/
				listener.goRankActivity(item_list2.get(groupPosition).getResult().get(childPosition).getSjid(), groupPosition);
			}
		});

		itemHolder.ksjl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Sends the paper's getSjid, getIsjztxtz, getIsjzzttc and getIshxxsj together with
				// the group position; the child position is not passed.
				listener.goTestKsjlTActivity(
						item_list2.get(groupPosition).getResult().get(childPosition).getSjid(),
						item_list2.get(groupPosition).getResult().get(childPosition).getIsjztxtz(),
						item_list2.get(groupPosition).getResult().get(childPosition).getIsjzzttc(),
						item_list2.get(groupPosition).getResult().get(childPosition).getIshxxsj(),
						groupPosition);
			}
		});

		itemHolder.writego.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the exact string "Y" starts the test; null or any other value falls through
				// to the permission branches.
				if("Y".equals(item_list2.get(groupPosition).getResult().get(childPosition).getIskyzt())){
					TestListTwoBean.ListBean.ResultBean info = item_list2.get(groupPosition).getResult().get(childPosition);
					listener.goWriteTest(
							info.getSjid(),
							info.getXscsid(),
							info.getIsjztxtz(),
							info.getIsjzzttc(),
							info.getSjsysj(),
							info.getXyt(),
							info.getKsid(),
							info.getIshxxsj(),
							groupPosition);
				}else{
					// The positive button opens AddPhonePWActivity from the adapter's context, and
					// the negative button only closes the dialog.
					if("1".equals(level)){
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setTitle("提示");
						builder.setMessage("你没有权限做题，请注册成会员");
						builder.setPositiveButton("是",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								context.startActivity(new Intent(context, AddPhonePWActivity.class));
							}
						});
						builder.setNegativeButton("否",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						builder.create().show();
					}else{
						// When level is not "1", getSffs "3" goes to goShare and "4" goes to goBuy
						// with the title and getJf. Every other value, including "1" and "2", ends
						// in the no-permission toast.
						if("3".equals(item_list2.get(groupPosition).getResult().get(childPosition).getSffs())){
							listener.goShare(item_list2.get(groupPosition).getResult().get(childPosition).getSjid(),groupPosition);

						}else if("4".equals(item_list2.get(groupPosition).getResult().get(childPosition).getSffs())){
							listener.goBuy(item_list2.get(groupPosition).getResult().get(childPosition).getSjid(),
                                    item_list2.get(groupPosition).getResult().get(childPosition).getSjmc(),
									item_list2.get(groupPosition).getResult().get(childPosition).getJf(),
                                    groupPosition);

						}else{
							CommonUtil.StartToast(context,"对不起，您没有权限答题");
						}
					}
				}
			}
		});
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are selectable, so the list's own child-click handling can fire alongside the
		// row's inner click targets.
		return true;
	}

	class ItemHolder {
		public TextView ItemTitle;
		public TextView ItemNum;
		public ImageView pic;
		public TextView writego;
		public LinearLayout itemLL;
		public LinearLayout ksjl;
	}
}
